package com.talderia.ui.benefits_coverage.additional_coverage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.BuildConfig
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.AddCoverageRequest
import com.talderia.model.COBResponse
import com.talderia.model.CobDetail
import com.talderia.model.Member
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.model.member_events.create_event.request.CreateMemberEventsRequest
import com.talderia.model.member_events.create_event.request.EventMetaData
import com.talderia.model.member_events.create_event.request.PartyIdentification
import com.talderia.model.member_events.create_event_response.CreateMemberEventsResponse
import com.talderia.model.member_events.search.request.MemberEventsSearchFilter
import com.talderia.model.member_events.search.request.SearchMemberEventsRequest
import com.talderia.model.member_events.search.response.SearchMemberEventsResponse
import com.talderia.repository.IMPMAdditionalCoverageRepository
import com.talderia.utils.Constants
import com.talderia.utils.IDCardHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMAdditionalCoverageViewModel @Inject constructor(
    private val repository: IMPMAdditionalCoverageRepository,
) : BaseMPMFragmentViewModel(), IMPMAdditionalCoverageViewModel {


    override val submitBtnState = MutableLiveData<Boolean>(false)
    private var cobResponse: COBResponse? = null

    /**
     * [_responsePost] will contain the post response.
     */
    override val _responsePost: MutableLiveData<NetworkResult<COBResponse>> = MutableLiveData()

    /**
     * [_response] will contain the get response.
     */
    override val _response: MutableLiveData<NetworkResult<List<CobDetail>>> = MutableLiveData()

    /**
     * [_responseSearchMemberEventsPost] will contain the search member events response.
     */
    override val _responseSearchMemberEventsPost: MutableLiveData<NetworkResult<ArrayList<SearchMemberEventsResponse>>> =
        MutableLiveData()

    /**
     * [_responseCreateMemberEventsPost] will contain the create member events response.
     */
    override val _responseCreateMemberEventsPost: MutableLiveData<NetworkResult<CreateMemberEventsResponse>> =
        MutableLiveData()

    /**
     * Variable method used to get the live data of api response from repository.
     */
    override val responseCreateMemberEventsPost: LiveData<NetworkResult<CreateMemberEventsResponse>>
        get() = _responseCreateMemberEventsPost

    /**
     * Variable method used to get the live data of api response from repository.
     */
    override val responseData: LiveData<NetworkResult<List<CobDetail>>>
        get() = _response

    /**
     * Variable method used to get the live data of api response from repository.
     */
    override val responsePost: LiveData<NetworkResult<COBResponse>>
        get() = _responsePost

    /**
     * Variable method used to get the live data of the search member events response from repository.
     */
    override val responseSearchMemberEventsPost: LiveData<NetworkResult<ArrayList<SearchMemberEventsResponse>>>
        get() = _responseSearchMemberEventsPost


    /**
     * Collects one [CobDetail] per other carrier and attaches the members covered by it.
     */
    private fun validateData() {
        // If there is no cached member data, an error is posted in place of the Loading state set
        // by getCOB.
        if (Constants.memberData?.members.isNullOrEmpty()) {
            _response.postValue(NetworkResult.Error("Empty Response"))
            return
        }
        val listOfAllMembersInfo: ArrayList<CobDetail> = java.util.ArrayList()
        cobResponse?.members?.forEach {
            // Every member in the response must carry non-null cobDetails, or this throws inside
            // the coroutine.
            it.cobDetails!!.forEach { cobDetail ->
                if (listOfAllMembersInfo.none { cobDetail1 -> cobDetail1.otherCarrierId == cobDetail.otherCarrierId }) {
                    listOfAllMembersInfo.add(cobDetail)
                }
            }
        }
        // For each distinct carrier, collect every member whose cobDetails reference that carrier.
        listOfAllMembersInfo.forEach {
            val listOfSelectedMembers: ArrayList<Member> = arrayListOf()
            // cobResponse is non-null here only because getCOB assigns it just before calling
            // validateData.
            cobResponse?.members!!.forEach { member ->
                if (member.cobDetails!!.any { cobDetail -> cobDetail.otherCarrierId == it.otherCarrierId }) {
                    // Resolves the full Member from Constants.memberData by memberId. Throws if a
                    // member returned by the COB call is not in that cached list.
                    listOfSelectedMembers.add(Constants.memberData?.members?.firstOrNull { it.memberId == member.memberId }!!)
                    if (member.cobDetails!!.any { cobDetail -> !(cobDetail.otherCarrierGroupName == null || cobDetail.otherCarrierGroupName == it.otherCarrierGroupName) } &&
                        listOfSelectedMembers.none { selected -> selected.memberId == member.memberId }) {
                        listOfSelectedMembers.add(Constants.memberData?.members?.firstOrNull { it.memberId == member.memberId }!!)
                    }
                }
            }
            // This changes the same CobDetail objects held in cobResponse, not copies.
            it.selectedMembers = listOfSelectedMembers
        }
        // Success for _response is posted only from here, after selectedMembers is filled in.
        _response.postValue(NetworkResult.Success(listOfAllMembersInfo))
    }

    /**
     * Method used to make an api search network call to the repository layer.
     *
     * @param featureName [String] contains details about the caller who is making the request.
     */
    override fun searchMemberEvents(featureName: String) {
        viewModelScope.launch {
            _responseSearchMemberEventsPost.postValue(NetworkResult.Loading())
            // Fully qualified because the search request's PartyIdentification has the same simple
            // name as the imported create-request type.
            val identification: ArrayList<com.talderia.model.member_events.search.request.PartyIdentification> =
                ArrayList()
            identification.add(
                com.talderia.model.member_events.search.request.PartyIdentification(
                    Constants.PERSON_ID, "PERSON_ID"
                )
            )
            identification.add(
                com.talderia.model.member_events.search.request.PartyIdentification(
                    Constants.CARD_ID, "CARD_ID"
                )
            )
            // Build flavors whose name contains "commercial", in any case, search under "Horizon",
            // and all others under "Braven". This must stay in step with the same choice in
            // createMemberEvents.
            val brandName: String =
                if (BuildConfig.FLAVOR.contains("commercial", ignoreCase = true)) {
                    "Horizon"
                } else {
                    "Braven"
                }
            // These eventType, eventSubType and application values are the ones
            // createMemberEvents sends.
            val filter: MemberEventsSearchFilter = MemberEventsSearchFilter(
                organization = brandName,
                eventType = "MEMBER_DRIVEN",
                eventSubType = "COB_CHANGE_REQUEST",
                application = "PORTAL"
            )
            val searchRequest: SearchMemberEventsRequest = SearchMemberEventsRequest(
                partyIdentification = identification, memberEventsSearchFilter = filter
            )
            val response = repository.searchMemberEvents(featureName, searchRequest)
            if (response.isSuccessful) {
                // A successful response with no body is reported as an error with an empty
                // message.
                response.body()?.let { defaultResponse ->
                    _responseSearchMemberEventsPost.postValue(
                        NetworkResult.Success(defaultResponse)
                    )
                } ?: postErrorState("", _responseSearchMemberEventsPost)
            } else {
                println("Error ${response.errorBody()}")
                // The error carries the HTTP status message, while getCOB and postCOB pass the
                // error body text.
                _responseSearchMemberEventsPost.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    /**
     * Method used to make an api create network call to the repository layer.
     *
     * @param featureName [String] contains details about the caller who is making the request.
     */
    override fun createMemberEvents(featureName: String) {
        viewModelScope.launch {
            _responseCreateMemberEventsPost.postValue(NetworkResult.Loading())
            val identification: ArrayList<PartyIdentification> = ArrayList()
            identification.add(
                PartyIdentification(Constants.PERSON_ID, "PERSON_ID")
            )
            identification.add(
                PartyIdentification(
                    Constants.CARD_ID, "CARD_ID"
                )
            )
            val metadata: ArrayList<EventMetaData> = ArrayList()
            metadata.add(
                EventMetaData(
                    eventCode = "CREATE",
                    eventText = "Event created",
                )
            )
            val brandName: String =
                if (BuildConfig.FLAVOR.contains("commercial", ignoreCase = true)) {
                    "Horizon"
                } else {
                    "Braven"
                }
            // organization and the three type fields match the search filter in searchMemberEvents.
            val postRequest: CreateMemberEventsRequest = CreateMemberEventsRequest(
                partyIdentification = identification,
                eventType = "MEMBER_DRIVEN",
                eventSubType = "COB_CHANGE_REQUEST",
                application = "PORTAL",
                organization = brandName,
                sourceSystemName = "NCompass",
                eventMetaData = metadata,
                createdDateTime = IDCardHelper.getCurrentZuluTime()
            )
            val response = repository.createMemberEvents(featureName, postRequest)
            if (response.isSuccessful) {
                response.body()?.let { defaultResponse ->
                    _responseCreateMemberEventsPost.postValue(
                        NetworkResult.Success(defaultResponse)
                    )
                } ?: postErrorState("", _responseCreateMemberEventsPost)
            } else {
                println("Error ${response.errorBody()}")
                _responseCreateMemberEventsPost.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    /**
     * Method used to make an api get network call to the repository layer.
     *
     * @param featureName [String] contains details about the caller who is making the request.
     */
    override fun getCOB(featureName: String) {
        viewModelScope.launch {
            // Loading is posted before the call so observers can show progress until Success or
            // Error arrives.
            postLoadingState(_response)
            val response = repository.getCOB(featureName)
            if (response.isSuccessful) {
                response.body()?.let { defaultResponse ->
                    cobResponse = defaultResponse
                    validateData()
                } ?: postErrorState("Empty Response", _response)
            } else {
                val errorMessage = response.errorBody()
                println("Error $errorMessage")
                // The error body can be read only once, so it is turned into a string a single
                // time here.
                _response.postValue(NetworkResult.Error(errorMessage?.string()))
            }
        }
    }

    /**
     * Method used to make an api post network call to the repository layer.
     *
     * @param featureName [String] contains details about the caller who is making the request.
     * @param userType [String] contain user type details.
     * @param id [String] contains id details.
     * @param data [AddCoverageRequest] contains data details.
     */
    override fun postCOB(
        featureName: String,
        userType: String,
        id: String,
        data: AddCoverageRequest
    ) {
        viewModelScope.launch {
            postLoadingState(_responsePost)
            val response = repository.postCOB(featureName, userType, id, data)
            if (response.isSuccessful) {
                response.body()?.let { defaultResponse ->
                    _responsePost.postValue(NetworkResult.Success(defaultResponse))
                } ?: postErrorState("Empty Response", _responsePost)
            } else {
                val errorMessage = response.errorBody()
                println("Error $errorMessage")
                // The error body can be read only once, so it is turned into a string a single
                // time here.
                _responsePost.postValue(NetworkResult.Error(errorMessage?.string()))
            }
        }
    }

    /**
     * This lives in the companion, so it is shared by every instance and kept after the ViewModel
     * is cleared.
     */
    companion object {
        var selectedCobDetail: CobDetail? = null
    }
}
