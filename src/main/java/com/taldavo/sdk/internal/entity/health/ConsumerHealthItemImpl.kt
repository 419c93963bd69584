/*
 * Holds one consumer health entry that Gson fills from JSON, and serves it as a
 * ConsumerHealthItem, a Condition and an Allergy at once. The name comes from the private
 * displayName field. Identity rests only on termId.
 */
package com.taldavo.sdk.internal.entity.health

import com.taldavo.sdk.entity.health.Allergy
import com.taldavo.sdk.entity.health.Condition
import com.taldavo.sdk.entity.health.ConsumerHealthItem
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * Implements [ConsumerHealthItem]
 */
class ConsumerHealthItemImpl : AbsSDKEntity(), ConsumerHealthItem, Condition, Allergy {

    companion object {

        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(
                ConsumerHealthItemImpl::class.java
        )
    }

    @SerializedName("termId")
    @Expose
    var termId: Long = 0
        /**
         * Only Gson's reflection or this class can set termId. It stays 0 when the JSON has no
         * termId key.
         */
        private set

    @SerializedName("displayName")
    @Expose
    private val displayName: String = ""

    @SerializedName("current")
    @Expose
    override var isCurrent: Boolean = false

    override val name: String
        get() = displayName

    /**
     * Items with the same termId are equal even when isCurrent or name differ, and hashCode below
     * uses the same key.
     */
    override fun equals(other: Any?): Boolean = other is ConsumerHealthItemImpl && other.termId == termId

    override fun hashCode(): Int = termId.hashCode()

}
