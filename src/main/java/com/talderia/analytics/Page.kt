/*
 * Pairs a non-null page name with its Categories value.
 */
package com.talderia.analytics

data class Page(
    val pageName: String,
    val categories: Categories
)
