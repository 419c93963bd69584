/*
 * Holds the practice and category lists read by Gson from the "practices" and "categories" JSON
 * keys. Both start as empty lists, so a response that lacks a key leaves an empty list rather than
 * null.
 */
package com.taldavo.sdk.internal.entity

import com.taldavo.sdk.entity.PracticesCategories
import com.taldavo.sdk.internal.entity.practice.CategoryImpl
import com.taldavo.sdk.internal.entity.practice.PracticeImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PracticesCategoriesImpl : AbsHashableEntity(), PracticesCategories {

    @Expose
    @SerializedName("practices")
    override val practices: List<PracticeImpl> = emptyList()

    @Expose
    @SerializedName("categories")
    override val categories: List<CategoryImpl> = emptyList()

    /**
     * Both lists go into hashable, categories first, so the value changes whenever either list
     * does.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(categories, practices)

    companion object {
        @JvmField
        val CREATOR: EntityCreator<PracticesCategoriesImpl> =
            EntityCreator(PracticesCategoriesImpl::class.java)
    }
}
