/*
 * All fields nullable; only categories is var, so it can be reassigned.
 */
package com.talderia.analytics

data class PageData(
    val pageName: String?,
    val pageBehindLogin: String?,
    var categories: CategoriesData?
)
