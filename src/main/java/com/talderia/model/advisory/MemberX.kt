/*
 * Pairs a required member id with optional advisories and a count kept as a string.
 */
package com.talderia.model.advisory

data class MemberX(
    val advisories: List<HealthAdvisory>? = null,
    val countOfMemberAdvisory: String,
    val memberId: String
)
