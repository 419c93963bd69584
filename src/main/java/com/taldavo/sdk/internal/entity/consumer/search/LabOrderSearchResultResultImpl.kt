/*
 * Page of lab order search results, with LabOrderSearchRequestImpl as the type of the next and
 * previous requests. Unlike an orEmpty list, searchItems stays null when the response has no list.
 */
package com.taldavo.sdk.internal.entity.consumer.search

import com.taldavo.sdk.entity.consumer.search.LabOrderSearchResult
import com.taldavo.sdk.entity.visit.LabOrder
import com.taldavo.sdk.internal.entity.AbsParcelableEntity.EntityCreator
import com.taldavo.sdk.internal.entity.visit.LabOrderImpl

/**
 * SDK Implementation of LabOrderSearchResult
 */
@Suppress("unused")
internal class LabOrderSearchResultResultImpl :
    BasePageResultImpl<LabOrderSearchRequestImpl, LabOrderImpl>(),
    LabOrderSearchResult {

    /**
     * Returns the deserialized LabOrderImpl list itself, typed by the interface.
     */
    override val searchItems: List<LabOrder>?
        get() = items

    companion object {
        @JvmField
        val CREATOR: EntityCreator<LabOrderSearchResultResultImpl> =
            EntityCreator(LabOrderSearchResultResultImpl::class.java)
    }
}
