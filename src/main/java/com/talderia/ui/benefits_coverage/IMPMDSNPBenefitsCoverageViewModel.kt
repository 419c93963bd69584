/*
 * Declares the DSNP benefits view model as request methods plus LiveData fields that observers
 * read. Remote results arrive wrapped in NetworkResult, while searchBenefits, searchQuery and
 * isSearchFlow expose plain values. The note below ties getSearchBenefits to searchBenefits.
 */
package com.talderia.ui.benefits_coverage

import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.benifits_search.Benefits
import com.talderia.model.benifits_search.MembersResponse
import com.talderia.model.benifits_search.SearchPcpResponse
import com.talderia.model.digital_content_list.DsnpBenefitsAndCoveragePlanDocuments
import java.util.ArrayList

interface IMPMDSNPBenefitsCoverageViewModel : IBaseMPMFragmentViewModel {
    val responseMembersGender: LiveData<NetworkResult<List<MembersResponse>>>

    fun getMembersGender(iamId: String)

    val responseBenefits: LiveData<NetworkResult<List<Benefits>>>

    fun getBenefitsSearchPlan(planId: String, groupNumber: String)

    /**
     * searchString may be null; results arrive in searchBenefits.
     */
    fun getSearchBenefits(searchString: String?)

    val searchBenefits: LiveData<List<Benefits>>

    val responseSearchPcp: LiveData<NetworkResult<SearchPcpResponse>>

    /**
     * searchValue is nullable while searchKey is not, so callers may send a key with no value.
     */
    fun searchPCPForHNJH(searchKey: String, searchValue: String?)

    val responseBenefitsAndCoveragePlanDocuments:
            LiveData<NetworkResult<ArrayList<DsnpBenefitsAndCoveragePlanDocuments>>>

    fun getDsnpBenefitsAndCoveragePlanDocuments(memberId: String)

    fun setSearchFlowFlag(isFromSearching: Boolean)

    val searchQuery: LiveData<String>

    fun saveSearchQuery(searchQuery: String)

    val isSearchFlow: LiveData<Boolean>
}
