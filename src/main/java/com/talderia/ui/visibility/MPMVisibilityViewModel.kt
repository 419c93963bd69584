/*
 * Fetches the visibility list for a feature name, publishes it as a NetworkResult through
 * LiveData, and writes the outcome into the shared VisibilityManager object. Each call posts a
 * loading state, asks the repository, and parses a JSON object body into FeaturesDetails. On
 * success the server's features become VisibilityManager.featureList. Any failure installs the
 * caller's local list instead, sets localFeatureListEnabled to true and posts an error.
 */
package com.talderia.ui.visibility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.api.NetworkResult
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.postLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener

@HiltViewModel
class MPMVisibilityViewModel @Inject constructor(
    private val repository: IMPMVisibilityRepository
) : ViewModel(), IMPMVisibilityViewModel {

    private val TAG = "MPMVisibilityViewModel"
    override val _response = MutableLiveData<NetworkResult<List<FeatureVisibilityEntity>>>()
    override val responseVisibilityList: LiveData<NetworkResult<List<FeatureVisibilityEntity>>>
        get() = _response

    override fun getVisibilityList(
        featureName: String,
        localFeatureList: ArrayList<FeatureVisibilityEntity>
    ) {
        viewModelScope.launch {

            // Observers see the loading state before the network call starts.
            _response.postLoadingState()

            val response = try {
                repository.getFeatureList(featureName)
            } catch (e: IOException) {
                VisibilityManager.localFeatureListEnabled = true
                VisibilityManager.featureList = localFeatureList
                _response.postValue(NetworkResult.Error(e.message))
                return@launch
            }

            val methodName = "getVisibilityList"


            if (response.isSuccessful) {
                response.body()?.let { it ->
                    try {
                        val res = JSONTokener(it.string()).nextValue()
                        // nextValue may also yield an array, string or number. Only an object is
                        // mapped; anything else takes the else branch.
                        if (res is JSONObject) {
                            val listType =
                                object : TypeToken<FeaturesDetails>() {}.getType()
                            val resultList =
                                Gson().fromJson<FeaturesDetails>(res.toString(), listType)


                            VisibilityManager.localFeatureListEnabled = false
                            // If features is null, the !! throws and the catch below falls back to
                            // the local list. VisibilityManager is updated before Success is
                            // posted, so observers that react to it read the new list.
                            VisibilityManager.featureList = resultList.features!!

                            _response.postValue(NetworkResult.Success(resultList.features!!))


                        } else {
                            VisibilityManager.localFeatureListEnabled = true
                            VisibilityManager.featureList = localFeatureList
                            _response.postValue(NetworkResult.Error(""))
                        }
                    } catch (e: Exception) {
                        // The reported text is the HTTP status message from the raw response, not
                        // the exception message.
                        DynatraceManager.dynatraceReportError(
                            DynatraceManager.getFormattedErrorMessage(
                                response.raw().message, methodName, TAG
                            )
                        )

                        VisibilityManager.localFeatureListEnabled = true
                        VisibilityManager.featureList = localFeatureList

                        _response.postValue(NetworkResult.Error(e.message))
                    }
                } ?: run {
                    VisibilityManager.localFeatureListEnabled = true
                    VisibilityManager.featureList = localFeatureList
                    _response.postValue(NetworkResult.Error(""))
                }


            } else {
                // For a non-2xx status, the error is reported, the local list is installed, and
                // the status message is posted as the error text.
                DynatraceManager.dynatraceReportError(
                    DynatraceManager.getFormattedErrorMessage(
                        response.raw().message, methodName, TAG
                    )
                )

                VisibilityManager.localFeatureListEnabled = true
                VisibilityManager.featureList = localFeatureList

                _response.postValue(NetworkResult.Error(response.raw().message))
            }
        }

    }
}
