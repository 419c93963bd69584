package com.talderia.ui.claims.out_of_pocket.dental_shbp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The dental (SHBP) accumulators of a card: one entry per member, each with its accumulations
 * and their claims. A null cardId means the card was not found.
 */
data class SHBPDentalModel(
    @SerializedName("cardId")
    var cardId: String? = null,
    @SerializedName("membersAcumulationsDental")
    var membersAcumulationsDental: ArrayList<MembersAcumulationsDental>? = arrayListOf()
) : Serializable
