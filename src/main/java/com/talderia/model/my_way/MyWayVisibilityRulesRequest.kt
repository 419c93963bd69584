/*
 * Request bundling member identifiers with a list of Feature entries.
 */
package com.talderia.model.my_way

data class MyWayVisibilityRulesRequest (

	var organizationName : String,
	var memberId : String,
	var subscriberId : String,
	var coverageId : String,
	var features : ArrayList<Feature>  = arrayListOf()
)
