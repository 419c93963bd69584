/*
 * Holds one suggested response that Gson reads from four JSON keys, with "value" mapped to
 * sDKSuggestion. Each property is a lateinit with a private setter, so reading a property whose
 * key was missing throws UninitializedPropertyAccessException. Both hashable and
 * SDKErrorImpl.toString read these properties.
 */
package com.taldavo.sdk.internal.entity

import com.taldavo.sdk.entity.SDKResponseSuggestion
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SDKResponseSuggestionImpl : AbsHashableEntity(), SDKResponseSuggestion {

    @Expose
    @SerializedName("value")
    override lateinit var sDKSuggestion: String
        private set

    @Expose
    @SerializedName("title")
    override lateinit var title: String
        private set

    @Expose
    @SerializedName("description")
    override lateinit var description: String
        private set

    @Expose
    @SerializedName("suggestion")
    override lateinit var suggestion: String
        private set

    /**
     * Reading hashable touches all four properties, so it throws unless every key was present.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(sDKSuggestion, title, description, suggestion)

    companion object {
        @JvmField
        val CREATOR: EntityCreator<SDKResponseSuggestionImpl> = EntityCreator(
            SDKResponseSuggestionImpl::class.java)
    }
}
