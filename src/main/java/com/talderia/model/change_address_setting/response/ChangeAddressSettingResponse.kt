/*
 * Top-level response holding nullable identifier strings for one person, plus a contacts holder
 * that defaults to an empty Contacts.
 */
package com.talderia.model.change_address_setting.response

data class ChangeAddressSettingResponse(

	val medicaidMemberXId: String? = null,
	val personId: String? = null,
	val medicaidId: String? = null,
	val hnjhMemberId: String? = null,
	val ssn: String? = null,
	val contacts: Contacts? = Contacts()
)
