/*
 * Code and description pair that labels an address; both fields default to null.
 */
package com.talderia.model.change_address_setting.response

data class AddressType(

	val code: String? = null,
	val description: String? = null
)
