/*
 * Loads the digital content list at most once and keeps it in the shared Constants.digitalContents
 * field for other code to read. getDigitalContent runs in viewModelScope: it asks the
 * digital-contents repository for the feature's content, parses the response body as JSON,
 * converts a JSON object into DigitalContents with Gson and stores it. Any failure (exception,
 * non-successful response or bad body) is sent to Dynatrace through trackAPIErrorWithDynatrace and
 * leaves the cache null, so a later call tries again.
 */
package com.talderia.ui.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.base.BaseMPMActivityViewModel
import com.talderia.datastore.IMPMDataSource
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.digital_content_list.DigitalContents
import com.talderia.model.reportDynatraceError
import com.talderia.repository.IMPMHorizonBlueRepository
import com.talderia.ui.medical_policies.IMPMDigitalContentsRepository
import com.talderia.utils.Constants
import com.talderia.variant.IMPMVariant
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener
import javax.inject.Inject

@HiltViewModel
class MPMHorizonBlueViewModel @Inject constructor(
    private val dataSource: IMPMDataSource,
    private val mpmVariant: IMPMVariant,
    private val repository: IMPMHorizonBlueRepository,
    private val repositoryDigitalContents: IMPMDigitalContentsRepository,
    @ApplicationContext private val context: Context,
) : BaseMPMActivityViewModel(),
    IMPMHorizonBlueViewModel {

    /**
     * Reports an error to Dynatrace tagged with this class and the calling method's name; a null
     * message is dropped and nothing is reported.
     */
    private fun trackAPIErrorWithDynatrace(message: String?, method: String) {
        message?.let {
            reportDynatraceError(
                this::class.java,
                DynatraceManager,
                it,
                method
            )
        }
    }

    /**
     * Api call to get digital content only when it has not been fetched before, storing it in Constants
     */
    override fun getDigitalContent(featureName: String) {
        viewModelScope.launch {
            val method = "getDigitalContent"
            // Constants.digitalContents is the cache: once it is set, every later call returns
            // without a network request.
            if(Constants.digitalContents == null){
                val result = try {
                    // A null response becomes a NullPointerException here and is caught below, so
                    // it is reported and ends the coroutine like a network failure.
                    repositoryDigitalContents.getDigitalContents(featureName)!!
                } catch (e: Exception) {
                    trackAPIErrorWithDynatrace(e.message, method)
                    return@launch
                }
                if (result.isSuccessful) {
                    result.body()?.let { body ->
                        try {
                            // nextValue parses only the first JSON value, so a body like "[...]"
                            // gives a JSONArray, fails the check below and leaves the cache empty.
                            val tokener = JSONTokener(body.string())
                            val value = tokener.nextValue()
                            if (value is JSONObject) {
                                val type = object : TypeToken<DigitalContents>() {}.type
                                Constants.digitalContents = Gson().fromJson(value.toString(), type)
                            }
                        } catch (e: Exception) {
                            trackAPIErrorWithDynatrace(e.message, method)
                        }
                    }
                } else {
                    // For an unsuccessful status, the raw HTTP status message is reported and the
                    // cache stays null.
                    trackAPIErrorWithDynatrace(result.raw().message, method)
                }
            }
        }
    }
}
