/*
 * Mutable pair of version strings, compared by value as a data class.
 */
package com.talderia.model.my_way

data class MetaData (

	var ruleSetVersion : String,
	var rulesBuildVersion : String
)
