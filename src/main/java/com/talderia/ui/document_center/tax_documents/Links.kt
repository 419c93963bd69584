package com.talderia.ui.document_center.tax_documents

import com.google.gson.annotations.SerializedName

//@formatter:off

// A POJO class that captures only the 'rel' and 'href' key names from the JSON response.
data class Links(
        @SerializedName("rel")
        var rel: String? = null,

        @SerializedName("href")
        var href: String? = null
) {
    // Returns the field values in a readable form
    override fun toString(): String {
        // Either field may be null; a null value appears as the text "null".
        return "Links(rel=$rel, href=$href)"
    }
}
//@formatter:on
