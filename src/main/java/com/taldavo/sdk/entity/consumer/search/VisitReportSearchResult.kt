package com.taldavo.sdk.entity.consumer.search

import com.taldavo.sdk.entity.visit.VisitReport

/**
 * Result of a request to [findVisitReports] or [findScheduledVisitReports]
 */
public interface VisitReportSearchResult : BasePageResult<VisitReportSearchRequest, VisitReport> {
    /**
     * [List] of [VisitReport] related to this request.
     * The [VisitReport.documentRecordIds] will be the ids of [com.taldavo.sdk.entity.consumer.DocumentRecord] that was passed in
     * which matches this visit.
     */
    public override val searchItems: @JvmSuppressWildcards List<VisitReport>?
}
