package com.talderia.model.out_of_pocket

import com.google.gson.annotations.SerializedName

/**
 * Body of the claims search: a claim number, or a page size; a field left null is not sent.
 */
class OOPClaimNumberRequestModel(
    @SerializedName("claimNumber")
    var claimNumber: String? = null,
    @SerializedName("pageSize")
    var pageSize: String? = null
)
