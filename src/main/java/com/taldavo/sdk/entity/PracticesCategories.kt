package com.taldavo.sdk.entity

import com.taldavo.sdk.entity.practice.Category
import com.taldavo.sdk.entity.practice.Practice

/**
 * The interface for an SDK Practices and an SDK Categories pair.
 */
interface PracticesCategories : SDKEntity {
    /**
     * The practices.
     * @return the practices.
     */
    val practices: List<Practice>

    /**
     * The categories.
     * @return the categories.
     */
    val categories: List<Category>
}
