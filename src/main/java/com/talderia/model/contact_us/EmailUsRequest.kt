/*
 * Models a contact-us email request as one serializable data class whose properties map to
 * snake_case JSON keys.
 */
package com.talderia.model.contact_us

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailUsRequest(
	@SerialName("your_name")
	var yourName: String? = null,

	@SerialName("member_name")
	var memberName: String? = null,

	@SerialName("hnjh_id")
	var hnjhId: String? = null,

	@SerialName("email")
	var email: String? = null,

	@SerialName("category")
	var category: String? = null,

	@SerialName("subject")
	var subject: String? = null,

	@SerialName("content")
	var content: String? = null,

	@SerialName("language")
	var language: String? = null,

	@SerialName("drug_name")
	var drugName: String? = null,

	@SerialName("drug_reason")
	var drugReason: String? = null,

	@SerialName("member_dob")
	var memberDob: String? = "",

	@SerialName("member_phone_no")
	var memberPhoneNo: String? = "",

	@SerialName("pharmacy_name")
	var pharmacyName: String? = "",

	@SerialName("pharmacy_phone_no")
	var pharmacyPhoneNo: String? = "",

	@SerialName("prescriber_name")
	var prescriberName: String?= "",

	@SerialName("prescriber_phone_no")
	var prescriberPhoneNo: String? = "",

	var organizationName: String? = ""
)
