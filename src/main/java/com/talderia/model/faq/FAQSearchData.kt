/*
 * Pairs one Attributes value with one Relationships value, and FaqSearch holds this as its data.
 */
package com.talderia.model.faq

data class FAQSearchData(
    val attributes: Attributes,
    val relationships: Relationships
)
