/*
 * Holds one FAQ entry with its id, title, Content body list and links.
 */
package com.talderia.model.faq

data class SearchAttribute(
    val id: String,
    val title: String,
    val body: List<Content>,
    val links: AttributesLinks,

    )
