/*
 * Records one person's identifiers and registration date; the email and telephone lists may be
 * null.
 */
package com.talderia.model

data class NotificationpreferencecontactItem(
    val cardId: String,
    val emails: List<Email>?,
    val personId: String,
    val registrationDate: String,
    val telephones: List<Telephone>?,
    val userId: String
)
