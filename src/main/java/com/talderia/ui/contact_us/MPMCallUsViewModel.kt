/*
 * Loads the call-us contact entries for the logged-in member and publishes them as one-shot
 * NetworkResult events that a fragment observes. getCallUs first posts Loading, then works out the
 * main and subgroup numbers. For the SHBP market segment it joins the numbers from a Medical
 * coverage and from a Dental-only subgroup. Otherwise it uses the main coverage, or the hcc
 * coverage when that flag is on. getCallUsCommercialWithSubgroupDetail then calls the repository,
 * parses the JSON body and posts Success or Error to _responseCallUs, the only state this class
 * holds. isStateCallUsTemplateLayout later inspects the delivered list to choose a layout.
 */
package com.talderia.ui.contact_us

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.constant.MPMKeyStoreConstants
import com.talderia.dynatrace.DynatraceManager
import com.talderia.enums.call_us.CallUsLayoutTypeEnums
import com.talderia.model.Coverage
import com.talderia.model.Member
import com.talderia.model.contact_us.call_us.CallUsSearchResponse
import com.talderia.model.contact_us.call_us.Data
import com.talderia.model.contact_us.call_us.SubgroupDetail
import com.talderia.model.postErrorEvent
import com.talderia.model.postLoadingEvent
import com.talderia.model.reportDynatraceError
import com.talderia.repository.IMPMContactUsRepository
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.MembersDataHelper
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

@HiltViewModel
class MPMCallUsViewModel @Inject constructor(private val repository: IMPMContactUsRepository) :
    BaseMPMFragmentViewModel(), IMPMCallUsViewModel {


    /**
     * Written from coroutines with postValue, which LiveData accepts from any thread, and exposed
     * read-only through responseCallUs.
     */
    private val _responseCallUs = SingleLiveEvent<NetworkResult<List<Data>>>()

    /**
     * Always sends the fixed segment "commercial". Every path ends by posting exactly one event:
     * Success, or an Error posted directly or through postErrorEvent.
     */
    private suspend fun getCallUsCommercialWithSubgroupDetail(
        featureName: String,
        mainGroupNumbers: String,
        subGroupNumbers: String,
    ) {
        // The function's own name, passed along as the method tag of each error report.
        val methodName = ::getCallUsCommercialWithSubgroupDetail.name
        // What the token interceptor does not turn into a 999 answer (a timeout while the body is
        // read) throws here; the UI gets a blank error, as below.
        val response: Response<ResponseBody> = try {
            repository.getCallUsCommercialWithSubgroupDetail(
                featureName,
                "commercial", mainGroupNumbers, subGroupNumbers,
            )
        } catch (e: CancellationException) {
            // Cancellation from viewModelScope must propagate; otherwise the broader Exception
            // catch below would swallow it and report it as an API error.
            throw e
        } catch (e: Exception) {
            postErrorEvent("", _responseCallUs)
            trackAPIErrorWithDynatrace(e.message, methodName)
            return
        }

        // Retrofit treats codes 200 to 299 as successful; every other code goes to the
        // raw-response branch.
        if (response.isSuccessful) {
            response.body()?.apply {
                try {
                    // string() reads and closes the body, so it is consumed once here. Malformed
                    // JSON throws and lands in the catch below.
                    val csvResponse = (JsonParser.parseString(string()))
                    // A body that is valid JSON but not an object, such as an array, becomes an
                    // Error with an empty message and is not reported.
                    if (csvResponse.isJsonObject) {
                        val gsonResponse =
                            Gson().fromJson(csvResponse, CallUsSearchResponse::class.java)
                        _responseCallUs.postValue(NetworkResult.Success(gsonResponse.data))
                    } else {
                        _responseCallUs.postValue(
                            NetworkResult.Error(
                                ""
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // Both parse and read failures post a blank error and are reported, unlike the
                    // non-object case above.
                    postErrorEvent("", _responseCallUs)
                    trackAPIErrorWithDynatrace(ex.message, methodName)
                }

            } ?: postErrorEvent("", _responseCallUs)
        } else {
            // raw() is the OkHttp response; its message is the HTTP status text, which becomes
            // both the UI error text and the reported message.
            response.raw().apply {
                _responseCallUs.postValue(
                    NetworkResult.Error(
                        this.message
                    )
                )
                trackAPIErrorWithDynatrace(this.message, methodName)
            }
        }

    }

    /**
     * Internal and visible for testing so tests can check reporting directly.
     */
    @VisibleForTesting
    internal fun trackAPIErrorWithDynatrace(exceptionMessage: String?, methodName: String) {
        // A null message skips reporting entirely; only the caller's posted event signals the
        // failure.
        exceptionMessage?.also {
            reportDynatraceError(
                this::class.java,
                DynatraceManager,
                exceptionMessage,
                methodName
            )
        }
    }


    /**
     * Returns the first Dental coverage found in a subgroup whose coverages include no Medical
     * line. groupBy keeps first-appearance order, so earlier subgroups win. Example: subgroup A
     * with Medical and Dental is skipped, while subgroup B with Dental and Vision returns B's
     * Dental. Inactive coverages are used only when none are active.
     */
    private fun findDentalGroupCoverageSHBP(member: Member?): Coverage? {
        if (member == null) {
            return null
        }

        // Filter active coverages first
        var activeCoverages = member.coverages.filter { coverage ->
            Helper.getActiveStatus(coverage.effectiveDate, coverage.terminationDate)
        }

        // If no active coverages found, use all coverages
        if (activeCoverages.isEmpty()) {
            activeCoverages = member.coverages
        }

        // If we have coverages to work with
        if (activeCoverages.isNotEmpty()) {
            // Group coverages by subgroupDetail
            val groupedBySubgroupDetail = activeCoverages.groupBy { coverage ->
                SubgroupDetail(
                    mainGroupNumber = coverage.subgroup.mainGroupNumber,
                    subGroupNumber = coverage.subgroup.subGroupNumber
                )
            }

            // Check each subgroupDetail group for Dental coverage
            for ((_, coverages) in groupedBySubgroupDetail) {
                // lineOfBusiness is matched case-sensitively against "Medical" and "Dental".
                val nonMedicalCoverages = coverages.filter { it.lineOfBusiness != "Medical" }
                val dentalCoverage = nonMedicalCoverages.find { it.lineOfBusiness == "Dental" }
                // The group must contain only non-Medical coverages
                val hasOnlyNonMedicalCoverages = nonMedicalCoverages.isNotEmpty() &&
                        coverages.size == nonMedicalCoverages.size

                if (hasOnlyNonMedicalCoverages && dentalCoverage?.lineOfBusiness == "Dental") {
                    // Found a Dental coverage in a group without Medical coverage
                    return dentalCoverage
                }
            }
        }

        return null
    }
    /**
     * Picks the Medical coverage whose group numbers feed the SHBP request; a null member gives
     * null.
     */
    private fun findMedicalGroupCoverageForSHBP(member: Member?): Coverage? {

        if (member == null) {
            return null
        }

        // Filter for active coverages first
        val activeCoverages = member.coverages.filter { coverage ->
            Helper.getActiveStatus(coverage.effectiveDate, coverage.terminationDate)
        }

        // Among active Medical coverages, keeps the one with the largest daysBetweenCDAndDate
        // value. The comparison is strict, so ties keep the earlier coverage, and the first
        // Medical coverage is always a candidate. For example, coverages at 30 and 400 pick the
        // one at 400.
        return if (activeCoverages.isNotEmpty()) {
            // Pick the active Medical coverage with the most days since its effective date
            var maxDate: Int = 0
            var memberCoverage: Coverage? = null
            // If active coverages exist but none is Medical, the result is null; inactive Medical
            // coverages are not considered then.
            activeCoverages.forEach {
                if (it.lineOfBusiness == "Medical") {
                    if (memberCoverage == null || Helper.daysBetweenCDAndDate(it.effectiveDate) > maxDate) {
                        maxDate = Helper.daysBetweenCDAndDate(it.effectiveDate)
                        memberCoverage = it
                    }
                }
            }
            memberCoverage
        } else {
            // If no active coverages found, get the first Medical coverage
            if (member.coverages.isNotEmpty()) {
                try {
                    // first with a predicate throws when nothing matches, and the catch turns that
                    // into null.
                    member.coverages.first { it.lineOfBusiness == "Medical" }

                } catch (_: Exception) {
                    null
                }
            } else {
                null
            }

        }
    }

    /**
     * Runs on viewModelScope, so the request is cancelled when the ViewModel is cleared.
     */
    override fun getCallUs(featureName: String) {
        viewModelScope.launch {
            // Loading is posted before any member lookup, so the observer sees it even when no
            // member or coverage is found.
            postLoadingEvent(_responseCallUs)

            // Get the LOGIN_MEMBER from memberData

            val memberData = Constants.memberData
            var coverage: Coverage? = null
            var loginMember: Member? =
                memberData?.members?.find { it.memberId == Constants.LOGIN_MEMBER_ID }
            coverage = MembersDataHelper.mainCoverage(loginMember)


            // The segment is compared ignoring case. A null coverage or segment takes the else
            // branch.
            if (coverage?.marketSegment?.equals("SHBP", true) == true) {

                // Find Medical Group Coverage and Dental Group Coverage
                loginMember = Constants.memberData?.members?.find { it.memberId == Constants.LOGIN_MEMBER_ID }

                val medicalGroupCoverage = findMedicalGroupCoverageForSHBP(loginMember)

                loginMember = Constants.memberData?.members?.find { it.memberId == Constants.LOGIN_MEMBER_ID }

                val dentalGroupCoverage = findDentalGroupCoverageSHBP(loginMember)

                // Create comma-separated mainGroupNumber
                val mainGroupNumberList = listOf(
                    medicalGroupCoverage?.subgroup?.mainGroupNumber,
                    dentalGroupCoverage?.subgroup?.mainGroupNumber
                )
                // Nulls and empty strings are dropped before joining. Example: medical "100" and
                // dental "200" give "100,200", while a missing dental coverage gives just "100".
                val mainGroupNumber = mainGroupNumberList.filter { !it.isNullOrEmpty() }.joinToString(separator = ",")
                
                // Create comma-separated subGroupNumber
                val subGroupNumberList = listOf(
                    medicalGroupCoverage?.subgroup?.subGroupNumber,
                    dentalGroupCoverage?.subgroup?.subGroupNumber
                )
                // Filtered separately from the main numbers, with the same joining rule.
                val subGroupNumber = subGroupNumberList.filter { !it.isNullOrEmpty() }.joinToString(separator = ",")
                
                getCallUsCommercialWithSubgroupDetail(
                    featureName,
                    mainGroupNumber,
                    subGroupNumber
                )

            } else {
                var mainGroupNumber = ""
                var subGroupNumber = ""
                // Only a flag value of exactly 1 enables the hcc lookup, and the main coverage is
                // replaced only when hccCoverage is non-null.
                if (MPMKeyStoreConstants.hccEnableCallUs == 1) {
                    val loginMember =
                        Constants.memberData?.members?.find { it.memberId == Constants.LOGIN_MEMBER_ID }
                    val hccCoverage = MembersDataHelper.hccCoverage(loginMember)

                    if (hccCoverage != null) {
                        coverage = hccCoverage
                    }
                }

                // Without a coverage, empty strings are still sent, so the request always runs.
                mainGroupNumber = coverage?.subgroup?.mainGroupNumber ?: ""
                subGroupNumber = coverage?.subgroup?.subGroupNumber ?: ""

                getCallUsCommercialWithSubgroupDetail(
                    featureName,
                    mainGroupNumber,
                    subGroupNumber
                )
            }
        }

    }

    override val responseCallUs: LiveData<NetworkResult<List<Data>>> get() {
        return _responseCallUs
    }

    /**
     * Returns true when a list of at most three entries contains the SHBP medical template, or
     * when a list of any size contains the SHBP dental template; both matches ignore case.
     * Example: four entries with only the medical template give false.
     */
    override fun isStateCallUsTemplateLayout(callUsDataList: List<Data>): Boolean {
        if (callUsDataList.size <= 3) {
            val medicalCallUs =
                callUsDataList.find {
                    it.fieldCallUsTemplate.equals(
                        CallUsLayoutTypeEnums.Shbp_Medical_Call_Us.value,
                        true
                    )
                }
            if (medicalCallUs != null) {
                return true
            }
        }
        val dentalCallUs =
            callUsDataList.find {
                it.fieldCallUsTemplate.equals(
                    CallUsLayoutTypeEnums.Shbp_Dental_Call_Us.value,
                    true
                )
            }

        return dentalCallUs != null
    }

}
