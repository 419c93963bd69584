/*
 * Mutable holder for a conversation's id, category and subject plus a message and email; every
 * field starts null.
 */
package com.talderia.model.contact_us

data class ComposeEmailRequest (

    var conversationId: String? = null,
    var conversationCategory: String? = null,
    var conversationSubject: String? = null,
    var message: String? = null,
    var email: String? = null
)
