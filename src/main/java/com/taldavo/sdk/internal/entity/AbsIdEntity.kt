package com.taldavo.sdk.internal.entity

import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Abstract class for SDK entities that have ids.  Their hashCode/equals behavior is based
 * only on the id.
 *
 */
abstract class AbsIdEntity : AbsSDKEntity() {
    /**
     * The entity id.
     */
    @Expose
    @SerializedName("id")
    private var entityId: Id? = null

    /**
     * Gets the id for this entity.
     */
    open val id: Id?
        get() = entityId

    @VisibleForTesting
    open fun setId(id: Id?) {
        entityId = id
    }

    /**
     * Generates a hash for this entity, by using the entity id.
     */
    override fun hashCode(): Int {
        // Id hashes only its persistentId, so this hash agrees with equals below. A missing id
        // hashes to 0.
        return if (id == null) 0 else id.hashCode()
    }

    /**
     * Tests equality of this entity, by using the persistent part of the entity id.
     *
     * @param o the object to test
     */
    override fun equals(o: Any?): Boolean {
        return if (o != null && o is AbsIdEntity) {
            // Two entities without ids, or whose ids lack a persistentId, compare equal. The
            // encryptedId never takes part.
            o.id?.persistentId == id?.persistentId
        } else false
    }
}
