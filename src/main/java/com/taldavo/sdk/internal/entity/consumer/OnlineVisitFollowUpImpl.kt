/*
 * Extends the agenda item follow-up with the assigned and referring providers and the assigned
 * specialty of an online visit, read from JSON by Gson and parceled through a CREATOR built for
 * this subclass.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.OnlineVisitFollowUp
import com.taldavo.sdk.entity.provider.ProviderType
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.provider.ProviderImpl
import com.taldavo.sdk.internal.entity.visit.AgendaItemFollowUpImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class OnlineVisitFollowUpImpl : AgendaItemFollowUpImpl(), OnlineVisitFollowUp {

    /**
     * Both provider fields and the specialty stay null until deserialization sets them.
     */
    @SerializedName("assignedProvider")
    @Expose
    override val assignedProvider: ProviderImpl? = null

    @SerializedName("referringProvider")
    @Expose
    override val referringProvider: ProviderImpl? = null

    @SerializedName("assignedSpecialty")
    @Expose
    override val assignedSpecialty: ProviderType? = null

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(OnlineVisitFollowUpImpl::class.java)
    }
}
