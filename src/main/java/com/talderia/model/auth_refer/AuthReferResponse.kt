/*
 * Groups one subscriber's AuthReferral records with their links and the Pagination counts for that
 * page.
 */
package com.talderia.model.auth_refer

import com.talderia.model.Link

data class AuthReferResponse(
    val authReferrals: List<AuthReferral>,
    val links: List<Link>,
    val pagination: Pagination,
    val subscriberId: String
)
