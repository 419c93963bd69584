package com.talderia.ui.claims.out_of_pocket.dental_shbp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One member's dental accumulations (deductible, maximums, ...) with the claims behind them.
 */
data class MembersAcumulationsDental(
    @SerializedName("memberId")
    var memberId: String = "",
    @SerializedName("memberFirstName")
    var memberFirstName: String? = null,
    @SerializedName("memberLastName")
    var memberLastName: String? = null,
    @SerializedName("accumulationsDental")
    var accumulationsDental: ArrayList<AccumulationsDental> = arrayListOf()
) : Serializable
