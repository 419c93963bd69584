/*
 * One Horizon medical policy link, holding its title and URL, each null when the JSON omits it.
 */
package com.talderia.ui.document_center.policies

import com.google.gson.annotations.SerializedName

data class HorizonMedicalPolicies(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null
)
