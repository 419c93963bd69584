/*
 * Holds a list of strings in a var property, so it can be replaced after construction.
 */
package com.talderia.model

data class PDSession(
    var pdSession: List<String>,
)
