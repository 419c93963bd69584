package com.taldavo.sdk.entity.consumer.search

import com.taldavo.sdk.entity.SDKEntity

/**
 * Defines the base elements of any paged search return.
 */
public interface BasePageResult<out R : BasePageRequest, out T : SDKEntity> : SDKEntity {
    /**
     * Starting position of the page of the returned items.
     */
    public val startIndex: Int

    /**
     * Total number of items requested to be returned in this page.
     */
    public val pageSize: Int

    /**
     * [List] of search result items for this call. May be an empty [List].
     */
    public val searchItems: List<T>?

    /**
     * Next page request for this search.
     * If null, there are no more pages.
     */
    public val nextPageRequest: R?

    /**
     * The previous page request for this search.
     * If null, there is no previous page.
     */
    public val previousPageRequest: R?
}
