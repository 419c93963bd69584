/*
 * Mutable record identifying a feature by id, name, version and level.
 */
package com.talderia.model.my_way

data class Feature (

	var featureId : String,
	var featureName : String,
	var featureVersion : String,
	var featureLevel : String
)
