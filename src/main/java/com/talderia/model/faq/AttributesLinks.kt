/*
 * Holds the self link string that Attributes carries in its links field.
 */
package com.talderia.model.faq

data class AttributesLinks(
    val self : String
    )
