/*
 * Immutable contact record for one person, where emails may be null but telephones may not.
 */
package com.talderia.model.notifications

data class CDMContactsItemResponse(

	val personId: String,

	val cardId: String,

	val userId: String,

	val registrationDate: String,

	val emails: List<Email>?,

	val telephones: List<Telephone>

)
