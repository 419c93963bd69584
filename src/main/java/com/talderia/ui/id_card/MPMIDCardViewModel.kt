/*
 * Backs the ID-card screens by turning member coverage data into per-plan card details and by
 * running repository calls for cards, contacts, new-card mail requests, wallet tokens and DSNP
 * document searches. The lookup methods read shared Constants fields (MEMBER_TYPE, memberTypeData,
 * nonMemberTypeData, memberCoverageHNJH), and in this class those fields are written by
 * setMemberType, setMemberTypeForHNJH and setMemberTypeForDSNP, so a setter must run before its
 * lookups. Every network method launches in viewModelScope, posts Loading, and then posts Success
 * or Error to its own private LiveData, which the UI observes through a read-only override
 * property. Card responses are kept as state that a new observer still receives, while contact,
 * new-card, wallet and document results are posted as one-shot events. Most failures of the HNJH
 * mail request and of the DSNP calls are also reported to Dynatrace.
 */
package com.talderia.ui.id_card

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.Coverage
import com.talderia.model.CoverageHNJHResponse
import com.talderia.model.Member
import com.talderia.model.MemberData
import com.talderia.model.formatCurrentDate
import com.talderia.model.postErrorEvent
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingEvent
import com.talderia.model.postLoadingState
import com.talderia.model.reportDynatraceError
import com.talderia.model.id_card.CoverageDetail
import com.talderia.model.id_card.IDCardDetail
import com.talderia.model.id_card.IDCardType
import com.talderia.model.id_card.IDCardType.DENTAL
import com.talderia.model.id_card.IDCardType.MEDICAL
import com.talderia.model.id_card.IDCardType.PRESCRIPTIONS
import com.talderia.model.id_card.MemberIDCardResponse
import com.talderia.model.id_card.add_to_wallet.request.IDCardWalletTokenRequest
import com.talderia.model.id_card.contact_search.ContactSearchResponse
import com.talderia.model.id_card.dsnp.DSNPNewIDCardRequest
import com.talderia.model.id_card.dsnp.DocumentSearchResponse
import com.talderia.model.id_card.dsnp.SearchIDCardDocumentsRequest
import com.talderia.model.id_card.hnjh.Addresses
import com.talderia.model.id_card.hnjh.HNJHContactSearchRequest
import com.talderia.model.id_card.hnjh.HNJHMemberIDCardResponse
import com.talderia.model.id_card.hnjh.HNJHNewIDCardRequest
import com.talderia.model.id_card.hnjh.HNJHNewIDCardResponse
import com.talderia.model.id_card.hnjh.IDCardDetailHNJH
import com.talderia.model.id_card.hnjh.MemberCoverageHNJH
import com.talderia.model.id_card.member.MemberDetail
import com.talderia.model.id_card.member.MemberTypeData
import com.talderia.model.id_card.member.PlanType
import com.talderia.model.id_card.new_card_request.NewIDCardRequest
import com.talderia.model.id_card.new_card_request.NewIDCardResponse
import com.talderia.model.id_card.non_member.NonMemberTypeData
import com.talderia.model.plan_documents.SubgroupDetail
import com.talderia.repository.IMPMIDCardRepository
import com.talderia.ui.claims.OOPEnums
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.IDCardHelper
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.MembersDataHelper
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener

@HiltViewModel
class MPMIDCardViewModel @Inject constructor(
    private val repository: IMPMIDCardRepository,
    @ApplicationContext private val context: Context
) : BaseMPMFragmentViewModel(), IMPMIDCardViewModel {
    /**
     * Each private holder below is exposed read-only through a matching override property near the
     * end of the class. Card responses use MutableLiveData, which keeps the latest value for new
     * observers, and the other holders use SingleLiveEvent for one-shot results.
     */
    private val _responseMemberIDCard = MutableLiveData<NetworkResult<MemberIDCardResponse>>()
    private val _responseMemberContactSearch =
        SingleLiveEvent<NetworkResult<ContactSearchResponse>>()
    private val _responseNewIDCard =
        SingleLiveEvent<NetworkResult<NewIDCardResponse>>()

    private val _responseMemberIDCardHNJH =
        MutableLiveData<NetworkResult<HNJHMemberIDCardResponse>>()
    private val _responseMemberContactSearchHNJH =
        SingleLiveEvent<NetworkResult<List<Addresses>>>()
    private val _responseNewIDCardHNJH =
        SingleLiveEvent<NetworkResult<HNJHNewIDCardResponse>>()
    /**
     * Holds the wallet token response body as raw text, and this class never parses it.
     */
    private val _responseIDCardWalletToken = SingleLiveEvent<NetworkResult<String>>()

    /**
     * Typed Any because on success only an empty string is posted and the response body is never
     * read.
     */
    private val _responseNewIDCardRequestDSNP = SingleLiveEvent<NetworkResult<Any>>()
    /**
     * Receives the filtered, newest-first document list from searchDsnpIDCardDocumentID.
     */
    private val _responseDocumentIDForDSNPVirtualIDCard = SingleLiveEvent<NetworkResult<List<DocumentSearchResponse>>>()

    /**
     * Sends an API failure to Dynatrace, tagged with this class and the calling method name. A
     * null message sends nothing, so callers can pass their error variable unconditionally.
     */
    private fun trackAPIErrorWithDynatrace(apiError: String?, methodName: String) {
        apiError?.let {
            reportDynatraceError(
                MPMIDCardViewModel::class.java, DynatraceManager, it, methodName
            )
        }
    }

   /**
    * Builds the card detail for one person and plan type from whichever shared layout
    * setMemberType chose. With MEMBER_TYPE 1 it finds the member by full name and then the plan by
    * type; with 2 it finds the plan type first and then the member inside it. Missing strings
    * default to empty and the employee flag defaults to false. Any other MEMBER_TYPE returns null.
    */
   override fun getIDCardDetails(planType: String, memberName: String): IDCardDetail? {
        return if (Constants.MEMBER_TYPE == 1) {
            // first with a predicate throws NoSuchElementException when no member has this full
            // name, so the name must come from the list built by getMemberNameList. With duplicate
            // names, the earliest member wins.
            val memberDetail = Constants.memberTypeData?.members?.first { it.fullName == memberName }
            val planTypeData = memberDetail?.planType?.first { it.planTypeName == planType }

            IDCardDetail(
                subscriberId = Constants.memberTypeData?.subscriberId ?: "",
                subscriberFullName = Constants.memberTypeData?.subscriberFullName ?: "",
                cardId = Constants.memberTypeData?.cardId ?: "",
                memberId = memberDetail?.memberId ?: "",
                firstName = memberDetail?.firstName ?: "",
                lastName = memberDetail?.lastName ?: "",
                fullName = "${memberDetail?.firstName} ${memberDetail?.lastName}",
                relationship = memberDetail?.relationship ?: "",
                coverageId = planTypeData?.coverageId ?: "",
                subGroupName = planTypeData?.subGroupName ?: "",
                mainGroupNumber = planTypeData?.mainGroupNumber ?: "",
                subGroupNumber = planTypeData?.subGroupNumber ?: "",
                effectiveDate = planTypeData?.effectiveDate ?: "",
                terminationDate = planTypeData?.terminationDate ?: "",
                productName = planTypeData?.productName ?: "",
                horizonEmployeeIndicator = memberDetail?.horizonEmployeeIndicator ?: false
            )
        } else if (Constants.MEMBER_TYPE == 2) {
            // In the non-member layout the coverage fields live on the member entry itself rather
            // than on a plan type, so they are read from memberDetail below. Here too, first
            // throws if the plan type or the name is absent.
            val planTypeData = Constants.nonMemberTypeData?.planTypeList?.first { it.planTypeName == planType }
            val memberDetail = planTypeData?.memberDetails?.first { it.fullName == memberName }
            IDCardDetail(
                subscriberId = Constants.nonMemberTypeData?.subscriberId ?: "",
                subscriberFullName = Constants.nonMemberTypeData?.subscriberFullName ?: "",
                cardId = Constants.nonMemberTypeData?.cardId ?: "",
                memberId = memberDetail?.memberId ?: "",
                firstName = memberDetail?.firstName ?: "",
                lastName = memberDetail?.lastName ?: "",
                fullName = "${memberDetail?.firstName} ${memberDetail?.lastName}",
                relationship = memberDetail?.relationship ?: "",
                coverageId = memberDetail?.coverageId ?: "",
                subGroupName = memberDetail?.subGroupName ?: "",
                mainGroupNumber = memberDetail?.mainGroupNumber ?: "",
                subGroupNumber = memberDetail?.subGroupNumber ?: "",
                effectiveDate = memberDetail?.effectiveDate ?: "",
                terminationDate = memberDetail?.terminationDate ?: "",
                productName = memberDetail?.productName ?: "",
                horizonEmployeeIndicator = memberDetail?.horizonEmployeeIndicator ?: false
            )
        } else {
            null
        }
    }

    /**
     * Builds the coverage picker list for the logged-in member from Constants.memberData. It makes
     * one CoverageDetail per subgroup and status, merging the product IDs and lines of business of
     * the coverages that share it, so that data must be loaded before this is called.
     */
    override fun getListCoverage(response: MemberData): ArrayList<CoverageDetail> {
        val listData = ArrayList<CoverageDetail>()

        // Active and future coverages of the logged-in member; none if the lookup fails
        val coverages = try {
            // first throws when no member matches LOGIN_MEMBER_ID. The catch turns that, or any
            // failure inside the date helpers, into an empty list, and a null member list or
            // coverage list also yields an empty list.
            Constants.memberData?.members?.first { it.memberId == Constants.LOGIN_MEMBER_ID }?.coverages?.filter { coverage ->
                Helper.getActiveStatus(coverage.effectiveDate, coverage.terminationDate) ||
                        Helper.getFutureStatus(coverage.effectiveDate)
            } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

        // Split once into active and future
        val activeCoverages = coverages.filter { Helper.getActiveStatus(it.effectiveDate, it.terminationDate) }
        val futureCoverages = coverages.filter { Helper.getFutureStatus(it.effectiveDate) }

        // Helper function to group and add coverages
        val groupAndAddCoverages = { list: List<Coverage>, isActive: Boolean, isFuture: Boolean ->
            list.groupBy { coverage ->
                SubgroupDetail(
                    coverage.subgroup.subGroupName,
                    coverage.subgroup.mainGroupNumber,
                    coverage.subgroup.subGroupNumber
                )
            }.forEach { (mainSubGroupDetails, coverageList) ->

                val nonValidCoverage = coverageList.count {
                    // Counts the coverages in this subgroup that are not medical, dental or
                    // prescription. For example, a group holding a single coverage of another line
                    // of business has a count of 1, equal to its size of 1, and is dropped. A
                    // group with one such coverage plus one medical coverage is kept.
                    it.lineOfBusiness != IDCardType.MEDICAL.code &&
                    it.lineOfBusiness != IDCardType.DENTAL.code &&
                    it.lineOfBusiness != IDCardType.PRESCRIPTIONS.code
                }

                // Skip groups without any medical, dental or prescription coverage
                if (coverageList.size == nonValidCoverage) {
                    return@forEach
                }

                // Every coverage of a kept group is merged, including coverages from other lines
                // of business. getCoverageLOB later keeps only the medical, dental, prescription
                // and vision codes when building display text.
                coverageList.forEach { coverage ->
                    val singleCoverageData = CoverageDetail(
                        mainSubGroupDetails.subGroupName,
                        mainSubGroupDetails.mainGroupNumber,
                        mainSubGroupDetails.subGroupNumber,
                        coverage.lineOfBusiness,
                        coverage.productId,
                        isActive,
                        isFuture
                    )

                    // Check if CoverageDetail already exists
                    val existingCoverage = listData.find {
                        // Entries merge on the subgroup name, both group numbers and the active
                        // and future flags. The same subgroup can therefore appear twice, once as
                        // active and once as future.
                        it.subGroupName == singleCoverageData.subGroupName &&
                                it.mainGroupNumber == singleCoverageData.mainGroupNumber &&
                                it.subGroupNumber == singleCoverageData.subGroupNumber &&
                                it.isActive == singleCoverageData.isActive &&
                                it.isFutureCoverage == singleCoverageData.isFutureCoverage
                    }

                    if (existingCoverage != null) {
                        // Append data to existing CoverageDetail
                        if (!existingCoverage.productId.split(",").contains(coverage.productId)) {
                            // For example, an entry holding product "P1" that meets "P2" becomes
                            // "P1,P2". A product already in the comma-joined list is not appended
                            // again.
                            existingCoverage.productId = "${existingCoverage.productId},${coverage.productId}"
                        }
                        // A line of business not yet in the joined string is appended after a
                        // comma. For example, MEDICAL.code followed by DENTAL.code becomes
                        // MEDICAL.code,DENTAL.code.
                        if (!existingCoverage.lineOfBusiness.contains(coverage.lineOfBusiness)) {
                            existingCoverage.lineOfBusiness = "${existingCoverage.lineOfBusiness},${coverage.lineOfBusiness}"
                        }
                    } else {
                        // Add new CoverageDetail
                        listData.add(singleCoverageData)
                    }
                }
            }
        }

        // Group and add active coverages
        groupAndAddCoverages(activeCoverages, true, false)

        // Group and add future coverages
        groupAndAddCoverages(futureCoverages, false, true)

        // Active entries come before future ones because the active list is grouped and added
        // first. The result is empty when the member lookup fails or no group qualifies.
        return listData
    }


    /**
     * Decides MEMBER_TYPE for the selected coverage, then rebuilds both shared layouts that
     * getIDCardDetails reads. memberTypeData lists each member with their plan types, and
     * nonMemberTypeData lists each plan type with its members. Only the selected subgroup's
     * medical, dental and prescription coverages that are not yet terminated take part. For each
     * member and line of business, only the longest-running coverage is kept.
     */
    override fun setMemberType(response: MemberData, selectedCoverageDetail: CoverageDetail) {
        if ("hnjh".equals("braven", ignoreCase = true)){
            Constants.MEMBER_TYPE = 1
        }else{
            // Keeps the logged-in member's medical coverages whose product line or product type is
            // HMO or POS, compared without regard to case. first throws if no member has
            // LOGIN_MEMBER_ID. A null member list or coverage list skips the let and leaves
            // MEMBER_TYPE unchanged.
            response.members?.first {
                it.memberId == Constants.LOGIN_MEMBER_ID
            }?.coverages?.filter { coverage ->
                "Medical".equals(
                    coverage.lineOfBusiness,
                    ignoreCase = true
                ) &&
                        ("HMO".equals(coverage.productLineId, ignoreCase = true) || "POS".equals(
                            coverage.productLineId,
                            ignoreCase = true
                        ) ||
                                "HMO".equals(
                                    coverage.productType,
                                    ignoreCase = true
                                ) || "POS".equals(
                            coverage.productType,
                            ignoreCase = true
                        ))
            }?.let { listData ->
                Constants.MEMBER_TYPE =
                    if (listData.none { coverage ->
                            (
                                    selectedCoverageDetail.subGroupName == coverage.subgroup.subGroupName &&
                                            selectedCoverageDetail.mainGroupNumber == coverage.subgroup.mainGroupNumber &&
                                            selectedCoverageDetail.subGroupNumber == coverage.subgroup.subGroupNumber &&
                                            selectedCoverageDetail.isActive == Helper.getActiveStatus(
                                        coverage.effectiveDate,
                                        coverage.terminationDate
                                    ) &&
                                            selectedCoverageDetail.isFutureCoverage == Helper.getFutureStatus(
                                        coverage.effectiveDate
                                    )
                                    )
                        }
                    ) {
                        // MEMBER_TYPE becomes 2 when no HMO or POS medical coverage matches the
                        // selected subgroup together with its active and future flags, and 1
                        // otherwise. For example, if the selected subgroup holds only a PPO
                        // medical plan, the filtered list has no match, none returns true, and the
                        // value is 2. An empty filtered list also gives 2.
                        2
                    } else 1
            }
        }
        // These lists are collected across all members: one non-member list per line of business
        // and one member entry per member. The non-member plan types are assembled from the
        // non-empty lists afterwards.
        val nonMemberTypeMedicalList = ArrayList<com.talderia.model.id_card.non_member.MemberDetail>()
        val nonMemberTypeDentalList = ArrayList<com.talderia.model.id_card.non_member.MemberDetail>()
        val nonMemberTypePrescriptionsList = ArrayList<com.talderia.model.id_card.non_member.MemberDetail>()
        val memberTypeMemberList = ArrayList<com.talderia.model.id_card.member.MemberDetail>()
        val nonMemberTypePlanList = ArrayList<com.talderia.model.id_card.non_member.PlanType>()
        // Today is formatted and parsed back with OUTPUTPATTERN, so it compares at the same
        // precision as the termination dates parsed below. A coverage counts only if today is
        // strictly before its termination date, and a null currentDate excludes every coverage.
        val currentDate: Date? =
            Constants.OUTPUTPATTERN.parse(Constants.OUTPUTPATTERN.formatCurrentDate())

        // Every member gets a member-layout entry, even with no qualifying coverage. A member
        // appears in a non-member list only for the lines of business where a coverage qualifies.
        response.members?.forEach {
            val memberTypePlan = ArrayList<PlanType>()
            val coverageData = it.coverages.orEmpty()

            // The medical, dental and prescription filters differ only in the line-of-business
            // code. Each requires the selected subgroup's three identifiers and an unexpired
            // termination date.
            val medicalCoverage =
                coverageData.filter { coverage ->
                    coverage.lineOfBusiness == MEDICAL.code && selectedCoverageDetail.subGroupName == coverage.subgroup.subGroupName &&
                            selectedCoverageDetail.mainGroupNumber == coverage.subgroup.mainGroupNumber &&
                            selectedCoverageDetail.subGroupNumber == coverage.subgroup.subGroupNumber &&
                            currentDate?.before(
                                Constants.OUTPUTPATTERN.parse(
                                    coverage.terminationDate.displayDate()
                                )
                            ) == true
                }

            val dentalCoverage =
                coverageData.filter { coverage ->
                    coverage.lineOfBusiness == DENTAL.code && selectedCoverageDetail.subGroupName == coverage.subgroup.subGroupName &&
                            selectedCoverageDetail.mainGroupNumber == coverage.subgroup.mainGroupNumber &&
                            selectedCoverageDetail.subGroupNumber == coverage.subgroup.subGroupNumber && currentDate?.before(
                        Constants.OUTPUTPATTERN.parse(coverage.terminationDate.displayDate())
                    ) == true
                }

            val prescriptionsCoverage =
                coverageData.filter { coverage ->
                    coverage.lineOfBusiness == PRESCRIPTIONS.code &&
                            selectedCoverageDetail.subGroupName == coverage.subgroup.subGroupName &&
                            selectedCoverageDetail.mainGroupNumber == coverage.subgroup.mainGroupNumber &&
                            selectedCoverageDetail.subGroupNumber == coverage.subgroup.subGroupNumber && currentDate?.before(
                        Constants.OUTPUTPATTERN.parse(coverage.terminationDate.displayDate())
                    ) == true
                }

            // The three calls run in the fixed order medical, dental, prescriptions, which becomes
            // the order of plan types on the member entry. Only the longest-running coverage per
            // line is recorded, so two overlapping medical coverages in the subgroup yield one
            // medical plan.
            val longActiveMedicalCoverage = getLongActiveCoverage(medicalCoverage)
            addLongActivePlan(
                it,
                longActiveMedicalCoverage,
                MEDICAL,
                nonMemberTypeMedicalList,
                memberTypePlan
            )

            val longDentalMedicalCoverage = getLongActiveCoverage(dentalCoverage)
            addLongActivePlan(
                it,
                longDentalMedicalCoverage,
                DENTAL,
                nonMemberTypeDentalList,
                memberTypePlan
            )

            val longPrescriptionsMedicalCoverage = getLongActiveCoverage(prescriptionsCoverage)
            addLongActivePlan(
                it,
                longPrescriptionsMedicalCoverage,
                PRESCRIPTIONS,
                nonMemberTypePrescriptionsList,
                memberTypePlan
            )

            // Names come from getFirstNameNew and getLastNameNew, and fullName joins them with one
            // space. getIDCardDetails and getMemberPlanList later match on this exact string.
            val memberDetail = com.talderia.model.id_card.member.MemberDetail(
                memberId = it.memberId,
                firstName = it.getFirstNameNew(),
                lastName = it.getLastNameNew(),
                fullName = "${it.getFirstNameNew()} ${it.getLastNameNew()}",
                relationship = it.relationship,
                horizonEmployeeIndicator = it.horizonEmployeeIndicator,
                planType = memberTypePlan
            )
            memberTypeMemberList.add(memberDetail)
        }

        // Plan types are added in the order medical, dental, prescriptions, and only when at least
        // one member qualified. A line of business with no members therefore has no entry, and
        // looking it up by name fails.
        if(nonMemberTypeMedicalList.isNotEmpty())nonMemberTypePlanList.add(com.talderia.model.id_card.non_member.PlanType(
            MEDICAL.code, nonMemberTypeMedicalList))
        if(nonMemberTypeDentalList.isNotEmpty())nonMemberTypePlanList.add(com.talderia.model.id_card.non_member.PlanType(
            DENTAL.code, nonMemberTypeDentalList))
        if(nonMemberTypePrescriptionsList.isNotEmpty())nonMemberTypePlanList.add(com.talderia.model.id_card.non_member.PlanType(
            PRESCRIPTIONS.code, nonMemberTypePrescriptionsList))

        // Both layouts are overwritten on every call and reflect only the coverage selected in
        // that call. The subscriber name is the first and last name joined with a space.
        Constants.nonMemberTypeData = NonMemberTypeData(
            response.subscriberId,
            "${response.firstNameSubscriber} ${response.lastNameSubscriber}",
            response.cardId,
            nonMemberTypePlanList
        )
        Constants.memberTypeData = MemberTypeData(
            response.subscriberId,
            "${response.firstNameSubscriber} ${response.lastNameSubscriber}",
            response.cardId,
            memberTypeMemberList
        )
    }

    /**
     * Records one chosen coverage twice: as a non-member MemberDetail in the per-line list, and as
     * a PlanType named by type.code on the member's own plan list. A null coverage adds nothing to
     * either list, and a null productName becomes an empty string.
     */
    private fun addLongActivePlan(
        it: Member,
        longActiveCoverage: Coverage?,
        type: IDCardType,
        memberDetailList: ArrayList<com.talderia.model.id_card.non_member.MemberDetail>,
        memberTypePlan: java.util.ArrayList<PlanType>
    ) {
        if (longActiveCoverage != null) {
            memberDetailList.add(
                com.talderia.model.id_card.non_member.MemberDetail(
                    memberId = it.memberId,
                    firstName = it.getFirstNameNew(),
                    lastName = it.getLastNameNew(),
                    fullName = "${it.getFirstNameNew()} ${it.getLastNameNew()}",
                    subGroupName = longActiveCoverage.subgroup.subGroupName,
                    mainGroupNumber = longActiveCoverage.subgroup.mainGroupNumber,
                    subGroupNumber = longActiveCoverage.subgroup.subGroupNumber,
                    coverageId = longActiveCoverage.coverageId,
                    effectiveDate = longActiveCoverage.effectiveDate,
                    terminationDate = longActiveCoverage.terminationDate,
                    relationship = it.relationship,
                    productName = longActiveCoverage.productName ?: "",
                    horizonEmployeeIndicator = it.horizonEmployeeIndicator,
                )
            )
            memberTypePlan.add(
                PlanType(
                    planTypeName = type.code,
                    subGroupName = longActiveCoverage.subgroup.subGroupName,
                    mainGroupNumber = longActiveCoverage.subgroup.mainGroupNumber,
                    subGroupNumber = longActiveCoverage.subgroup.subGroupNumber,
                    coverageId = longActiveCoverage.coverageId,
                    effectiveDate = longActiveCoverage.effectiveDate,
                    terminationDate = longActiveCoverage.terminationDate,
                    productName = longActiveCoverage.productName ?: "",
                )
            )
        }
    }

    /**
     * setMemberTypeForDSNP and setMemberTypeForHNJH both store the same built value in
     * Constants.memberCoverageHNJH, which getIDCardDetailsForDSNP and getIDCardDetailsForHNJH
     * read.
     */
    override fun setMemberTypeForDSNP(response: CoverageHNJHResponse) {
        Constants.memberCoverageHNJH = buildMemberCoverageHNJH(response)
    }

    override fun setMemberTypeForHNJH(response: CoverageHNJHResponse) {
        Constants.memberCoverageHNJH = buildMemberCoverageHNJH(response)
    }

    /**
     * Builds at most one plan entry, always labelled MEDICAL.code, from
     * MembersDataHelper.getCoverageMedicaidOrDSNP(), while the member identity comes from the
     * response. Null source fields become empty strings.
     */
    private fun buildMemberCoverageHNJH(response: CoverageHNJHResponse): MemberCoverageHNJH {
        val membersData = MembersDataHelper.getCoverageMedicaidOrDSNP()
        val dataList = ArrayList<com.talderia.model.id_card.hnjh.PlanType>()

        // When the helper returns null, the plan list stays empty and both detail lookups return
        // null for every plan.
        membersData?.let {
            dataList.add(
                com.talderia.model.id_card.hnjh.PlanType(
                    planTypeName = MEDICAL.code,
                    planDescription = it.planDescription ?: "",
                    planId = it.planId ?: "",
                    coverageId = it.medicaidCoverageXId ?: "",
                    effectiveDate = it.effectiveDate ?: "",
                    terminationDate = it.terminationDate ?: "",
                    paymentCode = it.paymentCode ?: "",
                    paymentCodeDesc = it.paymentCodeDesc ?: "",
                    pscGroupingDescription = it.pscGroupingDescription ?: "",
                    hnjhBenefitId = it.hnjhBenefitId ?: "",
                    benefitDescription = it.benefitDescription ?: "",
                    alphaPrefix = it.alphaPrefix ?: ""
                )
            )
        }

        // firstName and lastName are copied from the response as they are, while fullName is built
        // from firstNameNew and lastNameNew.
        return MemberCoverageHNJH(
            memberId = response.medicaidMemberXId,
            firstName = response.firstName,
            lastName = response.lastName,
            fullName = "${response.firstNameNew} ${response.lastNameNew}",
            planType = dataList,
            hnjhMemberId = response.hnjhMemberId
        )
    }

    /**
     * Finds a coverage ID in the member layout by member ID and plan type name. first throws when
     * either is absent from a loaded layout, and an unloaded layout returns an empty string.
     */
    override fun getCoverageIdByMemberId(planType: String, memberId: String): String {
        val memberDetail =
            Constants.memberTypeData?.members?.first { it.memberId == memberId }
        val planTypeData = memberDetail?.planType?.first { it.planTypeName == planType }
        return planTypeData?.coverageId ?: ""
    }

    /**
     * Turns a comma-joined line-of-business string, as built by getListCoverage, into display text
     * in the fixed order medical, dental, prescription, vision. Codes are matched exactly after
     * splitting, so unknown codes and codes with surrounding spaces are dropped. An empty input
     * gives an empty string.
     */
    override fun getCoverageLOB(lineOfBusiness: String): String {
        val valueData = lineOfBusiness.split(",")
        val data = ArrayList<String>()
        if(valueData.contains(MEDICAL.code)) data.add(MEDICAL.code)
        if(valueData.contains(DENTAL.code)) data.add(DENTAL.code)
        // Prescription is shown with the localized label from resources, while the other lines
        // show their raw code or enum value.
        if(valueData.contains(PRESCRIPTIONS.code)) data.add(context.getString(R.string.line_of_business_prescription))
        if(valueData.contains(OOPEnums.LineOfBusiness.Vision.value)) data.add(OOPEnums.LineOfBusiness.Vision.value)
        val stringBuilder = StringBuilder()
        // Every item except the last is followed by two spaces and a bar. For example,
        // DENTAL.code,MEDICAL.code yields MEDICAL.code, then the separator, then DENTAL.code.
        for (index in data.indices) {
            val text = if (index == data.size - 1) data[index]
            else "${data[index]}  | "
            stringBuilder.append(text)
        }
        return stringBuilder.toString()
    }

    /**
     * Returns null when Constants.memberCoverageHNJH is unset or no plan has both this type name
     * and this description. The member fields come from the shared coverage.
     */
    override fun getIDCardDetailsForDSNP(planType: String, planName: String): IDCardDetailHNJH? {
        val memberData = Constants.memberCoverageHNJH
        return memberData?.planType?.firstOrNull { it.planTypeName == planType && it.planDescription == planName }?.let {planTypeData->
            val mainPlanTypeData = memberData.planType.first()
            IDCardDetailHNJH(
                memberId = memberData.memberId,
                firstName = memberData.firstName,
                lastName = memberData.lastName,
                fullName = memberData.fullName,
                planTypeName = mainPlanTypeData.planTypeName,
                planDescription = mainPlanTypeData.planDescription,
                planId = mainPlanTypeData.planId,
                coverageId = mainPlanTypeData.coverageId,
                effectiveDate = mainPlanTypeData.effectiveDate,
                terminationDate = mainPlanTypeData.terminationDate,
                paymentCode = mainPlanTypeData.paymentCode,
                paymentCodeDesc = mainPlanTypeData.paymentCodeDesc,
                pscGroupingDescription = mainPlanTypeData.pscGroupingDescription,
                hnjhBenefitId = mainPlanTypeData.hnjhBenefitId,
                benefitDescription = mainPlanTypeData.benefitDescription,
                hnjhMemberId = memberData.hnjhMemberId,
                alphaPrefix = mainPlanTypeData.alphaPrefix
            )
        }
    }

    /**
     * Runs the same lookup as the DSNP variant. Every plan field is copied from the matched plan,
     * and the member fields come from the shared coverage.
     */
    override fun getIDCardDetailsForHNJH(planType: String, planName: String): IDCardDetailHNJH? {
        val memberData = Constants.memberCoverageHNJH
        return memberData?.planType?.firstOrNull { it.planTypeName == planType && it.planDescription == planName }?.let {planTypeData->
            IDCardDetailHNJH(
                memberId = memberData.memberId,
                firstName = memberData.firstName,
                lastName = memberData.lastName,
                fullName = memberData.fullName,
                planTypeName = planTypeData.planTypeName,
                planDescription = planTypeData.planDescription,
                planId = planTypeData.planId,
                coverageId = planTypeData.coverageId,
                effectiveDate = planTypeData.effectiveDate,
                terminationDate = planTypeData.terminationDate,
                paymentCode = planTypeData.paymentCode,
                paymentCodeDesc = planTypeData.paymentCodeDesc,
                pscGroupingDescription = planTypeData.pscGroupingDescription,
                hnjhBenefitId = planTypeData.hnjhBenefitId,
                benefitDescription = planTypeData.benefitDescription,
                hnjhMemberId = memberData.hnjhMemberId,
                alphaPrefix = planTypeData.alphaPrefix
            )
        }
    }

    /**
     * The organization label for the wallet feature: a DSNP login gives "Dsnp", and any other
     * login falls through to "Medicaid".
     */
    override val idCardWalletOrganization: String
        get() {
            val organization = when {
                "hnjh".equals("commercial", ignoreCase = true) -> "Horizon"
                "hnjh".equals("braven", ignoreCase = true) -> "Braven"
                MPMPlatformConstants.isDSNPUserLoggedIn -> "Dsnp"
                else -> "Medicaid"
            }
            return organization
        }

    /**
     * Starts the token request in viewModelScope, so it is cancelled when the ViewModel is
     * cleared. The result arrives on responseIDCardWalletToken.
     */
    override fun getIDCardWalletToken(
        featureName: String,
        requestingMemberId: String,
        request: IDCardWalletTokenRequest
    ) {
        viewModelScope.launch {
            requestIDCardWalletToken(
                featureName = featureName,
                viewModel = this@MPMIDCardViewModel,
                memberId = requestingMemberId,
                idCardWalletTokenRequest = request
            )
        }
    }

    /**
     * Runs the wallet token call and posts its outcome to the wallet LiveData of the passed view
     * model, which getIDCardWalletToken passes as this.
     */
    private suspend fun requestIDCardWalletToken(
        featureName: String,
        viewModel: MPMIDCardViewModel,
        memberId: String,
        idCardWalletTokenRequest: IDCardWalletTokenRequest
    ) {
        // Set before the request is made, so it holds this member ID whether the call succeeds or
        // fails.
        MPMPlatformConstants.ID_CARD_REQUESTING_MEMBER_ID = memberId
        postLoadingEvent(viewModel._responseIDCardWalletToken)
        val response =
            viewModel.repository.getIDCardWalletToken(featureName, memberId, idCardWalletTokenRequest)
        if (response.isSuccessful) {
            if (response.body() == null) {
                postErrorEvent("", viewModel._responseIDCardWalletToken)
            } else {
                // The body is consumed as text here, and a ResponseBody can be read only once.
                val platformTokenResponse = response.body()!!.string()
                viewModel._responseIDCardWalletToken.postValue(NetworkResult.Success(platformTokenResponse))
            }
        } else {
            println("Error ${response.errorBody()}")
            // An HTTP failure posts the status message from the raw response rather than the error
            // body, which is only printed.
            viewModel._responseIDCardWalletToken.postValue(NetworkResult.Error(response.raw().message))
        }
    }

    /**
     * Returns the coverage with the longest span from effective date to termination date, both
     * read through displayDate and parsed with OUTPUTPATTERN. The first coverage is the starting
     * best, and an empty list returns null. For example, a coverage spanning 365 days beats one
     * spanning 300 days.
     */
    override fun getLongActiveCoverage(coverages: List<Coverage>): Coverage? {
        var longActiveMedicalCoverage = coverages.firstOrNull()
        try {
            longActiveMedicalCoverage?.let { firstCoverage ->
                if (coverages.isNotEmpty()) {
                    var acc = firstCoverage
                    for (coverage in coverages) {
                        // If parsing yields null the time counts as 0 milliseconds. A missing
                        // termination date therefore gives a negative span, and a missing
                        // effective date gives a very large one.
                        val coverageEndTime = Constants.OUTPUTPATTERN.parse(
                            coverage.terminationDate.displayDate()
                        )?.time ?: 0L
                        val coverageStartTime = Constants.OUTPUTPATTERN.parse(
                            coverage.effectiveDate.displayDate()
                        )?.time ?: 0L
                        val coverageTime = coverageEndTime - coverageStartTime

                        val accEndTime = Constants.OUTPUTPATTERN.parse(
                            acc.terminationDate.displayDate()
                        )?.time ?: 0L
                        val accStartTime = Constants.OUTPUTPATTERN.parse(
                            acc.effectiveDate.displayDate()
                        )?.time ?: 0L
                        val accTime = accEndTime - accStartTime

                        // The comparison is strictly greater, so on a tie the earlier coverage in
                        // the list stays chosen.
                        if (coverageTime > accTime) {
                            acc = coverage
                            longActiveMedicalCoverage = coverage
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // keep the longest coverage found before the date that failed to parse
        }
        return longActiveMedicalCoverage
    }

    /**
     * Fetches the member's contacts and posts them as a one-shot result. A body without contacts
     * is posted as an error with an empty message.
     */
    override fun getMemberContacts(
        featureName: String,
        submitDateTime: String,
        memberId: String,
    ) {
        viewModelScope.launch {
            postLoadingEvent(_responseMemberContactSearch)
            val response = repository.getMemberContacts(
                featureName,
                submitDateTime,
                memberId
            )
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    if (result.contacts != null) {
                        _responseMemberContactSearch.postValue(NetworkResult.Success(result))
                    } else {
                        postErrorEvent(error = "", liveDataEvent = _responseMemberContactSearch)
                    }
                } else {
                    postErrorEvent(error = "", liveDataEvent = _responseMemberContactSearch)
                }
            } else {
                val errorMessage = "Error ${response.errorBody()}"
                println(errorMessage)
                // HTTP failures post the status message of the raw response, as the other calls in
                // this class do.
                _responseMemberContactSearch.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * HNJH variant that publishes only the address list. A missing body, contacts object or
     * address list becomes an error.
     */
    override fun getMemberContactsForHNJH(
        featureName: String,
        submitDateTime: String,
        request: HNJHContactSearchRequest
    ) {
        viewModelScope.launch {
            postLoadingEvent(_responseMemberContactSearchHNJH)
            val response = repository.getMemberContactsForHNJH(
                featureName,
                submitDateTime,
                request
            )
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    val addressList = result.contacts?.addresses
                    if (addressList != null) {
                        _responseMemberContactSearchHNJH.postValue(NetworkResult.Success(addressList))
                    } else {
                        postErrorEvent(error = "", liveDataEvent = _responseMemberContactSearchHNJH)
                    }
                } else {
                    postErrorEvent(error = "", liveDataEvent = _responseMemberContactSearchHNJH)
                }
            } else {
                val errorMessage = "Error ${response.errorBody()}"
                println(errorMessage)
                _responseMemberContactSearchHNJH.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * Loads a member's card for one coverage. Loading and errors go through the state helpers on a
     * MutableLiveData, so the last card result stays available to a screen that subscribes again.
     */
    override fun getMemberIDCard(
        featureName: String,
        submitDateTime: String,
        memberId: String,
        coverageId: String,
    ) {
        viewModelScope.launch {
            postLoadingState(_responseMemberIDCard)
            val response = repository.getMemberIDCard(
                featureName,
                submitDateTime,
                memberId,
                coverageId
            )
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    // A body with no card counts as an error, so observers only see Success with a
                    // non-null card.
                    if (result.card != null) {
                        _responseMemberIDCard.postValue(NetworkResult.Success(result))
                    } else {
                        postErrorState(error = "", liveDataEvent = _responseMemberIDCard)
                    }
                } else {
                    postErrorState(error = "", liveDataEvent = _responseMemberIDCard)
                }
            } else {
                val errorMessage = "Error ${response.errorBody()}"
                println(errorMessage)
                _responseMemberIDCard.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * HNJH card fetch with the same handling. Its request carries no member ID or coverage ID,
     * only the feature name and the submit time.
     */
    override fun getMemberIDCardForHNJH(
        featureName: String,
        submitDateTime: String,
    ) {
        viewModelScope.launch {
            postLoadingState(_responseMemberIDCardHNJH)
            val response = repository.getMemberIDCardForHNJH(
                featureName,
                submitDateTime,
            )
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    if (result.card != null) {
                        _responseMemberIDCardHNJH.postValue(NetworkResult.Success(result))
                    } else {
                        postErrorState(error = "", liveDataEvent = _responseMemberIDCardHNJH)
                    }
                } else {
                    postErrorState(error = "", liveDataEvent = _responseMemberIDCardHNJH)
                }
            } else {
                val errorMessage = "Error ${response.errorBody()}"
                println(errorMessage)
                _responseMemberIDCardHNJH.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * Returns full names in member order with duplicates kept. These are the strings that
     * getIDCardDetails and getMemberPlanList match against.
     */
    override fun getMemberNameList(memberTypeData: MemberTypeData): ArrayList<String> {
        val memberNameList = ArrayList<String>()
        memberTypeData.members.forEach {
            memberNameList.add(it.fullName)
        }
        return memberNameList
    }

    /**
     * Returns the first member whose full name matches, or null if none does.
     */
    override fun getMemberPlanList(
        memberName: String,
        memberTypeData: MemberTypeData
    ): MemberDetail? {
        return memberTypeData.members.firstOrNull { it.fullName == memberName }
    }

    /**
     * Prefers the logged-in member's name under the plan type. Otherwise it falls back to the
     * first member listed under the first matching plan type. The fallback uses first, so it
     * throws when the plan type is absent or has no members; setMemberType only adds plan types
     * that have at least one member.
     */
    override fun getNonMemberName(
        nonMemberTypeData: NonMemberTypeData,
        planTypeName: String
    ): String {
        return nonMemberTypeData.planTypeList.filter { it.planTypeName == planTypeName }
            .flatMap { it.memberDetails.filter { it.memberId == Constants.LOGIN_MEMBER_ID } }
            .firstOrNull()?.fullName
            ?: nonMemberTypeData.planTypeList.first { it.planTypeName == planTypeName }
                .memberDetails.first().fullName
    }

    /**
     * Collects names from every plan type with this name. setMemberType adds at most one plan type
     * per name, with its members in the order they were processed.
     */
    override fun getNonMemberNameList(
        nonMemberTypeData: NonMemberTypeData,
        planTypeName: String
    ): ArrayList<String> {
        val memberNameList = ArrayList<String>()
        nonMemberTypeData.planTypeList.filter { it.planTypeName == planTypeName }.flatMap {
            it.memberDetails
        }.forEach {
            memberNameList.add(it.fullName)
        }
        return memberNameList
    }

    /**
     * Read-only views of the private holders, so observers cannot post values themselves.
     */
    override val responseMemberContactSearch: LiveData<NetworkResult<ContactSearchResponse>>
        get() = _responseMemberContactSearch

    override val responseMemberContactSearchHNJH: LiveData<NetworkResult<List<Addresses>>>
        get() = _responseMemberContactSearchHNJH

    override val responseMemberIDCard: LiveData<NetworkResult<MemberIDCardResponse>>
        get() = _responseMemberIDCard

    override val responseMemberIDCardHNJH: LiveData<NetworkResult<HNJHMemberIDCardResponse>>
        get() = _responseMemberIDCardHNJH

    override val responseNewIDCard: LiveData<NetworkResult<NewIDCardResponse>>
        get() = _responseNewIDCard

    override val responseNewIDCardHNJH: LiveData<NetworkResult<HNJHNewIDCardResponse>>
        get() = _responseNewIDCardHNJH

    override val responseIDCardWalletToken: LiveData<NetworkResult<String>>
        get() = _responseIDCardWalletToken

    override val responseNewIDCardRequestDSNP: LiveData<NetworkResult<Any>>
        get() = _responseNewIDCardRequestDSNP

    override val responseDocumentIDForDSNPVirtualIDCard: LiveData<NetworkResult<List<DocumentSearchResponse>>>
        get() = _responseDocumentIDForDSNPVirtualIDCard

    /**
     * Submits a request to mail a new ID card. Any non-null body is a success, and a null body
     * becomes an error with an empty message.
     */
    override fun idCardMailRequest(
        featureName: String,
        memberId: String,
        idCardRequest: NewIDCardRequest
    ) {

        viewModelScope.launch {
            postLoadingEvent(_responseNewIDCard)
            val response = repository.idCardMailRequest(
                featureName,
                memberId,
                request = idCardRequest
            )
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    _responseNewIDCard.postValue(NetworkResult.Success(result))
                } else {
                    postErrorEvent(error = "", liveDataEvent = _responseNewIDCard)
                }
            } else {
                val errorMessage = "Error ${response.errorBody()}"
                println(errorMessage)
                _responseNewIDCard.postValue(NetworkResult.Error(response.raw().message))
            }
        }

    }

    /**
     * Parses the body by hand: the text is tokenized, and only a top-level JSON object is
     * deserialized with Gson into HNJHNewIDCardResponse. On success the coroutine returns early,
     * so nothing is sent to Dynatrace. The other outcomes fall through to
     * trackAPIErrorWithDynatrace.
     */
    override fun idCardMailRequestForHNJH(
        featureName: String,
        request: HNJHNewIDCardRequest
    ) {
        viewModelScope.launch {
            postLoadingEvent(_responseNewIDCardHNJH)
            val response = repository.idCardMailRequestForHNJH(
                featureName,
                request
            )
            var errorMessage: String? = null
            val apiName = "idCardMailRequestForHNJH"
            if (response.isSuccessful) {
                try {
                    // A null body throws here through !!, and the catch below turns it into an
                    // error event whose exception message is reported.
                    val jsonString = response.body()!!.string()
                    val result = JSONTokener(jsonString).nextValue()
                    // For example, a body holding a JSON array or a bare string is not a
                    // JSONObject and is posted as an error with an empty message.
                    if (result is JSONObject) {
                        val itemType = object : TypeToken<HNJHNewIDCardResponse>() {}.type
                        val hnjhNewIDCardResponse =
                            Gson().fromJson<HNJHNewIDCardResponse>(result.toString(), itemType)
                        _responseNewIDCardHNJH.postValue(NetworkResult.Success(hnjhNewIDCardResponse))
                        return@launch
                    } else {
                        // errorMessage stays null on this path, so the Dynatrace call below sends
                        // nothing for it.
                        _responseNewIDCardHNJH.postValue(NetworkResult.Error(""))
                    }
                } catch (e: Exception) {
                    errorMessage = e.message
                    postErrorEvent(error = "", liveDataEvent = _responseNewIDCardHNJH)
                }
            } else {
                val errorMessageResponse = response.raw()
                _responseNewIDCardHNJH.postValue((NetworkResult.Error(errorMessageResponse.message)))
                errorMessage = errorMessageResponse.message
            }
            // Reached on parse failures and HTTP failures, where errorMessage holds the exception
            // message or the status message.
            trackAPIErrorWithDynatrace(errorMessage, apiName)
        }
    }

    /**
     * Asks for a new DSNP card for the logged-in member, flagged with whether a DSNP user is
     * logged in. Only the outcome matters: success posts an empty string, and the body is never
     * read.
     */
    override fun newIdCardRequestForDSNP(featureName: String) {
        viewModelScope.launch {
            _responseNewIDCardRequestDSNP.postValue(NetworkResult.Loading())
            val dsnpNewIDCardRequest = DSNPNewIDCardRequest(
                medicaidMemberXId = Constants.LOGIN_MEMBER_ID,
                dsnpIndicator = MPMPlatformConstants.isDSNPUserLoggedIn,
            )
            val response =
                repository.newIdCardRequestForDSNP(featureName, dsnpNewIDCardRequest)
            val apiName = "newIdCardRequestForDSNP"
            // Success needs exactly status 200, so another 2xx code such as 204 is posted as an
            // error and reported to Dynatrace.
            if (response.isSuccessful && response.raw().code == 200) {
                _responseNewIDCardRequestDSNP.postValue(NetworkResult.Success(""))
            } else {
                val errorResponse = response.raw()
                _responseNewIDCardRequestDSNP.postValue(NetworkResult.Error(errorResponse.message))
                trackAPIErrorWithDynatrace(errorResponse.message, apiName)
            }
        }
    }

    /**
     * Searches for the member's DSNP ID card documents, stamping the request with the current Zulu
     * time, and posts the usable documents newest first. The member ID comes from
     * Constants.coverageHNJHData, and the plan fields come from the passed coverage.
     */
    override fun searchDsnpIDCardDocumentID(
        featureName: String,
        coverages: IDCardDetailHNJH?
    )
    {
        viewModelScope.launch {
            _responseDocumentIDForDSNPVirtualIDCard.postValue(NetworkResult.Loading())
            // With a null coverage, planId and planEffectiveDate are sent as empty strings. A
            // missing hnjhMemberId is also sent as an empty string.
            val payload = SearchIDCardDocumentsRequest(
                documentType = "DSNPIdCard",
                dsnpIndicator = MPMPlatformConstants.isDSNPUserLoggedIn,
                hnjhMemberId = Constants.coverageHNJHData?.hnjhMemberId ?: "",
                planId = coverages?.planId ?: "",
                planEffectiveDate = coverages?.effectiveDate ?: ""
            )

            val currentZuluTime = IDCardHelper.getCurrentZuluTime()
            val response =
                repository.searchDsnpIDCardDocumentID(
                    featureName,
                    currentZuluTime,
                    payload
                )
            val apiName = "searchDsnpIDCardDocumentID"
            if (response.isSuccessful) {
                val result = response.body()
                val documentSearchResponse = result?.documentSearchResponse
                // A null body, a null list or an empty list all count as failure and post the HTTP
                // status message, even though the call itself succeeded.
                if (result != null && documentSearchResponse != null && documentSearchResponse.isNotEmpty()) {
                    try {
                        // Keep only documents that have a document ID and an issue date, newest first
                        val filteredList = documentSearchResponse
                            .filter { !it.documentId.isNullOrEmpty() && !it.documentDetail?.issueDate.isNullOrEmpty() }
                            .sortedByDescending { it.documentDetail?.issueDate }
                        // Filtering can leave an empty list, which is still posted as Success.
                        // Sorting compares the raw issue-date strings, so the order is
                        // chronological only when the date format sorts that way, as a year-first
                        // format does.
                        _responseDocumentIDForDSNPVirtualIDCard.postValue(NetworkResult.Success(filteredList))
                    } catch (ex: Exception) {
                        postErrorEvent(error = "", liveDataEvent = _responseDocumentIDForDSNPVirtualIDCard)
                        val errorMessage = ex.message
                        trackAPIErrorWithDynatrace(errorMessage, apiName)
                    }
                } else {
                    val errorResponse = response.raw()
                    _responseDocumentIDForDSNPVirtualIDCard.postValue(NetworkResult.Error(errorResponse.message))
                    trackAPIErrorWithDynatrace(errorResponse.message, apiName)
                }
            } else {
                val errorResponse = response.raw()
                _responseDocumentIDForDSNPVirtualIDCard.postValue(NetworkResult.Error(errorResponse.message))
                trackAPIErrorWithDynatrace(errorResponse.message, apiName)
            }
        }
    }


    /**
     * Address-type labels and the new-card request mode, exposed as compile-time constants.
     */
    companion object {
        const val BILLING_ADDRESS_TYPE = "Billing Address"
        const val HOME_ADDRESS_TYPE = "Home Address"
        const val TEMPORARY_ADDRESS_TYPE = "Temporary Address"
        const val NEW_CARD_API_REQUEST_MODE = "asynchronous"
    }

}
