/*
 * countOfAdvisoriesAllowedToView alone has no default, so every constructor call must pass it,
 * even as null.
 */
package com.talderia.model.advisory

data class AdvisoryHealthAlertResponsePayload(
    val cardId: String? = null,
    val countOfAdvisoriesAllowedToView: String?,
    val member: List<MemberX>? = null,
    val subscriberId: String? = null,
    val transientId: String? = null
)
