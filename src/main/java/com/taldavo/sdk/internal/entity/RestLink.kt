/*
 * A named link built from the nullable "name" and "url" JSON keys. The class is open for
 * subclassing, and hashable carries both values.
 */
package com.taldavo.sdk.internal.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class RestLink : AbsHashableEntity() {

    @Expose
    @SerializedName("name")
    val name: String? = null

    @Expose
    @SerializedName("url")
    val url: String? = null

    override val hashable: Array<Any?>
        get() = arrayOf(name, url)

    companion object {
        @JvmField
        val CREATOR: EntityCreator<RestLink> = EntityCreator(RestLink::class.java)
    }
}
