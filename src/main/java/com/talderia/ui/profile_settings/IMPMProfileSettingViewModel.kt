/*
 * Defines the profile-settings view model contract: sign-out by uuid, token deletion, mail-address
 * visibility and biometric-login status storage.
 */
package com.talderia.ui.profile_settings

import android.content.Context
import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMProfileSettingViewModel : IBaseMPMFragmentViewModel {

    val userSignOutResponse: LiveData<NetworkResult<Any>>

    fun userSignOut(uuid: String)

    fun deleteTokenDetails()

    fun isMailAddressVisible(context: Context): Boolean
    fun updateLoginWithBioStatus(status: Boolean)
    /**
     * This is a suspend function, so it must be called from a coroutine; the nullable result
     * allows "no stored value" apart from false.
     */
    suspend fun getLoginWithBioStatus() : Boolean?
}
