/*
 * Shows the confirmation screen after an additional-coverage request or removal is submitted. It
 * fills in a reference number, a message chosen from the navigation arguments, and the current
 * time. When the view is created it hides the host activity's chrome, posts a member event through
 * the view model, and observes the result to show or hide a loading dialog. Save and print both
 * render the root view to a bitmap at click time. Print sends it to the system print flow, and
 * save writes a PNG through MediaStore, or to a file path on older releases. Close and "no" return
 * to the additional-coverage destination, while "yes" starts adding coverage.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

import com.talderia.base.BaseMPMFragment
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.print.PrintHelper
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentAdditionalCoverageThankYouBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Helper
import com.talderia.utils.Helper.toast
import com.talderia.utils.Helper.isFragmentInBackStack
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThankYouAdditionalCoverageFragment :
    BaseMPMFragment<FragmentAdditionalCoverageThankYouBinding, IMPMAdditionalCoverageViewModel, MPMAdditionalCoverageViewModel>() {

    /**
     * Scoped to this fragment and handed to the base class through the viewModel override below.
     */
    private val mpmViewModel: MPMAdditionalCoverageViewModel by viewModels()

    override fun getViewBinding() = FragmentAdditionalCoverageThankYouBinding.inflate(layoutInflater)

    override val viewModel: IMPMAdditionalCoverageViewModel
        get() = mpmViewModel

    private val printClickListener = View.OnClickListener {
        doPhotoPrint()
    }

    private val closeClickListener = View.OnClickListener {
        popBackFragment()
    }

    private val addCoverageClickListener = View.OnClickListener {
        // selectedCobDetail is on the view model's companion, so it outlives this fragment's view
        // model instance. It is reset to null before navigating with the "AddCoverage" argument.
        MPMAdditionalCoverageViewModel.selectedCobDetail = null

        findNavController().navigate(
            ThankYouAdditionalCoverageFragmentDirections.actionAddCoverage("AddCoverage")
        )

    }

    /**
     * If the destination is already on the back stack, it is popped inclusively and then navigated
     * to again, so it comes back as a new instance rather than being resumed. If it is not on the
     * stack, the navigate call simply pushes it on top.
     */
    private fun popBackFragment() {
        if (findNavController().isFragmentInBackStack(R.id.navigation_additional_coverage)
        ) {
            findNavController().popBackStack(R.id.navigation_additional_coverage, true)
        }
        findNavController().navigate(
            R.id.navigation_additional_coverage,
            null,
            null)
    }

    private val saveClickListener = View.OnClickListener {
        saveBitmapImage(getBitmapFromUiView(binding.rootView))
    }

    private val dismissClickListener = View.OnClickListener {
        popBackFragment()
    }

    private fun doPhotoPrint() {
        PrintHelper(requireContext())
            .apply {
                // SCALE_MODE_FIT scales the whole capture to fit inside the page and keeps its
                // aspect ratio, so nothing is cropped.
                scaleMode = PrintHelper.SCALE_MODE_FIT
            }
            .run {
                printBitmap(
                    "Print View",
                    getBitmapFromUiView(binding.rootView) // Capture the view content
                )
            }
    }

    /**
     * Writes the bitmap as a PNG into shared storage. Every failure path logs the error, removes
     * any partial entry or file, and returns before the "Saved..." toast. The toast is therefore
     * shown only after a successful write.
     */
    private fun saveBitmapImage(bitmap: Bitmap) {
        // Get the current timestamp for naming the file
        val timestamp = System.currentTimeMillis()

        // Define the ContentValues for saving the image
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // DATE_ADDED is stored in seconds, so the millisecond timestamp is divided, e.g.
            // 12345678 ms becomes 12345.
            put(MediaStore.MediaColumns.DATE_ADDED, timestamp / 1000)
        }

        // For Android 10 (API 29) and above, use scoped storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Unlike DATE_ADDED, DATE_TAKEN keeps the full millisecond value.
            contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, timestamp)
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name)
            )
            // While IS_PENDING is set, the row is hidden from other apps. It is cleared and pushed
            // through update() only after the PNG has been fully written.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, true)

            // Insert the image in MediaStore (which handles saving in scoped storage)
            val uri = requireContext().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
            ) ?: return
            try {
                // Write the bitmap to the output stream
                val stream: OutputStream? =
                    requireContext().contentResolver.openOutputStream(uri)
                if (stream != null) {
                    try {
                        // compress reports failure by returning false, so it is turned into an
                        // exception that reaches the outer catch and its cleanup. PNG is lossless,
                        // so the quality value of 100 has no effect.
                        if (!bitmap.compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            stream
                        )) throw IOException("Image could not be written")
                        stream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        stream.close()
                        // Rethrown after closing the stream so that the outer catch still deletes
                        // the MediaStore row.
                        throw e
                    }
                } else {
                    throw IOException("No output stream")
                }
                contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                requireContext().contentResolver.update(
                    uri,
                    contentValues,
                    null,
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // runCatching keeps a failure during cleanup from escaping this method.
                runCatching { requireContext().contentResolver.delete(uri, null, null) }
                return
            }
        } else {
            // For Android 9 (API 28) and below, use the traditional file path
            val directory = File(
                Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name)
            )
            // The result of mkdirs is not checked. If the folder cannot be created, the
            // FileOutputStream below throws, and the catch handles it.
            if (!directory.exists()) {
                directory.mkdirs()
            }

            // Create the file
            val fileName = "$timestamp.png"
            val imageFile = File(directory, fileName)

            try {
                val stream: OutputStream = FileOutputStream(imageFile)
                try {
                    // Write the bitmap to the file output stream
                    if (!bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        stream
                    )) throw IOException("Image could not be written")
                    stream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    stream.close()
                    throw e
                }

                // Register the file with MediaStore so it appears in the gallery
                contentValues.put(MediaStore.MediaColumns.DATA, imageFile.absolutePath)
                requireContext().contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Removes a partially written file, so a failed save leaves nothing behind.
                imageFile.delete()
                return
            }
        }

        // requireContext throws if the fragment is no longer attached, so the toast is guarded.
        try {
            requireContext().toast("Saved...")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createMemberEvent() {
        // The request is started before the observer is attached, and the observer is tied to the
        // view lifecycle.
        viewModel.createMemberEvents(getString(com.talderia.platform.R.string.mpmAdditionalCoverageFeatureName))
        // Updates that arrive while the view is not RESUMED are ignored, so the loading dialog is
        // neither shown nor hidden for them.
        viewModel.responseCreateMemberEventsPost.observe(viewLifecycleOwner) { state ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe

            when (state) {
                is NetworkResult.Error, is NetworkResult.Success -> {
                    LoadingDialog.hide()

                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
            }
        }
    }

    /**
     * Runs in the fragment's lifecycleScope and waits 300 ms before requesting accessibility
     * focus. It returns the launched Job.
     */
    private fun View.focusAccessibility() = lifecycleScope.launch {
        delay(300)
        this@focusAccessibility.performAccessibilityAction(
            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null
        )
    }

    /**
     * The bitmap takes the view's current width and height, so this must run after layout.
     * Bitmap.createBitmap rejects a zero width or height.
     */
    private fun getBitmapFromUiView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Set a default background color if needed (e.g., white)
        val bgDrawable: Drawable? = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            // A view with no background is filled with white, so its transparent areas do not stay
            // transparent in the saved or printed image.
            canvas.drawColor(Color.WHITE) // Set default background color
        }
        view.draw(canvas)
        return bitmap
    }

    /**
     * Each call casts the host to HorizonBlueActivity, so hosting this fragment in any other
     * activity throws ClassCastException.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
    }


    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        setTitle()
        createMemberEvent()

        val args = ThankYouAdditionalCoverageFragmentArgs.fromBundle(requireArguments())
        val confirmNumber: String = args.ReferenceId;
        val isNoOtherInsurance: Boolean = args.IsNoOtherInsurance;
        val isRemoveCoverage: Boolean = args.isRemoveCoverage;
        
        // A removal takes precedence: isNoOtherInsurance is then ignored. Only this branch makes
        // bottomActionButton visible; otherwise it keeps the visibility set in the layout.
        if (isRemoveCoverage){
            binding.description.text = getString(R.string.additional_coverage_removal_request_has_been_submitted)
            binding.bottomActionButton.visibility = View.VISIBLE
        }else{
            binding.description.text =  if (isNoOtherInsurance) {
                getString(R.string.additional_coverage_no_other_insurance_has_been_submitted)
            } else {
                getString(R.string.additional_coverage_has_been_submitted)
            }
        }

        binding.confirmationNo.text = confirmNumber
        // The pattern gives a 12-hour time with an AM/PM marker, and month names follow the
        // device's default locale.
        binding.dateTV.text = SimpleDateFormat("MMM dd, yyyy hh:mm a").format(Date())

        // Moves screen-reader focus to the thank-you heading once the 300 ms delay has passed.
        binding.thankYou.focusAccessibility()
        binding.saveDetails.setOnClickListener(saveClickListener)
        binding.printDetails.setOnClickListener(printClickListener)
        binding.ivClose.setOnClickListener(closeClickListener)
        // "Yes" starts a new additional-coverage request, while "no" and the close icon share
        // popBackFragment.
        binding.btnYes.setOnClickListener(addCoverageClickListener)
        binding.btnNo.setOnClickListener(dismissClickListener)
    }
}
