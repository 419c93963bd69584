/*
 * Wraps a list of SearchAttribute; data-class equality compares the whole list element by element.
 */
package com.talderia.model.faq

data class RelatedFAQData(val attributes: List<SearchAttribute>)
