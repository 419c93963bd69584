/*
 * Defines the view model contract for the claims screens. It exposes claim list, claim detail,
 * member and pagination results as LiveData, and it also makes the mutable backing holders public.
 * Its calls load claims, dental claims or members for an account, fetch one claim by number,
 * filter the loaded claims by member or claim number, and split a list into pages.
 */
package com.talderia.ui.claims

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.ClaimsSummary
import com.talderia.model.MemberData
import com.talderia.model.PaginationResponse

interface IMPMClaimsViewModel: IBaseMPMFragmentViewModel{
 val pageResponse: LiveData<List<PaginationResponse>>
  val responseMember : LiveData<NetworkResult<MemberData>>
  val _responseMember: MutableLiveData<NetworkResult<MemberData>>
  val responseClaimDetails : LiveData<NetworkResult<ClaimsSummary>>
  val _responseClaimDetails: MutableLiveData<NetworkResult<ClaimsSummary>>
    val responseClaims: LiveData<NetworkResult<List<ClaimsSummary>>>
    val _response: MutableLiveData<NetworkResult<List<ClaimsSummary>>>
    val pageData : MutableLiveData<List<PaginationResponse>>
    val filteredListSize : Int
    val filterClaimData: List<ClaimsSummary>
    fun getAllClaims(accountId: String)
    fun getAllMembers(accountId: String)
    fun getAllDentalClaims(accountId: String)
    fun filterMemberID(memberID: String)
    fun getClaimDetail(claimNumber: String)
    fun filter()
    fun filter(claimNumber:String)
    fun filterForSOP(claimNumber:String)
    fun makePageResponse(listData:MutableList<ClaimsSummary>)
    fun pageClaimResponse(page:Int, listData:List<ClaimsSummary>)


}
