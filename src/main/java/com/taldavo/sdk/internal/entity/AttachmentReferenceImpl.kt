package com.taldavo.sdk.internal.entity

import com.taldavo.sdk.entity.AttachmentReference
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * An [AbsIdEntity] which represents a reference to a file attachment - either one that has been uploaded
 * to the server, or one that can be.
 *
 */
open class AttachmentReferenceImpl : AbsIdEntity(), AttachmentReference {
    /**
     * Equality and hash come from the id alone, so size, name and type never affect them.
     */
    @Expose
    @SerializedName("size")
    override val size: Long = 0

    @Expose
    @SerializedName("sourceId")
    private val sourceId: Id? = null

    @Expose
    @SerializedName("name")
    override val name: String = ""

    @Expose
    @SerializedName("type")
    override val type: String = ""

    companion object {
        @JvmField
        val CREATOR = EntityCreator(
            AttachmentReferenceImpl::class.java
        )
    }
}
