/*
 * Fetches glossary content for a feature through the injected repository and exposes the outcome
 * as LiveData for the UI to observe. Each getAllGlossary call runs in viewModelScope, posts a
 * loading state, then posts a Success or Error result. The raw response body must parse to a JSON
 * object before Gson maps it to GlossaryModel. The public and underscore properties return the
 * same LiveData instance.
 */
package com.talderia.ui.glossary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.glossary.GlossaryModel
import com.talderia.model.postLoadingState
import com.talderia.repository.IMPMGlossaryRepository
import com.talderia.utils.MPMPlatformConstants

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.IOException
import java.lang.reflect.Type

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONObject
import org.json.JSONTokener

@HiltViewModel
class MPMGlossaryViewModel @Inject constructor(private val repository: IMPMGlossaryRepository) : BaseMPMFragmentViewModel(),IMPMGlossaryViewModel {
    override val _responseGlossary = MutableLiveData<NetworkResult<GlossaryModel>>()
    override val responseGlossary: MutableLiveData<NetworkResult<GlossaryModel>>
        get() = _responseGlossary

    override fun getAllGlossary(featureName: String, prefix: String, language: String) {
        viewModelScope.launch {
            _responseGlossary.postLoadingState()
            // The second argument comes from the login flag: one fixed string when
            // isDSNPUserLoggedIn is true, the other otherwise. Only IOException is caught here; it
            // posts Error and ends the coroutine, so later steps always have a response.
            val response = try { repository.getAllGlossary(
                featureName,
                if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                    "dsnp"
                } else {
                    "hnjhealth"
                },
                prefix,
                language
            ) } catch (e: IOException) {
                e.printStackTrace()
                _responseGlossary.postValue(NetworkResult.Error(""))
                return@launch
            }
            if (response.isSuccessful) {
                // Handle successful API response
                val apiResponse = response.body()
                if (apiResponse != null) {
                    try {
                        // nextValue() returns the top-level JSON value, so an array or bare value
                        // goes to the else branch as Error, while malformed text throws and is
                        // caught below.
                        val jsonObject = JSONTokener(apiResponse.string()).nextValue()
                        if (jsonObject is JSONObject) {
                            val responseData: Type =
                                object : TypeToken<GlossaryModel>() {}.type
                            val result: GlossaryModel = Gson().fromJson(
                                jsonObject.toString(), responseData
                            )
                            _responseGlossary.postValue(NetworkResult.Success(result))
                        } else {
                            _responseGlossary.postValue(NetworkResult.Error(""))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        _responseGlossary.postValue(NetworkResult.Error(""))
                    }
                } else {
                    // A successful status with no body is still reported as Error.
                    _responseGlossary.postValue(NetworkResult.Error(""))
                }
            } else {
                // Handle API error
                println("Error ${response.errorBody()}")
                // Non-2xx responses pass the HTTP status message to observers in the Error.
                _responseGlossary.postValue(NetworkResult.Error(response.message()))
            }
        }
    }
}
