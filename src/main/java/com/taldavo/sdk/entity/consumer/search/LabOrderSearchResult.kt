package com.taldavo.sdk.entity.consumer.search

import com.taldavo.sdk.entity.visit.LabOrder

/**
 * Result of a [getLabOrders] call that contains all lab orders for a patient and additional data. Results are given in pages. If there are
 * more pages, the [nextPageRequest] will indicate what the next request should be, or it will be null.
 */
public interface LabOrderSearchResult : BasePageResult<LabOrderSearchRequest, LabOrder> {
    /**
     * A page of matching Lab Orders from the request.
     */
    public override val searchItems: @JvmSuppressWildcards List<LabOrder>?
}
