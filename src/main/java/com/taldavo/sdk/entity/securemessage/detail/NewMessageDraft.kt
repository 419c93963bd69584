package com.taldavo.sdk.entity.securemessage.detail

import com.taldavo.sdk.entity.securemessage.TopicType

/**
 *
 * A new message draft.
 *
 */
interface NewMessageDraft : AddressableMessageDraft {

    /**
     * Set the message topic type.
     *
     * @param topicType TopicType
     */
    fun setTopicType(topicType: TopicType)
}
