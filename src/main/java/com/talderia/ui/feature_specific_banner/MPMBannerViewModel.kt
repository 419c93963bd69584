/*
 * Fetches feature-specific banners through the repository inside viewModelScope and publishes each
 * outcome as a NetworkResult. Each call posts Loading first, then either an Error or a Success
 * that carries a non-empty banner list. Observers read responseBanner, which returns the same
 * object as _responseBanner.
 */
package com.talderia.ui.feature_specific_banner

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.banner.Banner
import com.talderia.model.banner.BannerResponse
import com.talderia.variant.IMPMVariant
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.LocaleHelper

/**
 * ViewModel for the Feature Specific Banner.
 * Provides methods to fetch and handle feature-specific banner data.
 *
 * @property repository The repository handling data operations.
 */
@HiltViewModel
class MPMBannerViewModel @Inject constructor(
    private val repository: IMPMBannerRepository,
    private val mpmVariant: IMPMVariant,
    @ApplicationContext private val context: Context
) : BaseMPMFragmentViewModel(),
    IMPMBannerViewModel {
    override val _responseBanner: MutableLiveData<NetworkResult<List<Banner>>> = MutableLiveData()

    override val bannerIconBaseUrl: String =  mpmVariant.bannerIconBaseUrl

    /**
     * Fetches the banner details for a specific feature.
     *
     * @param featureName The feature name for which the banner is to be fetched.
     */
    override fun getFeatureSpecificBanner(featureName: String) {
        viewModelScope.launch {
            _responseBanner.postValue(NetworkResult.Loading())

            // The single feature name is wrapped in a list and joined, so the features argument
            // equals featureName; for example, "rx" yields "rx".
            val listOfProducts = arrayListOf(featureName)
            val resultString = listOfProducts.joinToString(separator = ",")
            // Any language other than Spanish, including an unrecognised one, falls back to "en".
            val langCode = if (LocaleHelper.getLanguage(context) == "es") "es" else "en"

            val response = try {
                // Brand and id are fixed here, so only the feature name and language change
                // between requests.
                repository.getBanner(featureName, "hnjhealth", resultString, langCode, "")
            } catch (e: IOException) {
                _responseBanner.postValue(NetworkResult.Error(e.message ?: "Network Error"))
                // Only IOException is caught here. Returning ends the coroutine, so no response
                // handling runs after the error has been posted.
                return@launch
            }
            if (response.isSuccessful) {
                val jsonString = response.body()
                if (jsonString == null) {
                    _responseBanner.postValue(NetworkResult.Error("Empty Response"))
                } else {
                    try {
                        // Calling string() consumes the body, so it can be read only once. The
                        // text is parsed into a JSONObject and re-serialised before Gson maps it
                        // to BannerResponse.
                        val jsonObject = JSONObject(jsonString.string())
                        val type = object : TypeToken<BannerResponse>() {}.type
                        val bannerResponse = Gson().fromJson<BannerResponse>(jsonObject.toString(), type)
                        val articles = bannerResponse.banners

                        // A null or empty banners list is reported as an error, so Success always
                        // carries at least one banner.
                        if (articles.isNullOrEmpty()) {
                            _responseBanner.postValue(NetworkResult.Error("Empty Response"))
                        } else {
                            _responseBanner.postValue(NetworkResult.Success(articles))
                        }
                    } catch (e: Exception) {
                        // Any parsing or mapping failure is posted with the same message as a
                        // missing body, so observers cannot tell the two cases apart.
                        _responseBanner.postValue(NetworkResult.Error("Empty Response"))
                    }
                }
            } else {
                println("Error ${response.errorBody()}")
                // A non-2xx response posts its HTTP status message as the error text.
                _responseBanner.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    /**
     * LiveData containing the response for the feature-specific banner.
     */
    override val responseBanner: LiveData<NetworkResult<List<Banner>>>
        get() = _responseBanner
}
