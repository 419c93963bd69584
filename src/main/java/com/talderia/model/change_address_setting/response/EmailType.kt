/*
 * Nullable code and description pair; built with no arguments, it holds neither value.
 */
package com.talderia.model.change_address_setting.response

data class EmailType(

	val code: String? = null,
	val description: String? = null
)
