/*
 * Code and description pair for an address county; both fields default to null.
 */
package com.talderia.model.change_address_setting.response

data class County(

	val code: String? = null,
	val description: String? = null
)
