package com.taldavo.sdk.internal.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * An [AbsHashableEntity] which represents an id from the server.  An id has a unique identifier, which can be
 * inspected, and can be hashed.
 *
 */
open class Id : AbsHashableEntity() {
    @Expose
    @SerializedName("persistentId")
    val persistentId: String? = null

    @Expose
    @SerializedName("encryptedId")
    val encryptedId: String? = null

    /**
     * Only persistentId counts, so ids differing only in encryptedId are equal and hash alike.
     */
    override val hashable: Array<Any?>
        get() = arrayOf<Any?>(persistentId)

    companion object {
        @JvmField
        val CREATOR = EntityCreator(
            Id::class.java
        )
    }
}
