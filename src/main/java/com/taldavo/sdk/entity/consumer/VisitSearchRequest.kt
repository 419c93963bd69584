package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.visit.Disposition

/**
 * Entity to manipulate the query parameters for requesting a list of visits. See [findVisits] for information on how these
 * fields are used.
 *
 * @see [findVisits]
 */
public interface VisitSearchRequest : SDKEntity {
    /**
     * [VisitSearchRequest]: The start date to retrieve visits using the given date.
     */
    public var startDate: SDKLocalDate?

    /**
     * [VisitSearchRequest]: The end date to retrieve visits using the given date. When set the endDate must be the same or after
     * the startDate.
     */
    public var endDate: SDKLocalDate?

    /**
     * [VisitSearchRequest]: The page size to use when retrieving visits. If you use [findVisits] you may use a
     * [com.taldavo.sdk.manager.SDKConstants] to pass in one of the pre-defined sizes.
     */
    public var pageSize: Int

    /**
     * [VisitSearchRequest]: This field can be optionally set to a set of disposition filters. Possible values for
     * this field can be any `Disposition` that is available.
     */
    @Disposition
    public var dispositions: Set<String>?

    /**
     * [VisitSearchRequest]: The client's source ID.
     */
    public var sourceId: String?

    /**
     * [VisitSearchRequest]: Remove reconnected visits.
     */
    public var removeReconnectedVisits: Boolean
}
