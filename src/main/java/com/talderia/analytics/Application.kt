/*
 * Pairs a non-null application type with its step; both stay fixed after construction.
 */
package com.talderia.analytics

data class Application(
    val type: String,
    val step: String
)
