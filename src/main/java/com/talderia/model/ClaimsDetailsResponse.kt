/*
 * Bundles claim summaries, links, a member id and pagination data, all declared non-null.
 */
package com.talderia.model

data class ClaimsDetailsResponse(
    val claims: List<ClaimsSummary>,
    val links: List<Link>,
    val memberId: String,
    val paginationResponse: PaginationResponse
)
