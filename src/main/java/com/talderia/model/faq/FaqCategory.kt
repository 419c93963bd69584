/*
 * Holds a category's id and name, with its topics kept as a single String.
 */
package com.talderia.model.faq

data class FaqCategory(
    val id: String,
    val name: String,
    val topics: String
)
