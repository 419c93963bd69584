/*
 * Models an address that Gson fills from JSON and writes back to JSON. Equality and hashing come
 * from the values listed in hashable. CREATOR rebuilds an instance from the JSON string written to
 * a parcel.
 */
package com.taldavo.sdk.internal.entity

import com.taldavo.sdk.entity.Address
import com.taldavo.sdk.entity.Country
import com.taldavo.sdk.entity.State
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * An [AbsHashableEntity] which represents an address - a structured collection of information for reference
 * in forms or documents.
 *
 */
open class AddressImpl : AbsHashableEntity(), Address {
    @Expose
    @SerializedName("address1")
    override var address1: String? = null

    @Expose
    @SerializedName("address2")
    override var address2: String? = null

    @Expose
    @SerializedName("city")
    override var city: String? = null

    @Expose
    @SerializedName("state")
    private var stateImpl: StateImpl? = null

    override var state: State?
        get() = stateImpl
        set(state) {
            // A State that is not a StateImpl is stored as null instead of failing, so the getter
            // then returns null.
            stateImpl = state as? StateImpl
        }

    @Expose
    @SerializedName("zipCode")
    override var zipCode: String? = null

    @Expose
    @SerializedName("country")
    private var countryImpl: CountryImpl? = null

    override var country: Country?
        get() = countryImpl
        set(country) {
            // The same rule as for state applies here: a Country of any other class is dropped to
            // null.
            countryImpl = country as? CountryImpl
        }

    /**
     * Two addresses are equal only when all six values match position by position, and the country
     * is compared by CountryImpl.equals, which looks only at its code.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(address1, address2, city, state, zipCode, country)

    companion object {
        @JvmField
        val CREATOR = EntityCreator(
            AddressImpl::class.java
        )
    }
}
