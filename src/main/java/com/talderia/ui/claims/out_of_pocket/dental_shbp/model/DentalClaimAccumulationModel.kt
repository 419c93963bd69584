/*
 * Groups a family-level dental accumulation with a list of per-member entries.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp.model

import java.io.Serializable
import java.util.ArrayList

data class DentalClaimAccumulationModel(
    val networkIndicator: String?,

    val memberName: String,

    val familyNetworkAccumulation: Double? = 0.0,

    var membersClaim: ArrayList<DentalClaimMemberModel>,

    var benefitAmountDescription: String = "",

    val benefitType: String = "" ): Serializable
