/*
 * Holds one email record read from JSON by Gson.
 */
package com.talderia.model.plan_documents

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing JSON key leaves it null.
 */
data class Emails(
    @SerializedName("emailType") var emailType: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("sourceName") var sourceName: String? = null,
    @SerializedName("effectiveDate") var effectiveDate: String? = null,
    @SerializedName("terminationDate") var terminationDate: String? = null
)
