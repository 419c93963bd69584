/*
 * Contract for a call-us view model: getCallUs(type) starts a request, and results arrive through
 * responseCallUs.
 */
package com.talderia.ui.contact_us

import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.contact_us.call_us.Data

interface IMPMCallUsBravenViewModel : IBaseMPMFragmentViewModel {
    fun getCallUs(
        type: String
    )

    val responseCallUs: LiveData<NetworkResult<List<Data>>>
}
