/*
 * Pairs an address string with its type, which defaults to an empty EmailType rather than null.
 */
package com.talderia.model.id_card.hnjh

data class Emails(
    val emailType: EmailType? = EmailType(),
    val emailAddress: String? = null
)
