/*
 * Gson model of one subcategory within an EmailUsCategory, holding its display title, csCategory
 * and its own header and emergency messages.
 */
package com.talderia.model.digital_content_list

import com.google.gson.annotations.SerializedName

data class EmailUsSubCategory(
    @SerializedName("displayTitle")
    var displayTitle: String? = null,
    @SerializedName("csCategory")
    var csCategory: String? = null,
    @SerializedName("headerMessage")
    var headerMessage: String? = null,
    @SerializedName("emergencyMessage")
    var emergencyMessage: String? = null
) {
    /**
     * Unset fields print as null, so a fresh instance begins EmailUsSubCategory(displayTitle=null,
     * csCategory=null, and so on.
     */
    override fun toString(): String = buildString {
        append("EmailUsSubCategory(")
        append("displayTitle=").append(displayTitle).append(", ")
        append("csCategory=").append(csCategory).append(", ")
        append("headerMessage=").append(headerMessage).append(", ")
        append("emergencyMessage=").append(emergencyMessage)
        append(")")
    }
}
