package com.taldavo.sdk.entity.practice

import com.taldavo.sdk.entity.SDKEntity

/**
 * A subcategory of practices.
 */
interface SubCategory : SDKEntity {

    /**
     * The display name of this subcategory.
     */
    val name: String

    /**
     * The count of practices in this subcategory.
     */
    val practiceCount: Int

}
