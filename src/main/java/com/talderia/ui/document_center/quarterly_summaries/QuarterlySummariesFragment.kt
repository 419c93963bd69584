/*
 * Shows the quarterly summary documents and opens one as a PDF when it is tapped. When the view is
 * created, the code sets up the host activity's toolbar, starts observing the view model's
 * quarterly summary results and then asks the view model to load them. A successful, non-empty
 * result is grouped by the text of dateCreated before its first '-'. The groups are sorted in
 * descending key order and passed to the list adapter. An empty or failed result replaces the
 * container's content with an error layout. Tapping an item enqueues a unique WorkManager
 * download, and its state shows or hides the loading dialog; on success the code navigates to the
 * PDF viewer.
 */
package com.talderia.ui.document_center.quarterly_summaries

import com.talderia.base.BaseMPMFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentQuarterlySummeriesBinding
import com.talderia.databinding.LayoutFormsErrorBinding
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.document_center.IMPMDocumentCenterViewModel
import com.talderia.ui.document_center.MPMDocumentCenterViewModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.TextViewLinkHandler
import dagger.hilt.android.AndroidEntryPoint
import java.util.TreeMap

@AndroidEntryPoint
class QuarterlySummariesFragment :
    BaseMPMFragment<FragmentQuarterlySummeriesBinding, IMPMDocumentCenterViewModel, MPMDocumentCenterViewModel>() {

    /**
     * The view model is scoped to this fragment, and it is used only through the
     * IMPMDocumentCenterViewModel interface.
     */
    override val viewModel: IMPMDocumentCenterViewModel by viewModels<MPMDocumentCenterViewModel>()
    /**
     * This field is assigned only in setupData, so each successful result builds a fresh adapter.
     * Reading it before the first success would throw UninitializedPropertyAccessException.
     */
    private lateinit var quarterlySummariesAdapter: QuarterlySummariesDataAdapter

    override fun getViewBinding(): FragmentQuarterlySummeriesBinding =
        FragmentQuarterlySummeriesBinding.inflate(layoutInflater)

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // The screen view is tracked once when the fragment is created, not again each time its
        // view is recreated.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DOCUMENT_CENTER_QUARTERLY_SUMMARIES)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        // The observer is registered before the load is triggered, so the Loading, Success and
        // Error results of this request reach this view.
        observeResponse()
        callFormApi()
    }

    private fun beginDownload(documentId: String) {
        LoadingDialog.show(requireContext())
        // The worker receives the tapped document's id under "fileName" and a "planDocuments" flag
        // set to true.
        val inputData = workDataOf(
            "fileName" to documentId,
            "planDocuments" to true
        )

        val downloadRequest = OneTimeWorkRequestBuilder<QuarterlySummeryDownloadWorker>()
            .addTag("download")
            .setInputData(inputData)
            .build()

        val workManager = WorkManager.getInstance(requireContext())
        // Under ExistingWorkPolicy.KEEP, if unfinished work named "download" already exists, it
        // keeps running and this new request is not enqueued.
        workManager.enqueueUniqueWork("download", ExistingWorkPolicy.KEEP, downloadRequest)

        workManager
            .getWorkInfoByIdLiveData(downloadRequest.id)
            .observe(viewLifecycleOwner, Observer { workInfo: WorkInfo? ->
                if (workInfo != null) {
                    when (workInfo.state) {
                        WorkInfo.State.RUNNING -> {
                            LoadingDialog.show(requireContext())
                        }

                        WorkInfo.State.SUCCEEDED -> {
                            LoadingDialog.hide()
                            val pdfUri = workInfo.outputData.getString("pdf_uri")
                            // pdf_uri is passed on as the worker returned it, which may be null.
                            // The viewer's title is always the plan document label.
                            val bundle = bundleOf("pdf_uri" to pdfUri, "title" to getString(R.string.plan_document_label))
                            findNavController().navigate(R.id.navigation_view_pdf, bundle)
                        }

                        WorkInfo.State.FAILED -> {
                            LoadingDialog.hide()
                            workInfo.outputData.let { outputData ->
                                if (outputData.keyValueMap.isNotEmpty()) {
                                    // The toast text is looked up in the output map under a key
                                    // equal to the localized txt_error string, with the general
                                    // error message as fallback. The value is cast to String. The
                                    // analytics call below always records the generic text, not
                                    // the message that was shown.
                                    with(Helper) { requireContext().toast(outputData.keyValueMap.getOrDefault(getString(R.string.txt_error), getString(R.string.general_error_message)) as String) }
                                    AnalyticsManager.trackErrorMessage(
                                        getString(R.string.txt_error) + getString(R.string.general_error_message),
                                        AnalyticsEnums.ScreenType.DOCUMENT_CENTER_QUARTERLY_SUMMARIES
                                    )
                                }
                            }
                        }

                        else -> {
                            // Any other state (for example ENQUEUED, BLOCKED or CANCELLED) hides
                            // the dialog, including the one shown when the download began.
                            LoadingDialog.hide()
                        }
                    }
                }
            })
    }

    private fun setTitle() {
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        val horizonBlueActivity = activity as HorizonBlueActivity
        requireActivity().updateActivityTitleAndBars(R.string.quarterly_summaries_label, horizonBlueActivity, false, false)
        horizonBlueActivity.apply {
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
        ((activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar)
            .setNavigationOnClickListener {
                // The toolbar's navigation icon is rebound here so that it pops this fragment's
                // navigation back stack.
                findNavController().navigateUp()
            }
    }

    /**
     * With a message, the title is replaced and the body text is hidden. With null, the default
     * title is kept and the body's links are made tappable.
     */
    private fun showError(error: String? = null) {
        val errorLayout = binding.quarterlySummeryContainer
        // Clearing first keeps repeated errors from stacking error layouts inside the container.
        errorLayout.removeAllViews()

        val errorView = LayoutFormsErrorBinding.inflate(layoutInflater, null, false)
        errorLayout.addView(errorView.root)

        error?.let {
            errorView.tvErrorContent.visibility = View.GONE
            errorView.tvErrorTitle.text = it
            AnalyticsManager.trackErrorMessage(
                it,
                AnalyticsEnums.ScreenType.DOCUMENT_CENTER_QUARTERLY_SUMMARIES
            )
        } ?: run {
            errorView.tvErrorContent.visibility = View.VISIBLE
            errorView.tvErrorContent.movementMethod = object : TextViewLinkHandler() {
                override fun onLinkClick(url: String?): Boolean {
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        // The link target is used as the number to dial, for example "800" becomes
                        // "tel:800".
                        data = Uri.parse("tel:$url")
                    }
                    try {
                        // If no app handles ACTION_DIAL, the exception is swallowed. True is still
                        // returned, so the click counts as handled.
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
            }
            AnalyticsManager.trackErrorMessage(
                getString(R.string.error_title) + getString(R.string.error_body),
                AnalyticsEnums.ScreenType.DOCUMENT_CENTER_QUARTERLY_SUMMARIES
            )
        }
    }

    private fun callFormApi() {
        viewModel.getDocumentCenterQuarterlySummariesData()
    }

    private fun observeResponse() {
        viewModel.responseQuarterlySummery.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    // activity may be null here, and it is passed through as is.
                    LoadingDialog.show(activity)
                    binding.quarterlySummeryContainer.visibility = View.GONE
                }

                is NetworkResult.Success -> {
                    binding.quarterlySummeryContainer.visibility = View.VISIBLE
                    LoadingDialog.hide()
                    // A Success carrying null data throws NullPointerException here.
                    val data = response.data!!
                    if (data.documentSearchResponse.isEmpty()) {
                        showError(getString(R.string.no_document_error_title))
                    } else {
                        // Group documents by the part of dateCreated before the first '-'
                        val groupedMap: Map<String?, List<DocumentSearchResponse>> = data.documentSearchResponse.groupBy {
                            // For example, "2023-04-15" gives the key "2023". A date with no '-'
                            // keeps the whole string. A missing documentDetail or dateCreated
                            // gives a null key.
                            it.documentDetail?.dateCreated?.substringBefore("-")
                        }

                        // Keys are compared as strings in reverse order, so "2024" comes before
                        // "2023", and "999" comes before "2023". Since null ranks below any string
                        // in compareValues, the null group sorts last.
                        val sortedGroupedMap = TreeMap<String?, List<DocumentSearchResponse>>(compareByDescending { it })
                            .apply { putAll(groupedMap) }

                        setupData(sortedGroupedMap)
                    }
                }

                is NetworkResult.Error -> {
                    binding.quarterlySummeryContainer.visibility = View.VISIBLE
                    LoadingDialog.hide()
                    showError()
                }
            }
        }
    }

    /**
     * This rebinds the RecyclerView with a new adapter and layout manager on every call.
     */
    private fun setupData(sortedGroupedMap: Map<String?, List<DocumentSearchResponse>>) {
        quarterlySummariesAdapter = QuarterlySummariesDataAdapter()
        binding.rvQuarterlySummery.adapter = quarterlySummariesAdapter
        binding.rvQuarterlySummery.layoutManager = LinearLayoutManager(binding.rvQuarterlySummery.context)
        quarterlySummariesAdapter.onItemClick = { documentItem ->
            AnalyticsManager.analyticsTrackingForPdfViewWithScreenName(
                "EOB",
                AnalyticsManager.getStaticScreenPageName(
                    AnalyticsEnums.ScreenType.DOCUMENT_CENTER_QUARTERLY_SUMMARIES
                )
            )

            beginDownload(documentItem.documentId!!)
        }
        // toList keeps the TreeMap's iteration order, so the adapter receives (key, documents)
        // pairs with the highest key first.
        quarterlySummariesAdapter.submitList(sortedGroupedMap.toList())
    }
}
