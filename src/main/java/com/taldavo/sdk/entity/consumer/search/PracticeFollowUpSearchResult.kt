package com.taldavo.sdk.entity.consumer.search

import com.taldavo.sdk.entity.practice.PracticeFollowUpItem

/**
 * Result of a request to [findPracticeFollowUps]
 */
public interface PracticeFollowUpSearchResult : BasePageResult<PracticeFollowUpSearchRequest, PracticeFollowUpItem> {
    /**
     * [List] of PracticeFollowUpItem matching the [PracticeFollowUpSearchRequest].
     */
    public override val searchItems: @JvmSuppressWildcards List<PracticeFollowUpItem>?
}
