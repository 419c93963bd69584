/*
 * Fetches auth referrals for a feature from the repository and posts loading, success or error
 * states on _response. The fetched list is stored in the companion object, which every instance
 * shares along with the selected referral and member. makePageResponse posts ten-item page ranges
 * on pageData and then replaces _response with the first page's items. As a result, that one
 * stream carries both whole lists and single pages.
 */
package com.talderia.ui.auth_refer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.Member
import com.talderia.model.MemberData
import com.talderia.model.PaginationResponse
import com.talderia.model.auth_refer.AuthReferral
import com.talderia.model.postLoadingState
import com.talderia.repository.IMPMAuthReferRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMAuthReferViewModel
@Inject
constructor(
    private val repository: IMPMAuthReferRepository
) : BaseMPMFragmentViewModel(), IMPMAuthReferViewModel {

    override val pageData = MutableLiveData<List<PaginationResponse>>()
    override val _response = MutableLiveData<NetworkResult<List<AuthReferral>>>()
    override val pageResponse: LiveData<List<PaginationResponse>>
        get() = pageData

    override val _responseMember = MutableLiveData<NetworkResult<MemberData>>()
    override val responseMember: LiveData<NetworkResult<MemberData>>
        get() = _responseMember

    override val responseData: LiveData<NetworkResult<List<AuthReferral>>>
        get() = _response

    override fun getAuthRefer(featureName: String) {
        viewModelScope.launch {
            _response.postLoadingState()
            // The shared list is cleared before the request, so a failed or empty response leaves
            // no stale referrals in it.
            listAuthRefer.clear()
            val response = repository.getAuthRefer(featureName)
            if (response.isSuccessful) {
                if (response.body() != null && response.body()?.authReferrals != null) {
                    // The posted Success wraps the same list now held in the companion, not a
                    // separate copy.
                    listAuthRefer = response.body()?.authReferrals!!.toMutableList()
                    _response.postValue(NetworkResult.Success(listAuthRefer))
                } else {
                    _response.postValue(NetworkResult.Error("Empty data"))
                }
            } else {
                println("Error ${response.code()}")
                // The error text comes from the raw HTTP status message, not from the response
                // body.
                _response.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    override fun makePageResponse(list: List<AuthReferral>) {
        val pageList: MutableList<PaginationResponse>  = ArrayList()
        var pageMax = 10
        var listSize = list.size
        var startIndex = 1
        // Each full page of ten becomes a range of 1-based start, end and total. For 25 items this
        // gives (1,10,25) and (11,20,25), then the tail (21,25,25). A list of exactly 10 items
        // skips the loop.
        while (listSize > 10) {
            pageList.add(
                PaginationResponse(
                    startIndex,
                    pageMax,
                    list.size
                )
            )
            startIndex = pageMax + 1
            pageMax += 10
            listSize -= 10
        }
        // A last range is always added, so an empty list yields (1,0,0).
        pageList.add(
            PaginationResponse(
                startIndex,
                list.size,
                list.size
            )
        )
        pageData.postValue(pageList)
        pageDataResponse(list = list)
    }

    override fun pageDataResponse(pageIndex: Int, list: List<AuthReferral>) {
        if (list.isEmpty()) {
            _response.postValue(NetworkResult.Success(list))
        } else {
            // chunked(10) splits the list into ten-item lists. An index past the last chunk throws
            // IndexOutOfBoundsException.
            list.chunked(10)[pageIndex].apply {
                _response.postValue(NetworkResult.Success(this.toMutableList()))
            }
        }
    }

    companion object {
        var listAuthRefer: MutableList<AuthReferral> = ArrayList()
        var selectedAuthRefer: AuthReferral? = null
        var selectedMember: Member? = null
    }
}
