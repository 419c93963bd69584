/*
 * Runs three requests for the urgent care screen through the injected repository, each in
 * viewModelScope: a place lookup by coordinates, search predictions for a query, and plan details.
 * Each call first marks its MutableLiveData with a loading state and then posts a NetworkResult
 * Success or Error. Observers read these results through the three LiveData getters at the end of
 * the class. Place responses arrive as raw text, are checked to be a JSON object and are then
 * mapped with Gson. Plan responses arrive already typed, so their plans field is read directly.
 */
package com.talderia.ui.urgent_care

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.benefit_overview.Plans
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.json.JSONTokener

@HiltViewModel
class MPMUrgentCareViewModel @Inject constructor(private val repository: IMPMUrgentCareRepository) :
    BaseMPMFragmentViewModel(), IMPMUrgentCareViewModel {
    override var latLong: LatLng? = null
    override val _responsePlan = MutableLiveData<NetworkResult<List<Plans>>>()
    override val _responsePlacesPredictions = MutableLiveData<NetworkResult<List<Predictions>>>()
    override val _responsePlacesDetail = MutableLiveData<NetworkResult<PlacesDetailModel>>()
    override val section = "planSummary"
    override var placeDescription = ""
    /**
     * One message shared by every failure path of both place calls, so observers cannot tell a
     * network failure from a parse failure by its text.
     */
    private var emptyResponse = "Empty Response"

    /**
     * Passes latLng and apiKey to the repository unchanged; the outcome reaches observers only
     * through responsePlacesDetail.
     */
    override fun getPlaceDetail(latLng: String, apiKey: String) {
        viewModelScope.launch {
            _responsePlacesDetail.postLoadingState()
            val response = try {
                repository.getPlaceDetail(latLng, apiKey)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                _responsePlacesDetail.postValue(NetworkResult.Error(emptyResponse))
                return@launch
            }
            if (response.isSuccessful) {
                response.body()?.let {
                    try {
                        // The body is read once as text, and nextValue returns the top-level JSON
                        // value, so an array, string or number goes to the else branch and posts
                        // Error.
                        val jsonTokener = JSONTokener(it.string())
                        val json = jsonTokener.nextValue()
                        if (json is JSONObject) {
                            val myType = object : TypeToken<PlacesDetailModel>() {}.type
                            // The object is serialized back to text and parsed by Gson into
                            // PlacesDetailModel; if Gson throws, the catch below posts Error.
                            val data = Gson().fromJson<PlacesDetailModel>(json.toString(), myType)
                            _responsePlacesDetail.postValue(NetworkResult.Success(data))
                        } else {
                            _responsePlacesDetail.postValue(NetworkResult.Error(emptyResponse))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        _responsePlacesDetail.postValue(NetworkResult.Error(emptyResponse))
                    }
                }
            } else {
                // Any unsuccessful HTTP response posts the same generic message; the status text
                // is not kept, unlike in getPlanDetail.
                _responsePlacesDetail.postValue(NetworkResult.Error(emptyResponse))
            }
        }
    }

    override fun getPlacesPredictions(searchQuery: String, apiKey: String) {
        viewModelScope.launch {
            _responsePlacesPredictions.postLoadingState()
            val response = try {
                repository.getPlacesPredictions(searchQuery, apiKey)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                _responsePlacesPredictions.postValue(NetworkResult.Error(emptyResponse))
                return@launch
            }
            if (response.isSuccessful) {
                response.body()?.let {
                    try {
                        // Uses the same object check as getPlaceDetail, so only a top-level JSON
                        // object is parsed.
                        val jsonTokener = JSONTokener(it.string())
                        val json = jsonTokener.nextValue()
                        if (json is JSONObject) {
                            val myType = object : TypeToken<PlacesData>() {}.type
                            val data = Gson().fromJson<PlacesData>(json.toString(), myType)
                            // Only the predictions list is posted and status is dropped, so a
                            // response with no predictions still posts Success with an empty list.
                            val predictions = data.predictions
                            _responsePlacesPredictions.postValue(
                                NetworkResult.Success(predictions)
                            )
                        } else {
                            _responsePlacesPredictions.postValue(NetworkResult.Error(emptyResponse))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        _responsePlacesPredictions.postValue(NetworkResult.Error(emptyResponse))
                    }
                }
            } else {
                _responsePlacesPredictions.postValue(NetworkResult.Error(emptyResponse))
            }

        }
    }

    override fun getPlanDetail(featureName: String, memberId: String, coverageId: String) {
        viewModelScope.launch {
            // Skips the request only when both ids are blank: memberId "" with coverageId "C1"
            // still calls the repository. When it skips, no loading state is posted.
            if (memberId.isBlank() && coverageId.isBlank()) return@launch
            _responsePlan.postLoadingState()
            val response = try {
                // section is always "planSummary" and is sent with the caller's feature name and
                // ids.
                repository.getPlansDetails(featureName, memberId, coverageId, section)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                // When the exception has no message, an empty error string is posted.
                _responsePlan.postErrorState(e.message ?: "")
                return@launch
            }
            if (response.isSuccessful) {
                val data = response.body()
                if (data == null) {
                    _responsePlan.postErrorState("")
                    return@launch
                }
                // A body whose plans is null posts an empty error, while an empty plans list still
                // counts as Success.
                data.plans?.let {
                    _responsePlan.postValue(NetworkResult.Success(it))
                } ?: _responsePlan.postErrorState("")
            } else {
                // Unlike the place calls, the message from the raw HTTP response becomes the error
                // text.
                _responsePlan.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    override
    /**
     * Returns the same holder typed as read-only LiveData for observers.
     */
    val responseBenefitsPlan: LiveData<NetworkResult<List<Plans>>> get() {
        return _responsePlan
    }

    override
    val responsePlacesDetail: LiveData<NetworkResult<PlacesDetailModel>> get() {
        return _responsePlacesDetail
    }

    override
    val responsePlacesPredictions: LiveData<NetworkResult<List<Predictions>>> get() {
        return _responsePlacesPredictions
    }
}
