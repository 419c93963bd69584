package com.talderia.paymentandbillings.model

import kotlinx.serialization.Serializable

/**
 * One member of the coverage response the home screen hands over ("coverageResp"). The payment
 * center keeps the coverages of the member whose id contains the login member id.
 */
@Serializable
data class Members(
    val memberId: String = "",
    val coverages: List<Coverages> = listOf()
)
