/*
 * Holds an optional code and description; toString prints missing values as null.
 */
package com.talderia.model.change_address_setting.request

data class EmailType(
	val code: String? = null,
	val description: String? = null
){
	override fun toString(): String {
		return "EmailType(code=$code, description=$description)"
	}
}
