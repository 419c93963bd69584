package com.taldavo.sdk.internal.entity

import com.taldavo.sdk.entity.FileAttachment
import java.io.InputStream
import kotlin.jvm.JvmField

/**
 * An [AbsHashableEntity] representing a file attachment being sent to the server.  It is hashed by
 * its type and name.
 *
 */
open class FileAttachmentImpl : AbsHashableEntity(), FileAttachment {
    /**
     * Excluded from the JSON parcel form. An unparcelled copy has no stream, and reading it
     * throws.
     */
    @Transient
    override lateinit var inputStream: InputStream

    override var name: String = ""

    override var type: String = ""

    override val hashable: Array<Any?>
        get() = arrayOf<Any?>(type, name)

    companion object {
        @JvmField
        val CREATOR = EntityCreator(
            FileAttachmentImpl::class.java
        )
    }
}
