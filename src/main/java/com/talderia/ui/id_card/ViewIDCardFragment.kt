/*
 * Shows a member's ID cards as swipeable tabs, one tab for each plan type the member or non-member
 * holds. At create it reads the initial plan type, member name and error flag from the navigation
 * arguments. At view creation it builds three parallel lists (tab titles, plan-type codes,
 * selected flags) and hands them to the pager adapter. After layout it jumps to the requested plan
 * type, and later page changes keep planType in step with the visible tab for the card-options
 * sheet. Static state in Constants decides which tabs exist and when screen analytics fire, and
 * GlassBox tracking is replayed when the app comes back from the background.
 */
package com.talderia.ui.id_card

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentViewIdCardBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.id_card.IDCardType
import com.talderia.model.id_card.member.MemberDetail
import com.talderia.model.id_card.non_member.NonMemberTypeData
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.IDCardHelper
import com.talderia.utils.MembersDataHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewIDCardFragment :
    BaseMPMFragment<FragmentViewIdCardBinding, IMPMIDCardViewModel, MPMIDCardViewModel>() {
    override val viewModel: IMPMIDCardViewModel by viewModels<MPMIDCardViewModel>()
    private lateinit var adapter: ViewIDCardPagerAdapter

    /**
     * Holds an IDCardType code, not a tab title: first from the arguments, then from listPlanTypes
     * on every page change after the first.
     */
    private var planType = ""
    private var memberName = ""
    /**
     * Last arguments given to trackAnalytics, kept so onMPMFragmentStart can replay the same
     * screen to GlassBox.
     */
    private var planTypeGlassbox = ""
    /**
     * From the arguments; only the tab whose code equals the initial planType gets a true selected
     * flag, and only while this is set.
     */
    private var isError = false
    private var pageChangeEventGlassBox = false

    // Track if the page is being loaded for the first time
    private var isFirstTimePageLoading = false

    override fun getViewBinding(): FragmentViewIdCardBinding = FragmentViewIdCardBinding.inflate(layoutInflater)

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // Set on every create, so the first onPageSelected call returns before assigning planType
        // and the argument value survives until restoreSelectedTab reads it.
        isFirstTimePageLoading = true
        getBundle()
    }

    /**
     * Repeats the app bar and bottom navigation changes from view creation on each resume, outside
     * the try block below.
     */
    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()

        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).showHideBottomNav(false)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Any exception in setup, including a failed activity cast or a null from
        // isPlanTypeExists, is caught and only printed, so the screen stays up with whatever was
        // built so far.
        try {
            (activity as HorizonBlueActivity).apply {
                showHideBottomNav(false)
                hideAppBar(true)
                hideShowItems(true)
                updateNotificationVisibility(View.GONE)
                updateProfileVisibility(View.GONE)
            }

            binding.toolbarLayout.toolbarTitle.text = getString(R.string.title_view_id_card)
            binding.toolbarLayout.toolbarMenuOption.visibility = View.VISIBLE
            binding.toolbarLayout.toolbar.visibility = View.VISIBLE
            binding.toolbarLayout.toolbarBack.setOnClickListener {
                navigateBack()
            }
            // An empty value makes onPageSelected skip analytics until restoreSelectedTab stores a
            // value here.
            Constants.PAGER_SELECTED_TAB = ""

            binding.toolbarLayout.toolbarMenuOption.setOnClickListener {
                showCardOptions()
            }
            val listTitle = ArrayList<String>()
            val listPlanTypes = ArrayList<String>()
            val selectedTabList = ArrayList<Boolean>()
            // Null when memberTypeData is absent. Member type 1 then throws in isPlanTypeExists and
            // the catch below leaves the pager without an adapter.
            val memberDetail = Constants.memberTypeData?.let { viewModel.getMemberPlanList(memberName, it) }
            // A null answer is treated as not an employee.
            val isEmployee = MembersDataHelper.isHorizonEmployee() ?: false
            IDCardType.entries.forEach {
                // Employees never get a prescriptions tab; tab order follows IDCardType.entries.
                // Example: non-employee with medical and prescriptions plans, planType =
                // PRESCRIPTIONS.code, isError true gives titles [medical, prescriptions], codes
                // [MEDICAL, PRESCRIPTIONS], flags [false, true].
                if (!isEmployee || it.code != IDCardType.PRESCRIPTIONS.code) {
                    // Member type 1 checks the member's own plan list; every other type checks the
                    // shared non-member plan list.
                    if (Constants.MEMBER_TYPE == 1) {
                        if (isPlanTypeExists(it.code, Constants.MEMBER_TYPE, null, memberDetail)) {
                            if (it.code == IDCardType.MEDICAL.code) {
                                listTitle.add(getString(R.string.tab_view_id_card_medical))
                                listPlanTypes.add(IDCardType.MEDICAL.code)
                                selectedTabList.add(planType == IDCardType.MEDICAL.code && isError)
                            } else if (it.code == IDCardType.DENTAL.code) {
                                listTitle.add(getString(R.string.tab_view_id_card_dental))
                                listPlanTypes.add(IDCardType.DENTAL.code)
                                selectedTabList.add(planType == IDCardType.DENTAL.code && isError)
                            } else if (it.code == IDCardType.PRESCRIPTIONS.code) {
                                listTitle.add(getString(R.string.tab_view_id_card_prescriptions))
                                listPlanTypes.add(IDCardType.PRESCRIPTIONS.code)
                                selectedTabList.add(planType == IDCardType.PRESCRIPTIONS.code && isError)
                            }
                        }
                    } else {
                        if (isPlanTypeExists(it.code, Constants.MEMBER_TYPE, Constants.nonMemberTypeData, null)) {
                            if (it.code == IDCardType.MEDICAL.code) {
                                listTitle.add(getString(R.string.tab_view_id_card_medical))
                                listPlanTypes.add(IDCardType.MEDICAL.code)
                                selectedTabList.add(planType == IDCardType.MEDICAL.code && isError)
                            } else if (it.code == IDCardType.DENTAL.code) {
                                listTitle.add(getString(R.string.tab_view_id_card_dental))
                                listPlanTypes.add(IDCardType.DENTAL.code)
                                selectedTabList.add(planType == IDCardType.DENTAL.code && isError)
                            } else if (it.code == IDCardType.PRESCRIPTIONS.code) {
                                listTitle.add(getString(R.string.tab_view_id_card_prescriptions))
                                listPlanTypes.add(IDCardType.PRESCRIPTIONS.code)
                                selectedTabList.add(planType == IDCardType.PRESCRIPTIONS.code && isError)
                            }
                        }
                    }
                }


            }

            adapter = ViewIDCardPagerAdapter(
                this,
                listTitle.toTypedArray(),
                memberName,
                listPlanTypes.toTypedArray(),
                selectedTabList.toTypedArray()
            )
            binding.viewPagerViewIdCard.adapter = adapter
            // The pager does not save or restore its own state, so it is rebuilt from the fresh
            // lists each time the view is created.
            binding.viewPagerViewIdCard.isSaveEnabled = false
            // Tab text is set only when the adapter returns a title for that position; otherwise
            // the tab keeps no text.
            TabLayoutMediator(
                binding.tabLayoutViewIdCard, binding.viewPagerViewIdCard
            ) { tab, position ->
                adapter.getTitle(position)?.let {
                    tab.text = it
                }
            }.attach()

            // Deferred with post so setCurrentItem runs once the pager has been laid out with its
            // adapter.
            binding.viewPagerViewIdCard.post {
                restoreSelectedTab()
            }

            binding.viewPagerViewIdCard.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Tracks only after restoreSelectedTab has filled PAGER_SELECTED_TAB, and
                        // only when the title differs from the stored value. Because restore
                        // stores a plan-type code, the first later selection never matches it and
                        // is always tracked.
                        if (Constants.PAGER_SELECTED_TAB.isNotEmpty() && Constants.PAGER_SELECTED_TAB != (listTitle[position])
                        ) {
                            trackAnalytics(listTitle[position], true)
                            Constants.PAGER_SELECTED_TAB = listTitle[position]
                        }

                        // Avoid executing the code initially when the page is loaded for the first time
                        if (isFirstTimePageLoading) {
                            isFirstTimePageLoading = false // Mark that the page has been loaded
                            return // Exit early, do nothing
                        }
                        // showCardOptions sends this value to the bottom sheet, so it must match
                        // the visible page.
                        planType = listPlanTypes[position]
                    }
                },
            )
        } catch (ex: Exception) {
            ex.message?.let {
                print("ViewIDCardFragment-$it")
            }
            ex.printStackTrace()
        }
    }

    /**
     * Private extension functions on the fragment, kept in the companion; they reach instance
     * state only through the receiver.
     */
    companion object {
        /**
         * Scrolls to the adapter's position for planType. It then tracks with pageChangeEvent
         * false, so trackAnalytics matches on codes rather than titles. Storing planType last
         * turns on tracking in onPageSelected.
         */
        private fun ViewIDCardFragment.restoreSelectedTab() {
            // Restore the selected tab
            binding.viewPagerViewIdCard.setCurrentItem(adapter.getTabPosition(planType), true)
            trackAnalytics(planType, false)
            Constants.PAGER_SELECTED_TAB = planType
        }

        private fun ViewIDCardFragment.navigateBack() {
            findNavController().navigateUp()
        }

        /**
         * Finds the visible page's fragment by the tag "f" plus the current position, and returns
         * without action if none is found or it is not a CommonViewIDCardFragment.
         */
        private fun ViewIDCardFragment.showCardOptions() {
            // Get the current visible fragment
            val currentFragment =
                childFragmentManager.findFragmentByTag("f${binding.viewPagerViewIdCard.currentItem}") as? CommonViewIDCardFragment
                    ?: return
            // Access the properties of the current fragment
            val isFrontNotAvailable = currentFragment.isCardNotAvailableFront()
            val isBackNotAvailable = currentFragment.isCardNotAvailableBack()
            // The sheet opens only when both card sides are available, so the two availability
            // flags below are always false; otherwise an alert is shown instead.
            if (!isFrontNotAvailable && !isBackNotAvailable) {
                val bottomSheetFragment = IDCardBottomSheet()
                val bundle = Bundle()
                bundle.putString("planType", planType)
                bundle.putString("planName", "")
                bundle.putString("memberName", memberName)
                bundle.putString("fromScreen", "view_id_card")
                bundle.putBoolean("card_not_available_front", isFrontNotAvailable)
                bundle.putBoolean("card_not_available_back", isBackNotAvailable)
                bottomSheetFragment.arguments = bundle
                // Shown in the child fragment manager with an empty tag.
                bottomSheetFragment.show(childFragmentManager, "")
            } else {
                IDCardHelper.alertMessage(
                    requireContext(), getString(R.string.id_card_card_is_not_available)
                )
            }
        }
    }

    private fun getBundle() {
        arguments
        // requireArguments throws if the fragment was created without arguments; the Safe Args
        // class then reads the three fields.
        val args = ViewIDCardFragmentArgs.fromBundle(requireArguments())
        planType = args.planType
        memberName = args.memberName
        isError = args.isError
    }

    /**
     * Scans linearly and returns true on the first plan whose planTypeName equals the given
     * IDCardType code. It returns false when no plan matches or the list is empty. When memberType
     * is not 1, a null nonMemberTypeData throws, just as a null planDetail does for type 1.
     */
    private fun isPlanTypeExists(
        name: String,
        memberType: Int,
        nonMemberTypeData: NonMemberTypeData?,
        planDetail: MemberDetail?,
    ): Boolean {
        if (memberType == 1) {
            planDetail!!.planType.forEach {
                if (it.planTypeName == name) {
                    return true
                }
            }
        } else {
            nonMemberTypeData!!.planTypeList.forEach {
                if (it.planTypeName == name) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Takes two kinds of key: page-change events pass a tab title (localized string), and restores
     * pass a plan-type code. Example: ("DENTAL code", false) records ID_CARD_DENTAL, while a
     * string that matches neither kind records nothing. The arguments are saved before any match,
     * so even an unmatched call is replayed later.
     */
    private fun trackAnalytics(string: String, pageChangeEvent: Boolean) {
        planTypeGlassbox = string
        pageChangeEventGlassBox = pageChangeEvent
        val titleMedical = getString(R.string.tab_view_id_card_medical)
        val titleDental = getString(R.string.tab_view_id_card_dental)
        val titlePresc = getString(R.string.tab_view_id_card_prescriptions)

        when {
            pageChangeEvent && string == titleMedical -> {
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ID_CARD_MEDICAL)
            }

            pageChangeEvent && string == titleDental -> {
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ID_CARD_DENTAL)
            }

            pageChangeEvent && string == titlePresc -> {
                AnalyticsManager.trackStaticScreenName(
                    AnalyticsEnums.ScreenType.ID_CARD_PRESCRIPTION
                )
            }

            !pageChangeEvent && string == IDCardType.MEDICAL.code -> {
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ID_CARD_MEDICAL)
            }

            !pageChangeEvent && string == IDCardType.DENTAL.code -> {
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ID_CARD_DENTAL)
            }

            !pageChangeEvent && string == IDCardType.PRESCRIPTIONS.code -> {
                AnalyticsManager.trackStaticScreenName(
                    AnalyticsEnums.ScreenType.ID_CARD_PRESCRIPTION
                )
            }
        }
    }

    /**
     * Same title-or-code mapping as trackAnalytics, sent to GlassBox only while member info is
     * present; that info is passed as both the first and last argument.
     */
    private fun trackGlassBoxAnalytics(string: String, pageChangeEvent: Boolean) {
        if (GlassBoxConstants.glassBoxMemberInfo != null) {
            val titleMedical = getString(R.string.tab_view_id_card_medical)
            val titleDental = getString(R.string.tab_view_id_card_dental)
            val titlePresc = getString(R.string.tab_view_id_card_prescriptions)
            GlassBoxConstants.glassBoxMemberInfo?.let {
                when {
                    pageChangeEvent && string == titleMedical -> {
                        trackGlassBoxScreen(
                            it,
                            GlassBoxConstants,
                            GlassBoxManager,
                            GlassBoxEnums.GlassBoxScreens.ID_CARD_MEDICAL,
                            it
                        )
                    }

                    pageChangeEvent && string == titleDental -> {
                        trackGlassBoxScreen(
                            it,
                            GlassBoxConstants,
                            GlassBoxManager,
                            GlassBoxEnums.GlassBoxScreens.ID_CARD_DENTAL,
                            it
                        )
                    }

                    pageChangeEvent && string == titlePresc -> {
                        trackGlassBoxScreen(
                            it,
                            GlassBoxConstants,
                            GlassBoxManager,
                            GlassBoxEnums.GlassBoxScreens.ID_CARD_PRESCRIPTION,
                            it
                        )
                    }

                    !pageChangeEvent && string == IDCardType.MEDICAL.code -> {
                        trackGlassBoxScreen(
                            it,
                            GlassBoxConstants,
                            GlassBoxManager,
                            GlassBoxEnums.GlassBoxScreens.ID_CARD_MEDICAL,
                            it
                        )
                    }

                    !pageChangeEvent && string == IDCardType.DENTAL.code -> {
                        trackGlassBoxScreen(
                            it,
                            GlassBoxConstants,
                            GlassBoxManager,
                            GlassBoxEnums.GlassBoxScreens.ID_CARD_DENTAL,
                            it
                        )
                    }

                    !pageChangeEvent && string == IDCardType.PRESCRIPTIONS.code -> {
                        trackGlassBoxScreen(
                            it,
                            GlassBoxConstants,
                            GlassBoxManager,
                            GlassBoxEnums.GlassBoxScreens.ID_CARD_PRESCRIPTION,
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * Replays the last tracked screen to GlassBox when the app returns from the background with
     * member info present. An empty planTypeGlassbox means nothing has been tracked yet, so
     * nothing is sent.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo != null) {
            if (planTypeGlassbox.isNotEmpty()) {
                trackGlassBoxAnalytics(planTypeGlassbox, pageChangeEventGlassBox)
            }
        }
    }

}
