/*
 * Represents a practice follow-up item that links a consumer, an assigned practice, a referring
 * provider, notes and a creation time. The creation time is kept as raw text and turned into a
 * Date only on request.
 */
package com.taldavo.sdk.internal.entity.practice

import com.taldavo.sdk.entity.practice.PracticeFollowUpItem
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl
import com.taldavo.sdk.internal.entity.provider.ProviderImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class PracticeFollowUpItemImpl : AbsHashableEntity(), PracticeFollowUpItem {

    /**
     * The JSON key is "member", although the property is exposed as consumer.
     */
    @SerializedName("member")
    @Expose
    override val consumer: ConsumerImpl? = null

    @SerializedName("practice")
    @Expose
    private val practice: PracticeImpl? = null

    @SerializedName("dateCreated")
    @Expose
    private val dateCreated: String? = null

    @SerializedName("notes")
    @Expose
    override val notes: String = ""

    @SerializedName("referringProvider")
    @Expose
    override val referringProvider: ProviderImpl? = null

    override val assignedPractice: PracticeImpl?
        get() = practice

    // dateCreated holds epoch milliseconds as text
    override fun createdDate(): Date? {
        // Null or empty text gives null. Otherwise the text is read as epoch milliseconds, so
        // "86400000" gives a Date one day after the epoch. Non-numeric text throws
        // NumberFormatException from toLong.
        val text = dateCreated
        return if (text != null && text.isNotEmpty()) {
            return Date(text.toLong())
        } else {
            null
        }
    }

    /**
     * Uses the raw dateCreated text rather than the parsed Date, together with notes, consumer,
     * provider and practice.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(dateCreated, notes, consumer, referringProvider, assignedPractice)

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator<PracticeFollowUpItemImpl>(PracticeFollowUpItemImpl::class.java)
    }
}
