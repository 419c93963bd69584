/*
 * Pairs a nid string with a lob string, both read-only once constructed.
 */
package com.talderia.model.faq

data class FaqNids(
    val nid: String,
    val lob :String
)
