/*
 * Defines the contract for the medical policies view model. The fragment calls getMedicalPolicies
 * with a layout name and observes responseMedicalPoliciesResponse for Loading, Success and Error.
 */
package com.talderia.ui.medical_policies

import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.digital_content_list.MedicalPoliciesURLResponse

interface IMPMMedicalPoliciesViewModel: IBaseMPMFragmentViewModel {
    val responseMedicalPoliciesResponse: LiveData<NetworkResult<MedicalPoliciesURLResponse>>

    fun getMedicalPolicies(layoutName: String)
}
