/*
 * Immutable record of a reply's name, date and message text, all required.
 */
package com.talderia.model.contact_us

data class ReplyEmailItems(val name: String,
                           val date: String,
                           val message: String)
