/*
 * Hilt view model for the MFA authentication screen. It reads member details straight from its
 * SavedStateHandle instead of fetching them.
 */
package com.talderia.auth.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.talderia.auth.entities.parcelable.MPMAuthLoginWAMApiOTPMemberDetails
import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMAuthLoginMFAAuthenticationViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
) : BaseMPMFragmentViewModel(), IMPMAuthMFAAuthenticationViewModel {

    /**
     * Returns null when nothing is stored under this key; whoever fills the state must use the
     * same key.
     */
    override fun memberDetails(): MPMAuthLoginWAMApiOTPMemberDetails? =
        savedStateHandle.get<MPMAuthLoginWAMApiOTPMemberDetails>("mpmMemberDetails")

}
