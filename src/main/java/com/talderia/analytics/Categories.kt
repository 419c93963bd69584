/*
 * Holds a category plus two sub-categories; Gson reads and writes these under the hyphenated keys
 * sub-category1 and sub-category2.
 */
package com.talderia.analytics

import com.google.gson.annotations.SerializedName

data class Categories(
    val category: String,
    @SerializedName("sub-category1")
    val subCategory1: String,
    @SerializedName("sub-category2")
    val subCategory2: SubCategory2
)
