package com.taldavo.sdk.entity.visit

/**
 * Represents a question in a triage questionnaire, as well as an answer to
 * that question.
 */
interface TriageQuestion {

    /**
     * Gets the question that was asked.
     * @return The question.
     */
    val question: String

    /**
     * Gets the answer to the question.
     * @return The answer.
     */
    val answer: String?

    /**
     * Sets the answer to the question.
     * @param answer The answer.
     */
    fun setAnswer(answer: String?)
}
