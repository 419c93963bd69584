/*
 * Carries three optional identifiers for a claim request, each mutable and null unless set.
 */
package com.talderia.model.out_of_pocket

class RxClaimRequestModel(
    var subscriberId: String? = null,
    var memberId: String? = null,
    var documentControlNumber: String? = null
)
