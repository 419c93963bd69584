/*
 * Gson-serialized query for ID card documents, using the property names as JSON keys; all five
 * fields are nullable vars that default to null.
 */
package com.talderia.model.id_card.dsnp

import com.google.gson.annotations.SerializedName

data class SearchIDCardDocumentsRequest(

    @SerializedName("documentType")
    var documentType: String? = null,
    @SerializedName("dsnpIndicator")
    var dsnpIndicator: Boolean? = null,
    @SerializedName("hnjhMemberId")
    var hnjhMemberId: String? = null,
    @SerializedName("planId")
    var planId: String? = null,
    @SerializedName("planEffectiveDate")
    var planEffectiveDate: String? = null
)
