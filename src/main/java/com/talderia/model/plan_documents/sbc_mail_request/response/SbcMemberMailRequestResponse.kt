/*
 * Models a member mail request reply: a member reference id plus the Links entries that came with
 * it.
 */
package com.talderia.model.plan_documents.sbc_mail_request.response

import com.google.gson.annotations.SerializedName

data class SbcMemberMailRequestResponse(

	@field:SerializedName("memberReferenceId")
	var memberReferenceId: String? = null,

	@field:SerializedName("links")
	var links: ArrayList<Links> = arrayListOf()
) {
	override fun toString(): String {
		return "SbcMemberMailRequestResponse(memberReferenceId=$memberReferenceId, links=$links)"
	}
}
