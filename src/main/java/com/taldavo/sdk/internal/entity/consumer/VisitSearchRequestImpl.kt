/*
 * Carries the filters for a visit search: a date range, a source id, disposition names, whether to
 * remove reconnected visits, and a page size. Unlike PastProvidersSearchRequestImpl, it has public
 * setters and no builder, so callers fill it field by field.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.consumer.VisitSearchRequest
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class VisitSearchRequestImpl : AbsSDKEntity(), VisitSearchRequest {
    @SerializedName("startDate")
    @Expose
    override var startDate: SDKLocalDate? = null
    @SerializedName("endDate")
    @Expose
    override var endDate: SDKLocalDate? = null
    @SerializedName("sourceId")
    @Expose
    override var sourceId: String? = null
    @SerializedName("dispositions")
    @Expose
    override var dispositions: Set<String>? = null
    @SerializedName("removeReconnectedVisits")
    @Expose
    override var removeReconnectedVisits: Boolean = false
    private val defaultPageSize = 10
    @SerializedName("pageSize")
    @Expose
    override var pageSize: Int = defaultPageSize

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitSearchRequestImpl::class.java)
    }
}
