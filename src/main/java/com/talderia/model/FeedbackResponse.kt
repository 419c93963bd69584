/*
 * Wraps a single non-null string code in a data class.
 */
package com.talderia.model

data class FeedbackResponse (
    val code : String
)
