/*
 * Holds one rel and href pair from JSON, where either value may be absent and stay null.
 */
package com.talderia.model.plan_documents.sbc_mail_request.response

import com.google.gson.annotations.SerializedName

data class Links(

	@field:SerializedName("rel")
	var rel: String? = null,

	@field:SerializedName("href")
	var href: String? = null
        ) {
	override fun toString(): String {
		return "Links(rel=$rel, href=$href)"
	}
}
