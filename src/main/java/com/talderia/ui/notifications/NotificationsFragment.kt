/*
 * Shows the member's notifications as a list grouped under month headers, and sends taps on list
 * items to other screens, document downloads or web views. When the view is created it sets up the
 * toolbar and hides parts of the host activity's chrome. It then asks the view model for the
 * unread count and the notification list and observes both LiveData results, building the list
 * once it arrives. Item taps reach a callback on the adapter that picks an action by TYPE;
 * document types enqueue a named download work request whose state drives the loading dialog and
 * opens a PDF viewer on success. Several calls cast the host activity to HorizonBlueActivity, so
 * the fragment must run inside it.
 */
package com.talderia.ui.notifications

import com.talderia.base.BaseMPMFragment
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentNotificationsBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.notifications.NotificationItemResponse
import com.talderia.model.notifications.NotificationResponse
import com.talderia.model.notifications.NotificationStatusRequest
import com.talderia.model.notifications.PartyIdentification
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.notifications.adapter.NotificationDetailAdapter
import com.talderia.ui.notifications.adapter.NotificationListAdapter
import com.talderia.ui.notifications.adapter.TYPE
import com.talderia.utils.Constants
import com.talderia.utils.Helper.toast
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.parseDateTime
import com.talderia.worker.DownloadWorker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment :
    BaseMPMFragment<FragmentNotificationsBinding, IMPMNotificationsViewModel, MPMNotificationsViewModel>() {
    /**
     * The view model is scoped to the fragment, not its view, so its LiveData values survive view
     * recreation and are delivered again to observers registered on the new view.
     */
    override val viewModel: IMPMNotificationsViewModel by viewModels<MPMNotificationsViewModel>()
    /**
     * Set from Constants.MEMBER_SUB_GROUP_NAME on each view creation; the FIND_CARE branch matches
     * substrings of it case-sensitively, since every contains call passes false for ignoreCase.
     */
    private var subGroupName: String = ""

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Screen tracking runs only when Constants.IN_BACKGROUND is set and member info is
        // present; otherwise this start does nothing beyond the base class.
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                trackGlassBoxScreen(
                    GlassBoxConstants.glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.PORTAL_NOTIFICATIONS,
                    GlassBoxConstants.glassBoxMemberInfo
                )
            }
        }
    }

    override fun getViewBinding(): FragmentNotificationsBinding {
        return FragmentNotificationsBinding.inflate(layoutInflater)
    }

    /**
     * Requests the unread count for the card and person identifiers held in Constants, then
     * observes the result; Loading and Error are ignored, and a Success with null data changes
     * nothing.
     */
    private fun getNotificationCount() {
        val partyIdentifiers = listOf(
            PartyIdentification(identificationText = Constants.CARD_ID, identificationTypeCode = "CARD_ID"),
            PartyIdentification(identificationText = Constants.PERSON_ID, identificationTypeCode = "PERSON_ID"),
        )
        viewModel.getNotificationCount(
            getString(com.talderia.platform.R.string.mpmNotificationFeatureName),
            partyIdentifiers
        )

        // The activity is the lifecycle owner here, so this observer lives as long as the activity
        // rather than as long as this view.
        viewModel.responseNotificationCount.observe(requireActivity()) {
            when (it) {
                is NetworkResult.Loading -> {}
                is NetworkResult.Success -> {
                    // Hides the dialog that the notification list's Loading state shows.
                    LoadingDialog.hide()
                    it.data?.let { count ->
                        (activity as HorizonBlueActivity).renderCountData(count)
                    }
                }
                is NetworkResult.Error -> {
                }
            }
        }
    }

    /**
     * Requests the list with the same identifiers as the count and renders it when it arrives,
     * showing the loading dialog while the request is pending.
     */
    private fun getNotifications() {
        val partyIdentifiers = listOf(
            PartyIdentification(identificationText = Constants.CARD_ID, identificationTypeCode = "CARD_ID"),
            PartyIdentification(identificationText = Constants.PERSON_ID, identificationTypeCode = "PERSON_ID"),
        )
        viewModel.getNotifications(
            getString(com.talderia.platform.R.string.mpmNotificationFeatureName),
            partyIdentifiers
        )

        viewModel.responseNotification
            .observe(viewLifecycleOwner) {
                // A result the ViewModel already holds is delivered when the view reaches STARTED
                // and is rendered then, since LiveData does not redeliver it on reaching RESUMED.
                when (it) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(requireActivity())
                    }
                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        it.data?.let { response ->
                            renderNotifications(response)
                        }
                    }
                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                        // The error text only goes to standard output; the screen shows no
                        // message, and the list and empty layout stay as they were.
                        var errorMessage = "Error "
                        errorMessage += it.message
                        println(errorMessage)
                    }
                }
            }
    }

    /**
     * Drops PAGER_CHAT items, groups the rest by a month label parsed from createdDateTime, and
     * flattens each group into a header row followed by its items. For example, if two items parse
     * to label A and one to label B, with an A item first in the response, finalData becomes
     * header A, item, item, header B, item.
     */
    private fun renderNotifications(response: NotificationResponse) {
        val list = ArrayList<NotificationItemResponse>()
        response.forEach {
            if (it.commType != "PAGER_CHAT") {
                list.add(it)
            }
        }
        // Only the empty case touches noDataLayout; a non-empty result leaves its visibility as
        // the layout set it. The empty list still gets an adapter below.
        if (list.size == 0) {
            binding.noDataLayout.visibility = View.VISIBLE
        }
        // groupBy keeps labels in the order they first appear and keeps each group's items in
        // response order, so this code does not sort months itself.
        val dateGroup = list.groupBy {
            val output = it.createdDateTime.parseDateTime(
                inputFormat = Constants.YYYY_MM_DD_T_HH_MM_SS_Z,
                outputFormat = Constants.MMMM_YYYY
            )
            output
        }.toList()
        val finalData = ArrayList<NotificationItemResponse>()
        for (item in dateGroup) {
            // Header row carrying the month label of the group
            finalData.add(
                NotificationItemResponse(
                    monthHeaderValue = item.first!!
                )
            )
            finalData.addAll(item.second)
        }
        // The layout manager and adapter are replaced on every render, so a redelivered result
        // rebuilds the whole list.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        val notificationDetailAdapter = NotificationDetailAdapter(
            requireActivity(),
            finalData
        )
        notificationDetailAdapter.onItemClickCallback = object :
            NotificationListAdapter.ItemClickCallback {
            override fun onClickCallback(type: TYPE, position: Int, item: NotificationItemResponse) {
                when (type) {
                    TYPE.ID_CARD -> {
                        this@NotificationsFragment.findNavController()
                            .navigate(NotificationsFragmentDirections.actionHomeToMemberIdCards())
                    }
                    TYPE.RX_SAVING -> {
                        getSsoDataToRxSaving()
                    }
                    TYPE.PCP -> {
                        this@NotificationsFragment.findNavController()
                            .navigate(NotificationsFragmentDirections.actionPcp())
                    }
                    TYPE.VIEW_DOCUMENT -> {
                        // The !! throws if the tapped item has no payload.
                        beginDownload(
                            item.payload!!.eobDocumentId,
                            title = getString(R.string.explanation_of_benefits_eob)
                        )
                    }
                    // Sends an ExportRequest analytics event describing the renewal letter before
                    // starting its download.
                    TYPE.VIEW_IHC_DOCUMENT -> {
                        val map = mutableMapOf<String, String>()
                        map["export.entity"] = "IHCRenewalLetter"
                        map["export.format"] = "PDF"
                        map["export.coverage"] = ""
                        map["export.originator"] = "Notification"
                        AnalyticsManager.genericCustomEvent(map, "ExportRequest")
                        beginDownload(item.payload!!.ihcDocumentId, title = getString(R.string.renewal_information))
                    }
                    TYPE.FIND_CARE -> {
                        // Flavor check for the Braven build
                        if ("hnjh".equals("braven", true)) {
                            this@NotificationsFragment.findNavController()
                                .navigate(NotificationsFragmentDirections.actionHomeFindCareBraven())
                            return
                        }
                        // SHOW_FIND_CARE_CARD starts false and becomes true only in the first
                        // branch below.
                        var bundle = Bundle()
                        bundle.putBoolean("SHOW_FIND_CARE_CARD", false)
                        bundle.putString("", subGroupName)
                        // The checks run in order, so a name containing both MERCK and SAPPHIRE
                        // takes this first branch.
                        if (subGroupName.contains("MERCK", false) ||
                            subGroupName.contains("ORGANON", false) ||
                            subGroupName.contains("SANOFI", false)
                        ) {
                            bundle.putBoolean("SHOW_FIND_CARE_CARD", true)
                            this@NotificationsFragment.findNavController()
                                .navigate(R.id.action_notification_find_care, bundle, null)
                        } else if (subGroupName.contains("SAPPHIRE", false) ||
                            subGroupName.contains("INSPIRA", false)
                        ) {
                            this@NotificationsFragment.findNavController()
                                .navigate(R.id.action_notification_find_care_container, bundle, null)
                        } else if (subGroupName.contains("COOPER", false)) {
                            this@NotificationsFragment.findNavController()
                                .navigate(R.id.action_notification_find_care, bundle, null)
                        } else {
                            // The fallback replaces the bundle with the web_uri and title keys
                            // that redirectToWebView also uses, opening the finder page in the
                            // generic web view.
                            bundle = Bundle()
                            bundle.putString(
                                "web_uri",
                                getString(R.string.doctorHospitalFinderUrl)
                            )
                            bundle.putString(
                                "title",
                                getString(R.string.doctor_amp_hospital_finder)
                            )
                            this@NotificationsFragment.findNavController()
                                .navigate(R.id.navigation_generic_webview, bundle, null)
                        }
                    }
                    // Only an unread item triggers the activity's count update and a status
                    // request marking it read; tapping an item already read skips both.
                    TYPE.ITEM -> {
                        if (!item.isNotificationRead) {
                            (activity as HorizonBlueActivity).updateNotificationCount()
                            viewModel.updateNotificationStatus(
                                getString(com.talderia.platform.R.string.mpmNotificationFeatureName),
                                NotificationStatusRequest(item.id, true)
                            )

                        }
                        // IHC renewal letters also log a NotificationViewed event, whether or not
                        // the item was already read.
                        if (item.commType == "IHC_RENEWAL_LETTER") {
                            val map = mutableMapOf<String, String>()
                            map["notification.type"] = "IHC"
                            AnalyticsManager.genericCustomEvent(
                                map, "NotificationViewed"
                            )
                        }
                    }
                }

            }
        }
        binding.recyclerView.apply {
            this.adapter = notificationDetailAdapter
        }
    }

    /**
     * Shows the dialog and requests an SSO reference for the Rx savings type, with the target URL
     * chosen by DUMMY_LOGIN; a Success then opens the prescriptions web view.
     */
    private fun getSsoDataToRxSaving() {
        LoadingDialog.show(requireActivity())
        viewModel.getSsoRefNo(
            getString(com.talderia.platform.R.string.mpmNotificationFeatureName),
            resources.getString(R.string.sso_type_rxsavings),
            if (MPMPlatformConstants.DUMMY_LOGIN) resources.getString(R.string.dummy_ssoTargetResourceUrl) else resources.getString(
                R.string.ssoTargetResourceUrl
            ),
            ""
        )
        // Bound to the fragment's lifecycle rather than the view's. Each Rx saving tap replaces the
        // earlier tap's observer, and the answer held from that tap is skipped.
        viewModel.responseRefID.removeObservers(this)
        // observe hands the current value to a newly active observer at once, so the value is
        // captured first and compared by identity, letting only a result object posted after this
        // call get through.
        val held = viewModel.responseRefID.value
        viewModel.responseRefID.observe(this) {
            if (it === held) return@observe
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // The web view URL is RxSS_URL with the returned REF appended.
                    redirectToWebView(
                        com.talderia.utils.Constants.RxSS_URL + it.data?.REF,
                        getString(R.string.prescriptions)
                    )
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Shows the dialog, enqueues a download of the named document through DownloadWorker, and
     * observes that request's state to move the dialog and navigate.
     */
    private fun beginDownload(fileName: String, title: String) {
        LoadingDialog.show(requireContext())
        val downloadWorkRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .addTag("download")
            .setInputData(
                workDataOf(
                    "fileName" to fileName,
                    "planDocuments" to true,
                )
            ).build()
        val workManager = WorkManager.getInstance(requireContext())
        // With KEEP, if unfinished work already exists under the name download, that work stays
        // and this request is dropped.
        workManager.enqueueUniqueWork(
            "download",
            ExistingWorkPolicy.KEEP,
            downloadWorkRequest,
        )
        // This observer is tied to this view's lifecycle, so it stops receiving state changes
        // once this view is gone.
        workManager.getWorkInfoByIdLiveData(downloadWorkRequest.id)
            .observe(viewLifecycleOwner) { info ->
                info?.let { workInfo ->
                    when (workInfo.state) {
                        // Reads pdf_uri from the worker's output and opens the PDF viewer with it
                        // and the given title.
                        WorkInfo.State.SUCCEEDED -> {
                            LoadingDialog.hide()
                            val outputData = workInfo.outputData
                            val uri = outputData.getString("pdf_uri")
                            val bundle = Bundle()
                            bundle.putString("pdf_uri", uri)
                            bundle.putString("title", title)
                            findNavController().navigate(R.id.navigation_view_pdf, bundle, null)
                        }
                        WorkInfo.State.FAILED -> {
                            LoadingDialog.hide()
                            // Handle failure
                            if (workInfo.outputData.keyValueMap.isNotEmpty()) {
                                requireContext().toast(workInfo.outputData.keyValueMap.getOrDefault(
                                        "error",
                                        getString(R.string.general_error_message)
                                    ) as String
                                )
                            }
                        }
                        // RUNNING shows the dialog again; every other state, such as ENQUEUED or
                        // CANCELLED, hides it.
                        WorkInfo.State.RUNNING -> {
                            LoadingDialog.show(requireContext())
                        }
                        else -> {
                            LoadingDialog.hide()
                        }
                    }
                }
            }
    }

    /**
     * Opens the generic web view with the URL and title under the web_uri and title keys.
     */
    private fun redirectToWebView(url: String, title: String) {
        val bundle = bundleOf("web_uri" to url, "title" to title)
        findNavController().navigate(R.id.navigation_generic_webview, bundle, null)
    }

    /**
     * Sets the title and back arrow, then asks the host activity to hide its bottom navigation,
     * profile icon and app bar.
     */
    private fun initToolbar() {
        binding.toolbar.toolbarTitle.text = resources.getString(R.string.title_notifications)
        binding.toolbar.ivArrow.setImageResource(R.drawable.arrow_back)
        binding.toolbar.ivArrow.setOnClickListener {
            // A failed pop is only printed, so the back arrow never crashes the screen.
            try {
                this@NotificationsFragment.findNavController().popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).hideShowItems(true)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Binding observers follow the fragment's lifecycle rather than the view's.
        binding.lifecycleOwner = this
        subGroupName = Constants.MEMBER_SUB_GROUP_NAME
        initToolbar()
        // The count LiveData is uninitialized only until the view model has first set it, so the
        // screen-name event is sent on the first view creation for this view model and not again
        // when the view is recreated.
        if (!viewModel.responseNotificationCount.isInitialized) {
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.PORTAL_NOTIFICATIONS)
        }
        // Both requests are sent on every view creation, and each call registers its observer
        // again.
        getNotificationCount()
        getNotifications()
    }
}
