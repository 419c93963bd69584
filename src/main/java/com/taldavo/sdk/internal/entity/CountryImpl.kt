/*
 * Models a country read from JSON, with its code, name and optional states. Equality and hashing
 * rest on the code alone, so countries with the same code but different names or states count as
 * equal.
 */
package com.taldavo.sdk.internal.entity

import com.taldavo.sdk.entity.Country
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * An [AbsHashableEntity] which represents a country
 *
 */
open class CountryImpl : AbsHashableEntity(), Country {
    @Expose
    @SerializedName("code")
    override val code: String = ""

    @Expose
    @SerializedName("name")
    override val name: String = ""

    @Expose
    @SerializedName("states")
    override val states: List<StateImpl>? = null
    /**
     * Narrows the base check to CountryImpl instances. Because hashable holds only the code,
     * hashCode still agrees with this equality.
     */
    override fun equals(o: Any?): Boolean {
        return o is CountryImpl && code == o.code
    }

    override val hashable: Array<Any?>
        get() = arrayOf<Any?>(code)

    companion object {
        @JvmField
        val CREATOR = EntityCreator(
            CountryImpl::class.java
        )
    }
}
