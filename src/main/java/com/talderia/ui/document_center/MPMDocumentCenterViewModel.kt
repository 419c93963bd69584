/*
 * Backs the document center screens. At construction it builds the home menu entries and the
 * policy tabs once, and on request it loads forms, policies, quarterly summaries and tax forms
 * through the repository. Each load method launches a coroutine in viewModelScope, posts a loading
 * state, calls one repository method and posts a NetworkResult to its own MutableLiveData. The
 * view observes that result through the read-only LiveData beside it. Forms and policies arrive as
 * raw bodies that are tokenized with org.json and then mapped with Gson, while quarterly summaries
 * and tax forms arrive already typed. The forms and tax loads, and getMemberTypeName, first look
 * up the logged-in member in Constants.memberData and its main coverage.
 */
package com.talderia.ui.document_center

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.application.MPMApplication
import com.talderia.base.BaseMPMFragment
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.isContextFeatureVisible
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.ui.document_center.forms.FormsResponse
import com.talderia.ui.document_center.policies.BodyResponseUpdate
import com.talderia.ui.document_center.policies.PoliciesResponseUpdate
import com.talderia.ui.document_center.policies.pages.AsamCriteriaFragment
import com.talderia.ui.document_center.policies.pages.HorizonMedicalPoliciesFragment
import com.talderia.ui.document_center.policies.pages.McgCareGuidlinesFragment
import com.talderia.ui.document_center.policies.pages.SurgicalImplantableDeviceManagementFragment
import com.talderia.ui.document_center.quarterly_summaries.QuarterlySummariesResponse
import com.talderia.ui.document_center.tax_documents.TaxFormResponse
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.MembersDataHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Hilt builds this class and injects the repository; the init block runs at construction, so
 * MPMApplication.appContext must already be set by then.
 */
@HiltViewModel
class MPMDocumentCenterViewModel @Inject constructor(
    private val repository: IMPMDocumentCenterRepository,
) : BaseMPMFragmentViewModel(), IMPMDocumentCenterViewModel {
    /**
     * Home menu entries as pairs of label text and navigation destination id; a slot holds null
     * when its feature is hidden.
     */
    private val _commercialDocumentCenterHomeList =
        MutableLiveData<List<Pair<String, Int>?>>()

    private val _bravenDocumentCenterHomeList =
        MutableLiveData<List<Pair<String, Int>?>>()
    /**
     * shellList is the same MutableLiveData instance as _bravenDocumentCenterHomeList, not a copy,
     * so the list assigned to that field in init is what shellList observers receive.
     */
    override val shellList: MutableLiveData<List<Pair<String, Int>?>> = _bravenDocumentCenterHomeList
    /**
     * The read-only responseFormResponse getter returns this same instance, so every post here
     * reaches its observers.
     */
    override val _responseFormResponse = MutableLiveData<NetworkResult<FormsResponse>>()
    override val responseFormResponse: LiveData<NetworkResult<FormsResponse>> get() = _responseFormResponse

    /**
     * Policy tabs: each pair holds a tab title from string resources and a fragment instance that
     * is built once in init and kept for the lifetime of this ViewModel.
     */
    override val policiesList =
        MutableLiveData<List<Pair<String, BaseMPMFragment<out ViewDataBinding, IMPMDocumentCenterViewModel, MPMDocumentCenterViewModel>>>>()

    override val _responsePoliciesResponse = MutableLiveData<NetworkResult<PoliciesResponseUpdate>>()
    override val responsePoliciesResponse: LiveData<NetworkResult<PoliciesResponseUpdate>> get() = _responsePoliciesResponse

    /**
     * Holds the policies content parsed from the JSON string inside the first data item's body.
     */
    override val _responseBodyPoliciesResponseUpdate = MutableLiveData<BodyResponseUpdate>()
    override val responseBodyPoliciesResponseUpdate: LiveData<BodyResponseUpdate> get() = _responseBodyPoliciesResponseUpdate
    override val _responseTaxForm = MutableLiveData<NetworkResult<TaxFormResponse>>()
    override val responseTaxForm: LiveData<NetworkResult<TaxFormResponse>> get() = _responseTaxForm

    override val taxFormTimeStamp = MutableLiveData(0L)

    /**
     * Each call launches a new coroutine, so overlapping calls run concurrently and whichever
     * posts last sets the final value.
     */
    override fun getDocumentCenterFormData() {
        viewModelScope.launch {

            // When no member has LOGIN_MEMBER_ID, or memberData or its members list is null, null
            // is passed to mainCoverage.
            val memberData = Constants.memberData?.members?.firstOrNull {
                it.memberId == Constants.LOGIN_MEMBER_ID
            }
            // With no main coverage the coroutine ends here before any state is posted, so
            // observers keep their previous value; the coverage is only checked, not sent with the
            // request.
            MembersDataHelper.mainCoverage(memberData) ?: return@launch

            // postValue hands the value to the main thread later; if Success is posted before that
            // dispatch, observers may only ever see Success and never Loading.
            _responseFormResponse.postValue(NetworkResult.Loading())
            // isSuccessful is true for HTTP codes 200 to 299; the call runs in viewModelScope, so
            // it is cancelled when the ViewModel is cleared.
            val response = repository.getDocumentCenterFormData()
            if (response.isSuccessful) {
                val json = response.body()
                if (json != null) {
                    try {
                        // string() reads the whole body and can be consumed only once; an I/O
                        // failure here lands in the catch below.
                        val jsonString = json.string()
                        val jsonTokener = JSONTokener(jsonString)
                        // nextValue returns the first JSON value: an object, array, string,
                        // number, boolean or JSONObject.NULL. Only an object goes on to mapping;
                        // for example, a top-level array goes to the else branch and posts
                        // Error("").
                        val responseObject = jsonTokener.nextValue()
                        when (responseObject) {
                            is JSONObject -> {
                                // The object is turned back into text so Gson can map it; a field
                                // type that does not fit FormsResponse throws and is caught below.
                                val apiResponse: FormsResponse = Gson().fromJson(
                                    responseObject.toString(),
                                    object : TypeToken<FormsResponse>() {}.type
                                )

                                _responseFormResponse.postValue(
                                    NetworkResult.Success(
                                        apiResponse
                                    )
                                )
                            }

                            else -> {
                                _responseFormResponse.postValue(
                                    NetworkResult.Error("")
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Failures in reading, tokenizing or mapping all end here with an empty
                        // message, so observers cannot tell these cases apart.
                        e.printStackTrace()
                        _responseFormResponse.postValue(
                            NetworkResult.Error("")
                        )
                    }
                } else {
                    // A success status with no body, such as a 204, posts an error with an empty
                    // message.
                    _responseFormResponse.postValue(
                        NetworkResult.Error("")
                    )
                }
            } else {
                // For a non-2xx status the message is the HTTP reason phrase of the raw response,
                // which can be empty, for example over HTTP/2.
                _responseFormResponse.postValue(
                    NetworkResult.Error(response.raw().message)
                )
            }
        }
    }

    /**
     * Unlike the forms load, no member or coverage lookup precedes this request.
     */
    override fun getDocumentCenterPoliciesData() {

        viewModelScope.launch {

            _responsePoliciesResponse.postLoadingState()
            val response = repository.getDocumentCenterPoliciesData()
            if (response.isSuccessful) {
                val json = response.body()
                if (json != null) {
                    try {
                        val jsonString = json.string()
                        val jsonTokener = JSONTokener(jsonString)
                        val responseObject = jsonTokener.nextValue()
                        when (responseObject) {

                            is JSONObject -> {
                                // If data is empty, reading its first item below throws and the
                                // catch posts Error(""), so no body value is posted.
                                val apiResponse: PoliciesResponseUpdate = Gson().fromJson(
                                    responseObject.toString(),
                                    object : TypeToken<PoliciesResponseUpdate>() {}.type
                                )

                                // The first item's body holds the policies content as a JSON string
                                val apiResponseBody: BodyResponseUpdate = Gson().fromJson(
                                    apiResponse.data[0].body,
                                    BodyResponseUpdate::class.java
                                )
                                // The body is posted before the Success, and both posts run on the
                                // main thread in that order, so the body value is already set when
                                // the Success arrives.
                                _responseBodyPoliciesResponseUpdate.postValue(
                                    apiResponseBody
                                )

                                // The Success carries a newly built default
                                // PoliciesResponseUpdate, not the parsed one; the parsed content
                                // reaches observers through responseBodyPoliciesResponseUpdate.
                                _responsePoliciesResponse.postValue(
                                    NetworkResult.Success(
                                        PoliciesResponseUpdate()
                                    )
                                )
                            }

                            else -> {
                                _responsePoliciesResponse.postValue(
                                    NetworkResult.Error("")
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        _responsePoliciesResponse.postValue(
                            NetworkResult.Error("")
                        )
                    }
                } else {
                    _responsePoliciesResponse.postValue(
                        NetworkResult.Error("")
                    )
                }
            } else {
                _responsePoliciesResponse.postValue(
                    NetworkResult.Error(response.raw().message)
                )
            }
        }
    }

    /**
     * Each home-list slot is decided once here from VisibilityManager, so visibility changes after
     * construction are not reflected. A hidden feature leaves null in its slot instead of removing
     * it, so the commercial list always has four slots and the other list three, and consumers
     * must skip nulls.
     */
    init {


        // Assigned with .value, which sets synchronously, so an observer attaching later reads
        // these lists at once; the tabs appear in this fixed order of four.
        policiesList.value = arrayListOf(
            Pair(
                MPMApplication.appContext.getString(R.string.policies_item_1),
                HorizonMedicalPoliciesFragment()
            ),
            Pair(
                MPMApplication.appContext.getString(R.string.policies_item_2),
                SurgicalImplantableDeviceManagementFragment()
            ),
            Pair(
                MPMApplication.appContext.getString(R.string.policies_item_3),
                McgCareGuidlinesFragment()
            ),
            Pair(
                MPMApplication.appContext.getString(R.string.policies_item_4),
                AsamCriteriaFragment()
            )


        )

        // Commercial Document Center Home List
        _commercialDocumentCenterHomeList.value = arrayListOf(
            if (VisibilityManager.isContextFeatureVisible(
                    MPMApplication.appContext,
                    R.string.planDocumentSBC
                ) || VisibilityManager.isContextFeatureVisible(
                    MPMApplication.appContext,
                    R.string.planDocumentBenefitBooklets
                )
            )
                Pair(
                    MPMApplication.appContext.getString(R.string.plan_document_label),
                    R.id.navigation_plan_documents
                )
            else null,

            if (VisibilityManager.isContextFeatureVisible(
                    MPMApplication.appContext,
                    R.string.documentCenterTaxDocumentFeatureId
                )
            )
                Pair(
                    MPMApplication.appContext.getString(R.string.tax_document_label),
                    R.id.navigation_tax_documents
                )
            else null,

            if (VisibilityManager.isContextFeatureVisible(
                    MPMApplication.appContext,
                    R.string.documentCenterFormsFeatureId
                )
            )
                Pair(
                    MPMApplication.appContext.getString(R.string.forms_label),
                    R.id.navigation_forms
                )
            else null,

            if (VisibilityManager.isContextFeatureVisible(
                    MPMApplication.appContext,
                    R.string.documentCenterPoliciesFeatureId
                )
            )
                Pair(
                    MPMApplication.appContext.getString(R.string.policies_label),
                    R.id.navigation_policies
                )
            else null
        )

        // For example, if only the forms feature is visible, the list is [null, (forms label,
        // navigation_forms), null]; this is the list exposed as shellList.
        _bravenDocumentCenterHomeList.value =
            arrayListOf(
                if (VisibilityManager.isContextFeatureVisible(
                        MPMApplication.appContext,
                        R.string.documentCenterQuarterlySummaries
                    )
                )
                    Pair(
                        MPMApplication.appContext.getString(R.string.quarterly_summaries_label),
                        R.id.navigation_quarterly_summaries
                    )
                else null,

                if (VisibilityManager.isContextFeatureVisible(
                        MPMApplication.appContext,
                        R.string.documentCenterFormsFeatureId
                    )
                )
                    Pair(
                        MPMApplication.appContext.getString(R.string.forms_label),
                        R.id.navigation_forms
                    )
                else null,

                if (VisibilityManager.isContextFeatureVisible(
                        MPMApplication.appContext,
                        R.string.documentCenterPoliciesFeatureId
                    )
                )
                    Pair(
                        MPMApplication.appContext.getString(R.string.policies_label),
                        R.id.navigation_policies
                    )
                else null
            )
    }

    override val _responseQuarterlySummery =
        MutableLiveData<NetworkResult<QuarterlySummariesResponse>>()
    override val responseQuarterlySummery: LiveData<NetworkResult<QuarterlySummariesResponse>> get() = _responseQuarterlySummery

    /**
     * The repository returns the typed body directly, so no JSON parsing happens here; a 2xx
     * response with no body posts the error state with an empty message.
     */
    override fun getDocumentCenterQuarterlySummariesData() {
        viewModelScope.launch {
            _responseQuarterlySummery.postLoadingState()

            val response = repository.getDocumentCenterQuarterlySummariesData()

            if (response.isSuccessful) {
                val apiResponse = response.body()
                if (apiResponse != null) {
                    _responseQuarterlySummery.postValue(NetworkResult.Success(apiResponse))
                } else {
                    _responseQuarterlySummery.postErrorState("")
                }
            } else {
                _responseQuarterlySummery.postValue(
                    NetworkResult.Error(response.raw().message)
                )
            }
        }
    }


    override fun taxForm() {

        viewModelScope.launch {
            _responseTaxForm.postLoadingState()
            val memberData = Constants.memberData?.members?.firstOrNull {
                it.memberId == Constants.LOGIN_MEMBER_ID
            }
            // Without a main coverage this posts the shared error state and returns.
            val coverage = MembersDataHelper.mainCoverage(memberData) ?: run {
                _responseTaxForm.postErrorState("")
                return@launch
            }
            _responseTaxForm.postValue(NetworkResult.Loading())


            // The request is keyed by the main coverage's coverageId, so the tax forms follow the
            // logged-in member's main coverage.
            val response = repository.taxForms(coverage.coverageId)
            if (response.isSuccessful) {
                val responseBody = response.body()

                if (responseBody != null) {
                    _responseTaxForm.postValue(
                        NetworkResult.Success(
                            responseBody
                        )
                    )
                } else {
                    _responseTaxForm.postErrorState("")
                }
            } else {
                _responseTaxForm.postValue(
                    NetworkResult.Error(response.raw().message)
                )
            }
        }


    }

    /**
     * Returns "" when no coverage is found, when its display group name is null or empty, or when
     * no keyword matches.
     */
    override fun getMemberTypeName(): String {
        var memberType = ""
        val coverage = try {
            // first throws NoSuchElementException when no member has LOGIN_MEMBER_ID, and the
            // catch turns that into a null coverage; a null memberData or members list yields null
            // through the safe call without throwing.
            val memberData = Constants.memberData?.members?.first {
                it.memberId == Constants.LOGIN_MEMBER_ID
            }
            MembersDataHelper.mainCoverage(memberData)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Maps the coverage's display group name to a member type label
        coverage?.displayGroupName?.takeIf { it.isNotEmpty() }?.let {
            // Checks run top to bottom and the first match wins; for example, a name containing
            // both the first and third keywords yields the first label. Matching is a
            // case-insensitive substring test, so lower-case or embedded keywords still match.
            when {
                it.contains("ORGANON", ignoreCase = true) -> memberType="Organon"
                it.contains("SANOFI", ignoreCase = true) -> memberType="Sanofi"
                it.contains("MERCK", ignoreCase = true) -> memberType="Merck"
                // The hyphenated keyword must appear in full, but the label set is only the part
                // before the hyphen.
                it.contains("PFIZER-CARELON", ignoreCase = true) -> memberType="Pfizer"
            }
        }
       return memberType
    }

    companion object {
        const val URL_SLUG = "doc-policies"
        const val DOCUMENT_TYPE = "MedicareEOB"
        const val RECIPIENT_ROLE = "Member"
    }

}
