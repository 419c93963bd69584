/*
 * Holds the answer id that FeedbackSurveyViewModel attaches to submitted feedback messages.
 */
@file:JvmName("FeedbackSurveyViewModelKt")

package com.pelsarix.sdk

internal const val FEEDBACK_ANSWER_ID = "feedback"
