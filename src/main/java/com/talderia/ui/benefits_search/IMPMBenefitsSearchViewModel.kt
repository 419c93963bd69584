/*
 * Sets out how the benefits search screens talk to their view model. Request functions start loads
 * for a member ID, and the results arrive as NetworkResult values on three LiveData streams that
 * callers observe. Two functions return data directly: the line-of-business map and a plan list
 * for one line of business.
 */
package com.talderia.ui.benefits_search

import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.benifits_search.Benefits
import com.talderia.model.benifits_search.MembersResponse
import com.talderia.model.benifits_search.SearchPcpResponse
import com.talderia.utils.LineOfBusinessKeys
import java.util.HashMap

interface IMPMBenefitsSearchViewModel:IBaseMPMFragmentViewModel {
    fun searchPCPForHNJH(memberId:String)
    val responseSearchPcp: LiveData<NetworkResult<SearchPcpResponse>>
    val responseMembersGender: LiveData<NetworkResult<List<MembersResponse>>>
    val responseBenefitsPlan: LiveData<NetworkResult<List<Benefits>>>
    fun getBenefitsSearchPlan(lineOfBusiness:String,memberId:String)
    fun getListOfBusiness():HashMap<LineOfBusinessKeys,String>
    fun getBenefitsPlanByLineOfBusiness(lob:String):List<Benefits>
    fun getMembersGender(memberId:String)
}
