/*
 * Holds a page of search results read from JSON. "limit" becomes pageSize, "list" becomes items,
 * and the next and previous page requests come back as the concrete request type R. Private
 * setters leave deserialization as the only writer. Absent keys keep 0 or null.
 */
package com.taldavo.sdk.internal.entity.consumer.search

import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal abstract class BasePageResultImpl<R : BasePageRequestImpl, T> : AbsSDKEntity() {
    @Expose @SerializedName("limit") var pageSize: Int = 0
        private set
    @Expose @SerializedName("startIndex") var startIndex: Int = 0
        private set
    @Expose @SerializedName("nextPageRequest") var nextPageRequest: R? = null
        private set
    @Expose @SerializedName("previousPageRequest") var previousPageRequest: R? = null
        private set
    @Expose @SerializedName("list") var items: List<T>? = null
        private set
}
