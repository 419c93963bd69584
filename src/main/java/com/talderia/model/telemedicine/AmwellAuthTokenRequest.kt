/*
 * Identifiers sent to request an auth token; every field is nullable and defaults to null.
 */
package com.talderia.model.telemedicine

data class AmwellAuthTokenRequest(
    var groupId: String? = null,
    var memberId: String? = null,
    var stateOfResidency: String? = null,
    var subGroupId: String? = null,
    var subscriberId: String? = null,
    var vendor: String? = null

)
