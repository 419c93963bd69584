package com.talderia.analytics

import com.google.gson.annotations.SerializedName

/**
 * Data class holding the analytics categories.
 * @property category [String?]
 * @property subcategory1 [String?]
 * @property subcategory2 [String?]
 */
data class CategoriesData(
    val category: String?,
    @SerializedName("sub-category1")
    var subcategory1: String?,
    @SerializedName("sub-category2")
    var subcategory2: String?
)
