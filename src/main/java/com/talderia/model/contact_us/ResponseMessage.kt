/*
 * Response text and timestamp with optional ids; only isFeedbackSubmitted is mutable, defaulting
 * to false.
 */
package com.talderia.model.contact_us

data class ResponseMessage(
    val response: String,
    val responseDateTime: String,
    val srNumber: String? = null,
    val responseDocumentId: String? = null,
    var isFeedbackSubmitted: Boolean = false
)
