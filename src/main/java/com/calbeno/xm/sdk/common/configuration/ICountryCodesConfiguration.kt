/*
 * Exposes the country code list and the default entry, and derives display strings from the list.
 */
package com.calbeno.xm.sdk.common.configuration

interface ICountryCodesConfiguration {

    val defaultCountry: CountryCode
    val countryCodes: List<CountryCode>
    val allCountryCodeDescriptions: List<String>
        get() = countryCodes.map { code -> code.displayName }
}
