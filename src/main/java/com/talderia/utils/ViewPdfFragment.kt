/*
 * Shows a PDF in the fragment's pdfView and offers share and mail actions for it. The PDF comes
 * either from a file URI passed in the arguments under "pdf_uri", or, when the "payments" argument
 * is true, from a DownloadWorker job whose output data carries the "pdf_uri" of the saved file.
 * Either way that URI string is kept in path, which the share action reads, so sharing does
 * nothing until a PDF has been shown. setTitle changes the hosting HorizonBlueActivity's chrome
 * only for non-payments entries, and onMPMFragmentDetach restores the chat icon that it hides.
 */
package com.talderia.utils

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentViewPdfBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.viewmodel.IMPMViewPdfViewModel
import com.talderia.viewmodel.MPMViewPdfViewModel
import com.talderia.worker.DownloadWorker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewPdfFragment :
    BaseMPMFragment<FragmentViewPdfBinding, IMPMViewPdfViewModel, MPMViewPdfViewModel>(),
    MenuProvider {

    override val viewModel: MPMViewPdfViewModel by viewModels()

    /**
     * Set to true by either the "payments" or the "viewFile" argument; setTitle then only updates
     * the title.
     */
    private var isFromPayments = false

    /**
     * Serves as the key both for reading the file name from the arguments and for passing it into
     * the worker's input data.
     */
    private val fileName = "fileName"
    /**
     * Stays empty until a PDF is shown, which the share branch checks before building a file.
     */
    private var path: String = ""
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.claims_details, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            }

            R.id.share -> {
                // Returning true still consumes the click even though nothing is shared.
                if (path.isEmpty())
                    return true

                analyticsTracking()

                // path must be a file-scheme URI string, because toFile throws
                // IllegalArgumentException for any other scheme.
                val file = path.toUri().toFile()
                // The authority is the app's package name, so a FileProvider with that authority
                // must cover the file's directory, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    requireContext(), requireContext().applicationContext.packageName, file
                )
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(Intent.EXTRA_SUBJECT, "Sharing PDF")
                }
                val chooserIntent = Intent.createChooser(shareIntent, "Share File")

                // The query uses shareIntent rather than the chooser, so it lists the activities
                // that can receive an application/pdf send.
                val resInfoList = requireContext().packageManager?.queryIntentActivities(
                    shareIntent, PackageManager.MATCH_DEFAULT_ONLY
                )

                // Each app that can handle the share gets read and write access to the content
                // URI, so the receiving app can open the file.
                resInfoList?.forEach { resolveInfo ->
                    val packageName = resolveInfo.activityInfo.packageName
                    requireContext().grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }

                startActivity(chooserIntent)
                true
            }

            R.id.mail_pdf -> {
                // This item is made visible only through onPrepareMenu when "is_sbc" is true.
                findNavController().navigate(R.id.navigation_plan_documents_confirm_mail_address)
                true
            }

            else -> false
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        // When "is_sbc" is false or missing, the item keeps whatever visibility the menu resource
        // gives it.
        if (arguments?.getBoolean("is_sbc") == true) {
            menu.findItem(R.id.mail_pdf)?.isVisible = true
        }
    }

    override fun onMenuClosed(menu: Menu) {}

    /**
     * The host must be a HorizonBlueActivity, or the cast throws ClassCastException.
     */
    override fun onMPMFragmentDetach() {
        (activity as HorizonBlueActivity).showHideChatIcon(true)
        super.onMPMFragmentDetach()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Binding to viewLifecycleOwner removes the provider when the view is destroyed, so the
        // menu is not added twice.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.CREATED)
        val title = arguments?.getString("title")

        // In this branch path stays empty until the download succeeds.
        if (arguments?.getBoolean("payments", false) == true) {
            isFromPayments = true
            arguments?.getString(fileName)?.let { fileName ->
                beginDownload(fileName)
            }
        } else {
            isFromPayments = false
            // "viewFile" only changes title handling; the PDF is still read from "pdf_uri".
            if (arguments?.getBoolean("viewFile", false) == true) {
                isFromPayments = true
            }

            path = arguments?.getString("pdf_uri") ?: ""
            if (!path.isNullOrEmpty()) {
                val file = path.toUri().toFile()
                binding.pdfView.fromFile(file)
                binding.pdfView.show()
            }
        }
        // A null or empty "title" argument falls back to "Explanation of Benefits".
        setTitle(
            title.takeIf { !it.isNullOrEmpty() } ?: "Explanation of Benefits"
        )
    }

    private fun beginDownload(fileName: String) {
        // The dialog is shown before enqueueing so it covers the time the work is still pending.
        LoadingDialog.show(requireContext())
        val inputData = workDataOf(
            this.fileName to fileName,
            "payments" to true,
        )
        // The worker receives the file name under the "fileName" key together with "payments" set
        // to true.
        val request = OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(inputData)
            .addTag("download").build()

        // With REPLACE, if work named "download" is already pending or running, that work is
        // cancelled and this request runs.
        WorkManager.getInstance(requireContext().applicationContext)
            .enqueueUniqueWork("download", ExistingWorkPolicy.REPLACE, request)
        // Observing by request.id tracks only this request, and the observer is removed with the
        // view.
        WorkManager.getInstance(requireContext().applicationContext)
            .getWorkInfoByIdLiveData(request.id).observe(viewLifecycleOwner) { info ->
                if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // Updates that arrive while the view is below STARTED are dropped.
                    return@observe
                }

                if (info != null) {
                    // RUNNING shows the dialog again, SUCCEEDED loads the file, and every other
                    // state, such as ENQUEUED, FAILED or CANCELLED, hides it.
                    when (info.state) {
                        WorkInfo.State.RUNNING -> {
                            LoadingDialog.show(requireContext())
                        }

                        WorkInfo.State.SUCCEEDED -> {
                            LoadingDialog.hide()
                            // The worker must put "pdf_uri" in its output data, or the !! throws
                            // NullPointerException.
                            path = info.outputData.getString("pdf_uri")!!
                            val file = path.toUri().toFile()
                            binding.pdfView.fromFile(file)
                            binding.pdfView.show()
                        }

                        else -> LoadingDialog.hide()
                    }
                }
            }
    }

    /**
     * Inflates without a parent container.
     */
    override fun getViewBinding(): FragmentViewPdfBinding {
        return FragmentViewPdfBinding.inflate(layoutInflater)
    }

    
    private fun analyticsTracking() {
        // Every share is reported with the fixed label "Claim".
        AnalyticsManager.analyticsTrackingForPdfView("Claim")
    }

    private fun setTitle(title: String) {
        // Non-payments entries restyle the activity chrome and route toolbar navigation clicks
        // through FragmentClickListener with kind 0.
        if (!isFromPayments) {
            (activity as HorizonBlueActivity).apply {
                updateTitle(title)
                showHideBottomNav(false)
                hideAppBar(false)
                hideShowItems(true)
                updateNotificationVisibility(View.GONE)
                updateProfileVisibility(View.GONE)

                // Hidden here and shown again in onMPMFragmentDetach.
                showHideChatIcon(false)

                (this as HorizonBlueActivity).findViewById<View>(R.id.topAppBar)
                    .let {
                        (it as MaterialToolbar).setNavigationOnClickListener(FragmentClickListener(this@ViewPdfFragment, 0))
                    }
            }
        } else {
            (activity as HorizonBlueActivity).updateTitle(title)
        }
    }

    companion object {
        /**
         * The toolbar's back arrow (FragmentClickListener kind 0).
         */
        @JvmStatic
        fun onNavigateBack(fragment: ViewPdfFragment, view: View) {
            // A destination label that contains the payments string in any letter case counts as
            // payments, while a null label or destination counts as false.
            try {
                // The payments screen is left through the fragment back stack
                val isFromPayments =
                    fragment.findNavController().currentDestination?.label?.contains(
                        fragment.getString(com.talderia.paymentandbillings.R.string.txt_payments),
                        true
                    ) ?: false
                if (isFromPayments) {
                    // This pops the activity's support fragment manager rather than going through
                    // the NavController.
                    fragment.requireActivity().supportFragmentManager.popBackStackImmediate()
                } else {
                    fragment.findNavController().navigateUp()
                }
            } catch (e: Exception) {
                // Any failure, such as no NavController being found, is only printed, and the back
                // press then does nothing.
                e.printStackTrace()
            }
        }
    }
}
