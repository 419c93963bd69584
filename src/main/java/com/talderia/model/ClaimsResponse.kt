/*
 * Holds one page of claim summaries with links, pagination data and a subscriber id; the summaries
 * list may be null or replaced.
 */
package com.talderia.model

data class ClaimsResponse(
        var claimsSummary: List<ClaimsSummary>?,
        val links: List<Link>,
        val paginationResponse: PaginationResponse,
        val subscriberId: String
)
