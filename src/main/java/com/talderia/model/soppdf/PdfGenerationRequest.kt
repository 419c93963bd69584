/*
 * Each property maps to an identically named JSON key, bundling card, member, plan and
 * organization fields with nested SubGroup and StatementOfPayment objects.
 */
package com.talderia.model.soppdf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null, except subGroup and statementOfPayment, which get fresh default
 * instances.
 */
@Serializable
data class PdfGenerationRequest(
    @SerialName("pdfGenerationFor")
    var pdfGenerationFor: String? = null,
	@SerialName("cardId")
	var cardId: String? = null,
	@SerialName("memberName")
	var memberName: String? = null,
	@SerialName("subGroup")
	var subGroup: SubGroup? = SubGroup(),
	@SerialName("planName")
	var planName: String? = null,
	@SerialName("organizationName")
	var organizationName: String? = null,
	@SerialName("lineOfBusiness")
	var lineOfBusiness: String? = null,
	@SerialName("statementOfPayment")
	var statementOfPayment: StatementOfPayment? = StatementOfPayment(),
) {}
