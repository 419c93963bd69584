/*
 * Defines what an additional-coverage view model must provide: four request methods and one
 * LiveData property for each result type. Each read-only LiveData property has an underscore-named
 * MutableLiveData partner of the same type. Observers can use the read-only view, while anything
 * holding the interface can still write results through the mutable one.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.AddCoverageRequest
import com.talderia.model.COBResponse
import com.talderia.model.CobDetail
import com.talderia.model.member_events.create_event_response.CreateMemberEventsResponse
import com.talderia.model.member_events.search.response.SearchMemberEventsResponse

interface IMPMAdditionalCoverageViewModel : IBaseMPMFragmentViewModel {

    val responseData: LiveData<NetworkResult<List<CobDetail>>>
    val responsePost: LiveData<NetworkResult<COBResponse>>
    val responseCreateMemberEventsPost: LiveData<NetworkResult<CreateMemberEventsResponse>>
    val responseSearchMemberEventsPost: LiveData<NetworkResult<ArrayList<SearchMemberEventsResponse>>>
    /**
     * Declared mutable in the interface, so callers can set the submit button state directly
     * rather than only observe it.
     */
    val submitBtnState: MutableLiveData<Boolean>

    val _response: MutableLiveData<NetworkResult<List<CobDetail>>>
    val _responsePost: MutableLiveData<NetworkResult<COBResponse>>
    val _responseCreateMemberEventsPost: MutableLiveData<NetworkResult<CreateMemberEventsResponse>>
    val _responseSearchMemberEventsPost: MutableLiveData<NetworkResult<ArrayList<SearchMemberEventsResponse>>>

    fun getCOB(memberId: String)
    /**
     * Takes three separate identifiers along with the request body.
     */
    fun postCOB(id: String, planId: String,coverageId: String, request: AddCoverageRequest)
    fun createMemberEvents(memberId: String)
    fun searchMemberEvents(memberId: String)
}
