/*
 * Holds one inbox row's fields as non-null strings, including read state as text, plus a timestamp
 * Date that may be null.
 */
package com.talderia.model.contact_us

import java.util.Date

data class InboxItems(val category: String,
                      val subject: String,
                      val status: String,
                      val ticketNo: String,
                      val date: String,
                      val msgRead: String,
                      val timeStamp: Date?
                      )
