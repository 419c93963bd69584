/*
 * A draft that starts from nothing. It passes no source message and the action "New" to its
 * addressable base, so nothing is prefilled, and it lets the caller set the topic type.
 */
package com.taldavo.sdk.internal.entity.securemessage.detail

import android.content.Context
import com.taldavo.sdk.entity.securemessage.TopicType
import com.taldavo.sdk.entity.securemessage.detail.NewMessageDraft
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.securemessage.TopicTypeImpl

internal class NewMessageDraftImpl constructor(context: Context,
                                               allowedAttachmentTypes: List<String>?,
                                               maxAttachmentSizeKb: Int) :
    AddressableMessageDraftImpl(context, null, "New",
        allowedAttachmentTypes, maxAttachmentSizeKb), NewMessageDraft {

    /**
     * Only TopicTypeImpl is accepted; any other TopicType implementation fails the cast with
     * ClassCastException.
     */
    override fun setTopicType(topicType: TopicType) {
        this.topicType = topicType as TopicTypeImpl
    }

    companion object {
        /**
         * Lets Android rebuild this subtype from a Parcel.
         */
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(NewMessageDraftImpl::class.java)
    }
}
