package com.taldavo.sdk.internal.entity

import com.taldavo.sdk.entity.State
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This class represents a state/province that specific entity can associate with
 */
open class StateImpl : AbsHashableEntity(), State {

    // Backs isSupportedForCurrentLocation
    @Expose
    @SerializedName("legalResidence")
    private val legalResidence = false

    @Expose
    @SerializedName("country")
    override val country: CountryImpl? = null

    @Expose
    @SerializedName("code")
    override val code = ""

    /**
     * This method returns state or province name
     * @return geography name
     */
    @Expose
    @SerializedName("name")
    override val name = ""

    /**
     * True only when the payload sets legalResidence. Otherwise it stays false.
     */
    override val isSupportedForCurrentLocation: Boolean
        get() = legalResidence

    /**
     * Identity is the code alone, so name, country and the residence flag do not affect it.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(code)

    companion object {
        @JvmField
        val CREATOR: EntityCreator<StateImpl> = EntityCreator(
            StateImpl::class.java
        )
    }
}
