/*
 * Wraps a list of Attribute values under the name data.
 */
package com.talderia.model.faq

data class Include(
    val data: List<Attribute>
)
