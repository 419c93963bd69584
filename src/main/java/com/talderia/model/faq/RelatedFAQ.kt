/*
 * Wraps a single RelatedFAQData value under the name data.
 */
package com.talderia.model.faq

data class RelatedFAQ(
    val data: RelatedFAQData
)
