/*
 * Pairs a member id with that member's message count as an Int.
 */
package com.talderia.model.contact_us

data class EmailCountResponse (val memberId: String,
                            val messageCount: Int)
