/*
 * Mutable request body mapped to JSON by Gson, carrying a coverage ID, an as-of date, a delivery
 * mode with address, email and fax fields, and format, volume, language, requestor role and two
 * flags. Every field is nullable.
 */
package com.talderia.model.plan_documents.sbc_mail_request.request

import com.google.gson.annotations.SerializedName
import com.talderia.model.plan_documents.service_request.request.Address

data class SbcMemberMailRequestRequest(
    @SerializedName("coverageId")
    var coverageId: String? = null,
    @SerializedName("sbcAsOfDate")
    var sbcAsOfDate: String? = null,
    @SerializedName("deliveryMode")
    var deliveryMode: String? = null,
    @SerializedName("address")
    var address: Address? = Address(),
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("faxNumber")
    var faxNumber: String? = null,
    @SerializedName("documentFormat")
    var documentFormat: String? = null,
    @SerializedName("requestedVolume")
    var requestedVolume: String? = null,
    @SerializedName("languageCode")
    var languageCode: String? = null,
    @SerializedName("requestorRole")
    var requestorRole: String? = null,
    @SerializedName("carveOutIndicator")
    var carveOutIndicator: Boolean? = null,
    @SerializedName("isRenewal")
    var isRenewal: Boolean? = null,
    @SerializedName("memberReferenceId")
    var memberReferenceId: String? = null
)
