package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity

/**
 * Represents a consumer feedback question.
 */
interface ConsumerFeedbackQuestion : SDKEntity {

    /**
     * Returns the consumer feedback question text.
     * @return the consumer feedback question text or null if it is not set.
     */
    val questionText: String?

    /**
     * Returns the consumer feedback questions
     * @return the consumer feedback questions
     */
    val responseOptions: List<String>

    /**
     * Sets the consumer feedback answer.
     * @param answer the consumer feedback answer.
     */
    var questionAnswer: String?

    /**
     * Returns true if the question should be shown
     * @return true if the question should be shown, false otherwise
     */
    val isShow: Boolean
}
