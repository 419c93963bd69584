/*
 * Describes a stored document read from JSON, with its description, attachment reference, source
 * id, name and upload time; the time arrives as a string and is converted on read.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.DocumentRecord
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AttachmentReferenceImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class DocumentRecordImpl : AbsIdEntity(), DocumentRecord {

    @Expose
    @SerializedName("description")
    override var description: String? = null

    @Expose
    @SerializedName("attachment") var attachment: AttachmentReferenceImpl? = null

    @Expose
    @SerializedName("sourceId")
    override var sourceId: String? = null

    /**
     * Holds epoch milliseconds as text, which uploadDate parses on every read. Null gives null,
     * "1000" gives a Date one second after the epoch, and non-numeric text throws
     * NumberFormatException.
     */
    @Expose
    @SerializedName("uploadDate")
    private var uploadDateString: String? = null

    override val uploadDate: Date?
        get() = uploadDateString?.toLong()?.let { Date(it) }

    @Expose
    @SerializedName("name")
    override val name: String = ""

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(DocumentRecordImpl::class.java)
    }

}
