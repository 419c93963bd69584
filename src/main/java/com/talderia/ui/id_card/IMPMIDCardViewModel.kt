/*
 * Declares the contract that ID card screens use for card data, contact search, new card mail
 * requests and wallet tokens. Methods that return a value answer the caller directly, while the
 * Unit methods take the request inputs. Most operations come as a base form plus HNJH and DSNP
 * forms that differ in their request and response model types, and the filter screen uses
 * getCoverageLOB to label each coverage.
 */
package com.talderia.ui.id_card

import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.Coverage
import com.talderia.model.CoverageHNJHResponse
import com.talderia.model.MemberData
import com.talderia.model.id_card.CoverageDetail
import com.talderia.model.id_card.IDCardDetail
import com.talderia.model.id_card.MemberIDCardResponse
import com.talderia.model.id_card.add_to_wallet.request.IDCardWalletTokenRequest
import com.talderia.model.id_card.contact_search.ContactSearchResponse
import com.talderia.model.id_card.dsnp.DocumentSearchResponse
import com.talderia.model.id_card.hnjh.Addresses
import com.talderia.model.id_card.hnjh.HNJHContactSearchRequest
import com.talderia.model.id_card.hnjh.HNJHMemberIDCardResponse
import com.talderia.model.id_card.hnjh.HNJHNewIDCardRequest
import com.talderia.model.id_card.hnjh.HNJHNewIDCardResponse
import com.talderia.model.id_card.hnjh.IDCardDetailHNJH
import com.talderia.model.id_card.member.MemberDetail
import com.talderia.model.id_card.member.MemberTypeData
import com.talderia.model.id_card.new_card_request.NewIDCardRequest
import com.talderia.model.id_card.new_card_request.NewIDCardResponse
import com.talderia.model.id_card.non_member.NonMemberTypeData

/**
 * Request methods return Unit and publish their results through the matching LiveData.
 */
interface IMPMIDCardViewModel : IBaseMPMFragmentViewModel {
    val responseMemberContactSearch: LiveData<NetworkResult<ContactSearchResponse>>

    val responseMemberIDCard: LiveData<NetworkResult<MemberIDCardResponse>>

    /**
     * The HNJH search publishes a bare list of Addresses rather than a response object like the
     * base search.
     */
    val responseMemberContactSearchHNJH: LiveData<NetworkResult<List<Addresses>>>

    val responseMemberIDCardHNJH: LiveData<NetworkResult<HNJHMemberIDCardResponse>>
    val responseNewIDCard: LiveData<NetworkResult<NewIDCardResponse>>
    val responseNewIDCardHNJH: LiveData<NetworkResult<HNJHNewIDCardResponse>>
    /**
     * The payload is typed Any, so callers get no type check on its contents.
     */
    val responseNewIDCardRequestDSNP: LiveData<NetworkResult<Any>>
    val responseDocumentIDForDSNPVirtualIDCard: LiveData<NetworkResult<List<DocumentSearchResponse>>>
    /**
     * The wallet token arrives as a plain String.
     */
    val responseIDCardWalletToken: LiveData<NetworkResult<String>>
    /**
     * Read-only here; the interface declares no way to set it.
     */
    val idCardWalletOrganization: String
    /**
     * Non-null return type, so a miss cannot be signalled with null.
     */
    fun getCoverageIdByMemberId(memberId: String, planType: String): String
    /**
     * Returns a list of names, where getNonMemberName returns a single String for the same inputs.
     */
    fun getNonMemberNameList(nonMemberTypeData: NonMemberTypeData, name: String): ArrayList<String>
    fun getNonMemberName(nonMemberTypeData: NonMemberTypeData, name: String): String
    /**
     * Nullable, so callers must handle a member with no detail.
     */
    fun getMemberPlanList(memberId: String, memberTypeData: MemberTypeData): MemberDetail?
    fun getMemberNameList(memberTypeData: MemberTypeData): ArrayList<String>
    fun getListCoverage(memberData: MemberData): ArrayList<CoverageDetail>
    fun getIDCardDetails(memberId: String, planType: String): IDCardDetail?
    fun getIDCardDetailsForDSNP(memberId: String, planType: String): IDCardDetailHNJH?
    fun getIDCardDetailsForHNJH(memberId: String, planType: String): IDCardDetailHNJH?
    fun getMemberContacts(memberId: String, planType: String, searchText: String)
    /**
     * Takes a request object where the base search takes plain searchText.
     */
    fun getMemberContactsForHNJH(memberId: String, planType: String, searchHNJHRequest: HNJHContactSearchRequest)

    fun getMemberIDCard(memberId: String, planType: String, memberName: String, planName: String)
    /**
     * Unlike the base form, takes no member or plan name.
     */
    fun getMemberIDCardForHNJH(memberId: String, planType: String)
    fun idCardMailRequest(memberId: String, planType: String, newIDCardRequest: NewIDCardRequest)
    /**
     * The HNJH form takes no planType.
     */
    fun idCardMailRequestForHNJH(memberId: String, newIDCardRequest: HNJHNewIDCardRequest)
    fun newIdCardRequestForDSNP(memberId: String)
    fun setMemberType(memberData: MemberData, coverageDetail: CoverageDetail)
    fun setMemberTypeForHNJH(coverageHNJHResponse: CoverageHNJHResponse)
    fun setMemberTypeForDSNP(coverageHNJHResponse: CoverageHNJHResponse)
    /**
     * FilterCoverageIDCardFragment passes a coverage's lineOfBusiness here and shows the result in
     * parentheses in its label.
     */
    fun getCoverageLOB(LOB: String): String
    fun getIDCardWalletToken(
        memberId: String,
        planType: String,
        idCardWalletTokenRequest: IDCardWalletTokenRequest
    )

    /**
     * Accepts a null detail, such as a null result from getIDCardDetailsForDSNP.
     */
    fun searchDsnpIDCardDocumentID(memberId: String, idCardDetail: IDCardDetailHNJH?)
    fun getLongActiveCoverage(coverages: List<Coverage>): Coverage?
}
