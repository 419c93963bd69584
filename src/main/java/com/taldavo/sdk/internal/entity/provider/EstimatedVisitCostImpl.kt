/*
 * Carries a visit's cost estimate: the base and extension amounts as doubles with their
 * server-formatted strings, the currency code, and whether deferred billing is supported. Gson
 * fills the private fields, plain getters expose them, and hashable gives the values that the
 * hashable base entity works from.
 */
package com.taldavo.sdk.internal.entity.provider

import com.taldavo.sdk.entity.provider.EstimatedVisitCost
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class EstimatedVisitCostImpl : AbsHashableEntity(), EstimatedVisitCost {

    @Expose
    @SerializedName("cost")
    private var visitCost = 0.0
    @Expose
    @SerializedName("formattedCost")
    override val formattedCost: String = ""
    @Expose
    @SerializedName("extensionCost")
    private var visitExtensionCost = 0.0
    @Expose
    @SerializedName("formattedExtensionCost")
    override val formattedExtensionCost: String = ""
    /**
     * Read through isDeferredBillingSupported, but not part of hashable below.
     */
    @Expose
    @SerializedName("deferredBillingSupported")
    private var deferredBillingSupported = false
    @Expose
    @SerializedName("currencyCode")
    override val currencyCode: String = ""

    override val cost: Double
        get() = visitCost
    override val extensionCost: Double
        get() = visitExtensionCost
    override val isDeferredBillingSupported: Boolean
        get() = deferredBillingSupported

    /**
     * Lists the values given to the hashable base: both amounts, both formatted strings and the
     * currency. Because the deferred-billing flag is left out, two estimates that differ only in
     * that flag yield equal arrays.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(
            cost, formattedCost, extensionCost,
            formattedExtensionCost, currencyCode
        )

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(EstimatedVisitCostImpl::class.java)
    }
}
