/*
 * Carries one Int total, which is 0 when a Meta is built without an argument.
 */
package com.talderia.model.faq

data class Meta(
    val total: Int = 0
)
