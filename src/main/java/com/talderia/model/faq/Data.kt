/*
 * Wraps a list of Attribute values, and FaqTopics carries one of these as its data field.
 */
package com.talderia.model.faq

data class Data(
    val attributes: List<Attribute>
)
