/*
 * Gson model of an email-us category carrying header and emergency messages and a list of
 * subcategories read from the JSON key subCategory.
 */
package com.talderia.model.digital_content_list

import com.google.gson.annotations.SerializedName

data class EmailUsCategory(
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("csCategory")
    var csCategory: String? = null,
    @SerializedName("headerMessage")
    var headerMessage: String? = null,
    @SerializedName("emergencyMessage")
    var emergencyMessage: String? = null,
    @SerializedName("subCategory")
    var emailSubCategory: ArrayList<EmailUsSubCategory> = arrayListOf()
) {
    override fun toString(): String = buildString {
        append("EmailUsCategory(")
        append("category=").append(category).append(", ")
        append("csCategory=").append(csCategory).append(", ")
        append("headerMessage=").append(headerMessage).append(", ")
        append("emergencyMessage=").append(emergencyMessage).append(", ")
        // The list prints as bracketed, comma-separated elements, each through EmailUsSubCategory
        // toString, so an empty list gives [].
        append("emailSubCategory=").append(emailSubCategory)
        append(")")
    }
}
