/*
 * Holds a named wellness entry with an integer position and a feature id.
 */
package com.talderia.model

data class WellnessItems(val name: String, val position: Int, val featureId: String)
