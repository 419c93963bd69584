/*
 * Gson model holding a document title and url, each left null when absent from the JSON.
 */
package com.talderia.model.digital_content_list

import com.google.gson.annotations.SerializedName

data class DsnpBenefitsAndCoveragePlanDocuments(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null
) {
    /**
     * Null fields print as the text null rather than being skipped.
     */
    override fun toString(): String =
        buildString {
            append("DsnpBenefitsAndCoveragePlanDocuments(")

            append("title=").append(title).append(", ")
            append("url=").append(url)
            append(")")
        }

}
