/*
 * Holds the JSON fields that every secure message shares: subject, topic, date, and the deletion,
 * system-notification and last-in-thread flags. The SecureMessage getters read these private
 * backing fields. The two nested comparators order messages by their numeric date string.
 */
package com.taldavo.sdk.internal.entity.securemessage

import com.taldavo.sdk.entity.securemessage.SecureMessage
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class SecureMessageImpl : AbsIdEntity(), SecureMessage {

    /**
     * Held under its own name: drafts change it through MessageDraft.setSubject, and a var named
     * subject would put a second JVM setSubject(String) beside that function.
     */
    @Expose
    @SerializedName("subject")
    protected var subjectValue: String? = null

    override val subject: String?
        get() = subjectValue
    @Expose
    @SerializedName("topicType")
    override var topicType: TopicTypeImpl? = null
    @Expose
    @SerializedName("date")
    var date: String? = null
        private set
    @Expose
    @SerializedName("isDeleted")
    var isDeleted: Boolean = false
        private set

    @Expose
    @SerializedName("isSystemNotification")
    private var systemNotification: Boolean = false

    override val isSystemNotification: Boolean
        get() = systemNotification

    /**
     * The date is text parsed with toLong, so a null date gives null and non-numeric text throws
     * NumberFormatException.
     */
    override val timestamp: Long?
        get() = date?.toLong()

    @Expose
    @SerializedName("isLastMessageInThread")
    private var lastMessageInThread: Boolean = false

    override val isLastMessageInThread: Boolean
        get() = lastMessageInThread



    /**
     * Sorts newest first: with dates "200" and "100", date2.compareTo(date1) puts the 200 message
     * ahead.
     */
    class DescendingTimestampComparator : Comparator<SecureMessage> {
        override fun compare(o1: SecureMessage?, o2: SecureMessage?): Int {
            // Null messages, messages that are not SecureMessageImpl, and null dates all count as
            // 0L, so they sort as the oldest.
            val date1 = if (o1 !=null) (o1 as? SecureMessageImpl)?.date?.toLong()?: 0L else 0L
            val date2 = if (o2 !=null) (o2 as? SecureMessageImpl)?.date?.toLong()?:0L else 0L
            return date2.compareTo(date1)
        }
    }

    /**
     * Uses the same 0L fallback but sorts oldest first.
     */
    class AscendingTimestampComparator : Comparator<SecureMessage> {
        override fun compare(o1: SecureMessage?, o2: SecureMessage?): Int {
            val date1 = if (o1 !=null) (o1 as? SecureMessageImpl)?.date?.toLong()?: 0L else 0L
            val date2 = if (o2 !=null) (o2 as? SecureMessageImpl)?.date?.toLong()?:0L else 0L
            return date1.compareTo(date2)
        }
    }
}
