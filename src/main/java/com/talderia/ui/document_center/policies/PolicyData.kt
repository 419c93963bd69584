/*
 * Gson model for one policy entry, whose "body" text may be null.
 */
package com.talderia.ui.document_center.policies

import com.google.gson.annotations.SerializedName

data class PolicyData(

    @SerializedName("body")
    var body: String?

)
