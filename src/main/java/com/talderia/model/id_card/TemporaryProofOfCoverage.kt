/*
 * Holds five optional, mutable text fields and can be serialized with kotlinx.serialization.
 */
package com.talderia.model.id_card

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so decoding accepts input that lacks any of these keys.
 */
@Serializable
data class TemporaryProofOfCoverage(
    var subscriberName: String? = null,
    var memberId:String? = null,
    var planEffectiveDate: String? = null,
    var bcbsPlanCodes: String? = null,
    var memberName: String? = null
)
