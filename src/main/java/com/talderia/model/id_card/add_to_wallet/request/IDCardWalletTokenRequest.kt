/*
 * Holds the identifiers of a wallet-token request for Gson, each property mapped to the JSON key
 * of the same name.
 */
package com.talderia.model.id_card.add_to_wallet.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null, so instances can be filled in after
 * construction.
 */
data class IDCardWalletTokenRequest(
    @SerializedName("organizationName")
    var organizationName: String? = null,
    @SerializedName("functionality")
    var functionality: String? = null,
    @SerializedName("subscriberId")
    var subscriberId: String? = null,
    @SerializedName("memberId")
    var memberId: String? = null,
    @SerializedName("coverageId")
    var coverageId: String? = null,
    @SerializedName("medicaidMemberXId")
    var medicaidMemberXId: String? = null,
    @SerializedName("medicaidCoverageXId")
    var medicaidCoverageXId: String? = null
)
