package com.taldavo.sdk.entity

/**
 * An interface for an address.
 */
interface Address : SDKEntity {
    /**
     * The first line of the address.
     * @return the first line of the address.
     */
    /**
     * The first line of the address.
     * @param address1 the first line of the address.
     */
    var address1: String?
    /**
     * The second line of the address.
     * @return the second line of the address.
     */
    /**
     * The second line of the address.
     * @param address2 the second line of the address.
     */
    var address2: String?
    /**
     * The city.
     * @return the city.
     */
    /**
     * The city.
     * @param city the city.
     */
    var city: String?
    /**
     * The state.
     * @return the state.
     */
    /**
     * The state.
     * @param state the state.
     */
    var state: State?
    /**
     * The zip code.
     * @return the zip code.
     */
    /**
     * The zip code.
     * @param zipCode the zip code.
     */
    var zipCode: String?
    /**
     * The country.
     * @return the country.
     */
    /**
     * The country.
     * @param country the country.
     */
    var country: Country?
}
