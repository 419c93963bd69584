/*
 * Mutable advisory-update request whose fields are all nullable and default to null, so callers
 * may set any subset.
 */
package com.talderia.model

data class AdvisoryUpdateRequest(
    var memberId: String? = null,
    var sourceSystemName: String? = null,
    var authenticationFlag: String? = null,
    var consumerRecommendationId: String? = null,
    var name: String? = null,
    var dictionaryAttributes: MemberId? = null,
    var timezone: String? = null,
    var timestamp: String? = null
) {
    /**
     * Type of the dictionaryAttributes field, not of the plain-string memberId field.
     */
    data class MemberId(
        var requestingMemberId: String? = null
    )
}
