/*
 * Pairs a member id with that member's conversations, a list that may be null.
 */
package com.talderia.model.contact_us

data class InboxEmailResponse (
    val memberId : String,
    val conversations : List<Conversations>?
)
