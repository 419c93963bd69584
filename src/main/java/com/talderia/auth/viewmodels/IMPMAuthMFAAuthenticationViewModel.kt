/*
 * Contract for the MFA authentication view model, which exposes only the member details.
 */
package com.talderia.auth.viewmodels

import com.talderia.auth.entities.parcelable.MPMAuthLoginWAMApiOTPMemberDetails
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMAuthMFAAuthenticationViewModel : IBaseMPMFragmentViewModel {
    fun memberDetails(): MPMAuthLoginWAMApiOTPMemberDetails?
}
