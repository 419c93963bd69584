/*
 * Groups four Include values for an FAQ; only topic_include may be null.
 */
package com.talderia.model.faq

data class Relationships(
    val lob_include: Include,
    val audience_include: Include,
    val category_include: Include,
    val topic_include: Include?
)
