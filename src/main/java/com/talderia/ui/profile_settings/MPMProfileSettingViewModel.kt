/*
 * Holds the profile-settings logic: it checks whether the mail-address feature is visible, reads
 * and writes the biometric-login flag, clears four cached responses from the main datastore, and
 * signs the user out through the repository. Sign-out posts a loading event, then a success or
 * error NetworkResult, to one LiveData, and error messages are also reported to Dynatrace. Cache
 * clearing, flag writes and sign-out run in viewModelScope, so they stop when the view model is
 * cleared.
 */
package com.talderia.ui.profile_settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.auth.entities.parcelable.BiometricUserResponse
import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.configuration.datastore.IMPMFeatureConfigDatastore
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.advisory.AdvisoryBackOfficeDataResponse
import com.talderia.model.isContextFeatureVisible
import com.talderia.model.postLoadingEvent
import com.talderia.model.reportDynatraceError
import com.talderia.repository.IMPMProfileSettingRepository
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class MPMProfileSettingViewModel @Inject constructor(
    private val repository: IMPMProfileSettingRepository,
   private val dataSource: IMPMDataSource,
    private val featureDatastore: IMPMFeatureConfigDatastore
) : BaseMPMFragmentViewModel(), IMPMProfileSettingViewModel {
    /**
     * Written only by userSignOut and exposed read-only through userSignOutResponse.
     */
    private val _userSignOutResponse = SingleLiveEvent<NetworkResult<Any>>()

    /**
     * Reports only when errorMessage is non-null, so a null message sends no report.
     */
    private fun trackAPIErrorWithDynatrace(errorMessage: String?, currentMethod: String) {
        errorMessage?.let { reportDynatraceError(this::class.java,DynatraceManager,it, currentMethod) }
    }
    override fun isMailAddressVisible(mContext:Context): Boolean {
        // The result comes entirely from the isContextFeatureVisible extension, given the
        // mail-address feature id and VisibilityManager.
        return mContext.isContextFeatureVisible(R.string.mailAddressFeatureId, "getString(...)",VisibilityManager)
    }

    override fun deleteTokenDetails() {
        viewModelScope.launch {
            try {
                // The cast requires the injected IMPMDataSource to be an MPMDataSource; any other
                // implementation throws ClassCastException, which the catch below absorbs, so
                // nothing is removed.
                val mainDataStore = (dataSource as MPMDataSource).mpmDataStore

                // 1. Remove BiometricResponse
                val bioCache = BiometricResponse::class.java.canonicalName
                // Each cache entry is keyed by a canonical class name; first() takes the current
                // snapshot, and updateData runs only when the key exists, so absent entries cause
                // no write. Each removal is its own update, so a failure midway keeps the earlier
                // removals.
                if (mainDataStore.data.map { it.containsMpmCache(bioCache) }.first()) {
                    mainDataStore.updateData { settings ->
                        settings.toBuilder().removeMpmCache(bioCache).build()
                    }
                }

                // 2. Remove BiometricUserResponse
                val bioUserCache = BiometricUserResponse::class.java.canonicalName
                if (mainDataStore.data.map { it.containsMpmCache(bioUserCache) }.first()) {
                    mainDataStore.updateData { settings ->
                        settings.toBuilder().removeMpmCache(bioUserCache).build()
                    }
                }

                // 3. Remove MPMAuthLoginTokenExchangeResponse
                val authTokenCache = MPMAuthLoginTokenExchangeResponse::class.java.canonicalName
                if (mainDataStore.data.map { it.containsMpmCache(authTokenCache) }.first()) {
                    mainDataStore.updateData { settings ->
                        settings.toBuilder().removeMpmCache(authTokenCache).build()
                    }
                }

                // 4. Remove AdvisoryBackOfficeDataResponse
                val advisoryCache = AdvisoryBackOfficeDataResponse::class.java.canonicalName
                if (mainDataStore.data.map { it.containsMpmCache(advisoryCache) }.first()) {
                    mainDataStore.updateData { settings ->
                        settings.toBuilder().removeMpmCache(advisoryCache).build()
                    }
                }

            } catch (e: Exception) {
                // Failures are only printed, and the caller gets no signal.
                e.printStackTrace()
            }
        }
    }
    /**
     * Suspends, so callers need a coroutine; a null from the datastore is returned unchanged.
     */
    override suspend fun getLoginWithBioStatus(): Boolean? {
       return featureDatastore.getLoginWithBiometricStatus()
    }

    override val userSignOutResponse: LiveData<NetworkResult<Any>> get() {
       return _userSignOutResponse
    }

    /**
     * The write runs in a launched coroutine, so an immediate read may still see the old value.
     */
    override fun updateLoginWithBioStatus(bioStatus: Boolean) {
        viewModelScope.launch {
          featureDatastore.setLoginWithBiometricStatus(bioStatus)
        }
    }

    override fun userSignOut(featureName: String) {
        val currentMethod = "userSignOut"
        viewModelScope.launch {
            // Loading is posted before the request so observers can show progress first.
            postLoadingEvent(_userSignOutResponse)
            // Only IOException is caught; it becomes an Error carrying the message, or "" when
            // there is none, and ends the coroutine before any response handling.
            val response = try {
                repository.userSignOut(featureName)
            } catch (e: IOException) {
                _userSignOutResponse.postValue(NetworkResult.Error(e.message ?: ""))
                trackAPIErrorWithDynatrace(e.message, currentMethod)
                return@launch
            }
            val rawResponce= response.raw()
            if (response.isSuccessful){
               // Success needs both a 2xx status and exactly 200; for example, 204 passes
               // isSuccessful but posts Error("") with no Dynatrace report.
               if (rawResponce.code == 200){
                   _userSignOutResponse.postValue(NetworkResult.Success(""))
               }else{
                   _userSignOutResponse.postValue(NetworkResult.Error(""))
               }
            }else{
                // On a non-2xx status, the HTTP status message is both posted and reported.
                _userSignOutResponse.postValue(NetworkResult.Error(rawResponce.message))
                trackAPIErrorWithDynatrace(rawResponce.message, currentMethod)
            }

        }
    }
}
