/*
 * Holds one Long start value, encodable through kotlinx.serialization's generated serializer.
 */
package com.talderia.model

import kotlinx.serialization.Serializable

@Serializable
data class ElapsedTimeStartModel(val bgTimeStart: Long)
