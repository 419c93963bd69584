package com.taldavo.sdk.entity.consumer.search

import com.taldavo.sdk.entity.visit.PostVisitFollowUpItem

/**
 * Result of a request to [findPostVisitFollowUps]
 */
public interface PostVisitFollowUpSearchResult : BasePageResult<PostVisitFollowUpSearchRequest, PostVisitFollowUpItem> {
    /**
     * [List] of PostVisitFollowUpItem matching the [PostVisitFollowUpSearchRequest].
     */
    public override val searchItems: @JvmSuppressWildcards List<PostVisitFollowUpItem>?
}
