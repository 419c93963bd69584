/*
 * Pairs an id type with its value, both held as read-only strings.
 */
package com.talderia.model.notifications

data class RecipientDetails(
    val idType: String,
    val idValue: String
)
