/*
 * Declares the contract for the view-PCP screen's view model: request functions paired with
 * LiveData streams that wrap each result in NetworkResult. Callers observe the read-only streams,
 * while the underscored MutableLiveData members expose the same kinds of results in writable form.
 */
package com.talderia.ui.benefits_coverage.change_pcp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.benifits_search.MembersResponse
import com.talderia.model.benifits_search.SearchPcpResponse
import com.talderia.model.digital_content_list.PCPChangeReasonData
import com.talderia.model.view_pcp.PCPModel

interface IMPMViewPCPViewModel : IBaseMPMFragmentViewModel {

  val responsePCP: MutableLiveData<NetworkResult<List<PCPModel.Pcp>>>

  fun getChangePCPReasonData(reasonType:String)
  fun getMembersGender(memberId: String)
  fun getPCP(memberId: String, locationId:String, zipCode:String)


  val _responsePCP : MutableLiveData<NetworkResult<List<PCPModel.Pcp>>>
  val responseMembersGender : LiveData<NetworkResult<List<MembersResponse>>>
  val _responseGender : MutableLiveData<NetworkResult<List<MembersResponse>>>

  val responseChangePCPReasonData: LiveData<NetworkResult<ArrayList<PCPChangeReasonData>>>

  val responseSearchPcp: LiveData<NetworkResult<SearchPcpResponse>>
  val _responseSearchPcp: MutableLiveData<NetworkResult<SearchPcpResponse>>

  /**
   * Unlike getPCP, zipCode here is nullable and no location is passed.
   */
  fun searchPCPForHNJH(memberId: String, zipCode:String?,)
}
