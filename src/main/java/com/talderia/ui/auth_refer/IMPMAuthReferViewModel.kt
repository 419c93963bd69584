/*
 * Contract for the auth-referral screen's view model: fetch referrals for a feature, split a list
 * into ten-item pages, and expose the results and page ranges as LiveData.
 */
package com.talderia.ui.auth_refer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.MemberData
import com.talderia.model.PaginationResponse
import com.talderia.model.auth_refer.AuthReferral

interface IMPMAuthReferViewModel : IBaseMPMFragmentViewModel {
    fun getAuthRefer(featureName: String)

    fun makePageResponse(list: List<AuthReferral>)

    /**
     * pageIndex is a zero-based page index into 10-item chunks. An index past the last page throws.
     */
    fun pageDataResponse(pageIndex: Int = 0, list: List<AuthReferral>)

    /**
     * Each read-only stream is declared next to its mutable source, so callers can also post to
     * pageData, _response and _responseMember directly.
     */
    val pageData: MutableLiveData<List<PaginationResponse>>
    val pageResponse: LiveData<List<PaginationResponse>>

    val responseData: LiveData<NetworkResult<List<AuthReferral>>>

    val responseMember: LiveData<NetworkResult<MemberData>>
    val _response: MutableLiveData<NetworkResult<List<AuthReferral>>>
    val _responseMember: MutableLiveData<NetworkResult<MemberData>>
}
