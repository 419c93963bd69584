/*
 * Models a subscriber relationship as Gson reads it, with a numeric value, a display name and an
 * optional localized name. The numeric value alone decides primary-subscriber status, whether the
 * relationship is valid for a minor, and equality.
 */
package com.taldavo.sdk.internal.entity.insurance

import com.taldavo.sdk.entity.insurance.Relationship
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * Implements [Relationship]
 */
class RelationshipImpl : AbsSDKEntity(), Relationship {

    companion object {

        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(
            RelationshipImpl::class.java
        )
    }

    /**
     * This field is exposed as value. It stays 0 when the key is absent, and 0 matches none of the
     * codes tested below.
     */
    @SerializedName("warehouseValue")
    @Expose
    private var warehouseValue: Int = 0

    @SerializedName("displayName")
    @Expose
    private val displayName: String = ""

    @SerializedName("localizedDisplayName")
    @Expose
    override val localizedDisplayName: String? = null

    override val value: Int
        get() = warehouseValue

    override val name: String
        get() = displayName

    /**
     * Only the value 1 counts as the primary subscriber.
     */
    override val isPrimarySubscriber: Boolean
        get() = value == 1

    /**
     * A relationship is valid for a minor only when value is 1, 4, 5 or 6. For example, 4 gives
     * true and 2 gives false.
     */
    override val isValidForMinor: Boolean
        get() = value == 1 ||
            value == 4 ||
            value == 5 ||
            value == 6

    /**
     * Any Relationship with the same value compares equal, not only a RelationshipImpl. hashCode
     * uses the same value to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other is Relationship && other.value == value

    override fun hashCode(): Int = value.hashCode()

}
