/*
 * Combines a Data list wrapper with a Meta, which holds the total count.
 */
package com.talderia.model.faq

data class FaqTopics(
    val data: Data,
    val meta: Meta
)
