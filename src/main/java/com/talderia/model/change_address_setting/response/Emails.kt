/*
 * Pairs an email address with its type; emailType defaults to a new no-argument EmailType
 * instance, not null.
 */
package com.talderia.model.change_address_setting.response

data class Emails(
    val emailType: EmailType? = EmailType(),
    val emailAddress: String? = null
)
