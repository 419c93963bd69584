/*
 * Holds an optional code and description; both default to null when omitted.
 */
package com.talderia.model.change_address_setting.request

data class AddressType(
	val code: String?=null,
	val description: String?=null
){
	override fun toString(): String {
		return "AddressType(code=$code, description=$description)"
	}
}
