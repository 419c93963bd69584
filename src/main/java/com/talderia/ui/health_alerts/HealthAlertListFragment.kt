/*
 * Shows one member's pending health advisories in a list and opens an advisory's detail screen
 * when a row is tapped. The member, display name, member count and access level come from
 * navigation arguments. The `ADVISORY_NASCO` flag picks which of the member's two advisory lists
 * is used, and that choice decides the row type the click handler casts to. Screen text comes from
 * a digital content entry when that entry is non-blank, and from a string resource otherwise.
 * Arguments must be read before any method that touches `data`, so the order of calls in
 * `onMPMFragmentViewCreated` matters.
 */
package com.talderia.ui.health_alerts

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentHealthAlertPendingListBinding
import com.talderia.model.HealthAlertResponse
import com.talderia.model.HealthAlertResponse.Member
import com.talderia.model.advisory.HealthAdvisory
import com.talderia.model.getDigitalContentData
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Constants.ADVISORY_NASCO
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HealthAlertListFragment : BaseMPMFragment<
        FragmentHealthAlertPendingListBinding,
        IMPMHealthAlertViewModel,
        MPMHealthAlertViewModel>(),
    ItemClickListener<Any> {

    /**
     * Display name from the arguments; it becomes the toolbar title and is compared against the
     * health alert title string to decide whether the pending note shows.
     */
    private var name: String? = null
    /**
     * Number of members passed in; a value of 1 drives the welcome text, which header items are
     * shown, and whether the header is restored.
     */
    private var memberListSize:Int = 0
    /**
     * Access level read from the arguments and forwarded unchanged to the detail screen.
     */
    private var allowedAccess: Int = 0

    /**
     * Set only in `getBundle`; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var data: Member
    private lateinit var pendingListAdapter: HealthAlertPendingListAdapter
    override val viewModel: IMPMHealthAlertViewModel by viewModels<MPMHealthAlertViewModel>()

    override fun getViewBinding(): FragmentHealthAlertPendingListBinding {
        return FragmentHealthAlertPendingListBinding.inflate(layoutInflater)
    }

    /**
     * `getBundle` must run before `setTitle`, `getAdvisory` and `updateHeaderToolBar`, which all
     * read `data`, and `initRecyclerView` must create the adapter before `getAdvisory` fills it.
     * Each observer is registered before its matching view model request is made.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        //Observe Digital contentResponse
        observeDigitalContentResponse()
        viewModel.getAdvisoryDigitalContentData(getString(com.talderia.platform.R.string.mpmHealthAdvisoryFeatureName))

        getBundle()
        setTitle()
        initRecyclerView()
        getAdvisory()
        initClickListener()
        updateHeaderToolBar()
        observedSavedAdvisoryData()
        viewModel.getSavedAdvisoryBackOfficeData()
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.HEALTH_ALERTS_LISTS)
    }

    private fun getAdvisory() {
        // Uses the same flag as the click handler, so submitted rows are always of the type it
        // casts to.
        val list = if (ADVISORY_NASCO) data.advisoryHealthList else data.advisoryList
        pendingListAdapter.submitList(list)
        pendingListAdapter.notifyItemChanged(0)
    }

    private fun initClickListener() {
        // Assumes the host is `HorizonBlueActivity`; any other host fails here with
        // ClassCastException.
        val toolbar = (activity as HorizonBlueActivity).findViewById(R.id.topAppBar) as MaterialToolbar
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun initRecyclerView() {
        pendingListAdapter = HealthAlertPendingListAdapter(this)
        binding.rvPendingItems.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = pendingListAdapter
        }
    }

    /**
     * Only drives the loading dialog: Loading shows it, and both Success and Error hide it. The
     * response content is not read here.
     */
    private fun observeDigitalContentResponse() {
        viewModel.advisoryDigitalContentDataResponse.observe(viewLifecycleOwner) {
                response->
            when(response) {
                is NetworkResult.Loading->{
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success,
                is NetworkResult.Error->{
                    LoadingDialog.hide()
                }
            }
        }
    }

    private fun observedSavedAdvisoryData() {
        // With the back office flow off, no observer is attached, so the request made after this
        // call gets no reaction from this fragment.
        if (MPMPlatformConstants.isAdvisoryBackOfficeFlowEnabled) {
            viewModel.advisoryBackOfficeDataEvent.observe(viewLifecycleOwner) {
                    response ->
                if (response == null) {
                    viewModel.getAdvisoryBackOfficeDataFromServer(getString(com.talderia.platform.R.string.mpmHealthAdvisoryFeatureName))
                }
            }
        }
    }

    override fun onRecyclerItemClicked(
        position: Int,
        view: View,
        advisoryData: Any,
        extra: Any?
    ) {
        // `advisoryData` is a `HealthAdvisory` when the flag is set and a `Member.Advisory`
        // otherwise; the other type would throw ClassCastException. The detail action takes both
        // shapes, so the unused one is passed as a freshly constructed empty instance.
        val action: NavDirections? = if (ADVISORY_NASCO) {
            val advisoryNASCO = advisoryData as HealthAdvisory
            val advisoryTitle = advisoryNASCO.advisoryTitle
            // A row whose title is missing leaves `action` null, so the tap is ignored.
            if (advisoryTitle != null) {
                HealthAlertListFragmentDirections.actionNavigationHealthAlertToHealthAlertDetailFragment(
                    data.memberId,
                    HealthAlertResponse.Member.Advisory(),
                    advisoryNASCO,
                    advisoryTitle,
                    allowedAccess
                )
            } else null

        } else {
            val advisory = advisoryData as HealthAlertResponse.Member.Advisory
            val title = advisory.additionalInfo?.title
            if (title != null)
                HealthAlertListFragmentDirections.actionNavigationHealthAlertToHealthAlertDetailFragment(
                    data.memberId,
                    advisory,
                    HealthAdvisory(),
                    title,
                    allowedAccess
                )
            else
                null
        }

        if (action!=null) {
            findNavController().navigate(action)
        }

    }

    private fun getBundle() {
        arguments
        // `requireArguments` throws IllegalStateException when the fragment was created without
        // arguments.
        val args = HealthAlertListFragmentArgs.fromBundle(requireArguments())
        name = args.nameAge
        data = args.memberList
        allowedAccess = args.allowedAccess
        memberListSize = args.memberListSize
        if (ADVISORY_NASCO) {
            // A null or empty list hides the advisory container and shows the caught-up panel; a
            // non-empty list leaves the layout as inflated.
            if (!data.advisoryHealthList.isNullOrEmpty()) {

            } else {
                binding.clAdvisories.visibility = View.GONE
                binding.clCaughtUp.visibility = View.VISIBLE
            }
        } else {
            if (!data.advisoryList.isNullOrEmpty()) {

            } else {
                binding.clAdvisories.visibility = View.GONE
                binding.clCaughtUp.visibility = View.VISIBLE
            }
        }
        binding.apply {
            // The welcome text is set only for a single member; otherwise `tvPendingItems` keeps
            // its layout text.
            if (memberListSize == 1){
                tvPendingItems.text = if (Constants.digitalContents != null) {
                    // If digital content exists, the entry for the key is looked up, and a
                    // missing, null or blank description falls back to the resource. The same
                    // pattern is used for every label below.
                    if (getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_WELCOME.value]?.description.isNullOrBlank()) {
                        context?.getString(R.string.welcome_we_have_some_advisories_for_you)
                    }else{
                        getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_WELCOME.value]?.description.toString()
                    }
                } else {
                    context?.getString(R.string.welcome_we_have_some_advisories_for_you)
                }
            }
            // The comparison is case-sensitive because `ignoreCase` is false; a null `name` does
            // not match, so the note is hidden.
            if (name.equals(getString(R.string.title_health_alert), false)){
                binding.tvPendingItemsForSingleItem.visibility = View.VISIBLE
                tvPendingItemsForSingleItem.text = if (Constants.digitalContents != null) {
                    if (getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_PENDING_NOTE.value]?.description.isNullOrBlank()) {
                        context?.getString(R.string.pending_items)
                    }else{
                        getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_PENDING_NOTE.value]?.description.toString()
                    }
                } else {
                    context?.getString(R.string.pending_items)
                }
            }else{
                binding.tvPendingItemsForSingleItem.visibility = View.GONE
            }
            // The caught-up title and description are always set, even when the caught-up panel
            // stays hidden.
            textView3.text = if (Constants.digitalContents != null) {
                if (getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_CAUGHT_UP_TITLE.value]?.description.isNullOrBlank()) {
                    context?.getString(R.string.you_re_caught_up)
                }else{
                    getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_CAUGHT_UP_TITLE.value]?.description.toString()
                }
            } else {
                context?.getString(R.string.you_re_caught_up)
            }
            textView4.text = if (Constants.digitalContents != null) {
                if (getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_CAUGHT_UP_DESCRIPTION.value]?.description.isNullOrBlank()) {
                    context?.getString(R.string.well_done_you_have_no_pending_actions_right_now)
                }else{
                    getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_CAUGHT_UP_DESCRIPTION.value]?.description.toString()
                }
            } else {
                context?.getString(R.string.well_done_you_have_no_pending_actions_right_now)
            }
        }
    }

    //Top Navigation Header
    private fun setTitle() {
        // For a non-empty list, the member name becomes the title and the up arrow is enabled. The
        // `hideShowItems` argument is false for a single member and true otherwise.
        if ((if (ADVISORY_NASCO) !data.advisoryHealthList.isNullOrEmpty() else !data.advisoryList.isNullOrEmpty())) {
            if (name != null) {
                (activity as HorizonBlueActivity).updateTitle(name!!)
            }
            (activity as HorizonBlueActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            if (memberListSize == 1) {
                (activity as HorizonBlueActivity).hideShowItems(false)
            } else {
                (activity as HorizonBlueActivity).hideShowItems(true)
            }
        } else if ((if (ADVISORY_NASCO) !data.advisoryHealthList.isNullOrEmpty() else !data.advisoryList.isNullOrEmpty()))
        {
            (activity as HorizonBlueActivity).hideShowItems(true)
        }
        else {
            (activity as HorizonBlueActivity).updateTitle(if (Constants.digitalContents != null) {
                // For an empty list, the title comes from digital content, or falls back to the
                // health alert title string.
                if (getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_TITLE.value]?.description.isNullOrBlank()) {
                    getString(R.string.title_health_alert)
                }else{
                    getDigitalContentData(Constants)[HealthAlertEnums.COMMERCIAL_ADVISORIES_TITLE.value]?.description.toString()
                }
            } else {
                getString(R.string.title_health_alert)
            })
            if (memberListSize == 1) {
                (activity as HorizonBlueActivity).hideShowItems(false)
            } else {
                (activity as HorizonBlueActivity).hideShowItems(true)
            }
        }
        // Profile, notification icon and badge are always hidden at this point;
        // `updateHeaderToolBar`, which runs later in setup, may show them again.
        val text = requireActivity().findViewById<View>(R.id.tvProfile)
        val notification = requireActivity().findViewById<View>(R.id.ivNotification)
        val badge = requireActivity().findViewById<View>(R.id.notificationCount)
        text.visibility = View.INVISIBLE
        notification.visibility = View.INVISIBLE
        badge.visibility = View.INVISIBLE
    }
    private fun updateHeaderToolBar() {
        // The header is restored when there is one member or the active list is null or empty. For
        // example, three members with two advisories leaves it hidden, while one member with
        // advisories restores it.
        if (memberListSize == 1 || (if (ADVISORY_NASCO) data.advisoryHealthList.isNullOrEmpty() else data.advisoryList.isNullOrEmpty())) {
            val text = requireActivity().findViewById<View>(R.id.tvProfile)
            val notification = requireActivity().findViewById<View>(R.id.ivNotification)
            val badge = requireActivity().findViewById<View>(R.id.notificationCount)
            // Undoes the INVISIBLE states set in `setTitle`, and also shows the bottom navigation
            // and the app bar.
            text.visibility = View.VISIBLE
            notification.visibility = View.VISIBLE
            badge.visibility = View.VISIBLE
            (activity as HorizonBlueActivity).updateNotificationVisibilityForDetail(View.VISIBLE)
            (activity as HorizonBlueActivity).showHideBottomNav(true)
            (activity as HorizonBlueActivity).hideAppBar(false)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home item pops the activity's back stack immediately and reports the
            // event as handled. All other items go to the superclass.
            android.R.id.home -> {
                (activity as HorizonBlueActivity).supportFragmentManager.popBackStackImmediate()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        // Reapplies the header rule on each resume, because other screens may have changed the
        // shared activity header in the meantime.
        updateHeaderToolBar()
        (activity as HorizonBlueActivity).openHealthAlert()
    }
}
