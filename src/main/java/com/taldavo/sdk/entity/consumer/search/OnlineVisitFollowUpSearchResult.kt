package com.taldavo.sdk.entity.consumer.search

import com.taldavo.sdk.entity.consumer.OnlineVisitFollowUp

/**
 * Result of a request to [findOnlineVisitFollowUps]
 */
public interface OnlineVisitFollowUpSearchResult : BasePageResult<BasePageRequest, OnlineVisitFollowUp> {
    /**
     * [List] of OnlineVisitFollowUp matching the [BasePageRequest].
     */
    public override val searchItems: @JvmSuppressWildcards List<OnlineVisitFollowUp>?
}
