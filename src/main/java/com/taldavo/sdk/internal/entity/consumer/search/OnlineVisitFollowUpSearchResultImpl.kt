package com.taldavo.sdk.internal.entity.consumer.search

import com.taldavo.sdk.entity.consumer.OnlineVisitFollowUp
import com.taldavo.sdk.entity.consumer.search.OnlineVisitFollowUpSearchResult
import com.taldavo.sdk.internal.entity.AbsParcelableEntity.EntityCreator
import com.taldavo.sdk.internal.entity.consumer.OnlineVisitFollowUpImpl

/**
 * Next and previous page requests are read as the concrete PostVisitFollowUpSearchRequestImpl,
 * since Gson cannot instantiate the abstract BasePageRequestImpl.
 */
@Suppress("unused")
internal class OnlineVisitFollowUpSearchResultImpl :
    BasePageResultImpl<PostVisitFollowUpSearchRequestImpl, OnlineVisitFollowUpImpl>(),
    OnlineVisitFollowUpSearchResult {
    /**
     * The deserialized list itself is returned.
     */
    override val searchItems: List<OnlineVisitFollowUp>?
        get() = items

    companion object {
        @JvmField
        val CREATOR: EntityCreator<OnlineVisitFollowUpSearchResultImpl> =
            EntityCreator(OnlineVisitFollowUpSearchResultImpl::class.java)
    }
}
