/*
 * Immutable result carrying member, conversation and message identifiers, all three required as
 * non-null strings.
 */
package com.talderia.model.contact_us

data class ComposeEmailResponse(val memberId: String, val conversationId: String, val messageId: String)
