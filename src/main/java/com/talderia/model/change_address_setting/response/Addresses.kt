/*
 * Describes one address as nullable strings, with nested type and county objects that default to
 * empty instances rather than null.
 */
package com.talderia.model.change_address_setting.response

data class Addresses(

	val addressType: AddressType? = AddressType(),
	val addressLine1: String? = null,
	val addressLine2: String? = null,
	val addressLine3: String? = null,
	val city: String? = null,
	val county: County? = County(),
	val state: String? = null,
	val zipCode: String? = null,
	val zipPlus4: String? = null
)
