package com.taldavo.sdk.internal.entity.consumer.search

import com.taldavo.sdk.entity.consumer.search.PracticeFollowUpSearchResult
import com.taldavo.sdk.entity.practice.PracticeFollowUpItem
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.practice.PracticeFollowUpItemImpl

import kotlin.jvm.JvmField

internal class PracticeFollowUpSearchResultImpl :
    BasePageResultImpl<PracticeFollowUpSearchRequestImpl, PracticeFollowUpItemImpl>(), PracticeFollowUpSearchResult {
    override val searchItems: List<PracticeFollowUpItem>?
        get() {
    // The cast is unchecked because of erasure, so element types are not verified when the
            // list is returned.
            return items as List<PracticeFollowUpItem>?
        }

    companion object PracticeFollowUpSearchResultCompanion {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(PracticeFollowUpSearchResultImpl::class.java)
    }
}
