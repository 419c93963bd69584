/*
 * Holds a subscriber's claim summaries, pagination data and links as read by Gson from JSON;
 * missing lists start empty and missing pagination starts as a new default object.
 */
package com.talderia.model.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClaimNumberResponseModel(
    @SerializedName("subscriberId")
    var subscriberId: String? = null,
    @SerializedName("claimsSummary")
    var claimsSummary: ArrayList<ClaimsSummary> = arrayListOf(),
    @SerializedName("paginationResponse")
    var paginationResponse: PaginationResponse? = PaginationResponse(),
    @SerializedName("links")
    var links: ArrayList<Links> = arrayListOf()
) : Serializable
