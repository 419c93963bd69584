package com.calbeno.xm.sdk.common.configuration

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.utils.Util
import java.io.Serializable

class SurveyManagementConfiguration : Serializable,  ICountryCodesConfiguration{
    @SerializedName("surveys")
    private val surveys: MutableList<MeasureConfigurationInternal> = mutableListOf()
    @SerializedName("defaultCountryCode")
    private var defaultCountryCode: String? = null
    @SerializedName("countryCodes")
    override val countryCodes: List<CountryCode> = mutableListOf(CountryCode.getDefault())

    /**
     * An empty defaultCountryCode counts as absent; absent or unmatched codes fall back to the
     * first entry, so countryCodes must not be empty.
     */
    override val defaultCountry: CountryCode get() = defaultCountryCode
        ?.ifEmpty {null}
        ?.let {  dcc ->
            countryCodes.firstOrNull{ dcc == it.code }
        }
        ?: countryCodes.first()

    /**
     * All configured surveys.
     */
    fun getSurveys() = surveys
    /**
     * Returns a new list in survey order, so changing it does not touch surveys.
     */
    fun getAllAvailableSurveyNames() : MutableList<String> {
        val measureNames = mutableListOf<String>()
        if (surveys.any()) {
            surveys.forEach{ surveyConfig ->
                measureNames.add(surveyConfig.name)
            }
        }
        return measureNames
    }

    /**
     * Gets the default survey id for the specified name
     *
     * @param name survey mapping name
     * @return the default sid associated with the name or empty string
     */
    fun getSurveyIdForName(name: String) : String? {
        // A blank name or no match yields ""; with duplicate names the first survey wins.
        if (!Util.isBlank(name)) {
            for (survey in surveys) {
                if (name == survey.name) {
                    return survey.getLocalizedOrDefaultSurveyId()
                }
            }
        }
        return ""
    }

    /**
     * Gets the survey URL for the specified name
     *
     * @param name survey mapping name
     * @return the URL associated with the name or empty string
     */
    fun getSurveyURLForName(name: String) : String? {
        if (!Util.isBlank(name)) {
            for (survey in surveys) {
                if (name == survey.name) {
                    return survey.url
                }
            }
        }
        return ""
    }
}
