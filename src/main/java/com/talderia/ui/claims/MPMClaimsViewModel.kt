/*
 * Loads a member's medical and dental claims through the repository and merges them into the
 * shared Constants.allClaimData list. It publishes a filtered, sorted page of that list through
 * LiveData. getAllClaims fetches medical claims first and, when the line of business includes
 * Dental, hands off to getAllDentalClaims, which appends dental claims and picks the subset to
 * show. Every filter path narrows filterClaimData with updateList and ends in makePageResponse,
 * which reorders the list, builds page ranges of ten and posts page zero through
 * pageClaimResponse. Member data stored by getAllMembers supplies the allowedAccess flags copied
 * onto claims, and getClaimDetail reads the selected claim id and type from the companion object,
 * so those must be set first.
 */
package com.talderia.ui.claims

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.ClaimSearch
import com.talderia.model.ClaimsSummary
import com.talderia.model.MemberData
import com.talderia.model.PaginationResponse
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.repository.IMPMClaimsRepository
import com.talderia.utils.Constants
import com.talderia.utils.MembersDataHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMClaimsViewModel @Inject constructor(
    private val repository: IMPMClaimsRepository
) :
    BaseMPMFragmentViewModel(), IMPMClaimsViewModel {


    /**
     * Companion fields are static, so every instance shares them and they outlive a single
     * ViewModel. filter() and filteredListSize read claimSearch, and getClaimDetail reads
     * selectedClaimId and selectedClaimType.
     */
    companion object {
        var isFilter = false
        var selectedMemberId = ""
        var selectedClaimId = ""
        var selectedClaimType = ""
        var claimSearch = ClaimSearch()

        /**
         * When the featureName passed to a load equals this value, only claims whose status is
         * "Finalized" are kept in allClaimData.
         */
        var SOPFeatureName = "Statements of Payment"
    }

    /**
     * Working list of the claims currently in view. updateList replaces it wholesale, and each
     * filter step reads it, so successive steps narrow the previous result.
     */
    override val filterClaimData = mutableListOf<ClaimsSummary>()

    /**
     * Page ranges built by makePageResponse, one PaginationResponse per block of up to ten claims.
     */
    override val pageData: MutableLiveData<List<PaginationResponse>> = MutableLiveData()
    override val pageResponse: LiveData<List<PaginationResponse>>
        get() = pageData

    override val _response: MutableLiveData<NetworkResult<List<ClaimsSummary>>> =
        MutableLiveData()
    override val responseClaims: LiveData<NetworkResult<List<ClaimsSummary>>>
        get() = _response

    override val _responseMember: MutableLiveData<NetworkResult<MemberData>> =
        MutableLiveData()
    override val responseMember: LiveData<NetworkResult<MemberData>>
        get() = _responseMember

    override val _responseClaimDetails: MutableLiveData<NetworkResult<ClaimsSummary>> =
        MutableLiveData()
    override val responseClaimDetails: LiveData<NetworkResult<ClaimsSummary>>
        get() = _responseClaimDetails

    override fun getAllClaims(featureName: String) {
        viewModelScope.launch {
            _response.postLoadingState()
            with(repository.getAllMedicalClaims(featureName)) {
                if (isSuccessful) {
                    // With no medical claims, the shared list is cleared before any dental fetch,
                    // so dental results are not appended to claims from an earlier load.
                    if (body()?.claimsSummary == null ){
                        Constants.allClaimData.clear()
                        if (
                            MembersDataHelper.getLineOfBusiness().contains("Dental")
                        ){
                            getAllDentalClaims(featureName)
                        } else {
                            _response.postValue(NetworkResult.Error("Empty data"))
                        }
                    }
                    else {
                        // Copies each member's allowedAccess onto every claim whose patient
                        // memberId matches. Claims for members not in memberData keep their own
                        // value, and nothing is copied while memberData is null.
                        Constants.memberData?.members?.forEach {
                            body()?.claimsSummary?.filter { s -> s.patientInformation.memberId == it.memberId }
                                ?.forEach { y ->
                                    y.allowedAccess = it.allowedAccess
                                }
                        }
                        // Cleared before adding so that a repeated load does not duplicate claims.
                        Constants.allClaimData.clear()
                        body()?.claimsSummary?.let { claimsSummaries ->
                            Constants.allClaimData.addAll(
                                if (featureName == SOPFeatureName) {
                                    claimsSummaries.filter { it.status == "Finalized" }
                                } else claimsSummaries
                            )
                        }

                        // When Dental is in the line of business, display is deferred to
                        // getAllDentalClaims, which appends the dental claims and then chooses
                        // what to show.
                        if (
                            MembersDataHelper.getLineOfBusiness().contains("Dental")
                        )
                            getAllDentalClaims(featureName)
                        else {
                            Constants.allClaimData
                                .filter {
                                    it.lineOfBusiness == "Medical"
                                }.let {
                                    updateList(it)
                                    // makePageResponse clears and refills the list it receives, so
                                    // it gets this freshly filtered list rather than allClaimData
                                    // itself.
                                    makePageResponse(it as MutableList<ClaimsSummary>)
                                }
                        }
                    }

                }
                else {
                    // Logs the error body and posts the raw HTTP status message as the error.
                    println("Error ${errorBody()}")
                    _response.postValue(NetworkResult.Error(raw().message))
                }

            }
        }
    }

    /**
     * Appends to whatever allClaimData already holds and never clears it, relying on getAllClaims
     * to have cleared it before calling here.
     */
    override fun getAllDentalClaims(featureName: String) {
        viewModelScope.launch {
            _response.postLoadingState()
            with(repository.getAllDentalClaims(featureName)) {
                if (isSuccessful) {
                    if (body() == null) {
                        _response.postErrorState("Empty data")
                    } else {
                        Constants.memberData?.members?.forEach {
                            body()?.claimsSummary?.filter { s -> s.patientInformation.memberId == it.memberId }
                                ?.forEach { y ->
                                    y.allowedAccess = it.allowedAccess
                                }
                        }
                        body()?.claimsSummary?.let { claimsSummaries ->
                            if (featureName == SOPFeatureName) {
                                Constants.allClaimData.addAll(
                                    claimsSummaries.filter { s ->
                                        s.status == "Finalized"
                                    }
                                )
                            } else {
                                Constants.allClaimData.addAll(
                                    claimsSummaries
                                )
                            }
                        }
                    }
                } else {
                    println("Error ${errorBody()}")
                    _response.postValue(NetworkResult.Error(raw().message))
                }

                // Runs whether or not the dental request succeeded, so medical claims already
                // loaded are still shown. Medical takes precedence: if the line of business
                // contains both Medical and Dental, only medical claims are paged.
                if (
                    MembersDataHelper.getLineOfBusiness().contains(
                        "Medical"
                    )
                ) {
                    Constants.allClaimData.filter {
                        it.lineOfBusiness == "Medical"
                    }.let {
                        updateList(it)
                        makePageResponse(it as MutableList<ClaimsSummary>)

                    }
                } else if (
                    MembersDataHelper.getLineOfBusiness().contains(
                        "Dental"
                    )
                ) {
                    Constants.allClaimData.filter {
                        it.lineOfBusiness == "Dental"
                    }.let {
                        updateList(it)
                        makePageResponse(it as MutableList<ClaimsSummary>)

                    }
                }
            }

        }
    }

    /**
     * Sorts newest first by filterDate and replaces filterClaimData. Callers pass a new filtered
     * list, because passing filterClaimData itself would empty it before the copy.
     */
    private fun updateList(claimsSummaries: List<ClaimsSummary>) {
        filterClaimData.clear()
        filterClaimData.addAll(claimsSummaries.sortedByDescending {
            it.filterDate()
        })

    }

    /**
     * Applies the same member, date, type and status filters as filter() but never resets to all
     * claims first, except for an "All" member choice. It rewrites filterClaimData as a side
     * effect and posts no pages, so each read can narrow the list further.
     */
    override val filteredListSize: Int
        get() {
            val claimSearch = Companion.claimSearch
            // The member step starts from allClaimData when filterClaimData is empty and otherwise
            // narrows the current list.
            if (claimSearch.memberId.isNullOrEmpty().not()) {
                if (
                    claimSearch.memberId != "All" &&
                    claimSearch.memberId != "All Members"
                ) {
                    if (filterClaimData.isEmpty()) {
                        Constants.allClaimData
                    } else {
                        filterClaimData
                    }.filter { s ->
                        s.patientInformation.memberId == claimSearch.memberId
                    }.let {
                        updateList(it)
                    }
                } else updateList(Constants.allClaimData)
            }
            // Dates are compared on filterLastDate and are inclusive at both ends. With only a
            // start or only an end, the range is open on the other side.
            if (claimSearch.start != null && claimSearch.end != null) {
                filterClaimData.filter { s ->
                    val serviceDate = s.filterLastDate()
                    serviceDate >= claimSearch.start
                            && serviceDate <= claimSearch.end
                }.let { updateList(it) }
            } else if (claimSearch.start != null) {
                filterClaimData.filter { s ->
                    val serviceDate = s.filterLastDate()
                    serviceDate >= claimSearch.start
                }.let { updateList(it) }
            } else if (claimSearch.end != null) {
                filterClaimData.filter { s ->
                    val serviceDate = s.filterLastDate()
                    serviceDate <= claimSearch.end
                }.let { updateList(it) }
            }
            // "All", like a null or empty value, applies no type filter; the same holds for status
            // below.
            if (claimSearch.type.isNullOrEmpty().not()) {
                if (claimSearch.type != "All") {
                    filterClaimData.filter { s ->
                        s.lineOfBusiness == claimSearch.type
                    }.let { updateList(it) }
                }
            }
            if (claimSearch.status.isNullOrEmpty().not()) {
                if (claimSearch.status != "All") {
                    filterClaimData.filter { s ->
                        s.status == claimSearch.status
                    }.let { updateList(it) }
                }
            }
            return filterClaimData.size
        }

    /**
     * Resets to all claims, then narrows by member, date range, type and status in that order
     * before paging. For example, memberId "All Members" keeps every claim and status "Denied"
     * then keeps only the denied ones.
     */
    override fun filter() {
        updateList(Constants.allClaimData)
        val claimSearch = Companion.claimSearch
        if (claimSearch.memberId.isNullOrEmpty().not()) {
            if (
                claimSearch.memberId != "All" &&
                claimSearch.memberId != "All Members"
            ) {
                filterClaimData.filter { s ->
                    s.patientInformation.memberId == claimSearch.memberId
                }.let {
                    updateList(it)
                }
            } else updateList(Constants.allClaimData)
        }

        if (claimSearch.start != null && claimSearch.end != null)
            filterClaimData.filter { s ->
                val serviceDate = s.filterLastDate()
                serviceDate >= claimSearch.start
                        && serviceDate <= claimSearch.end
            }
                .let { updateList(it) }
        else if (claimSearch.start != null)
            filterClaimData.filter { s ->
                s.filterLastDate() >= claimSearch.start
            }.let { updateList(it) }
        else if (claimSearch.end != null)
            filterClaimData.filter { s ->
                s.filterLastDate() <= claimSearch.end
            }
                .let { updateList(it) }

        if (claimSearch.type.isNullOrEmpty().not()) {
            if (claimSearch.type != "All") {
                filterClaimData.filter { s ->
                    s.lineOfBusiness == claimSearch.type
                }.let { updateList(it) }
            }
        }
        if (claimSearch.status.isNullOrEmpty().not()) {
            if (claimSearch.status != "All") {
                filterClaimData.filter { s ->
                    s.status == claimSearch.status
                }.let { updateList(it) }
            }
        }

        // Passes filterClaimData itself, so makePageResponse reorders the working list in place.
        makePageResponse(filterClaimData)
    }


    /**
     * Matches the claim number as a case-insensitive substring. An empty query pages allClaimData
     * directly, reordering it in place and leaving filterClaimData unchanged.
     */
    override fun filter(claimNumber: String) {
        (if (claimNumber.isEmpty()) Constants.allClaimData
        else {
            Constants.allClaimData.filter {
                it.claimNumber.contains(claimNumber, true)
            }.let { updateList(it) }
            filterClaimData
        })
            .let {
                makePageResponse(it)
            }
    }

    /**
     * Like filter(claimNumber), but the query also matches the billing provider's name,
     * case-insensitively.
     */
    override fun filterForSOP(claimNumber: String) {
        (if (claimNumber.isEmpty()) Constants.allClaimData
        else {
            Constants.allClaimData.filter {
                it.claimNumber.contains(claimNumber, true)
                        || (it.billingProvider.providerName.contains(claimNumber, true))
            }.let { updateList(it) }
            filterClaimData
        })
            .let {
                makePageResponse(it)
            }
    }

    /**
     * Matches member ids by case-insensitive prefix, so "12" matches "1234". isFilter is set to
     * true here and is not reset by this method.
     */
    override fun filterMemberID(memberId: String) {
        (if (memberId.isEmpty()) Constants.allClaimData
        else {
            isFilter = true
            Constants.allClaimData.filter {
                it.patientInformation.memberId.startsWith(memberId, true)

            }.let {
                updateList(it)
            }
            filterClaimData
        }).let { makePageResponse(it) }
    }

    /**
     * Puts medical claims first and dental claims second, each newest first. A claim whose
     * lineOfBusiness is neither is dropped from the passed list, because the list is cleared and
     * refilled only with those two groups.
     */
    override fun makePageResponse(list: MutableList<ClaimsSummary>) {
        val medicalData = list.filter { s ->
            s.lineOfBusiness == "Medical"
        }.sortedByDescending {
            it.filterDate()
        }

        val dentalData = list.filter { s ->
            s.lineOfBusiness == "Dental"
        }.sortedByDescending {
            it.filterDate()
        }
        list.clear()
        list.addAll(medicalData)
        list.addAll(dentalData)

        // Status ordering overrides the grouping, but the sort is stable, so claims with equal
        // status keep their medical-then-dental, newest-first order.
        if (list.size > 1)
            list.sortByDescending { s ->
                s.status
            }
        val successPages = mutableListOf<PaginationResponse>()
        // With 23 claims the loop adds (1,10,23) and (11,20,23), leaving remainSize 3 and end 30,
        // so the last page is (21, 3+30-10=23, 23). An empty list yields the single range (1,0,0).
        val maxSize = 10
        var remainSize = list.size
        val size = list.size
        var start = 1
        var end: Int = maxSize
        while (remainSize > maxSize) {
            successPages.add(
                PaginationResponse(
                    start,
                    end,
                    size
                )
            )
            remainSize -= maxSize
            start = end + 1
            end += maxSize
        }
        successPages.add(
            PaginationResponse(
                start,
                remainSize + end - maxSize,
                size
            )
        )
        pageData.postValue(successPages)

        // Always posts the first page after the ranges are published.
        pageClaimResponse(0, list)
    }

    /**
     * The page index is zero-based, counted in chunks of ten. An out-of-range page is caught, and
     * the whole list is posted only when it has fewer than ten claims; otherwise nothing is
     * posted.
     */
    override fun pageClaimResponse(page: Int, list: List<ClaimsSummary>) {
        try {
            if (list.isEmpty())
                _response.postValue(NetworkResult.Success(list))
            else
                _response.postValue(NetworkResult.Success(list.chunked(10)[page].toMutableList()))
        } catch (e: IndexOutOfBoundsException) {
            if (list.isEmpty() || list.size < 10)
                _response.postValue(NetworkResult.Success(list))
        }
    }

    /**
     * A null body or an empty member list is posted as an error. On success the data is kept in
     * Constants.memberData, which the claim loaders use to copy allowedAccess flags.
     */
    override fun getAllMembers(featureName: String) {
        viewModelScope.launch {
            _responseMember.postLoadingState()
            with(repository.getAllMembers(featureName)) {
                if (isSuccessful)
                    body()?.let {
                        if (it.members.isNullOrEmpty()) {
                            _responseMember.postValue(NetworkResult.Error("Empty Response"))
                        } else {
                            Constants.memberData = it
                            _responseMember.postValue(NetworkResult.Success(it))
                        }
                    } ?: run {
                        _responseMember.postValue(
                            NetworkResult.Error(
                                "Empty Response",
                                body()
                            )
                        )
                    }
                else {
                    println("Error ${errorBody()}")
                    _responseMember.postValue(NetworkResult.Error(raw().message))
                }
            }
        }
    }

    /**
     * Requests the claim named by the companion's selectedClaimId and selectedClaimType, and posts
     * only the first claim returned.
     */
    override fun getClaimDetail(featureName: String) {
        viewModelScope.launch {
            _responseClaimDetails.postLoadingState()
            with(
                repository.getClaimDetails(
                    featureName,
                    selectedClaimId,
                    selectedClaimType
                )
            ) {
                if (isSuccessful)
                    try {
                        body()?.claims?.let {
                            if (it.isEmpty().not())
                                _responseClaimDetails.postValue(NetworkResult.Success(it.first()))
                            else _responseClaimDetails.postValue(
                                NetworkResult.Error("Empty data")
                            )
                        } ?: _responseClaimDetails.postValue(NetworkResult.Error("Empty data"))
                    } catch (e: Exception) {
                        // Any exception while reading the body is reported as the same "Empty
                        // data" error as an empty result.
                        _responseClaimDetails.postErrorState(
                            "Empty data"
                        )
                    }
                else {
                    println("Error ${errorBody()}")
                    _responseClaimDetails.postValue(NetworkResult.Error(raw().message))
                }
            }
        }
    }
}
