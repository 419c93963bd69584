package com.taldavo.sdk.entity.practice

import com.taldavo.sdk.entity.SDKEntity

/**
 * A category of practices, available for searching.
 */
interface Category : SDKEntity {

    /**
     * The display name or title of this category.
     */
    val title: String

    /**
     * The list of SubCategories associated with this category. This field may not be populated.
     */
    val subCategories: List<SubCategory>?

}
