package com.talderia.ui.home

import com.talderia.base.BaseMPMFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentHomeBinding
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.languageUtils.LocaleUrlHelper
import com.talderia.model.HomeMenuItems
import com.talderia.model.banner.Banner
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.model.id_card.contact_search.Addresses
import com.talderia.model.id_card.contact_search.ContactSearchResponse
import com.talderia.model.id_card.hnjh.HNJHContactSearchRequest
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.FindCareAndCostUtil
import com.talderia.utils.HCCHelper
import com.talderia.utils.Helper
import com.talderia.utils.IDCardHelper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.MembersDataHelper
import com.talderia.utils.dialog.showTelemedicineVersionDialog
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper
import com.talderia.utils.redirectToWebView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LocaleHelper
import java.util.Locale

/**
 * Hilt-injected home fragment whose view model is obtained with activityViewModels, so the
 * responses it observes live in the hosting activity's ViewModelStore and outlast this fragment's
 * view.
 */
@AndroidEntryPoint
class HomeFragment :
    BaseMPMFragment<FragmentHomeBinding, IMPMHomeViewModel, MPMHomeViewModel>() {

    /**
     * Typed as the interface but created as MPMHomeViewModel and shared with the activity. Every
     * observer below uses viewLifecycleOwner, so observers added for an earlier view are dropped
     * when that view is destroyed.
     */
    override val viewModel: IMPMHomeViewModel by activityViewModels<MPMHomeViewModel>()
    /**
     * Reassigned to a fresh adapter in onMPMFragmentViewCreated before it is attached.
     * observeMember later calls notifyDataSetChanged on this field, so it must point at the
     * adapter that is currently attached.
     */
    private var mSAdapter = HomeMenuItemAdapter()
    /**
     * Banners now shown in the pager. renderBanner appends only entries not already contained
     * (equals-based), HNJHCoverageBanners appends coverage banners, and the banner click handlers
     * remove or retitle the renewal banner. Some paths replace the field with a filtered copy, and
     * the adapter is resubmitted after each such change.
     */
    private var displayBanner = arrayListOf<Banner>()
    /**
     * A single adapter instance for the fragment. renderBanner reassigns its click lambdas and
     * reattaches it to the pager on every banner response.
     */
    private val pagerAdapter =
        BannerSlideAdapter()
    /**
     * Type codes passed alongside the get-care and member-services lists to
     * prepareListItemsByVisibility.
     */
    private var getCareType = 1001
    private var memberServicetype = 1002
    /**
     * Per-client get-care lists. They are rebuilt every time the view is created, so filtering
     * them in place never carries removals over from an earlier view.
     */
    private var getCareListForCommmercial= arrayListOf<HomeMenuItems>()
    private var getCareListForBraven= arrayListOf<HomeMenuItems>()
    private var getCareListForHNJH= arrayListOf<HomeMenuItems>()
    private var getCareListForDSNP= arrayListOf<HomeMenuItems>()

    /**
     * Per-client member-services lists. For non-self members, observeMember removes items from the
     * commercial list after the member response arrives.
     */
    private var memberServicesListForCommercial = arrayListOf<HomeMenuItems>()
    private var memberServicesListForBraven = arrayListOf<HomeMenuItems>()
    private var memberServicesListForHNJH = arrayListOf<HomeMenuItems>()
    private var memberServicesListForDSNP= arrayListOf<HomeMenuItems>()

    /**
     * Comma-separated feature ids for the wellness tile. A tile stays when any one of its ids is
     * visible. An empty id string makes prepareListItemsByVisibility keep the item without
     * checking it.
     */
    private var wellnessItemsFeatureIds =""
    /**
     * Comma-separated feature ids for the resources-and-support tiles in the HNJH and DSNP
     * member-services lists.
     */
    private var resourceSupportItemsFeatureIds =""
    /**
     * Feature id for the smart-card tile. It is empty unless the local feature list is enabled,
     * and an empty id keeps the tile in the list.
     */
    private var bravenSmartCardFeatureId =""

    override fun getViewBinding(): FragmentHomeBinding =
        FragmentHomeBinding.inflate(layoutInflater)

    /**
     * Builds every client's lists before choosing one to show. The order of steps matters: the
     * three id fields are set first because the items built below copy their current values.
     * LoadingDialog is shown before the observers are attached, so their Success or Error branches
     * can close it. updateMemberNameLogo runs once here so the toolbar is filled before the member
     * response arrives.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        // wellnessItemsFeatureIds by client
        if("hnjh".equals("hnjh", true)) {
            // The two literals compared above are equal, so this branch is the one that runs. DSNP
            // members get three wellness ids and other members get a different three. For example,
            // with only the meal-delivery id visible, a DSNP member still sees the wellness tile.
            wellnessItemsFeatureIds = if (MPMPlatformConstants.isDSNPUserLoggedIn)
            {
                getString(R.string.myHealthManagerFeatureId) +
                        "," +
                        getString(R.string.silverAndFitFeatureId)  +
                        "," +
                        getString(R.string.postDischargeMealDeliveryFeatureId)
            }
            else {
                getString(R.string.myHealthManagerFeatureId) +
                        "," +
                        getString(R.string.momGemsFeatureId) +
                        "," +
                        getString(R.string.diseaseManagementFeatureId)
            }

            // DSNP members also get the community-service id. Other members get only the food-bank
            // id, so their resources tile depends on that one id alone.
            resourceSupportItemsFeatureIds = if (MPMPlatformConstants.isDSNPUserLoggedIn)
            {
                getString(R.string.communityFoodBankFeatureId) +
                        "," +
                        getString(R.string.findCommunityServiceFeatureId)
            }
            else{
                getString(R.string.communityFoodBankFeatureId)
            }
        }
        else if("hnjh".equals("commercial",true)){
            // In this branch, state members and other members get different five- and eight-id
            // wellness strings. The order of the ids does not matter, because visibility is
            // checked for each id until one is visible.
            wellnessItemsFeatureIds =
                if (MembersDataHelper.isStateMember()){
                    getString(R.string.njWellAndRetireeWellnessFeatureId) +
                            "," +
                            getString(R.string.healthResourcesFeatureId) +
                            "," +
                            getString(R.string.preciousAdditionFeatureId) +
                            "," +
                            getString(R.string.maternityCoachingFeatureId) +
                            "," +
                            getString(R.string.livongoFeatureId)
                }
                else {
                    getString(R.string.myHealthManagerFeatureId) +
                            "," +
                            getString(R.string.savingAndBalanceLivingFeatureId) +
                            "," +
                            getString(R.string.preciousAdditionFeatureId) +
                            "," +
                            getString(R.string.maternityCoachingFeatureId) +
                            "," +
                            getString(R.string.livongoFeatureId)+
                            "," +
                            getString(R.string.winfertilityFeatureId) +
                            "," +
                            getString(R.string.secondMdFeatureId)+
                            "," +
                            getString(R.string.soleraFeatureId)
                }
        }

        // With the local feature list enabled, the smart-card tile uses the sample id. The
        // wellness ids are replaced by the sample id only when the client literal comparison
        // fails. With the flag off, the smart-card id is reset to empty.
        if(VisibilityManager.localFeatureListEnabled) {
            bravenSmartCardFeatureId = getString(R.string.sampleFeatureId)
            if (!"hnjh".equals("hnjh",true)) {
                wellnessItemsFeatureIds = getString(R.string.sampleFeatureId)
            }
        }
        else{
            bravenSmartCardFeatureId=""
        }

        // these are static list

        val findCareAndCostFeatureId = getString(R.string.findCostFeature) +
                "," +
                getString(R.string.dhfFeatureId) +
                "," +
                getString(R.string.doctorHospitalFinderFeatureId)+
                "," +
                getString(R.string.customizedDhf)

        // The subtitle from FindCareAndCostUtil is used as this tile's title, and so as its click
        // key. openPage reacts to it only if it equals the find_care_cost, find_care or find_cost
        // string.
        val findCareSubTitle = FindCareAndCostUtil.getFindCareTitle(requireActivity())

        // HomeMenuItems takes the comma-separated feature ids, the title (which is also the
        // openPage key), the description and the icon resource. The same order is used for every
        // item below.
        val findCareItem = HomeMenuItems(findCareAndCostFeatureId,
            findCareSubTitle,
            getString(R.string.home_item_find_care_description),
            R.drawable.ic_finder)



        // The telemedicine tile shares its title with the non-DSNP telemedicine branch in
        // openPage. That branch picks a destination from the DSNP flag and the
        // TelemedicineConstant state.
        val telemedicineFeatureId = getString(R.string.telemedicineFeatureId)
        val telemedicineItem = HomeMenuItems(telemedicineFeatureId,
            getString(R.string.home_item_telemedicine_title),
            getString(R.string.home_item_telemedicine_description),
            R.drawable.ic_telemedicine)


        // The behavioral-health tile is kept if any of the three ids is visible. The HNJH and DSNP
        // variants further down check only the first id.
        val behaviouralHealthFeatureId = getString(R.string.behavioralHealthFeatureId)+","+
                getString(R.string.credibleMindFeatureId) +","+
                getString(R.string.ableToSHBPFeatureId)

        val behaviouralHealthItem = HomeMenuItems(behaviouralHealthFeatureId,
            getString(R.string.home_item_behavioral_health_title),
            getString(R.string.home_item_behavioral_health_description),
            R.drawable.ic_behavioral_health)

        // Built after the id fields are set, so this item carries the client-specific wellness ids
        // computed at the top of the method.
        val wellnessItem = HomeMenuItems(wellnessItemsFeatureIds,
            getString(R.string.home_item_wellness_title),
            getString(R.string.home_item_wellness_description),
            R.drawable.ic_wellness)

        // The prescriptions tile is kept if any of the five ids is visible. The DSNP variant uses
        // a different set of three ids.
        val prescriptionFeatureId = getString(R.string.prescriptionsFeatureId) +
                "," +
                getString(R.string.homeDeliveryFeatureId) +
                "," +
                getString(R.string.m3pFeatureId) +
                "," +
                getString(R.string.RxSavingsFeatureId) +
                "," +
                getString(R.string.customizedPrescriptionsFeatureId)

        val prescriptionsItem = HomeMenuItems(prescriptionFeatureId,
            getString(R.string.home_item_prescriptions_title),
            getString(R.string.home_item_prescriptions_description),
            R.drawable.ic_prescriptions)

        // List order is display order, because the chosen list is submitted to the adapter as it
        // stands after filtering.
        getCareListForCommmercial= arrayListOf(
            findCareItem,
            telemedicineItem,
            behaviouralHealthItem,
            wellnessItem,
            prescriptionsItem
        )


        // for braven
        val findCareFeatureIdBraven = getString(R.string.dhfFeatureId) +
                "," +
                getString(R.string.doctorHospitalFinderFeatureId) +
                "," +
                getString(R.string.customizedDhf)

        // Unlike the commercial tile, this one leaves out the find-cost id and uses the fixed
        // find_care title instead of the util-provided subtitle.
        val findCareBraven = HomeMenuItems(findCareFeatureIdBraven,
            getString(R.string.find_care),
            getString(R.string.home_item_find_care_description),
            R.drawable.ic_finder)


        val behaviouralHealthBravenFeatureId = getString(R.string.behavioralHealthFeatureId)+","+
                getString(R.string.credibleMindFeatureId)+","+
                getString(R.string.ableToSHBPFeatureId)

        val behaviouralHealthBravenItem = HomeMenuItems(behaviouralHealthBravenFeatureId,
            getString(R.string.home_item_behavioral_health_title),
            getString(R.string.home_item_behavioral_health_description),
            R.drawable.ic_behavioral_health)

        val wellnessBravenItem = HomeMenuItems(wellnessItemsFeatureIds,
            getString(R.string.home_item_wellness_title),
            getString(R.string.home_item_wellness_description),
            R.drawable.ic_wellness)

        val bravenPrescId = getString(R.string.prescriptionsFeatureId) +
                "," +
                getString(R.string.homeDeliveryFeatureId) +
                "," +
                getString(R.string.m3pFeatureId) +
                "," +
                getString(R.string.RxSavingsFeatureId) +
                "," +
                getString(R.string.customizedPrescriptionsFeatureId)

        val bravenPrescItem = HomeMenuItems(bravenPrescId,
            getString(R.string.home_item_prescriptions_title),
            getString(R.string.home_item_prescriptions_description),
            R.drawable.ic_prescriptions)

        // Four get-care items for the braven list, with no telemedicine tile.
        getCareListForBraven = arrayListOf(findCareBraven,
            behaviouralHealthBravenItem,
            wellnessBravenItem,
            bravenPrescItem)

        // for HNJH
        val findCareFeatureIdHnjh = getString(R.string.dhfFeatureId)+
                "," +
                getString(R.string.doctorHospitalFinderFeatureId)+
                "," +
                getString(R.string.customizedDhf)

        val findCareHnjh = HomeMenuItems(findCareFeatureIdHnjh,
            getString(R.string.find_care),
            getString(R.string.home_item_find_care_description),
            R.drawable.ic_finder)

        // When both PCP ids are visible, the item gets both ids and the view-and-change title.
        // When only the view id is visible, it gets the view id and the view title. When the view
        // id is hidden, the title is empty and the item carries only the hidden view id, so the
        // visibility filter removes it.
        val pcpFeatureId = getVisibilityIdForPCPFeature()
        val pcpItem = HomeMenuItems(pcpFeatureId,
            getTitleForPCPFeatureOnHome(),
            getSubTitleForPCPFeatureOnHome(),
            R.drawable.ic_view_pcp)

        // Both the HNJH and DSNP care-manager tiles share one title. openPage then picks the DSNP
        // or non-DSNP care-manager destination from the DSNP flag.
        val viewCareManagerFeatureId = getString(R.string.viewCareManagerFeatureId)
        val viewCareManagerItem = HomeMenuItems(viewCareManagerFeatureId,
            getString(R.string.home_item_view_care_manager_title),
            getString(R.string.home_item_view_care_manager_description),
            R.drawable.ic_view_care_manager)

        val behaviouralHealthHNJHFeatureId = getString(R.string.behavioralHealthFeatureId)
        val behaviouralHealthHNJHItem = HomeMenuItems(behaviouralHealthHNJHFeatureId,
            getString(R.string.home_item_behavioral_health_title),
            getString(R.string.home_item_behavioral_health_description),
            R.drawable.ic_behavioral_health)

        val nurseLineItemFeatureId = getString(R.string.nurseLineFeatureId)
        val nurseLineItem = HomeMenuItems(nurseLineItemFeatureId,
            getString(R.string.home_item_nurse_line_title),
            getString(R.string.home_item_nurse_line_description),
            R.drawable.ic_nurse_line)

        val wellnessHnjhItem = HomeMenuItems(wellnessItemsFeatureIds,
            getString(R.string.home_item_wellness_title),
            getString(R.string.home_item_wellness_description),
            R.drawable.ic_wellness)



        // Six HNJH get-care items in display order. This list is used whenever the DSNP flag is
        // false.
        getCareListForHNJH = arrayListOf(findCareHnjh,
            pcpItem,
            viewCareManagerItem,
            behaviouralHealthHNJHItem,
            nurseLineItem,
            wellnessHnjhItem
        )


        // for DSNP

        val findCareFeatureIdDSNP = getString(R.string.dhfFeatureId)+
                "," +
                getString(R.string.doctorHospitalFinderFeatureId)+
                "," +
                getString(R.string.customizedDhf)

        val findCareDSNP = HomeMenuItems(findCareFeatureIdDSNP,
            getString(R.string.find_care),
            getString(R.string.home_item_find_care_description),
            R.drawable.ic_finder)

        // The DSNP telemedicine tile has its own title. openPage has no branch for that title, so
        // tapping it does not navigate.
        val dsnpTelemedicineFeatureId = getString(R.string.dsnpTelemedicineFeatureId)
        val dsnpTelemedicineItem = HomeMenuItems(dsnpTelemedicineFeatureId,
            getString(R.string.home_item_dsnp_telemedicine_title),
            getString(R.string.home_item_dsnp_telemedicine_description),
            R.drawable.ic_telemedicine)

        // Same PCP id, title and subtitle logic as the HNJH item. Each call re-reads visibility,
        // so both items see the same state during this pass.
        val pcpFeatureIdDsnp = getVisibilityIdForPCPFeature()
        val pcpItemDsnp = HomeMenuItems(pcpFeatureIdDsnp,
            getTitleForPCPFeatureOnHome(),
            getSubTitleForPCPFeatureOnHome(),
            R.drawable.ic_view_pcp)

        // The DSNP prescriptions tile shares its title with the other prescription tiles. openPage
        // picks the DSNP prescription destination from the DSNP flag.
        val prescriptionsDsnpFeatureId = getString(R.string.prescriptionPharmacyBenefits) +
                "," +
                getString(R.string.homeDeliveryFeatureId) +
                "," +
                getString(R.string.findMedicineFeatureId)
        val prescriptionsDNSPItem = HomeMenuItems(prescriptionsDsnpFeatureId,
            getString(R.string.home_item_prescriptions_title),
            getString(R.string.home_item_prescriptions_description),
            R.drawable.ic_prescriptions)

        val viewCareManagerDsnpFeatureId = getString(R.string.viewCareManagerFeatureId)
        val viewCareManagerDsnpItem = HomeMenuItems(viewCareManagerDsnpFeatureId,
            getString(R.string.home_item_view_care_manager_title),
            getString(R.string.home_item_view_care_manager_description),
            R.drawable.ic_view_care_manager)

        val behaviouralHealthDSNPFeatureId = getString(R.string.behavioralHealthFeatureId)
        val behaviouralHealthDSNPItem = HomeMenuItems(behaviouralHealthDSNPFeatureId,
            getString(R.string.home_item_behavioral_health_title),
            getString(R.string.home_item_behavioral_health_description),
            R.drawable.ic_behavioral_health)

        val nurseLineDSNPFeatureId = getString(R.string.nurseLineFeatureId)
        val nurseLineDSNPItem = HomeMenuItems(nurseLineDSNPFeatureId,
            getString(R.string.home_item_nurse_line_title),
            getString(R.string.home_item_nurse_line_description),
            R.drawable.ic_nurse_line)

        val wellnessDsnpItem = HomeMenuItems(wellnessItemsFeatureIds,
            getString(R.string.home_item_wellness_title),
            getString(R.string.home_item_wellness_description),
            R.drawable.ic_wellness)


        // Eight DSNP get-care items in display order. This list is chosen whenever
        // MPMPlatformConstants.isDSNPUserLoggedIn is true.
        getCareListForDSNP = arrayListOf(findCareDSNP,
            dsnpTelemedicineItem,
            pcpItemDsnp,
            prescriptionsDNSPItem,
            viewCareManagerDsnpItem,
            behaviouralHealthDSNPItem,
            nurseLineDSNPItem,
            wellnessDsnpItem
        )


        // Member Services   Commercial
        val paymentItemFeatureId = getString(R.string.premiumBillingAccountOverview)
        // Tapping this tile makes openPage build a bundle of payment-feature visibility flags and
        // the serialized member data.
        val paymentsItem = HomeMenuItems(paymentItemFeatureId,
            getString(R.string.home_item_payment_center_title),
            getString(R.string.home_item_payment_center_description),
            R.drawable.ic_payment)

        val claimsFeatureId = getString(R.string.claimsFeatureId)
        val claimsItem = HomeMenuItems(claimsFeatureId,
            getString(R.string.home_item_claims_title),
            getString(R.string.home_item_claims_description),
            R.drawable.ic_claims)

        // The empty feature id means prepareListItemsByVisibility never removes this item, so it
        // is shown whenever the commercial services list is shown.
        val benefitsAndCoverageItem = HomeMenuItems("",
            getString(R.string.home_item_benefits_and_coverage_title),
            getString(R.string.home_item_benefits_and_coverage_description),
            R.drawable.ic_benefits_coverage)

        // The out-of-pocket tile is kept if either the medical or the dental id is visible.
        // openPage picks between the combined, medical and dental screens.
        val oopExpensesItemFeatureId = getString(R.string.outOfPocketFeatureId) +
                "," +
                getString(R.string.dentalOopExpensesFeatureId)

        val outOfPocketExpensesItem = HomeMenuItems(oopExpensesItemFeatureId,
            getString(R.string.home_item_out_of_pocket_expenses_title),
            getString(R.string.home_item_out_of_pocket_expenses_description),
            R.drawable.ic_oop_expenses)

        val documentcenterItemFeatureId = getString(R.string.documentCenterFeatureId)
        val documentCenterItem = HomeMenuItems(documentcenterItemFeatureId,
            getString(R.string.home_item_document_center_title),
            getString(R.string.home_item_document_center_description),
            R.drawable.ic_document_center)

        val idCardsItemsFeatureId = getString(R.string.idCardsFeatureId)
        val idCardsItem = HomeMenuItems(idCardsItemsFeatureId,
            getString(R.string.home_item_id_cards_title),
            getString(R.string.home_item_id_cards_description),
            R.drawable.ic_idcards)

        // The tile is kept if any of the three ids is visible. All three lead to the same
        // destination in openPage.
        val myWayFeatureIdFSA = getString(R.string.horizonMyWayFeatureId)+
                "," +
                getString(R.string.horizonMyWayFeatureIdFSA)+
                "," +
                getString(R.string.horizonMyWayFeatureIdHSA)

        val myWayItem = HomeMenuItems(myWayFeatureIdFSA,
            getString(R.string.home_item_horizon_my_way_title),
            getString(R.string.home_item_horizon_my_way_description),
            R.drawable.ic_myway)



        // The commercial services list. observeMember may later remove the claims and
        // plan-document items from it for non-self members.
        memberServicesListForCommercial = arrayListOf(
            paymentsItem,
            claimsItem,
            benefitsAndCoverageItem,
            outOfPocketExpensesItem,
            documentCenterItem,
            idCardsItem,
            myWayItem
        )

        // member services Braven
        val paymentBravenItemFeatureId = getString(R.string.premiumBillingAccountOverview)
        val paymentsBravenItem = HomeMenuItems(paymentBravenItemFeatureId,
            getString(R.string.home_item_payment_center_title),
            getString(R.string.home_item_payment_center_description),
            R.drawable.ic_payment)

        val claimsBravenFeatureId = getString(R.string.claimsFeatureId)
        val claimsBravenItem = HomeMenuItems(claimsBravenFeatureId,
            getString(R.string.home_item_claims_title),
            getString(R.string.home_item_claims_description),
            R.drawable.ic_claims)

        val benefitsAndCoverageBravenItem = HomeMenuItems("",
            getString(R.string.home_item_benefits_and_coverage_title),
            getString(R.string.home_item_benefits_and_coverage_description),
            R.drawable.ic_benefits_coverage)

        val oopExpensesBravenItemFeatureId = getString(R.string.outOfPocketFeatureId)
        val outOfPocketExpensesBravenItem = HomeMenuItems(oopExpensesBravenItemFeatureId,
            getString(R.string.home_item_out_of_pocket_expenses_title),
            getString(R.string.home_item_out_of_pocket_expenses_description),
            R.drawable.ic_oop_expenses)

        val documentcenterBravenItemFeatureId = getString(R.string.documentCenterFeatureId)
        // The braven document-center tile uses its own title resource. That title does not match
        // the document-center branch in openPage.
        val documentCenterBravenItem = HomeMenuItems(documentcenterBravenItemFeatureId,
            getString(R.string.home_item_braven_document_center_title),
            getString(R.string.home_item_braven_document_center_description),
            R.drawable.ic_document_center)

        val idCardsBravenItemsFeatureId = getString(R.string.idCardsFeatureId)
        val idCardsBravenItem = HomeMenuItems(idCardsBravenItemsFeatureId,
            getString(R.string.home_item_id_cards_title),
            getString(R.string.home_item_id_cards_description),
            R.drawable.ic_idcards)


        // Copies the field value set earlier in this method. It is empty when the local feature
        // list is disabled, which keeps the tile in the list.
        val bravenHealthSmartCardFeatureId = bravenSmartCardFeatureId
        val bravenHealthSmartCardItem = HomeMenuItems(bravenHealthSmartCardFeatureId,
            getString(R.string.home_item_braven_health_smart_card_title),
            getString(R.string.home_item_braven_health_smart_card_description),
            R.drawable.ic_health_smart_card)




        memberServicesListForBraven = arrayListOf(
            paymentsBravenItem,
            claimsBravenItem,
            benefitsAndCoverageBravenItem,
            outOfPocketExpensesBravenItem,
            documentCenterBravenItem,
            idCardsBravenItem,
            bravenHealthSmartCardItem
        )

        // member services HNJH

        val benefitsAndCoverageHNJHFeatureId = getString(R.string.benefitsAndCoverageFeatureId)
        // The HNJH and DSNP benefits tiles have a real feature id, unlike the commercial and
        // braven ones, so the visibility filter does check them.
        val benefitsAndCoverageHNJHItem = HomeMenuItems(benefitsAndCoverageHNJHFeatureId,
            getString(R.string.home_item_benefits_and_coverage_title),
            getString(R.string.home_item_benefits_and_coverage_description),
            R.drawable.ic_benefits_coverage)

        val idCardsHnjhFeatureId = getString(R.string.idCardsFeatureId)
        val idCardsHnjhItem = HomeMenuItems(idCardsHnjhFeatureId,
            getString(R.string.home_item_id_cards_title),
            getString(R.string.home_item_id_cards_description),
            R.drawable.ic_idcards)

        // Uses the DSNP or non-DSNP resource id string computed at the top. openPage sends both
        // kinds of member to a resources screen chosen by the DSNP flag.
        val resourcesAndSupportHnjhFeatureId = resourceSupportItemsFeatureIds
        val resourcesAndSupportHnjhItem = HomeMenuItems(resourcesAndSupportHnjhFeatureId,
            getString(R.string.home_item_resources_and_support_title),
            getString(R.string.home_item_resources_and_support_description),
            R.drawable.ic_resource_support)


        memberServicesListForHNJH = arrayListOf(
            benefitsAndCoverageHNJHItem,
            idCardsHnjhItem,
            resourcesAndSupportHnjhItem
        )

        // member services DSNP

        val benefitsAndCoverageDsnpFeatureId = getString(R.string.benefitsAndCoverageFeatureId)
        val benefitsAndCoverageDsnpItem = HomeMenuItems(benefitsAndCoverageDsnpFeatureId,
            getString(R.string.home_item_benefits_and_coverage_title),
            getString(R.string.home_item_benefits_and_coverage_description),
            R.drawable.ic_benefits_coverage)

        val idCardsDsnpFeatureId = getString(R.string.idCardsFeatureId)
        val idCardsDsnpItem = HomeMenuItems(idCardsDsnpFeatureId,
            getString(R.string.home_item_id_cards_title),
            getString(R.string.home_item_id_cards_description),
            R.drawable.ic_idcards)

        // The extra-benefits and medical-policies tiles only navigate when the DSNP flag is set.
        // openPage checks the flag again before navigating.
        val horizonEXTRAFeatureId = getString(R.string.horizonEXTRABenefitsCardFeatureId)
        val horizonEXTRAItem = HomeMenuItems(horizonEXTRAFeatureId,
            getString(R.string.home_item_horizon_extra_benefits_card_title),
            getString(R.string.home_item_horizon_extra_benefits_card_description),
            R.drawable.ic_horizon_extra_benefits_card)

        val medicalPoliciesDsnpFeatureId = getString(R.string.medicalPoliciesTPFeatureId)
        val medicalPoliciesDsnpItem = HomeMenuItems(medicalPoliciesDsnpFeatureId,
            getString(R.string.home_item_medical_policies_title),
            getString(R.string.home_item_medical_policies_description),
            R.drawable.ic_medical_policies)

        val resourcesAndSupportDsnpFeatureId = resourceSupportItemsFeatureIds
        // Shares its title with the HNJH resources tile but uses a DSNP-specific description.
        val resourcesAndSupportDsnpItem = HomeMenuItems(resourcesAndSupportDsnpFeatureId,
            getString(R.string.home_item_resources_and_support_title),
            getString(R.string.home_item_dsnp_resources_and_support_description),
            R.drawable.ic_resource_support)

        // Five DSNP member-services items in display order.
        memberServicesListForDSNP = arrayListOf(
            benefitsAndCoverageDsnpItem,
            idCardsDsnpItem,
            horizonEXTRAItem,
            medicalPoliciesDsnpItem,
            resourcesAndSupportDsnpItem
        )

        // Shown before any request starts. The observers' Success and Error branches hide it, and
        // the language-change path below also hides it after a fixed delay.
        LoadingDialog.show(context)

        updateMemberNameLogo()

        // GetCare adapter

        val getCareAdapter = HomeMenuItemAdapter()
        // The get-care recycler gets a new adapter and a vertical linear layout every time the
        // view is created.
        binding.rvGetCare.apply {
            adapter = getCareAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // The tapped item's title, not its feature id, decides the destination in openPage.
        getCareAdapter.onItemClick = { item ->
            openPage(item.title)
        }

        // The first when-branch compares two equal literals and always matches. It chooses between
        // the DSNP and HNJH lists from the DSNP flag.
        val getCareListToShow = when {
            "hnjh".equals(
                "hnjh",
                true) -> {
                val list = if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                    getCareListForDSNP
                } else {
                    getCareListForHNJH
                }
                // Filters the chosen list in place, so the list object returned below is the
                // filtered one.
                prepareListItemsByVisibility(list, getCareType)


                // Hides the whole get-care section when a DSNP member's list is empty, and also
                // whenever the HNJH list is empty.
                if ((MPMPlatformConstants.isDSNPUserLoggedIn && getCareListForDSNP.size==0) || getCareListForHNJH.size==0 ) binding.getCare.visibility = View.GONE

                // Returns the same list object that was filtered above, chosen again from the DSNP
                // flag.
                if (MPMPlatformConstants.isDSNPUserLoggedIn) getCareListForDSNP else getCareListForHNJH
            }
            "hnjh".equals(
                "braven",
                true) -> {
                prepareListItemsByVisibility(getCareListForBraven, getCareType)

                if (getCareListForBraven.size == 0) binding.getCare.visibility = View.GONE
                getCareListForBraven
            }
            else -> {
                // for commercial calculation
                prepareListItemsByVisibility(getCareListForCommmercial, getCareType)

                if (getCareListForCommmercial.size==0) binding.getCare.visibility = View.GONE

                getCareListForCommmercial
            }
        }

        getCareAdapter.submitList(getCareListToShow)

        // Member Services adapter

        mSAdapter = HomeMenuItemAdapter()
        binding.rvMemberServices.apply {
            adapter = mSAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Both adapters route clicks through the same openPage dispatch.
        mSAdapter.onItemClick = { item ->
            openPage(item.title)
        }

        // Only the DSNP or HNJH services list is filtered and shown. The commercial and braven
        // lists built above are not submitted here.
        if (MPMPlatformConstants.isDSNPUserLoggedIn) {
            prepareListItemsByVisibility(memberServicesListForDSNP, memberServicetype)
        }
        else{
            prepareListItemsByVisibility(memberServicesListForHNJH, memberServicetype)
        }



        // Picks the same list that was just filtered, again from the DSNP flag.
        val memberServicesList = if (MPMPlatformConstants.isDSNPUserLoggedIn)
        {
            memberServicesListForDSNP
        } else {
            memberServicesListForHNJH
        }

        mSAdapter.submitList(memberServicesList)

        // Writes the single sign-on branding, portal and language values to MPMSsoViewModel on
        // every view creation, so later SSO screens read values matching the current locale.
        setBrandingValue()
        setPortalTypeValue()
        setPortalValue()
        setSSOLanguageParam()

        // Resets the flag on each view creation. Only a language change during this pass sets it
        // again below.
        if (Constants.clearBannerList) {
            Constants.clearBannerList = false
        }

        // After a language change, the flag makes the next renderBanner drop the banners held in
        // displayBanner and in that response. getAllBanner then fetches the banner set again.
        if (Constants.isLanguageChanged) {
            Constants.isLanguageChanged = false
            Constants.clearBannerList = true
            viewModel.getAllBanner(getString(com.talderia.platform.R.string.mpmDashboardFeatureName))
            // Pushes profile settings and then language settings onto the back stack, so backing
            // out of language settings goes to profile settings rather than home.
            findNavController().navigate(HomeFragmentDirections.actionProfileSettings())
            findNavController().navigate(HomeFragmentDirections.actionLanguageSetting())
            // Hides the loading dialog after 2000 ms regardless of whether the banner request has
            // finished.
            Handler(Looper.getMainLooper()).postDelayed({
                LoadingDialog.hide()
            }, 2000)
        }

        // Attached after the lists and mSAdapter exist, because the member observer removes items
        // from a services list and refreshes mSAdapter.
        observeMember()
        observeBanners()

        // Once a renewal banner action has set inProgressClicked, later view creations do not
        // observe the coverage response. The coverage banner and the HNJH title refresh are then
        // not run from it.
        if ("hnjh".equals("hnjh",true) && !MPMHomeViewModel.inProgressClicked) {
            observeHNJHCoverage()
        }

        // Runs last. It issues the contact request and attaches its observer, which fills the
        // static address, zip code and state for SSO use.
        getAddress()
    }

    /**
     * Resets the static out-of-pocket query state before opening an out-of-pocket screen. The
     * accumulation date becomes today, and the dates, coverage ids and dental claim model are
     * emptied.
     */
    private fun clearOOPVariables() {
        Constants.ACCUM_DATE = Helper.getTodayDate()
        Constants.ACCUM_AS_DATE = ""
        Constants.REQUEST_START_DATE = ""
        Constants.REQUEST_END_DATE = ""
        Constants.OOP_COVERAGE_ID = ""
        Constants.COVERAGES = ""
        Constants.dentalClaimNumberModel = null
    }

    /**
     * Rebuilds the dot row from displayBanner. It shows no dots for zero or one banner, and one
     * dot per banner otherwise, with the first dot selected. For example, three banners produce
     * dots tagged 0, 1 and 2, and tapping dot 2 selects it and smooth-scrolls the pager to
     * position 2.
     */
    private fun displayDotForBannerPager() {
        binding.dotLayout.removeAllViews()
        if (displayBanner.size > 1) {
            for (index in displayBanner.indices) {
                val dot = ImageView(context)
                dot.tag = index
                // LinearLayout.LayoutParams takes pixels, so each dot is 26 by 26 pixels whatever
                // the screen density.
                dot.layoutParams = LinearLayout.LayoutParams(26, 26)
                if (index == 0) dot.setImageResource(R.drawable.selected_dot) else dot.setImageResource(
                    R.drawable.default_dot
                )
                // The tag holds the banner index as an Int. updateDot compares it with the pager
                // position, so tags must stay equal to adapter positions.
                dot.setOnClickListener { clickedView ->
                    val currentItem = clickedView.tag as Int
                    updateDot(currentItem)
                    binding.pagerBanner.smoothScrollToPosition(currentItem)
                }
                binding.dotLayout.addView(dot)
            }
        }


    }

    /**
     * The request is issued before its observer is attached. LiveData delivers the latest value to
     * a new observer, so a result that is already set still reaches the render method.
     */
    private fun getAddress() {
        if ("hnjh".equals("hnjh",true)) {
            // The HNJH path sends a request object built from Constants.MEMBER_ID with the current
            // zulu time. The other path sends the member id directly.
            viewModel.getMemberContactsForHNJH(
                getString(com.talderia.platform.R.string.mpmDashboardFeatureName),
                IDCardHelper.getCurrentZuluTime(),
                HNJHContactSearchRequest(Constants.MEMBER_ID)
            )
            getMemberContactSearchHnjh()
        } else {
            viewModel.getMemberContacts(
                getString(com.talderia.platform.R.string.mpmDashboardFeatureName),
                IDCardHelper.getCurrentZuluTime(),
                Constants.MEMBER_ID
            )
            getMemberContactSearchObserver()
        }

    }

    /**
     * Loading shows the dialog. Success renders the address list when data is non-null and then
     * hides the dialog. Error only hides the dialog.
     */
    private fun getMemberContactSearchHnjh() {
        viewModel.responseMemberContactSearchHNJH.observe(viewLifecycleOwner) {
            when (it) {

                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity)
                }

                is NetworkResult.Success -> {
                    it.data?.let { data ->
                        renderMemberContactHNJH(data)
                    }
                    LoadingDialog.hide()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Same Loading, Success and Error handling as the HNJH observer, but reading the
     * contact-search response and rendering with renderMemberContact.
     */
    private fun getMemberContactSearchObserver() {
        viewModel.responseMemberContactSearch.observe(viewLifecycleOwner) {
            when (it) {

                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity)
                }

                is NetworkResult.Success -> {
                    it.data?.let { data ->
                        renderMemberContact(data)
                    }
                    LoadingDialog.hide()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Reads only the first address of the first contact. Empty contacts or an empty address list
     * leave the static address, zip code and state as they were. The address is line1, city, state
     * and country joined with commas, then a space and the zip code.
     */
    private fun renderMemberContact(data: ContactSearchResponse) {
        if (data.contacts.isNotEmpty()) {
            if (data.contacts[0].addresses.isNotEmpty()) {
                for (addressData: Addresses in data.contacts[0].addresses) {
                    // A null zip code or state is stored as an empty string so later readers never
                    // see null.
                    MPMSsoViewModel.ZIP_CODE = data.contacts[0].addresses[0].zipCode ?: ""
                    MPMSsoViewModel.STATE_CODE = data.contacts[0].addresses[0].state ?: ""
                    val zipCode = data.contacts[0].addresses[0].zipCode
                    // A zip code longer than five characters is cut to its first five. For
                    // example, "123456789" becomes "12345", while "12345" is appended unchanged.
                    if (!zipCode.isNullOrEmpty() && zipCode.length > 5) {
                        MPMSsoViewModel.CONTACTS_ADDRESS =
                            StringBuilder()
                                .append(data.contacts[0].addresses[0].addressLine1)
                                .append(", ")
                                .append(data.contacts[0].addresses[0].city)
                                .append(", ")
                                .append(data.contacts[0].addresses[0].state)
                                .append(", ")
                                .append(data.contacts[0].addresses[0].country)
                                .append(" ")
                                .append(zipCode.substring(0, 5)).toString()
                    } else {
                        MPMSsoViewModel.CONTACTS_ADDRESS =
                            StringBuilder()
                                .append(data.contacts[0].addresses[0].addressLine1)
                                .append(", ")
                                .append(data.contacts[0].addresses[0].city)
                                .append(", ")
                                .append(data.contacts[0].addresses[0].state)
                                .append(", ")
                                .append(data.contacts[0].addresses[0].country)
                                .append(" ")
                                .append(data.contacts[0].addresses[0].zipCode ?: "")
                                .toString()
                    }
                }
            }
        }
    }

    /**
     * Success hides the loading dialog before rendering, and a null data payload leaves the pager
     * as it was.
     */
    private fun observeBanners() {

        viewModel.responseBanner.observe(viewLifecycleOwner) {
            when (it) {

                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { banners ->
                        renderBanner(banners)
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * The coverage response carries a single banner, which is wrapped in a list for
     * HNJHCoverageBanners. Both Success and Error refresh the HNJH toolbar title.
     */
    private fun observeHNJHCoverage() {

        viewModel.responseCoverageForHNJH.observe(viewLifecycleOwner) {
            when (it) {

                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { banner ->
                        HNJHCoverageBanners(listOf(banner))
                    }
                    updateMemberNameLogoForHNJH()
                }

                is NetworkResult.Error -> {
                    updateMemberNameLogoForHNJH()
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * When the member loads and the client is commercial, the subgroup is stored from the member's
     * first coverage. Constants.isSubscriber records whether the relationship is self. Non-self
     * members lose the claims, plan-document and provider-organization items from the commercial
     * services list.
     */
    private fun observeMember() {

        // Success and Error both call updateMemberNameLogo, so the toolbar is refreshed even when
        // the member request fails.
        viewModel.responseMember.observe(viewLifecycleOwner) {
            when (it) {

                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()

                    it.data?.let { memberData ->
                        updateMemberNameLogo()
                        if ("hnjh".equals("commercial",true)) {
                            // Only the member whose memberId equals Constants.MEMBER_ID is used.
                            // If none matches, the subgroup and subscriber flag stay unchanged.
                            val member = memberData.members?.find { member ->
                                member.memberId == Constants.MEMBER_ID
                            }

                            member?.let { data ->
                                Constants.SUBGROUP_NAME_VALUE =
                                    data.coverages.first().subgroup.subGroupName
                                // The relationship is compared case-insensitively with the
                                // localized "self" string.
                                if (data.relationship.equals(getString(R.string.self), true)) {
                                    Constants.isSubscriber = true
                                } else {
                                    // Removes items whose feature id exactly equals one of three
                                    // single ids. Items with comma-joined ids do not match. The
                                    // adapter is then told to redraw in full.
                                    memberServicesListForCommercial.removeAll { item ->
                                        item.featureId == getString(R.string.claimsFeatureId) ||
                                                item.featureId == getString(R.string.documentCenterPlanPage) ||
                                                item.featureId == getString(R.string.preferredProviderOrgFeatureId)
                                    }
                                    mSAdapter.notifyDataSetChanged()
                                    Constants.isSubscriber = false
                                }
                            }
                        }
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    updateMemberNameLogo()
                }
            }
        }

        // Loading does nothing here. Success hides the dialog and, unless DUMMY_LOGIN is set,
        // opens the standalone landing screen with the products list serialized by Gson under the
        // "LISTS" key.
        viewModel.responseFSA.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    if (!MPMPlatformConstants.DUMMY_LOGIN) {
                        val manageFSAHsaList = viewModel.checkStandaloneProducts()
                        val bundle = Bundle()
                        bundle.putString("LISTS", Gson().toJson(manageFSAHsaList))
                        findNavController().navigate(R.id.navigation_standalone_landing, bundle)
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }

            }
        }
    }

    /**
     * Removes from the list every item that has a non-empty feature id and none of whose ids is
     * visible. Items with an empty id are always kept.
     */
    private fun prepareListItemsByVisibility(list: ArrayList<HomeMenuItems>, type: Int) {
        // Iterates over a copy, so removing from the original list during the loop does not
        // disturb the iteration.
        val listToCheck = list.toList()
        listToCheck.listIterator().let { listIterator ->
            while (listIterator.hasNext()){
                var feature = listIterator.next()
                // Under DUMMY_LOGIN, an item whose whole id string equals one of the four
                // find-care ids is removed before the visibility check. Removing an item that is
                // already gone leaves the list unchanged.
                if (feature.featureId.isNotEmpty()) {
                    if (MPMPlatformConstants.DUMMY_LOGIN &&
                        (feature.featureId
                            .equals(
                                getString(R.string.findCostFeature),
                                true
                            ) ||
                                feature.featureId.equals(getString(R.string.dhfFeatureId), true) ||
                                feature.featureId.equals(
                                    getString(R.string.doctorHospitalFinderFeatureId),
                                    true
                                ) || feature.featureId.equals(getString(R.string.customizedDhf), true))
                    ) {
                        list.remove(feature)
                    }

                    // Document-center items use isVisibleDocumentCenter instead of the comma-split
                    // check, and they are kept only when it returns true.
                    if (feature.featureId.equals(getString(R.string.documentCenterFeatureId), true)) {

                        if (isVisibleDocumentCenter()){
                            continue
                        }

                    } else {
                        // Splits on commas and stops at the first visible id. For example, "a,b,c"
                        // with only b visible stops at b and keeps the item. If none is visible,
                        // the loop falls through to the removal below.
                        val visibilityFeatureArray = feature.featureId.split(",")
                        var isVisible = false
                        for (displayFeature in visibilityFeatureArray) {
                            if (VisibilityManager.checkVisibilityForFeature(displayFeature)) {
                                isVisible = true
                                break
                            }
                        }
                        if (isVisible) continue
                    }

                    // Reached only when no check kept the item.
                    list.remove(feature)
                }
            }
        }
    }

    /**
     * For the commercial literal, requires the document-center id plus any one of five
     * plan-document ids. For braven, it requires the document-center id plus any one of three ids.
     * Any other client gets false.
     */
    private fun isVisibleDocumentCenter(): Boolean{

        if ("hnjh".equals("commercial",true)) {
            if (VisibilityManager.checkVisibilityForFeature(
                    getString(R.string.documentCenterFeatureId)
                ) && ((
                        VisibilityManager.checkVisibilityForFeature(
                            getString(R.string.planDocumentSBC)
                        ) ||
                                VisibilityManager.checkVisibilityForFeature(
                                    getString(R.string.planDocumentBenefitBooklets)
                                ) ||
                                VisibilityManager.checkVisibilityForFeature(
                                    getString(R.string.documentCenterTaxDocumentFeatureId)
                                )||
                                VisibilityManager.checkVisibilityForFeature(
                                    getString(R.string.documentCenterFormsFeatureId)
                                )
                                || VisibilityManager.checkVisibilityForFeature(
                            getString(R.string.documentCenterPoliciesFeatureId)
                                )
                        ))) {
                return true
            }
        }

        else if ("hnjh".equals("braven",true)){
            if (VisibilityManager.checkVisibilityForFeature(
                    getString(R.string.documentCenterFeatureId)
                ) && (
                        VisibilityManager.checkVisibilityForFeature(
                            getString(R.string.documentCenterQuarterlySummaries)
                        )||
                        VisibilityManager.checkVisibilityForFeature(
                            getString(R.string.documentCenterFormsFeatureId)
                        )
                        || VisibilityManager.checkVisibilityForFeature(
                            getString(R.string.documentCenterPoliciesFeatureId)
                        )
                        ))
            {
                return true
            }
        }
        return false

    }

    /**
     * Returns true when pediatric vision is visible. Otherwise, with the vision finder id visible,
     * it returns true only if the chosen member has an active coverage whose line of business is
     * exactly "Vision".
     */
    private fun isVisionVisible(): Boolean{

        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.pediatricVisionFeatureId))) {

            return true
        } else if (VisibilityManager.checkVisibilityForFeature(getString(R.string.visionDHFFeatureId))) {

            // Prefers the members matching LOGIN_MEMBER_ID. If none match, or the list is null, it
            // falls back to every member in Constants.memberData.
            val subscriberCoverages = Constants.memberData?.members?.filter {
                it.memberId == Constants.LOGIN_MEMBER_ID
            }
            val activeMember = if (subscriberCoverages == null || subscriberCoverages.isEmpty()) Constants.memberData?.members else subscriberCoverages
            if (!activeMember.isNullOrEmpty()) {
                // Only the first chosen member is checked. A coverage counts when it has a
                // subgroup and Helper.getActiveStatus accepts its effective and termination dates.
                val coverages = activeMember.first().coverages.filter {
                    it.subgroup != null && Helper.getActiveStatus(
                        it.effectiveDate,
                        it.terminationDate
                    )
                }

                if (coverages.any { it.lineOfBusiness == "Vision" }) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * With at least two of vision, find cost and find care visible, it opens find care with
     * single_visibility false. With only find cost visible, it opens the find-care-and-cost
     * screen. Otherwise it opens find care, and single_visibility is true unless vision is
     * visible. For example, vision true, cost false and care true takes the first branch.
     */
    private fun findCareAndCostNavigation(bundle: Bundle) {
        if ((isVisionVisible() && isFindCostVisionVisible()) ||
            (isVisionVisible() && isFindCareVisible()) ||
            (isFindCostVisionVisible() && isFindCareVisible()) ||
            (isFindCostVisionVisible() && isVisionVisible())
        ) {
            bundle.putBoolean("single_visibility", false)
            findNavController().navigate(R.id.action_home_find_care, bundle)
        } else if (isFindCostVisionVisible()) {
            findNavController().navigate(R.id.action_home_find_care_and_cost, bundle)
        } else {
            if (isVisionVisible()) {
                bundle.putBoolean("single_visibility", false)
            } else bundle.putBoolean("single_visibility", true)
            findNavController().navigate(R.id.action_home_find_care, bundle)
        }

    }

    /**
     * Navigates only while the current destination is home. A second tap after the first
     * navigation has already left home is ignored instead of running an action that is not valid
     * from the new destination.
     */
    private fun navigateTo(action: NavDirections) {
        findNavController().currentDestination?.let {
            if (it.id == R.id.home) findNavController().navigate(action)
        }
    }

    /**
     * Matches the tapped title against localized string resources in order, and the first match
     * wins. A title that matches no branch does nothing.
     */
    private fun openPage(selectedItem: String) {

        when (selectedItem) {

            // Collects the payment screens' visibility flags and the ids from Constants into the
            // bundle before checking memberData.
            getString(R.string.home_item_payment_center_title) -> {
                val bundle = Bundle()
                bundle.putString("subscriberId", Constants.SUBSCRIBER_ID)
                bundle.putString("memberId", Constants.LOGIN_MEMBER_ID)
                bundle.putString("emailId", Constants.EMAIL_ID)
                bundle.putBoolean(
                    "mAutoPayVisibility",
                    VisibilityManager.checkVisibilityForFeature(getString(R.string.manageAutoPayId))
                )
                bundle.putBoolean(
                    "mMakePaymentVisibility",
                    VisibilityManager.checkVisibilityForFeature(getString(R.string.premiumBillingAndPayment))
                )
                bundle.putBoolean(
                    "mBillingHistoryVisibility",
                    VisibilityManager.checkVisibilityForFeature(getString(R.string.billingHistoryPayId))
                )
                bundle.putBoolean(
                    "mPaymentHistoryVisibility",
                    VisibilityManager.checkVisibilityForFeature(getString(R.string.paymentHistoryPayId))
                )
                bundle.putBoolean(
                    "mViewBillVisibility",
                    VisibilityManager.checkVisibilityForFeature(getString(R.string.viewBill))
                )
                bundle.putBoolean(
                    "mPremiumVerbiageVisibility",
                    VisibilityManager.checkVisibilityForFeature(getString(R.string.premiumVerbiageFeatureId))
                )

                // Without loaded member data, it returns before touching the toolbar or
                // navigating, so the tap has no visible effect.
                if (Constants.memberData == null) return

                // Sets the toolbar to the billing title and hides the notification and profile
                // views. The toolbar's back arrow then pops the fragment back stack directly, and
                // any exception is printed.
                requireActivity().updateActivityTitleAndBars(
                    R.string.billing,
                    activity as HorizonBlueActivity,
                    false,
                    false
                )
                (activity as HorizonBlueActivity).hideShowItems(true)
                (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
                (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
                (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(
                    R.id.topAppBar
                ).setNavigationOnClickListener {
                    try {
                        requireActivity().supportFragmentManager.popBackStackImmediate()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Passes the whole member data to the payments screen as a Gson JSON string under
                // "coverageResp".
                bundle.putString("coverageResp", Gson().toJson(Constants.memberData))

                findNavController().navigate(
                    R.id.action_payments_home,
                    bundle
                )
            }

            getString(R.string.home_item_id_cards_title) -> {
                // The app bar and bottom navigation are hidden even when navigateTo skipped
                // navigation. onMPMFragmentResume shows them again.
                navigateTo(HomeFragmentDirections.actionHomeToMemberIdCards())
                (activity as HorizonBlueActivity).hideAppBar(true)
                (activity as HorizonBlueActivity).showHideBottomNav(false)
            }

            getString(R.string.home_item_claims_title) -> {
                navigateTo(HomeFragmentDirections.actionClaimsList())
            }

            getString(R.string.home_item_document_center_title) -> navigateTo(HomeFragmentDirections.actionDocumentCenter())
            getString(R.string.home_item_view_care_manager_title) -> {
                if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                    navigateTo(HomeFragmentDirections.actionCareManagerDsnp())
                } else navigateTo(HomeFragmentDirections.actionCareManager())
            }

            // The literal comparison matches, so DSNP members go to the DSNP benefits screen and
            // others to the actionBs destination.
            getString(R.string.home_item_benefits_and_coverage_title) -> {
                if ("hnjh".equals("hnjh", true)) {
                    if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                        navigateTo(HomeFragmentDirections.actionBenefitCoverageDsnp())
                    } else navigateTo(HomeFragmentDirections.actionBs())
                } else navigateTo(HomeFragmentDirections.actionBenefitCoverage())
            }

            getString(R.string.home_item_wellness_title) -> {
                if ("hnjh".equals("braven", true)) {
                    navigateTo(HomeFragmentDirections.actionHomeToBravenWellnessFragment())
                } else {
                    navigateTo(HomeFragmentDirections.actionHomeToWellnessFragment())
                }
            }

            // Clears the static out-of-pocket state first. It then opens the combined screen when
            // both medical and dental are available, otherwise whichever one is available, and
            // nothing when neither is.
            getString(R.string.home_item_out_of_pocket_expenses_title) -> {
                clearOOPVariables()
                if (VisibilityManager.checkVisibilityForFeature(getString(R.string.outOfPocketFeatureId)) &&
                    viewModel.getSHBPDentalVisibility(requireActivity())
                ) {
                    navigateTo(HomeFragmentDirections.actionOop())
                } else if (VisibilityManager.checkVisibilityForFeature(getString(R.string.outOfPocketFeatureId))) {
                    navigateTo(HomeFragmentDirections.actionOopMedical())
                } else if (viewModel.getSHBPDentalVisibility(requireActivity())) {
                    navigateTo(HomeFragmentDirections.actionOopDental())
                }
            }
            getString(R.string.home_item_horizon_my_way_title) -> {
                navigateTo(HomeFragmentDirections.actionMyway())
            }

            // The same title is used by every prescriptions tile. The DSNP flag alone chooses the
            // destination.
            getString(R.string.home_item_prescriptions_title) -> {
                if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                    navigateTo(HomeFragmentDirections.actionDsnpPrescription())
                } else {
                    navigateTo(HomeFragmentDirections.actionPrescriptions())
                }
            }

            // One branch serves three titles. The HNJH path chooses the DSNP or HNJH find-care
            // screen and does not use the bundle. The bundle and subgroup rules apply only in the
            // final else path.
            getString(R.string.find_care_cost), getString(R.string.find_care), getString(R.string.find_cost) -> {
                val bundle = Bundle()
                bundle.putBoolean("SHOW_FIND_CARE_CARD", false)
                bundle.putString("", Constants.MEMBER_SUB_GROUP_NAME)
                if ("hnjh".equals("braven", true)) {
                    navigateTo(HomeFragmentDirections.actionHomeFindCareBraven())
                } else if ("hnjh".equals("hnjh", true)) {
                    navigateTo(
                        if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                            HomeFragmentDirections.actionHomeFindCareDSNP()
                        } else {
                            HomeFragmentDirections.actionHomeFindCareHNJH()
                        }
                    )
                } else {
                    // Subgroup names beginning with the first three listed prefixes also show the
                    // find-care card. The next two prefixes use the same multi-option routing
                    // without the card. Every other subgroup is routed by vision, then find cost,
                    // then find care with single_visibility true.
                    if (Constants.MEMBER_SUB_GROUP_NAME.startsWith("MERCK") ||
                        Constants.MEMBER_SUB_GROUP_NAME.startsWith("ORGANON") ||
                        Constants.MEMBER_SUB_GROUP_NAME.startsWith("SANOFI")
                    ) {
                        bundle.putBoolean("SHOW_FIND_CARE_CARD", true)
                        findCareAndCostNavigation(bundle)
                    } else if (Constants.MEMBER_SUB_GROUP_NAME.startsWith("INSPIRA") ||
                        Constants.MEMBER_SUB_GROUP_NAME.startsWith("COOPER")
                    ) {
                        findCareAndCostNavigation(bundle)
                    } else {
                        // Unlike findCareAndCostNavigation, vision being visible here opens find
                        // care without setting single_visibility.
                        if (isVisionVisible()) {
                            findNavController().navigate(R.id.action_home_find_care, bundle)
                        } else if (isFindCostVisionVisible()) {
                            findNavController().navigate(R.id.action_home_find_care_and_cost, bundle)
                        } else {
                            bundle.putBoolean("single_visibility", true)
                            findNavController().navigate(R.id.action_home_find_care, bundle)
                        }
                    }
                }
            }

            getString(R.string.find_care) -> {
                if ("hnjh".equals("braven", true)) {
                    navigateTo(HomeFragmentDirections.actionHomeFindCareBraven())
                } else if ("hnjh".equals("hnjh", true)) {
                    navigateTo(
                        HomeFragmentDirections.actionHomeFindCareHNJH()
                    )
                }
            }

            // Navigates without the navigateTo home-destination guard.
            getString(R.string.home_item_behavioral_health_title) -> {
                findNavController().navigate(HomeFragmentDirections.actionHomeAbleToBehavioralHealth())
            }

            getString(R.string.home_item_resources_and_support_title) -> {
                if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                    navigateTo(HomeFragmentDirections.actionResourcesAndSupportDSNP())
                } else navigateTo(HomeFragmentDirections.actionResourcesAndSupportHnjh())
            }

            // DSNP members go to the DSNP telemedicine screen. Others see a version dialog when
            // isVersionValidForTelemedicine is true. Otherwise they go to landing (from home only)
            // when terms are accepted and authentication exists, to terms of use when
            // authentication exists without acceptance, and to the error screen when there is no
            // authentication.
            getString(R.string.home_item_telemedicine_title) -> {
                if ("hnjh".equals("hnjh", true) &&
                    MPMPlatformConstants.isDSNPUserLoggedIn
                ) {
                    navigateTo(HomeFragmentDirections.actionDSNPTelemedicine())
                } else if (TelemedicineConstant.isVersionValidForTelemedicine()) {
                    showTelemedicineVersionDialog(requireContext())
                } else {
                    // Navigation errors in this block are printed and swallowed, so a failed
                    // navigation leaves the user on home.
                    try {
                        if (
                            TelemedicineConstant.IS_TERMS_CONDITIONS_ACCEPTED &&
                            TelemedicineConstant.AUTHENTICATION != null
                        ) {
                            if (findNavController().currentDestination?.id == R.id.home) {
                                findNavController().navigate(HomeFragmentDirections.actionHomeToLanding(null))
                            }
                        } else if (TelemedicineConstant.AUTHENTICATION != null &&
                            !TelemedicineConstant.IS_TERMS_CONDITIONS_ACCEPTED
                        ) {
                            findNavController().navigate(HomeFragmentDirections.actionHomeToTermsOfUse())
                        } else {
                            findNavController().navigate(
                                HomeFragmentDirections.actionHomeToTelemedicineError()
                            )
                        }
                    } catch (e: Exception) {
                        println(e.message)
                    }
                }
                return
            }
            // Both PCP titles open the same screen. The title itself is passed along so that
            // screen knows which variant was tapped.
            getString(R.string.home_item_view_change_pcp_title),
            getString(R.string.home_item_view_pcp_title) -> {

                navigationToPCP(selectedItem)
            }

            getString(R.string.home_item_braven_health_smart_card_title) -> {
                navigateTo(HomeFragmentDirections.actionBravenHealthSmartCard())
            }

            getString(R.string.home_item_nurse_line_title) -> {
                navigateTo(HomeFragmentDirections.actionHnjhNurseLine())
            }

            // Medical policies navigates only for DSNP members. Other members get no action.
            getString(R.string.home_item_medical_policies_title) -> {
                if (MPMPlatformConstants.isDSNPUserLoggedIn) navigateTo(HomeFragmentDirections.actionMedicalPoliciesDSNP())
            }

            getString(R.string.home_item_horizon_extra_benefits_card_title) -> {
                if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                    navigateTo(HomeFragmentDirections.actionDSNPHorizonExtraBenefitsCard())
                }
            }
        }
    }

    /**
     * Uses only the first address. An empty list leaves the static values unchanged. For example,
     * state "ST", county "Cty" and zip "123456789" produce "line1, city, ST, Cty 12345", while
     * with no county the state and zip code are separated by one space.
     */
    private fun renderMemberContactHNJH(data: List<com.talderia.model.id_card.hnjh.Addresses>) {
        if (data.isNotEmpty()) {
            // The county, when present, goes between the state and the zip code
            val delimiterHeading = if (!data[0].county?.description.isNullOrEmpty()) {
                ", " + data[0].county?.description + " "
            }else " "

            // Null zip code or state is stored as an empty string, the same as in
            // renderMemberContact.
            MPMSsoViewModel.ZIP_CODE = data[0].zipCode ?: ""
            MPMSsoViewModel.STATE_CODE = data[0].state ?: ""
            val zipCode = data[0].zipCode

            // Zip codes longer than five characters are cut to five, and shorter or empty ones are
            // appended as they are.
            if (!zipCode.isNullOrEmpty() && zipCode.length > 5) {
                MPMSsoViewModel.CONTACTS_ADDRESS =
                    StringBuilder()
                        .append(data[0].addressLine1)
                        .append(", ")
                        .append(data[0].city)
                        .append(", ")
                        .append(data[0].state)
                        .append(delimiterHeading)
                        .append(data[0].zipCode?.substring(0, 5)).toString()
            } else {
                MPMSsoViewModel.CONTACTS_ADDRESS =
                    StringBuilder()
                        .append(data[0].addressLine1)
                        .append(", ")
                        .append(data[0].city)
                        .append(", ")
                        .append(data[0].state)
                        .append(delimiterHeading)
                        .append(data[0].zipCode ?: "")
                        .toString()
            }
        }
    }

    /**
     * Builds the initials from the first letter of each login name, upper-cased with Locale.ROOT,
     * and an empty name adds nothing. For example, "ab" and "cd" give "AC". The welcome line
     * title-cases each space-separated word of the first name, so "AB CD" becomes "Ab Cd" after
     * the welcome text.
     */
    private fun updateMemberNameLogo() {
        val memberName = (when {
            Constants.LOGIN_FIRST_NAME.isNotEmpty() -> Constants.LOGIN_FIRST_NAME.first().toString().uppercase(Locale.ROOT)
            else -> ""
        } + when {
            Constants.LOGIN_LAST_NAME.isNotEmpty() -> Constants.LOGIN_LAST_NAME.first().toString().uppercase(Locale.ROOT)
            else -> ""
        })
        val memberWelcomeMessage = getString(R.string.welcome) + " " + Constants.LOGIN_FIRST_NAME.lowercase(Locale.ROOT)
            .split(" ").joinToString(" ", transform = {
                it.replaceFirstChar { firstChar -> firstChar.uppercaseChar() }
        })
        // Also stores the title-cased full name in Constants for other screens to read.
        Constants.MEMBER_FULL_NAME = Helper.toTitleCase(Constants.LOGIN_FIRST_NAME) + " " + Helper.toTitleCase(Constants.LOGIN_LAST_NAME)
        (activity as HorizonBlueActivity).updateTitleAndLogo(memberName, memberWelcomeMessage)
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar).isTitleCentered = false
    }

    /**
     * Same output as updateMemberNameLogo, but only when both login names are non-empty. Otherwise
     * the toolbar and MEMBER_FULL_NAME are left unchanged.
     */
    private fun updateMemberNameLogoForHNJH() {
        if (Constants.LOGIN_FIRST_NAME.isNotEmpty() &&
            Constants.LOGIN_LAST_NAME.isNotEmpty()
        ) {
            val memberName = Constants.LOGIN_FIRST_NAME.first().toString()
                .uppercase(Locale.ROOT) +
                    Constants.LOGIN_LAST_NAME.first().toString()
                        .uppercase(Locale.ROOT)
            val memberWelcomeMessage = getString(
                R.string.welcome) + " " +
                Constants.LOGIN_FIRST_NAME.lowercase(Locale.ROOT).split(" ").joinToString(" ", transform = {
                it.replaceFirstChar { firstChar -> firstChar.uppercaseChar() }
            })
            Constants.MEMBER_FULL_NAME =
                Helper.toTitleCase(Constants.LOGIN_FIRST_NAME) + " " + Helper.toTitleCase(Constants.LOGIN_LAST_NAME)
            (activity as HorizonBlueActivity).updateTitleAndLogo(
                memberName,
                memberWelcomeMessage
            )
            (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar).isTitleCentered =
                false
        }
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. startActivity throws ActivityNotFoundException
     * when no app handles it, which the external-banner caller catches and prints.
     */
    private fun redirectToWebBrowser(data: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
        context?.startActivity(intent)
    }

    /**
     * Merges the response into displayBanner, then wires the banner action handlers, sets up the
     * horizontal pager with snapping, and rebuilds the dots. Runs on every banner Success with
     * non-null data.
     */
    private fun renderBanner(data: List<Banner>) {

        // Sets a static flavor value on MPMHomeViewModel before the banners are shown.
        MPMHomeViewModel.BANNER_FLAVOR = "__TERMINATION_BANNER_HNJH_STATES__"

        // The pager's tag in the layout holds the feature id that controls banner visibility. When
        // that id is hidden, displayBanner is cleared and an empty list is submitted.
        if (VisibilityManager.checkVisibilityForFeature(binding.pagerBanner.tag.toString())) {
            // DSNP members keep the server order, and other members get banners sorted by title.
            val list = if (MPMPlatformConstants.isDSNPUserLoggedIn) data
            else data.sortedWith(compareBy { it.title })
            val newBanners = arrayListOf<Banner>()
            for (bannerData in list) {
                // Only banners not already present (by equals) are added, so a repeated response
                // does not duplicate entries.
                if (!displayBanner.contains(bannerData)) {
                    newBanners.add(bannerData)
                }
            }
            // When a language change set the flag, both the held banners and this response's new
            // banners are discarded and the flag is reset. This call then leaves displayBanner
            // empty.
            if (Constants.clearBannerList) {
                Constants.clearBannerList = false
                displayBanner.clear()
                newBanners.clear()
            }
            displayBanner.addAll(newBanners)
        } else displayBanner.clear()
        // The adapter is given the same list object that the handlers below later change and
        // resubmit.
        pagerAdapter.submitList(displayBanner)
        pagerAdapter.getIconBaseUrl(viewModel.bannerIconBaseUrl)
        // Handles banner call-to-action taps. An http URL with action_post_to "external" opens the
        // browser, and with "internal" it opens the in-app web view. Other actions are matched by
        // title against localized strings, ignoring case. Every tap is first tracked as a
        // web-banner screen view.
        pagerAdapter.onItemCTAClick = {
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WEB_BANNER)
            if (it.action_post_to == "external" && it.action_url.startsWith("http")) {
                try {
                    redirectToWebBrowser(it.action_url)
                } catch (e: Exception) {
                    println("Invalid url ${it.action_url}")
                }
            } else if (it.action_post_to == "internal" && it.action_url.startsWith("http")) {
                // Only runs while the fragment is attached to a context.
                context?.let { mContext ->
                    redirectToWebView(
                        findNavController(),
                        mContext,
                        it.action_url,
                        it.action_title,
                        false,
                        GlassBoxEnums.GlassBoxScreens.WEB_BANNER.screenName
                    )
                }
            } else if (
                it.action_title.equals(resources.getString(R.string.email_us), true) ||
                it.action_url.equals("/email-us", true)
            ) {
                // Email actions open the email-us feature only when any one of the email,
                // email-form or HCC email feature checks passes.
                if (VisibilityManager.checkVisibilityForFeature(getString(R.string.emailUsFeatureId))
                    || VisibilityManager.checkVisibilityForFeature(getString(R.string.emailUsFormFeatureId))
                    || HCCHelper.isHCCEmailUsEnabled(
                        VisibilityManager.checkVisibilityForFeature(
                            getString(R.string.hccEmailUsFeatureId)
                        )
                    )
                ) {
                    FeatureRedirectionHelper.featureRedirectionMapping(
                        requireActivity(),
                        binding.root,
                        "/email-us"
                    )
                }
            } else if (it.action_title.equals(resources.getString(R.string.chat_with_us), true) ||
                it.action_title.equals(resources.getString(R.string.chat), true) ||
                it.action_title.equals(resources.getString(R.string.chat_us), true)
            ) {
                // Chat titles navigate only when the service chat or health-guide chat feature is
                // visible, and they hide the app bar and bottom navigation.
                if (VisibilityManager.checkVisibilityForFeature(
                        getString(R.string.serviceChatFeatureId)
                    ) ||
                    VisibilityManager.checkVisibilityForFeature(
                        getString(R.string.healthGuideChatFeatureId)
                    )
                ) {
                    findNavController().navigate(HomeFragmentDirections.chatWithUs())
                    (activity as HorizonBlueActivity).hideAppBar(true)
                    (activity as HorizonBlueActivity).showHideBottomNav(false)
                }
            } else if (it.action_title.equals(resources.getString(R.string.title_faqs), true) ||
                it.action_title.equals(resources.getString(R.string.title_faq), true)
            ) {
                if (VisibilityManager.checkVisibilityForFeature(
                        getString(R.string.faqDefaultFeatureId)
                    )
                ) {

                    // The literal comparison matches, so the FAQ opens as a web page whose URL
                    // LocaleUrlHelper builds from the current language code.
                    if ("hnjh".equals("hnjh", true)) {
                        val navController = findNavController()
                        val mContext = requireContext()
                        val url = LocaleHelper.getLanguageCode(requireContext())
                            .let { LocaleUrlHelper(it).getFaqHnjhURL() }

                        redirectToWebView(
                            navController,
                            mContext,
                            url,
                            getString(R.string.title_faq),
                            false,
                            GlassBoxEnums.GlassBoxScreens.WEB_BANNER.screenName
                        )
                    } else {
                        findNavController().navigate(HomeFragmentDirections.faqsActionFromHome())
                    }
                }
            } else if (it.action_title.equals(resources.getString(R.string.call_us), true)) {
                // Call-us navigates only when its feature is visible, and it hides the app bar and
                // bottom navigation like chat.
                if (VisibilityManager.checkVisibilityForFeature(
                        getString(R.string.callUsFeatureId)
                    )
                ) {
                    findNavController().navigate(HomeFragmentDirections.callUsHnjh())
                    (activity as HorizonBlueActivity).hideAppBar(true)
                    (activity as HorizonBlueActivity).showHideBottomNav(false)
                }
            } else if (it.action_title.equals(resources.getString(R.string.renew_now), true)) {
                // Finds the first banner whose title equals the renewal text and removes it with
                // an item-removed notification, then rebuilds the dots. inProgressClicked stops
                // later view creations from observing coverage, and the renew URL opens in an
                // external app.
                var index = -1
                var position = 0
                loop@ for (banner in displayBanner) {
                    if (banner.title == getString(R.string.it_is_almost_time_to_renew)) {
                        index = position
                        break@loop
                    }
                    position++
                }
                if (index != -1) {
                    displayBanner.removeAt(index)
                    pagerAdapter.notifyItemRemoved(index)
                }
                displayDotForBannerPager()
                MPMHomeViewModel.inProgressClicked = true
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.renew_url)))
                startActivity(intent)
            } else if (it.action_title.equals(resources.getString(R.string.submitted), true)) {
                // Every banner with the renewal title is given the thank-you text as both title
                // and content. The list is then resubmitted and fully redrawn, and the renewal
                // reminder status is updated.
                for (banner in displayBanner) {
                    if (banner.title == getString(R.string.it_is_almost_time_to_renew)) {
                        banner.title = getString(R.string.thank_you_for_submitting_your_renewal)
                        banner.content =
                            getString(R.string.thank_you_for_submitting_your_renewal)
                    }
                }
                pagerAdapter.submitList(displayBanner)
                pagerAdapter.notifyDataSetChanged()
                displayDotForBannerPager()
                viewModel.updateRenewalReminderStatus()
            } else if (it.action_title.equals(resources.getString(R.string.inbox_status), true)) {
                // Removes the renewal banner and sets inProgressClicked like the renew branch, but
                // does not open any URL.
                var index = -1
                var position = 0
                for (banner in displayBanner) {
                    if (banner.title == getString(R.string.it_is_almost_time_to_renew)) {
                        index = position
                        break
                    }
                    position++
                }
                if (index != -1) {
                    displayBanner.removeAt(index)
                    pagerAdapter.notifyItemRemoved(index)
                }
                displayDotForBannerPager()
                MPMHomeViewModel.inProgressClicked = true
            }
        }
        // Handles a tap on the banner body. A thank-you banner is removed and the reminder status
        // updated. A "/care-manager" action opens the care manager when visible, a "tel:" action
        // opens the dialer, and an http action opens the browser.
        pagerAdapter.onItemClick = { bannerObject, action ->
            if (bannerObject.title == resources.getString(R.string.thank_you_for_submitting_your_renewal)) {
                // Replaces displayBanner with a filtered copy. The new object is resubmitted so
                // the adapter and dot row follow the new list.
                displayBanner = displayBanner.filter {
                    it.title != getString(R.string.thank_you_for_submitting_your_renewal)
                } as ArrayList<Banner>
                pagerAdapter.submitList(displayBanner)
                pagerAdapter.notifyDataSetChanged()
                viewModel.updateRenewalReminderStatus()
                displayDotForBannerPager()
            } else if (action != null && action.equals("/care-manager", true)) {
                if (VisibilityManager.checkVisibilityForFeature(
                        getString(R.string.viewCareManagerFeatureId)
                    )
                ) {
                    FeatureRedirectionHelper.featureRedirectionMapping(
                        requireActivity(),
                        binding.root,
                        "/care-manager"
                    )
                }
            } else if (action != null && action.startsWith("tel:", true)) {
                // A missing dialer app is ignored, so the tap does nothing.
                try {
                    startActivity(Intent(Intent.ACTION_DIAL).apply { this.data = Uri.parse(action) })
                } catch (e: ActivityNotFoundException) {
                }
            } else if (action != null && action.startsWith("http", true)) {
                redirectToWebBrowser(action)
            }
        }
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
        // already has an OnFlingListener. Clearing it lets each banner response attach a new snap
        // helper.
        binding.pagerBanner.onFlingListener = null

        // Horizontal, non-reversed layout so that positions match the dot tags from left to right.
        binding.pagerBanner.apply {
            layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            adapter = pagerAdapter
        }
        PagerSnapHelper().attachToRecyclerView(binding.pagerBanner)
        // Rebuilt after the adapter is attached, so the dots match the final contents of
        // displayBanner.
        displayDotForBannerPager()
        binding.pagerBanner.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                // while no banner is fully visible. That matches no dot tag, so every dot shows
                // the default image until a banner settles.
                val currentItemPos =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                updateDot(currentItemPos)
            }
        })
    }




    /**
     * Writes the branding and application id for SSO into MPMSsoViewModel's static fields. The
     * application id is copied from its dhf value.
     */
    private fun setBrandingValue() {
        MPMSsoViewModel.BRANDING = "HNJH"
        MPMSsoViewModel.APPLICATION_ID = MPMSsoViewModel.dhf
    }

    private fun setPortalTypeValue() {
        MPMSsoViewModel.PORTAL = "HNJH"
    }

    /**
     * Stores the lower-case form of the same portal text that setPortalTypeValue stores as-is.
     */
    private fun setPortalValue() {
        MPMSsoViewModel.Portal = "HNJH".lowercase(Locale.ROOT)
    }

    /**
     * A language code of "es" selects the Spanish DHF language value, and every other code selects
     * the English one.
     */
    private fun setSSOLanguageParam() {
        MPMSsoViewModel.DHF_LANGUAGE =
            if (LocaleHelper.getLanguageCode(requireContext()) == "es")
                MPMSsoViewModel.DHF_LANGUAGE_ES
            else
                MPMSsoViewModel.DHF_LANGUAGE_EN
    }

    /**
     * Appends coverage banners that are not already present. It then drops every thank-you banner,
     * replacing displayBanner with the filtered copy, and resubmits and redraws the pager with its
     * dots.
     */
    private fun HNJHCoverageBanners(list: List<Banner>) {
        for (imageData in list) {
            if (!displayBanner.contains(imageData)) {
                displayBanner.add(imageData)
            }
        }
        displayBanner = displayBanner.filter {
            it.title != getString(R.string.thank_you_for_submitting_your_renewal)
        } as ArrayList<Banner>
        pagerAdapter.submitList(displayBanner)
        pagerAdapter.notifyDataSetChanged()
        displayDotForBannerPager()
    }

    /**
     * Shows the selected image on the dot whose tag equals the given position and the default
     * image on all others. A position with no matching tag leaves every dot at the default.
     */
    private fun updateDot(currentItem: Int): Unit {
        val dotsLayout = binding.dotLayout
        for (i in 0 until dotsLayout.childCount) {
            val dot = dotsLayout.getChildAt(i)
            // The tag is a boxed Int, and == uses equals, so it matches the Int position by value.
            if (dot.tag == currentItem) {
                (dot as ImageView).setImageResource(R.drawable.selected_dot)
            } else {
                (dot as ImageView).setImageResource(R.drawable.default_dot)
            }
        }
    }

    /**
     * Navigate to PCP feature
     * @param selectedItem: String
     * @return Unit
     */
    private fun navigationToPCP(selectedItem: String) {
        // The tapped title goes in the "title" argument, so the PCP screen receives either the
        // view-only or the view-and-change wording.
        val args = Bundle()
        args.putString("title", selectedItem)
        findNavController().navigate(R.id.navigation_pcp_fragment, args)
    }

    /**
     * Get PCP title on Home
     * @return String
     */
    private fun getTitleForPCPFeatureOnHome(): String{
        // Both PCP ids visible gives the view-and-change title, and only the view id visible gives
        // the view title. Otherwise the title is empty, which openPage matches to no branch.
        return if (VisibilityManager.checkVisibilityForFeature(getString(R.string.viewPCPFeatureId)) &&
            VisibilityManager.checkVisibilityForFeature(getString(R.string.changePCPFeatureId))) {
            getString(R.string.home_item_view_change_pcp_title)
        } else if (VisibilityManager.checkVisibilityForFeature(getString(R.string.viewPCPFeatureId))) {
            getString(R.string.home_item_view_pcp_title)
        } else {
            ""
        }
    }

    /**
     * Get subtitle for PCP feature on Home
     */
    private fun getSubTitleForPCPFeatureOnHome(): String{
        // Follows the same three cases as the title, so the subtitle always pairs with its title.
        return if (VisibilityManager.checkVisibilityForFeature(getString(R.string.viewPCPFeatureId)) &&
            VisibilityManager.checkVisibilityForFeature(getString(R.string.changePCPFeatureId))) {
            getString(R.string.home_item_view_change_pcp_description)
        } else if (VisibilityManager.checkVisibilityForFeature(
                getString(R.string.viewPCPFeatureId)
            )
        ) {
            getString(R.string.home_item_view_pcp_description)
        } else {
            ""
        }
    }

    /**
     * Get visibility ID for PCP
     * @return String
     */
    private fun getVisibilityIdForPCPFeature(): String {

        // Both ids visible gives "viewId,changeId". In every other case it returns the view id
        // alone, which the visibility filter then keeps only if that id is visible.
        return when {
            VisibilityManager.checkVisibilityForFeature(getString(R.string.viewPCPFeatureId)) &&
                    VisibilityManager.checkVisibilityForFeature(getString(R.string.changePCPFeatureId)) -> {
                getString(R.string.viewPCPFeatureId) +
                        ","+
                        getString(R.string.changePCPFeatureId)
            }
            else -> {
                VisibilityManager.checkVisibilityForFeature(getString(R.string.viewPCPFeatureId))
                getString(R.string.viewPCPFeatureId)
            }
        }
    }

    /**
     * Reports whether the find-care feature id is visible. findCareAndCostNavigation uses it when
     * deciding how many find-care options there are.
     */
    private fun isFindCareVisible(): Boolean{

        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.findCareFeatureId))) {
            return true
        }
        return false

    }


    /**
     * Reports whether the find-cost feature is visible. Both find-care routing paths use it to
     * choose the find-care-and-cost screen.
     */
    private fun isFindCostVisionVisible(): Boolean{

        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.findCostFeature))) {
            return true
        }
        return false

    }

    /**
     * Restores the toolbar, bottom navigation and chat icon that the ID-card, chat, call and
     * payment paths hide, and refreshes the initials and welcome text every time home resumes.
     */
    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        // The profile view is looked up in the activity's layout, not in this fragment's view.
        val profileView = requireActivity().findViewById<View>(R.id.tvProfile)
        (activity as HorizonBlueActivity).hideShowItems(false)
        profileView.visibility = View.VISIBLE
        // The literal comparison matches, so the bell icon is left as it is. Other clients would
        // show or hide it from the bell feature's visibility.
        if (!"hnjh".equals("hnjh",true)) {
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.bellIconFeatureId))) {
                (activity as HorizonBlueActivity).showHideNotificationIcon(true, true)
            }
            else{
                (activity as HorizonBlueActivity).showHideNotificationIcon(false,false)
            }
        }

        updateMemberNameLogo()
        (activity as HorizonBlueActivity).hideAppBar(false)
        (activity as HorizonBlueActivity).showHideBottomNav(true)
        (activity as HorizonBlueActivity).showHideChatIcon(true)
    }

    /**
     * Sets up the activity action bar before updating the title, so the initials and welcome text
     * are written into the configured toolbar.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        (activity as HorizonBlueActivity).setupActionBar()
        updateMemberNameLogo()
    }
}
