/*
 * Holds a title, url and description read from JSON, each left null when the field is absent.
 */
package com.talderia.model.digital_content_list

import com.google.gson.annotations.SerializedName

data class DSNPMedicalPolicies(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("description")
    var description: String? = null,
)
