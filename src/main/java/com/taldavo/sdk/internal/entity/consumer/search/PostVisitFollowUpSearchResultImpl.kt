/*
 * Wraps one page of post-visit follow-up search results by binding the request and item types into
 * the paged base class and exposing the stored items through the public result interface.
 */
package com.taldavo.sdk.internal.entity.consumer.search

import com.taldavo.sdk.entity.consumer.search.PostVisitFollowUpSearchResult
import com.taldavo.sdk.entity.visit.PostVisitFollowUpItem
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.visit.PostVisitFollowUpItemImpl

import kotlin.jvm.JvmField

internal class PostVisitFollowUpSearchResultImpl :
    BasePageResultImpl<PostVisitFollowUpSearchRequestImpl, PostVisitFollowUpItemImpl>(), PostVisitFollowUpSearchResult {
    /**
     * Hands back the inherited list unchanged, so a null list stays null.
     */
    override val searchItems: List<PostVisitFollowUpItem>?
        get() {
            return items
        }

    companion object PostVisitFollowUpSearchResultCompanion {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(PostVisitFollowUpSearchResultImpl::class.java)
    }
}
