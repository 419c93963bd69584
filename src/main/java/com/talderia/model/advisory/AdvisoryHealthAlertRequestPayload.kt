/*
 * Carries health alert request fields, each nullable and null by default; only sections and
 * transientId are var, so they can be reassigned after construction.
 */
package com.talderia.model.advisory

data class AdvisoryHealthAlertRequestPayload(
    val application: String? = null,
    val advisoryProfileName: String? = null,
    val cardId: String? = null,
    val channel: String? = null,
    val members: List<Member>? = null,
    val searchType: String? = null,
    var sections: String? = null,
    val subscriberId: String? = null,
    var transientId: String? = null
)
