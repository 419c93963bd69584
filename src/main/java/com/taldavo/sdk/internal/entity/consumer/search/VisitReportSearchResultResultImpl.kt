/*
 * Holds one page of visit report search results typed to the matching request and item classes,
 * and exposes them through the public result interface.
 */
package com.taldavo.sdk.internal.entity.consumer.search

import com.taldavo.sdk.entity.consumer.search.VisitReportSearchResult
import com.taldavo.sdk.entity.visit.VisitReport
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.visit.VisitReportImpl

import kotlin.jvm.JvmField

internal class VisitReportSearchResultResultImpl :
    BasePageResultImpl<VisitReportSearchRequestImpl, VisitReportImpl>(), VisitReportSearchResult {
    /**
     * The return type promises a non-null list (an empty one when the list is absent).
     */
    override val searchItems: List<VisitReport>
        get() = items.orEmpty()

    companion object VisitReportSearchResultCompanion {
        // JvmField exposes CREATOR as a plain static field on the class, the form that Parcelable
        // unmarshalling looks up.
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitReportSearchResultResultImpl::class.java)
    }
}
