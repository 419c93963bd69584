/*
 * Named entry whose count is a required, mutable non-null String, unlike ContactUsItem's nullable
 * Int.
 */
package com.talderia.model.contact_us

data class ContactUsItems(val name: String, var count: String)
