/*
 * Wraps one page of practice follow-up search results by binding the request and item types into
 * the paged base class and exposing the stored items through the public result interface.
 */
package com.taldavo.sdk.internal.entity.consumer.search

import com.taldavo.sdk.entity.consumer.search.PracticeFollowUpSearchResult
import com.taldavo.sdk.entity.practice.PracticeFollowUpItem
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.practice.PracticeFollowUpItemImpl

import kotlin.jvm.JvmField

internal class PracticeFollowUpSearchResultImpl :
    BasePageResultImpl<PracticeFollowUpSearchRequestImpl, PracticeFollowUpItemImpl>(), PracticeFollowUpSearchResult {
    /**
     * Hands back the inherited list unchanged, so a null list stays null.
     */
    override val searchItems: List<PracticeFollowUpItem>?
        get() {
            return items
        }

    companion object PracticeFollowUpSearchResultCompanion {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(PracticeFollowUpSearchResultImpl::class.java)
    }
}
