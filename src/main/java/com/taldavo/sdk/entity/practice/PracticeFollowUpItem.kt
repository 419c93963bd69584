package com.taldavo.sdk.entity.practice

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.provider.Provider
import java.util.Date

/**
 * Represents configurable follow up questions that must be answered by the Consumer before they are
 * able to send a consult request to a Practice.
 */
interface PracticeFollowUpItem : SDKEntity {

    /**
     * The text of the follow up question.
     */
    val notes: String

    /**
     * The Practice receiving this question.
     */
    val assignedPractice: Practice?

    /**
     * The Consumer asking this question.
     */
    val consumer: Consumer?

    /**
     * The date this item was created.
     */
    fun createdDate(): Date?

    /**
     * The referring Provider to this Practice.
     */
    val referringProvider: Provider?

}
