/*
 * A Gson-mapped country entry pairs a label with a raw dial code and turns that code into a
 * plus-prefixed dial code for display.
 */
package com.calbeno.xm.sdk.common.configuration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CountryCode : Serializable {

    @SerializedName("label")
    var label : String? = null

    @SerializedName("code")
    var code: String? = null

    constructor(l: String, c: String) {
        this.label = l
        this.code = c
    }
    constructor(){}

    companion object CountryCodeDefaults {
        private val defaultCountry: CountryCode = CountryCode("United States / Canada", "1")
        fun getDefault() = defaultCountry
    }
    val displayName: String get() = "$label (${dialCode})"

    private fun hasInternationalPrefix(value: String): Boolean {
        return listOf("+", "00", "011", "010").any{ value.startsWith(it)}
    }
    private fun isPlusPrefixed(value: String?): Boolean {
        return value?.startsWith("+") ?: false
    }

    /**
     * The code gets a leading "+" only when it has no "+", "00", "011" or "010" prefix. For
     * example, "44" becomes "+44", "0044" and "01144" become "+44", "+44" stays as it is, and a
     * null code gives null.
     */
    private fun normalizeDialCode(value: String?) : String? {
        return value
            ?.let {
                when {
                    !hasInternationalPrefix(it) -> "+$it"
                    isPlusPrefixed(it) -> it
                    else -> it.replace(Regex("^00|^011|^010"), "+")
                }
            }
    }
    val dialCode : String?  get() = normalizeDialCode(code)
}
