/*
 * Pairs an href string with its rel string; both are required.
 */
package com.talderia.model

data class Link(
    val href: String,
    val rel: String
)
