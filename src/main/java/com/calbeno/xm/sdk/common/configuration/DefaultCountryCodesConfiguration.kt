/*
 * Builds the phone country code list and the default country from a JSON element. It falls back to
 * the built-in default entry whenever the decoded data is missing or invalid. Decoding goes
 * through PhoneCodeConfiguration, and the list is settled first because the default country is
 * looked up in it.
 */
package com.calbeno.xm.sdk.common.configuration

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags

class DefaultCountryCodesConfiguration: ICountryCodesConfiguration {

    override var countryCodes: List<CountryCode> = mutableListOf(CountryCode.getDefault())
    override var defaultCountry = CountryCode.getDefault()

    constructor()

    constructor(json : JsonElement) : this() {
        val phoneConfig  = try {
            Gson().fromJson(json, PhoneCodeConfiguration::class.java)
        } catch (ex: Exception){
            Logging.log(Logging.LogLevel.WARN, LogTags.CONFIG, "Error decoding $json: $ex")
            null
        }

        // The list is replaced only if it is non-empty and every entry has a non-empty label and
        // code, so a single bad entry keeps the default list.
        phoneConfig
            ?.phoneCodes
            ?.ifEmpty {  null }
            ?.takeIf { codes -> codes.all { !it.label.isNullOrEmpty() && !it.code.isNullOrEmpty() } }
            ?.let { validCodes -> this.countryCodes = validCodes }
            ?: run { Logging.log(Logging.LogLevel.INFO, LogTags.CONFIG, "[countryCodes] is empty or missing, initialising with default value") }

        phoneConfig
            ?.defaultPhoneCode
            ?.ifEmpty{  null }
            ?.takeIf { phoneCode ->
                this.countryCodes.any { phoneCode == it.code }
            }
            ?.let {
                this.defaultCountry = (this.countryCodes.firstOrNull { firstCode -> it == firstCode.code } ?: this.defaultCountry)
            }
            ?: run {
                Logging.log(Logging.LogLevel.INFO, LogTags.CONFIG, "[defaultCountryCode] is empty, missing or [countryCodes] does not contains country with specified code, initialising with default value")
                // Reached when the default code is empty, missing or matches no entry.
                // countryCodes is never empty here, so first() cannot throw.
                this.defaultCountry = this.countryCodes.first()
            }
    }
}
