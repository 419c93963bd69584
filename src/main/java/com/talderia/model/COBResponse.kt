/*
 * Response record in which members is the only nullable field, so every other property must be
 * supplied when constructing it.
 */
package com.talderia.model

data class COBResponse (
	val memberReferenceId: String,
	val fault: Fault,
	val links: List<Link>,
	val members: List<Member>?,
	val otherCoverageComment: OtherCoverageComment,
	val otherCoverageDate: String,
	val otherCoverageIndicator: String,
	val subscriberId: String
)
