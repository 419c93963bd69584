/*
 * Represents a practice category with a title and its subcategories, parsed from JSON.
 */
package com.taldavo.sdk.internal.entity.practice

import com.taldavo.sdk.entity.practice.Category
import com.taldavo.sdk.entity.practice.SubCategory
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CategoryImpl : AbsIdEntity(), Category {

    @SerializedName("title")
    @Expose
    override val title: String = ""

    /**
     * Defaults to an empty list, so a missing key yields no subcategories rather than null.
     */
    @SerializedName("subCategories")
    @Expose
    private var subCategoryList: List<SubCategoryImpl> = emptyList()

    /**
     * The cast returns the same list instance with a wider element type. No copy is made, and
     * nothing is checked per element.
     */
    override val subCategories: List<SubCategory>
        get() = subCategoryList as List<SubCategory>

    companion object {

        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator<CategoryImpl>(CategoryImpl::class.java)
    }
}
