/*
 * Describes one member's dental accumulation and that member's claims; being Serializable, it can
 * be serialized only if every ClaimsDental it holds is serializable.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp.model

import java.io.Serializable
import java.util.ArrayList

data class DentalClaimMemberModel(
    val networkIndicator: String?,

    var benefitAmountDescription: String = "",

    val networkAccumulation: Double? = 0.0,

    val memberName: String,

    var memberFirstName: String? = null,

    var memberLastName: String? = null,

    var memberId: String? = null,

    var claimsDental: ArrayList<ClaimsDental>,

    val benefitType: String = "" ): Serializable
