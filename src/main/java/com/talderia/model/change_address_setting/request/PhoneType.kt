/*
 * Pairs an optional code with a description, both null unless they are supplied.
 */
package com.talderia.model.change_address_setting.request

data class PhoneType(
	val code: String?=null,
	val description: String?=null
){
	override fun toString(): String {
		return "PhoneType(code=$code, description=$description)"
	}
}
