/*
 * Backs the plan documents screen by turning the logged-in member's stored coverages into a list
 * of GroupDetail entries, formatting line-of-business and language values, and running
 * plan-document network calls. getGroupDetailList reads Constants.memberData and
 * Constants.LOGIN_MEMBER_ID, so those must be filled before it is called or it returns an empty
 * list. Each network method launches in viewModelScope, posts a loading state, awaits its
 * repository, and then posts Success or Error to its own MutableLiveData. Screens observe the
 * read-only LiveData getters, so results reach them through postValue. The SBC search alone splits
 * its results between a current and a future stream, chosen by the request's isFutureSbc flag.
 */
package com.talderia.ui.benefits_coverage.plan_documents

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.id_card.contact_search.ContactSearchResponse
import com.talderia.model.plan_documents.GroupDetail
import com.talderia.model.plan_documents.SubgroupDetail
import com.talderia.model.plan_documents.SubscriberContactsPlanDocumentResponse
import com.talderia.model.plan_documents.sbc_mail_request.request.SbcMemberMailRequestRequest
import com.talderia.model.plan_documents.sbc_mail_request.response.SbcMemberMailRequestResponse
import com.talderia.model.plan_documents.search_document.request.SearchDocumentsRequest
import com.talderia.model.plan_documents.search_document.response.SearchDocumentsResponse
import com.talderia.model.plan_documents.service_request.request.ServiceRequestRequest
import com.talderia.model.plan_documents.service_request.response.ServiceRequestResponse
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.repository.IMPMIDCardRepository
import com.talderia.repository.IMPMPlanDocumentsRepository
import com.talderia.R
import com.talderia.ui.claims.OOPEnums
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.MembersDataHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects the plan documents repository, the ID card repository (used only for the member
 * contact search) and the application context, which is read only for the localized prescription
 * label in getCoverageLOB.
 */
@HiltViewModel
class MPMPlanDocumentViewModel @Inject constructor(
    private val repository: IMPMPlanDocumentsRepository,
    private val repositoryIDCard: IMPMIDCardRepository,
    @ApplicationContext private val context: Context,
) : BaseMPMFragmentViewModel(), IMPMPlanDocumentViewModel {

    /**
     * Each result is kept as a mutable backing field plus a read-only LiveData getter over the
     * same object; the methods below write only to the mutable field, and observers should use the
     * getter.
     */
    override val _responseSearchPlanDocumentsSBC = MutableLiveData<NetworkResult<SearchDocumentsResponse>>()
    override val responseSearchPlanDocumentsSBC: LiveData<NetworkResult<SearchDocumentsResponse>>
        get() = _responseSearchPlanDocumentsSBC

    /**
     * Future-dated SBC results have their own stream, so a current and a future search run
     * together never overwrite each other's state.
     */
    override val _responseSearchPlanDocumentsFutureSBC = MutableLiveData<NetworkResult<SearchDocumentsResponse>>()
    override val responseSearchPlanDocumentsFutureSBC: LiveData<NetworkResult<SearchDocumentsResponse>>
        get() = _responseSearchPlanDocumentsFutureSBC

    /**
     * Benefit booklet searches call the same repository search as SBC searches but post here, so
     * the two result sets stay apart.
     */
    override val _responseSearchPlanDocumentsBooklets = MutableLiveData<NetworkResult<SearchDocumentsResponse>>()
    override val responseSearchPlanDocumentsBooklets: LiveData<NetworkResult<SearchDocumentsResponse>>
        get() = _responseSearchPlanDocumentsBooklets

    override val _responseServiceRequestResponsePlanDocument = MutableLiveData<NetworkResult<ServiceRequestResponse>>()
    override val responseServiceRequestResponsePlanDocument: LiveData<NetworkResult<ServiceRequestResponse>>
        get() = _responseServiceRequestResponsePlanDocument

    override val _responseSbcMemberMailRequestPlanDocument = MutableLiveData<NetworkResult<SbcMemberMailRequestResponse>>()
    override val responseSbcMemberMailRequestPlanDocument: LiveData<NetworkResult<SbcMemberMailRequestResponse>>
        get() = _responseSbcMemberMailRequestPlanDocument

    override val _responseContactsPlanDocument =
        MutableLiveData<NetworkResult<SubscriberContactsPlanDocumentResponse>>()
    override val responseContactsPlanDocument: LiveData<NetworkResult<SubscriberContactsPlanDocumentResponse>>
        get() = _responseContactsPlanDocument

    override val _responseMemberContactSearch = MutableLiveData<NetworkResult<ContactSearchResponse>>()
    override val responseMemberContactSearch: LiveData<NetworkResult<ContactSearchResponse>>
        get() = _responseMemberContactSearch

    /**
     * Starts as false; nothing in this class changes it, so whoever observes or toggles the filter
     * owns its value.
     */
    override var isVisibleFilter: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Builds one GroupDetail per subgroup and active/future pair, joining that subgroup's product
     * ids and lines of business with commas. With isSeparated true, active entries come first and
     * future entries follow, and subgroups that are dental/vision-only, pharmacy-only, Medigap or
     * Medicare are dropped. Self-insured subgroups are also dropped there unless the employee
     * check returns true. With isSeparated false, only active coverages are used, every
     * self-insured subgroup is dropped, and dental/vision-only and pharmacy-only subgroups stay.
     */
    override fun getGroupDetailList(isSeparated: Boolean): ArrayList<GroupDetail> {
        val list = arrayListOf<GroupDetail>()
        // Keeps coverages that are either active or future. first throws NoSuchElementException
        // when no member matches the login id, and the catch turns that into an empty list. A null
        // memberData or members list instead yields null, which the two maps below turn into empty
        // maps.
        val allCoverages = try {
            Constants.memberData?.members?.first { member -> member.memberId == Constants.LOGIN_MEMBER_ID }?.coverages
                ?.filter { item ->

                    return@filter Helper.getActiveStatus(
                        item.effectiveDate, item.terminationDate
                    ) || Helper.getFutureStatus(item.effectiveDate)
                }
        } catch (_: Exception) {
            emptyList()
        }

        // Active coverages are grouped by a SubgroupDetail key built from subgroup name, main
        // group number and subgroup number. groupBy keeps keys in first-seen order and never makes
        // an empty group, which is why entry.value[0] below cannot go out of range.
        val coverages = allCoverages?.filter {
            Helper.getActiveStatus(
                it.effectiveDate, it.terminationDate
            )
        }?.groupBy { item ->
            SubgroupDetail(
                item.subgroup.subGroupName,
                item.subgroup.mainGroupNumber,
                item.subgroup.subGroupNumber
            )
        } ?: emptyMap()

        // Future coverages are grouped with the same key, but into a separate map, so a subgroup
        // with both kinds of coverage gives one entry for each.
        val futureCoverages = allCoverages?.filter {
            Helper.getFutureStatus(
                it.effectiveDate
            )
        }?.groupBy { item ->
            SubgroupDetail(
                item.subgroup.subGroupName,
                item.subgroup.mainGroupNumber,
                item.subgroup.subGroupNumber
            )
        } ?: emptyMap()

        if (isSeparated) {
            if (coverages.isNotEmpty()) {
                for (entry in coverages) {
                    // Skip subgroups that carry only dental/vision or only pharmacy coverage
                    if (entry.value.filter { item -> item.lineOfBusiness == OOPEnums.LineOfBusiness.Dental.value || item.lineOfBusiness == OOPEnums.LineOfBusiness.Vision.value }.size == entry.value.size) continue
                    // A subgroup whose coverages are all pharmacy is skipped here. A subgroup that
                    // mixes pharmacy with medical passes through.
                    if (entry.value.filter { item -> item.lineOfBusiness == OOPEnums.LineOfBusiness.PharmacyPrescriptionRx.value }.size == entry.value.size) continue
                    // The Medical coverage, or the first coverage if there is none, stands for the
                    // whole subgroup. For example, in a subgroup listed as Dental then Medical,
                    // the Medical coverage's id, market segment and package code are stamped on
                    // every entry built below.
                    val coverage =
                        entry.value.find { item -> item.lineOfBusiness == OOPEnums.LineOfBusiness.Medical.value } ?: entry.value[0]
                    // Self-insured funding excludes the subgroup unless isHorizonEmployee returns
                    // exactly true, so a null result excludes it as well.
                    if (coverage.fundingType == PlanDocumentEnums.CoverageFundingType.SelfInsured.value && MembersDataHelper.isHorizonEmployee() != true) continue
                    // The check uses only the representative coverage's indicators, so one Medigap
                    // or Medicare flag there drops the whole subgroup.
                    if (coverage.medigapIndicator || coverage.medicareIndicator) continue

                    val coverageId = coverage.coverageId

                    val marketSegmentCode = coverage.marketSegmentCode

                    val marketSegment = coverage.marketSegment

                    // A null package code becomes an empty string, which
                    // getPackageCodeForSelectedSubgroup treats as no code.
                    val packageCode = coverage.subgroup.packageCode ?: ""

                    // Each coverage in the subgroup builds a candidate entry. Only the first one
                    // is added to the list, and later ones only extend its joined productId and
                    // lineOfBusiness strings.
                    for (item in entry.value) {
                        val groupDetail = GroupDetail(
                            coverageId = coverageId,
                            subGroupName = entry.key.subGroupName,
                            mainGroupNumber = entry.key.mainGroupNumber,
                            subGroupNumber = entry.key.subGroupNumber,
                            lineOfBusiness = item.lineOfBusiness,
                            productId = item.productId,
                            isActive = true,
                            isFutureCoverage = false,
                            marketSegmentCode = marketSegmentCode,
                            marketSegment = marketSegment,
                            packageCode = packageCode
                        )

                        // An entry matches on subgroup identity plus both flags, so an active
                        // entry and a future entry of the same subgroup are never merged.
                        val selectedGroup = list.find { x ->
                            x.subGroupName == groupDetail.subGroupName && x.mainGroupNumber == groupDetail.mainGroupNumber && x.subGroupNumber == groupDetail.subGroupNumber && x.isActive == groupDetail.isActive && x.isFutureCoverage == groupDetail.isFutureCoverage
                        }

                        if (selectedGroup != null) {
                            val detail = list.find { x ->
                                x.subGroupName == selectedGroup.subGroupName && x.mainGroupNumber == selectedGroup.mainGroupNumber && x.subGroupNumber == selectedGroup.subGroupNumber && x.isActive == selectedGroup.isActive && x.isFutureCoverage == selectedGroup.isFutureCoverage
                            }
                            detail?.let {
                                // The first coverage of a subgroup adds the entry, and later ones
                                // append to it. For example, productId "P1" then "P2" gives
                                // "P1,P2". A product id is appended only when the joined list does
                                // not already hold it, and a line of business only when the joined
                                // string does not already contain it, so repeats are not added twice.
                                if (!it.productId.split(",").contains(item.productId)) it.productId =
                                    "${it.productId},${item.productId}"
                                if (!it.lineOfBusiness.contains(item.lineOfBusiness)) it.lineOfBusiness =
                                    "${it.lineOfBusiness},${item.lineOfBusiness}"
                            }
                        } else {
                            // No entry exists yet for this subgroup and flag pair, so the
                            // candidate is added with its single product id and line of business.
                            list.add(groupDetail)
                        }
                    }
                }
            }

            // The future pass applies the same filters and merging as the active pass. Its entries
            // are flagged isActive false and isFutureCoverage true, and they are appended after
            // all active entries.
            if (futureCoverages.isNotEmpty()) {
                for (entry in futureCoverages) {
                    if (entry.value.filter { item -> item.lineOfBusiness == OOPEnums.LineOfBusiness.Dental.value || item.lineOfBusiness == OOPEnums.LineOfBusiness.Vision.value }.size == entry.value.size) continue
                    if (entry.value.filter { item -> item.lineOfBusiness == OOPEnums.LineOfBusiness.PharmacyPrescriptionRx.value }.size == entry.value.size) continue
                    val coverage =
                        entry.value.find { item -> item.lineOfBusiness == OOPEnums.LineOfBusiness.Medical.value } ?: entry.value[0]
                    // The self-insured rule here is the same as in the active pass: excluded
                    // unless the employee check returns true.
                    if (coverage.fundingType == PlanDocumentEnums.CoverageFundingType.SelfInsured.value && MembersDataHelper.isHorizonEmployee() != true) continue
                    if (coverage.medigapIndicator || coverage.medicareIndicator) continue

                    val coverageId = coverage.coverageId

                    val marketSegmentCode = coverage.marketSegmentCode

                    val marketSegment = coverage.marketSegment

                    val packageCode = coverage.subgroup.packageCode ?: ""

                    for (item in entry.value) {
                        // Future entries carry isActive false, so the lookup below can only merge
                        // them with other future entries of the same subgroup.
                        val groupDetail = GroupDetail(
                            coverageId = coverageId,
                            subGroupName = entry.key.subGroupName,
                            mainGroupNumber = entry.key.mainGroupNumber,
                            subGroupNumber = entry.key.subGroupNumber,
                            lineOfBusiness = item.lineOfBusiness,
                            productId = item.productId,
                            isActive = false,
                            isFutureCoverage = true,
                            marketSegmentCode = marketSegmentCode,
                            marketSegment = marketSegment,
                            packageCode = packageCode
                        )

                            val selectedGroup = list.find { x ->
                                x.subGroupName == groupDetail.subGroupName && x.mainGroupNumber == groupDetail.mainGroupNumber && x.subGroupNumber == groupDetail.subGroupNumber && x.isActive == groupDetail.isActive && x.isFutureCoverage == groupDetail.isFutureCoverage
                            }

                            if (selectedGroup != null) {
                                val detail = list.find { x ->
                                    x.subGroupName == selectedGroup.subGroupName && x.mainGroupNumber == selectedGroup.mainGroupNumber && x.subGroupNumber == selectedGroup.subGroupNumber && x.isActive == selectedGroup.isActive && x.isFutureCoverage == selectedGroup.isFutureCoverage
                                }
                                detail?.let {
                                    if (!it.productId.split(",").contains(item.productId)) it.productId =
                                        "${it.productId},${item.productId}"
                                    if (!it.lineOfBusiness.contains(item.lineOfBusiness)) it.lineOfBusiness =
                                        "${it.lineOfBusiness},${item.lineOfBusiness}"
                                }
                            } else {
                                list.add(groupDetail)
                            }
                        }
                    }
                }
            }
        else {
            // The non-separated path reads only active coverages and has no dental/vision-only or
            // pharmacy-only skip, so such subgroups appear in its result.
            if (coverages.isNotEmpty()) {
                for (entry in coverages) {
                    val coverage =
                        entry.value.find { item -> item.lineOfBusiness == OOPEnums.LineOfBusiness.Medical.value } ?: entry.value[0]
                    // There is no employee exception on this path: every subgroup whose
                    // representative coverage is self-insured is skipped.
                    if (coverage.fundingType == PlanDocumentEnums.CoverageFundingType.SelfInsured.value) continue
                    if (coverage.medigapIndicator || coverage.medicareIndicator) continue

                    val coverageId = coverage.coverageId
                    val marketSegmentCode = coverage.marketSegmentCode

                    val marketSegment = coverage.marketSegment

                    val packageCode = coverage.subgroup.packageCode ?: ""

                    for (item in entry.value) {
                        val groupDetail = GroupDetail(
                            coverageId = coverageId,
                            subGroupName = entry.key.subGroupName,
                            mainGroupNumber = entry.key.mainGroupNumber,
                            subGroupNumber = entry.key.subGroupNumber,
                            lineOfBusiness = item.lineOfBusiness,
                            productId = item.productId,
                            isActive = true,
                            isFutureCoverage = false,
                            marketSegmentCode = marketSegmentCode,
                            marketSegment = marketSegment,
                            packageCode = packageCode
                        )

                            val selectedGroup = list.find { x ->
                                x.subGroupName == groupDetail.subGroupName && x.mainGroupNumber == groupDetail.mainGroupNumber && x.subGroupNumber == groupDetail.subGroupNumber && x.isActive == groupDetail.isActive && x.isFutureCoverage == groupDetail.isFutureCoverage
                            }

                            if (selectedGroup != null) {
                                val detail = list.find { x ->
                                    x.subGroupName == selectedGroup.subGroupName && x.mainGroupNumber == selectedGroup.mainGroupNumber && x.subGroupNumber == selectedGroup.subGroupNumber && x.isActive == selectedGroup.isActive && x.isFutureCoverage == selectedGroup.isFutureCoverage
                                }
                                detail?.let {
                                    if (!it.productId.split(",").contains(item.productId)) it.productId =
                                        "${it.productId},${item.productId}"
                                    if (!it.lineOfBusiness.contains(item.lineOfBusiness)) it.lineOfBusiness =
                                        "${it.lineOfBusiness},${item.lineOfBusiness}"
                                }
                            } else {
                                list.add(groupDetail)
                            }
                    }
                }
            }
        }
        // The list is empty when member data is missing, when no member matches, or when every
        // subgroup was filtered out.
        return list
    }

    /**
     * Turns a comma-joined line-of-business string into a display label in a fixed order: Medical,
     * Dental, prescription, Vision. Input order does not matter and repeats collapse. Tokens that
     * match none of the four are dropped, so an empty or unrecognized input returns an empty
     * string.
     */
    override fun getCoverageLOB(lineOfBusiness: String): String {
        // Tokens are compared exactly, so a token with a leading space, such as " Dental", would
        // not match. The strings built by getGroupDetailList have no spaces after their commas.
        val splitLob = lineOfBusiness.split(",")
        val stringList = arrayListOf<String>()
        if (splitLob.contains(OOPEnums.LineOfBusiness.Medical.value)) {
            stringList.add(OOPEnums.LineOfBusiness.Medical.value)
        }
        if (splitLob.contains(OOPEnums.LineOfBusiness.Dental.value)) {
            stringList.add(OOPEnums.LineOfBusiness.Dental.value)
        }
        if (splitLob.contains(OOPEnums.LineOfBusiness.PharmacyPrescriptionRx.value)) {
            // Pharmacy is shown with a localized string resource instead of its enum value.
            stringList.add(context.getString(R.string.line_of_business_prescription))
        }
        if (splitLob.contains(OOPEnums.LineOfBusiness.Vision.value)) {
            stringList.add(OOPEnums.LineOfBusiness.Vision.value)
        }
        // Items are joined by two spaces, a pipe and a space, with nothing after the last one. For
        // example, "Vision,Medical,PharmacyPrescriptionRx"-style input holding Vision and Medical
        // gives "Medical  | Vision".
        return buildString {
            for (i in stringList.indices) {
                if (i == stringList.size - 1) {
                    append(stringList[i])
                } else {
                    append(stringList[i] + "  | ")
                }
            }
        }
    }

    /**
     * Maps a language display name to its document language code. The match is exact and
     * case-sensitive, so "spanish" or any unlisted name falls back to the English code.
     */
    override fun getLanguageCode(language: String): String {
        return when (language) {
            "Navajo" -> PlanDocumentEnums.LanguageCode.Navajo.value
            "Chinese" -> PlanDocumentEnums.LanguageCode.Chinese.value
            "Spanish" -> PlanDocumentEnums.LanguageCode.Spanish.value
            "English" -> PlanDocumentEnums.LanguageCode.English.value
            "Tagalog" -> PlanDocumentEnums.LanguageCode.Tagalog.value
            else -> PlanDocumentEnums.LanguageCode.English.value
        }
    }

    /**
     * Fetches the member's contacts through the ID card repository and publishes them on
     * responseMemberContactSearch.
     */
    override fun getMemberContacts(
        featureName: String, submitDateTime: String, memberId: String
    ) {
        viewModelScope.launch {
            postLoadingState(_responseMemberContactSearch)
            val result = repositoryIDCard.getMemberContacts(featureName, submitDateTime, memberId)
            // An HTTP success alone is not enough: the body and its contacts must both be non-null
            // before Success is posted.
            if (result.isSuccessful) {
                val data = result.body()
                if (data?.contacts != null) {
                    _responseMemberContactSearch.postValue(NetworkResult.Success(data))
                } else {

                    // A missing body or missing contacts list sends an empty message to
                    // postErrorState.
                    postErrorState("", _responseMemberContactSearch)
                }
            } else {
                println("Error ${result.errorBody()}")
                // For a failed HTTP response, the error carries the raw response's status message.
                // The error body is only printed to standard output.
                _responseMemberContactSearch.postValue(
                    NetworkResult.Error(
                        result.raw().message
                    )
                )
            }
        }
    }


    /**
     * Returns the group's package code only when the market segment starts with "National",
     * ignoring case, and the code is not empty. For example, segment "national accounts" with code
     * "PK1" gives "PK1", while segment "Local" or an empty code gives "".
     */
    override fun getPackageCodeForSelectedSubgroup(groupDetail: GroupDetail): String {
        //only fill in this value for national employer groups (plus has something in the code.]
        if(groupDetail.marketSegment .startsWith("National",true)&& groupDetail.packageCode.isNotEmpty()){
            return  groupDetail.packageCode

        }

        return  ""

    }

    /**
     * Loads the subscriber's plan document contacts. A success needs a non-null body, and a
     * failure posts the HTTP status message.
     */
    override fun getSubscriberContactsPlanDocument(featureName: String) {
        viewModelScope.launch {
            postLoadingState(_responseContactsPlanDocument)
            val result = repository.getSubscriberContactsPlanDocument(
                featureName
            )
            if (result.isSuccessful) {
                val data = result.body()
                if (data != null) {
                    _responseContactsPlanDocument.postValue(NetworkResult.Success(data))
                } else {
                   postErrorState("", _responseContactsPlanDocument)
                }
            } else {
                println("Error ${result.errorBody()}")
                _responseContactsPlanDocument.postValue(
                    NetworkResult.Error(
                        result.raw().message
                    )
                )
            }
        }
    }

    /**
     * Submits a request to mail an SBC to the member and publishes the reply on its own stream,
     * using the same loading, success and error sequence as the other calls.
     */
    override fun sbcMemberMailRequestPlanDocument(
        featureName: String, request: SbcMemberMailRequestRequest
    ) {
        viewModelScope.launch {
            postLoadingState(_responseSbcMemberMailRequestPlanDocument)
            val result = repository.sbcMemberMailRequestPlanDocument(
                featureName, request
            )
            if (result.isSuccessful) {
                val data = result.body()
                if (data != null) {
                    _responseSbcMemberMailRequestPlanDocument.postValue(NetworkResult.Success(data))
                } else {
                   postErrorState("", _responseSbcMemberMailRequestPlanDocument)
                }
            } else {
                println("Error ${result.errorBody()}")
                _responseSbcMemberMailRequestPlanDocument.postValue(
                    NetworkResult.Error(
                        result.raw().message
                    )
                )
            }
        }
    }

    /**
     * Runs the shared document search for benefit booklets. Every state is posted to the booklets
     * stream, whatever the request contains.
     */
    override fun searchPlanDocumentsForBenefitBooklets(
        featureName: String, request: SearchDocumentsRequest
    ) {
        viewModelScope.launch {
            postLoadingState(_responseSearchPlanDocumentsBooklets)
            val result = repository.searchPlanDocuments(
                featureName, request
            )
            if (result.isSuccessful) {
                val data = result.body()
                if (data != null) {
                    _responseSearchPlanDocumentsBooklets.postValue(NetworkResult.Success(data))
                } else {
                    postErrorState("", _responseSearchPlanDocumentsBooklets)
                }
            } else {
                println("Error ${result.errorBody()}")
                _responseSearchPlanDocumentsBooklets.postValue(
                    NetworkResult.Error(
                        result.raw().message
                    )
                )
            }
        }
    }

    /**
     * Runs the shared document search for SBCs and sends every state to the future stream when
     * request.isFutureSbc is true, or to the current stream otherwise. The flag must be non-null:
     * each !! throws NullPointerException inside the coroutine when it is null.
     */
    override fun searchPlanDocumentsForSBC(featureName: String, request: SearchDocumentsRequest) {
        // Loading is posted straight to the chosen stream instead of through postLoadingState,
        // because the target stream depends on the request.
        viewModelScope.launch {
            (if (request.isFutureSbc!!) _responseSearchPlanDocumentsFutureSBC else _responseSearchPlanDocumentsSBC).postValue(
                NetworkResult.Loading()
            )
            val result = repository.searchPlanDocuments(
                featureName, request
            )
            if (result.isSuccessful) {
                val data = result.body()
                if (data != null) {
                    // The flag is read again at each posting point, so loading, success and error
                    // for one request all go to the same stream.
                    if (request.isFutureSbc!!) _responseSearchPlanDocumentsFutureSBC.postValue(
                        NetworkResult.Success(
                            data
                        )
                    )
                    else _responseSearchPlanDocumentsSBC.postValue(NetworkResult.Success(data))
                } else {
                    // An empty body posts an Error with an empty message directly to the chosen
                    // stream instead of calling postErrorState.
                    if (request.isFutureSbc!!) _responseSearchPlanDocumentsFutureSBC.postValue(
                        NetworkResult.Error(
                            ""
                        )
                    )
                    else _responseSearchPlanDocumentsSBC.postValue(NetworkResult.Error(""))
                }
            } else {
                println("Error ${result.errorBody()}")
                // An HTTP failure posts the raw status message to whichever stream the flag
                // selects.
                if (request.isFutureSbc!!) _responseSearchPlanDocumentsFutureSBC.postValue(
                    NetworkResult.Error(
                        result.raw().message
                    )
                )
                else _responseSearchPlanDocumentsSBC.postValue(
                    NetworkResult.Error(
                        result.raw().message
                    )
                )
            }
        }
    }

    /**
     * Sends a plan document service request and publishes the reply. A non-null body becomes
     * Success; an empty body or HTTP failure becomes Error.
     */
    override fun serviceRequestPlanDocument(featureName: String, request: ServiceRequestRequest) {
        viewModelScope.launch {
            postLoadingState(_responseServiceRequestResponsePlanDocument)
            val result = repository.serviceRequestPlanDocument(
                featureName, request
            )
            if (result.isSuccessful) {
                val data = result.body()
                if (data != null) {
                    _responseServiceRequestResponsePlanDocument.postValue(NetworkResult.Success(data))
                } else {
                   postErrorState("", _responseServiceRequestResponsePlanDocument)
                }
            } else {
                println("Error ${result.errorBody()}")
                _responseServiceRequestResponsePlanDocument.postValue(
                    NetworkResult.Error(
                        result.raw().message
                    )
                )
            }
        }
    }

}
