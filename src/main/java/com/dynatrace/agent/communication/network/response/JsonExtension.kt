/*
 * These JSONObject readers return null instead of throwing when a key is missing or its value
 * cannot be converted.
 */
package com.dynatrace.agent.communication.network.response

import org.json.JSONObject

internal fun JSONObject.getIntOrNull(name: String): Int? = opt(name).toInteger()
internal fun JSONObject.getLongOrNull(name: String): Long? = opt(name).toLong()

@Suppress("detekt:LabeledExpression")
private fun Any?.toInteger(): Int? = when {
    this is Int -> this
    // Other numbers are narrowed with toInt, so a Double 2.7 becomes 2.
    this is Number -> this.toInt()
    // Numeric strings are parsed as double and then truncated, so "3.9" gives 3; a non-numeric
    // string gives null.
    this is String -> {
        try {
            // handle double value for integer
            this.toDouble().toInt()
        } catch (_: NumberFormatException) {
            null
        }
    }
    else -> null
}

@Suppress("detekt:LabeledExpression")
private fun Any?.toLong(): Long? = when {
    this is Long -> this
    this is Number -> this.toLong()
    this is String -> {
        try {
            // handle double value for long
            this.toDouble().toLong()
        } catch (_: NumberFormatException) {
            null
        }
    }
    else -> null
}

/**
 * Strings come back unchanged and other values through their string form, so 5 gives "5"; a
 * missing key gives null.
 */
internal fun JSONObject.getStringOrNull(name: String): String? = (opt(name) as Any?).toString()

private fun Any?.toString(): String? = when (this) {
    is String -> this
    null -> null
    else -> "$this"
}
