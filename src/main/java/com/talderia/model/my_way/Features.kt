/*
 * Mutable record pairing Feature's four identifiers with execution, visibility and enablement
 * results.
 */
package com.talderia.model.my_way

data class Features (

	var featureId : String,
	var featureName : String,
	var featureVersion : String,
	var featureLevel : String,
	var featureExecutionStatus : Boolean,
	var featureFailureReason : String,
	var featureVisible : Boolean,
	var featureEnabled : Boolean
)
