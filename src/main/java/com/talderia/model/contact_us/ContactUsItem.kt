/*
 * Named entry whose count is a mutable nullable Int that defaults to null.
 */
package com.talderia.model.contact_us

data class ContactUsItem(val name: String, var count: Int? = null)
