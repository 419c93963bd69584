/*
 * Holds two read-only strings named self and faqs.
 */
package com.talderia.model.faq

data class Links(
    val self: String,
    val faqs: String
)
