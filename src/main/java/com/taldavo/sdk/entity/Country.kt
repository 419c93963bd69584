package com.taldavo.sdk.entity

/**
 * An interface for a country.
 */
interface Country : NamedSDKEntity {
    /**
     * The country code.
     * @return the country code.
     */
    val code: String

    /**
     * The name of the country.
     * @return the name of the country.
     */
    override val name: String

    /**
     * The list of states in the country.
     * @return the list of states in the country.
     */
    val states: List<State>?
}
