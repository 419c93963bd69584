/*
 * Mutable member identifiers and organization, plus features defaulting to an empty list and
 * nullable metadata.
 */
package com.talderia.model.my_way

data class MyWayVisibilityRulesResponse(
	var subscriberId: String,

	var memberId: String,

	var cardId: String,

	var personId: String,

	var organizationName: String,

	var features: ArrayList<Features> = arrayListOf(),

	var metaData: MetaData?
)
