/*
 * Shows the health-alert screen for a household: it builds one row per member found both in
 * Constants.memberData and in an advisory response, labels each row with first name and age, and
 * opens the per-member advisory list when a row is tapped or when only one row exists. On view
 * creation it registers LiveData observers on an activity-scoped view model, then asks that view
 * model for digital content text, saved back-office data and the advisory members, which arrive on
 * one of two streams chosen by Constants.ADVISORY_NASCO. memberList must be loaded by
 * loadAllowedAccessCount before a member response arrives, since rows are built by matching its
 * memberIds. Screen texts come from digital content entries when those are present and non-blank,
 * otherwise from string resources.
 */
package com.talderia.ui.health_alerts

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentMainHealthAlertsBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.HealthAlertResponse
import com.talderia.model.Member
import com.talderia.model.getDigitalContentData
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.Period

@AndroidEntryPoint
class HealthAlertsMainFragment : BaseMPMFragment<FragmentMainHealthAlertsBinding, IMPMHealthAlertViewModel, MPMHealthAlertViewModel>(),
    ItemClickListener<HealthAlertResponse.Member> {
    /**
     * Created in initRecyclerView; the success branches of both member observers call it, so those
     * observers must not receive data before it exists.
     */
    private lateinit var healthAlertAdapter: HealthAlertsAdapter
    /**
     * Written only in the single-match branches, where it becomes 1; otherwise it stays 0, and row
     * taps pass this value on as the member count.
     */
    private var memberListSize = 0
    /**
     * Scoped to the activity, so the instance and the last value of each LiveData outlive this
     * fragment's view; a newly registered observer receives that stored value at once, which can
     * replay a Success, and its navigation, when the view is recreated.
     */
    override val viewModel: IMPMHealthAlertViewModel by activityViewModels<MPMHealthAlertViewModel>()
    /**
     * Only its size is read, as the allowed-access count handed to the next screen.
     */
    private val allowedAccessList = arrayListOf<String>()
    /**
     * Replaced by loadAllowedAccessCount with the members of Constants.memberData; its order sets
     * the row order and its memberIds decide which response members get a row.
     */
    private var memberList: MutableList<Member> = mutableListOf()
    /**
     * Uses the digital content description under the age key only when digital content is loaded
     * and that description is neither null nor blank; otherwise falls back to the age string
     * resource.
     */
    private fun getDynamicAgeText(): String {
        if (Constants.digitalContents != null && !getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_AGE.value]?.description.isNullOrBlank()) {
            return getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_AGE.value]?.description.toString()
        }
        return getString(R.string.age)
    }
    /**
     * The title follows the same rule as the age label. The three header views are made INVISIBLE
     * here, but onMPMFragmentResume calls updateHeaderToolBar right after this, so on resume they
     * end up VISIBLE.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).updateTitle(
            if (Constants.digitalContents!=null && !getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_TITLE.value]?.description.isNullOrBlank()){
                getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_TITLE.value]?.description.toString()
            }
            else {
               requireActivity().getString(R.string.title_health_alert)
            }
        )
        (activity as HorizonBlueActivity).hideShowItems(false)
        val tvProfile = requireActivity().findViewById<View>(R.id.tvProfile)
        val ivNotification = requireActivity().findViewById<View>(R.id.ivNotification)
        val notificationCount = requireActivity().findViewById<View>(R.id.notificationCount)
        tvProfile.visibility = View.INVISIBLE
        ivNotification.visibility = View.INVISIBLE
        notificationCount.visibility = View.INVISIBLE
    }
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // GlassBox screen tracking is sent only when Constants.IN_BACKGROUND is true and member
        // info has been set; otherwise nothing is tracked on start.
        if (Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo!=null) {
            trackGlassBoxScreen(GlassBoxConstants.glassBoxMemberInfo, GlassBoxConstants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.HEALTH_ALERTS_LISTS, GlassBoxConstants.glassBoxMemberInfo)
        }
    }
    /**
     * The fragment passes itself to HealthAlertsAdapter as its ItemClickListener. The member index
     * is computed on the current memberList before loadAllowedAccessCount reloads it, and the
     * title and count come from the row and from memberListSize.
     */
    override fun onRecyclerItemClicked(
        position: Int,
        view: View,
        advisoryData: HealthAlertResponse.Member,
        payload: Any?
    ) {
        // The tapped row's name-and-age text becomes the next screen's title, and
        // loadAllowedAccessCount reloads memberList as a side effect.
        val directions = HealthAlertsMainFragmentDirections.actionNavigationHealthAlertToHealthAlertListFragment(
            advisoryData.memberNameAge,advisoryData, loadAllowedAccessCount(memberList.indexOfFirst { it.memberId == advisoryData.memberId }), memberListSize)
        findNavController().navigate(directions)
    }
    override fun getViewBinding(): FragmentMainHealthAlertsBinding {
        return FragmentMainHealthAlertsBinding.inflate(layoutInflater)
    }
    @SuppressLint("NewApi")
    private fun calculateAge(name: String, dob: String): String {
        // LocalDate.parse accepts only the ISO year-month-day form and throws
        // DateTimeParseException for any other dob text.
        val birthDate: LocalDate = LocalDate.parse(dob)
        val currentDate: LocalDate = LocalDate.now()
        // Period.years counts whole years only, so a member whose birthday is tomorrow still shows
        // the lower age; the label reads as the first name followed by the age text and that
        // number in parentheses.
        val period: Period = Period.between(birthDate, currentDate)
        return "$name (${getDynamicAgeText()} ${period.years})"
    }
    /**
     * Used when Constants.ADVISORY_NASCO is true; it reads countOfMemberAdvisory and advisories
     * from the response and stores them in the row's count and advisoryHealthList fields.
     */
    private fun getAdvisoryMembers() {
        //DataObserver
        viewModel.responseDataAdvisory.observe(viewLifecycleOwner) {
            when (it) {
                //LOADING
                is NetworkResult.Loading -> {
                    // Each Loading shows the dialog; both Success and Error hide it again.
                    LoadingDialog.show(requireContext())
                }
                //SUCCESS
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    //SUCCESS
                    val member = it.data?.member

                    var memberListModified = arrayListOf<HealthAlertResponse.Member>()
                    if (member!=null){
                        // Rows follow memberList order, not response order. Example: memberList A,
                        // B, C and a response holding C and A gives rows A then C with the
                        // response's counts and advisories; B is dropped.
                        for (element in memberList) {
                            // Members without advisory data are skipped
                            val index = member.indexOfFirst { memberX -> element.memberId == memberX.memberId }
                            if (index >= 0) {
                                memberListModified.add(
                                    HealthAlertResponse.Member(
                                        member[index].memberId,
                                        calculateAge(element.firstName, element.dob),
                                        member[index].countOfMemberAdvisory,advisoryHealthList = member[index].advisories))
                            }
                        }
                    }
                    // Exactly one row skips the selection list and goes straight to that member's
                    // advisories, with the generic title and memberList.size as the count.
                    // Example: three household members, one matched, navigates with count 3. Zero
                    // or several rows stay here and log the select-member screen.
                    if (memberListModified.isNotEmpty() && memberListModified.size == 1) {
                        memberListSize = memberListModified.size
                        val memberData = HealthAlertResponse.Member(
                            memberListModified[0].memberId,
                            memberListModified[0].memberNameAge,
                            memberListModified[0].count,advisoryHealthList = memberListModified[0].advisoryHealthList
                        )
                        val directions =
                            HealthAlertsMainFragmentDirections.actionNavigationHealthAlertToHealthAlertListFragment(
                                requireActivity().getString(R.string.title_health_alert),
                                memberData,
                                loadAllowedAccessCount(memberList.indexOfFirst { it.memberId == memberData.memberId }),
                                memberList.size
                            )
                        findNavController().navigate(directions)
                    } else {
                        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.HEALTH_ALERTS_SELECT_MEMBER)
                    }
                    // Runs in both branches, so the list is submitted even after navigating away
                    // in the single-row case.
                    healthAlertAdapter.submitList(memberListModified)
                    healthAlertAdapter.notifyItemChanged(0)
                }
                //ERROR
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // On error the advisory list is hidden and the caught-up layout shown, the
                    // same view as having nothing pending.
                    binding.layoutAdvisories.visibility = View.GONE
                    binding.layoutCaughtUp.visibility = View.VISIBLE

                }
            }
        }
    }
    /**
     * Default path when Constants.ADVISORY_NASCO is false; same matching and single-row navigation
     * as getAdvisoryMembers, but fed by responseData and copying count and advisoryList
     * positionally.
     */
    private fun getMembers() {
        //DataObserver
        viewModel.responseData.observe(viewLifecycleOwner) {
            when (it) {
                //LOADING
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                //SUCCESS
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    //SUCCESS
                    val member = it.data?.member

                    var memberListModified = arrayListOf<HealthAlertResponse.Member>()
                    if (member!=null){
                        for (element in memberList) {
                            // Members without advisory data are skipped
                            val index = member.indexOfFirst { memberItem -> element.memberId == memberItem.memberId }
                            if (index >= 0) {
                                memberListModified.add( HealthAlertResponse.Member(
                                    member[index].memberId,
                                    calculateAge(element.firstName, element.dob),
                                    member[index].count,
                                    member[index].advisoryList
                                ))
                            }
                        }

                    }
                    if (memberListModified.isNotEmpty() && memberListModified.size == 1) {
                        memberListSize = memberListModified.size
                        val memberData = HealthAlertResponse.Member(
                            memberListModified[0].memberId,
                            memberListModified[0].memberNameAge,
                            memberListModified[0].count,memberListModified[0].advisoryList,                            )
                        val directions =
                            HealthAlertsMainFragmentDirections.actionNavigationHealthAlertToHealthAlertListFragment(
                                requireActivity().getString(R.string.title_health_alert),
                                memberData,
                                loadAllowedAccessCount(memberList.indexOfFirst { it.memberId == memberData.memberId }),
                                memberList.size
                            )
                        findNavController().navigate(directions)
                    } else {
                        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.HEALTH_ALERTS_SELECT_MEMBER)
                    }
                    healthAlertAdapter.submitList(memberListModified)
                    healthAlertAdapter.notifyItemChanged(0)
                }
                //ERROR
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    //ERROR
                    binding.layoutAdvisories.visibility = View.GONE
                    binding.layoutCaughtUp.visibility = View.VISIBLE
                }
            }
        }
    }
    /**
     * Side effects: reloads memberList from Constants.memberData and refills allowedAccessList for
     * member memberIndex, then returns that list's size. memberIndex must be a valid index into
     * memberData.members, and when memberData is set its members must be non-null, or this throws.
     */
    private fun loadAllowedAccessCount(memberIndex: Int): Int {
        // Cleared first so the count never includes a previous member's entries; when
        // Constants.memberData is null both lists end empty and 0 is returned.
        allowedAccessList.clear()
        if (memberList.isNotEmpty()){
            memberList.clear()
        }
        if (Constants.memberData != null) {
            // toMutableList builds a new list, so clearing memberList later never touches
            // Constants.memberData.
            memberList = Constants.memberData?.members!!.toMutableList()
            // Example: if the member at memberIndex has three allowedAccess entries the method
            // returns 3; a null allowedAccess leaves the list empty and returns 0.
            val list = Constants.memberData?.members?.get(memberIndex)?.allowedAccess
            if (list != null) {
                allowedAccessList.addAll(list)
            }
        }
        return allowedAccessList.size
    }
    private fun initRecyclerView() {
        healthAlertAdapter =
            HealthAlertsAdapter(this@HealthAlertsMainFragment, requireContext())
        binding.rvHealthAlerts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHealthAlerts.adapter = healthAlertAdapter
    }
    private fun observeDigitalContentResponse() {
        // The texts are read from Constants.digitalContents, not from the Success payload; the
        // Success only signals when to read them.
        viewModel.advisoryDigitalContentDataResponse.observe(viewLifecycleOwner) {
            when (it) {
                //LOADING
                is NetworkResult.Loading -> {

                    LoadingDialog.show(requireActivity())
                }
                //SUCCESS
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    //SUCCESS
                    binding.tv1.text = if (Constants.digitalContents!=null && !getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_CAUGHT_UP_TITLE.value]?.description.isNullOrBlank()){
                        getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_CAUGHT_UP_TITLE.value]?.description.toString()
                    }
                    else {
                        context?.getString(R.string.You_re_caught_up)
                    }
                    binding.tv2.text = if (Constants.digitalContents!=null && !getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_CAUGHT_UP_DESCRIPTION.value]?.description.isNullOrBlank()){
                        getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_CAUGHT_UP_DESCRIPTION.value]?.description.toString()
                    }
                    else {
                        context?.getString(R.string.well_done_you_have_no_pending_actions_right_now)
                    }
                    binding.tvAdvisories.text = if (Constants.digitalContents!=null && !getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_WELCOME.value]?.description.isNullOrBlank()){
                        getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_WELCOME.value]?.description.toString()
                    }
                    else {
                        context?.getString(R.string.welcome_we_have_some_advisories_for_you)
                    }
                }
                //ERROR
                is NetworkResult.Error -> {
                    // On error the three texts keep whatever the layout already shows.
                    LoadingDialog.hide()
                }
            }
        }
    }
    /**
     * Runs only when isAdvisoryBackOfficeFlowEnabled is exactly true, so null counts as off; a
     * null event value triggers a server fetch, and a non-null value is ignored here.
     */
    private fun observedSavedAdvisoryData() {
        if (MPMPlatformConstants.isAdvisoryBackOfficeFlowEnabled == true) {
            viewModel.advisoryBackOfficeDataEvent.observe(viewLifecycleOwner) { advisoryBackOfficeData ->
                if (advisoryBackOfficeData == null) {
                    viewModel.getAdvisoryBackOfficeDataFromServer(getString(com.talderia.platform.R.string.mpmHealthAdvisoryFeatureName))
                }
            }
        }
    }
    /**
     * Restores the header views, bottom navigation and app bar, undoing the hiding done by
     * setTitle.
     */
    private fun updateHeaderToolBar() {
        val tvProfile = requireActivity().findViewById<View>(R.id.tvProfile)
        val ivNotification = requireActivity().findViewById<View>(R.id.ivNotification)
        val notificationCount = requireActivity().findViewById<View>(R.id.notificationCount)
        tvProfile.visibility = View.VISIBLE
        ivNotification.visibility = View.VISIBLE
        notificationCount.visibility = View.VISIBLE
        (activity as HorizonBlueActivity).updateNotificationVisibilityForDetail(View.VISIBLE)
        (activity as HorizonBlueActivity).showHideBottomNav(true)
        (activity as HorizonBlueActivity).hideAppBar(false)
    }
    /**
     * Order matters: setTitle hides the header views and updateHeaderToolBar, called after it,
     * shows them again, so the header ends visible with the new title.
     */
    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        val tvProfile = requireActivity().findViewById<View>(R.id.tvProfile)
        val ivNotification = requireActivity().findViewById<View>(R.id.ivNotification)
        val notificationCount = requireActivity().findViewById<View>(R.id.notificationCount)
        tvProfile.visibility = View.VISIBLE
        ivNotification.visibility = View.VISIBLE
        notificationCount.visibility = View.VISIBLE
        (activity as HorizonBlueActivity).openHealthAlert()
        setTitle()
        updateHeaderToolBar()
    }
    @RequiresApi
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        // The observer is registered before its request is issued, so the Loading and Success for
        // this request reach it.
        observeDigitalContentResponse()
        viewModel.getAdvisoryDigitalContentData(getString(com.talderia.platform.R.string.mpmHealthAdvisoryFeatureName))
        // The adapter has to exist before the member observers below can handle a Success.
        initRecyclerView()
        // Loads memberList before any member response is observed, since rows are built only for
        // memberIds it contains; index 0 serves only this side effect and the returned count is
        // ignored.
        loadAllowedAccessCount(0)
        observedSavedAdvisoryData()
        viewModel.getSavedAdvisoryBackOfficeData()
        // The flag picks which LiveData supplies members; only one of the two observers is
        // registered.
        if(Constants.ADVISORY_NASCO){
            getAdvisoryMembers()
        }else{
            getMembers()
        }
    }
}
