/*
 * Lets the user pick claim documents from three sources offered in a bottom sheet: the camera,
 * gallery images, or image and PDF files. It asks for runtime permissions where needed, gathers
 * the chosen URIs into the shared `images` list, and then navigates to the upload screen with
 * them. Control runs from the chooser button to `showBottomSheet`, then through
 * `ClaimsSubmissionMultiClickListener` and the companion handlers. From there it goes to a
 * permission launcher or a picker, and the result callbacks navigate onward. All launchers are
 * registered as property initializers, so they exist before the fragment starts, as the Activity
 * Result API requires.
 */
package com.talderia.ui.claims.claim_submission

import com.talderia.base.BaseMPMFragment
import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentClaimsSubmissionBinding
import com.talderia.databinding.LayoutModalBottomSheetBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.ClaimsSubmissionSelectedImageUriList
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Helper
import com.talderia.utils.Helper.isFragmentInBackStack
import com.talderia.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Objects

@AndroidEntryPoint
class ClaimsSubmissionFragment : BaseMPMFragment<FragmentClaimsSubmissionBinding, IMPMClaimsSubmissionUploadImageViewModel, MPMClaimsSubmissionUploadImageViewModel>() {

    /**
     * The `viewModel` override below exposes this instance through its interface type, which is
     * what the base class expects.
     */
    private val viewModelLazy by viewModels<MPMClaimsSubmissionUploadImageViewModel>()
    /**
     * Holds the camera target URI between `contract.launch` and its callback, because
     * `TakePicture` reports only a boolean and not the URI.
     */
    private var imageUrl: Uri? = null
    /**
     * Shared by both result callbacks and cleared before each new selection, so picks from an
     * earlier attempt are not carried into the next navigation.
     */
    private val images = ArrayList<Uri>()
    /**
     * Replaced on every `showBottomSheet` call, so it always refers to the most recently shown
     * sheet.
     */
    private var dialogBottomSheetBinding: LayoutModalBottomSheetBinding? = null

    override fun getViewBinding(): FragmentClaimsSubmissionBinding = FragmentClaimsSubmissionBinding.inflate(layoutInflater)

    override val viewModel: IMPMClaimsSubmissionUploadImageViewModel get() = viewModelLazy

    override fun onMPMFragmentViewCreated(view: View, bundle: Bundle?) {
        super.onMPMFragmentViewCreated(view, bundle)
        setTitle()

        // Opens the claim requirements screen.
        binding.claimSubHyperLinkTextView.setOnClickListener {
            findNavController().navigate(ClaimsSubmissionFragmentDirections.actionClaimsSubmissionReq())
        }

        binding.claimSubImgChooserButton.setOnClickListener {
            val constants = GlassBoxConstants
            // Screen tracking runs only when member info is present; opening the bottom sheet does
            // not depend on it.
            if (constants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo = constants.glassBoxMemberInfo
                trackGlassBoxScreen(glassBoxMemberInfo, constants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.CLAIM_SUBMISSION_UPLOAD_DOCS, glassBoxMemberInfo)
            }
            showBottomSheet()
        }
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CLAIM_SUBMISSION_HOME)
    }

    /**
     * If the user denies the permission, nothing happens and no picker is opened.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { success ->
            if (success) { //permission granted
                pickImagesIntent()
            }
        }

    private val requestFilesPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { success ->
            if (success) { //permission granted
                pickFilesIntent()
            }
        }

    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { success ->
            if (success) { //permission granted
                getCameraImage()
            }
        }

    /**
     * Used by both `pickImagesIntent` and `pickFilesIntent`, so images and files go through the
     * same collection and navigation path.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                Objects.toString(data)
                val imageUri:Uri
                // With `EXTRA_ALLOW_MULTIPLE`, a multi-selection arrives in `clipData`, while a
                // single pick may come only through `data`. For example, choosing 3 files gives
                // `itemCount` 3, and `images` ends up with 3 URIs.
                if (null != data?.clipData) { // checking multiple selection or not
                    val count = data!!.clipData!!.itemCount
                    images.clear()
                    for (i in 0 until count) {
                        val item = data.clipData!!.getItemAt(i)
                        images.add(item.uri)
                    }
                } else if (null != data?.data) {
                    imageUri = data.getData()!!
                    images.clear()
                    images.add(imageUri)
                }
                // Runs for every `RESULT_OK`, passing the list wrapped in
                // `ClaimsSubmissionSelectedImageUriList` as the navigation argument.
                findNavController().navigate(
                    ClaimsSubmissionFragmentDirections.actionClaimsSubmissionUploadImage(
                        ClaimsSubmissionSelectedImageUriList(images)
                    )
                )
            }
        }

    private fun pickImagesIntent() {
        val intent = Intent()
        // `ACTION_GET_CONTENT` restricted to images; the chooser lets the user choose which app
        // supplies them.
        intent.setType("image/*")
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.action = Intent.ACTION_GET_CONTENT

        getResult.launch(
            Intent.createChooser(
                intent,
                "Select Image(s)"
            )
        )
    }

    private fun pickFilesIntent() {
        val intent = Intent()
        val mimeTypes = arrayOf("image/*", "application/pdf")
        // `setType` accepts one type only, so a wildcard is set and `EXTRA_MIME_TYPES` narrows the
        // choice to images and PDFs.
        intent.setType("*/*")
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.action = Intent.ACTION_GET_CONTENT

        getResult.launch(
            Intent.createChooser(
                intent,
                requireContext().getString(R.string.browse_files)
            )
        )
    }

    /**
     * `TakePicture` writes the photo to the URI passed to `launch` and returns true on success;
     * navigation also requires that URI to have a non-empty path.
     */
    private val contract = registerForActivityResult(ActivityResultContracts.TakePicture()) { isImageCaptured ->
        if (isImageCaptured) {
            images.clear()
            imageUrl?.let {
                if ((it.path?.length ?: 0) > 0) {
                    images.add(it)
                    findNavController().navigate(
                        ClaimsSubmissionFragmentDirections.actionClaimsSubmissionUploadImage(
                            ClaimsSubmissionSelectedImageUriList(images)
                        )
                    )
                }
            }
        }
    }

    private fun setTitle() {
        // Assumes the host activity is `HorizonBlueActivity`; any other host throws
        // `ClassCastException` here.
        val activity = activity as HorizonBlueActivity
        requireActivity().updateActivityTitleAndBars(R.string.submit_a_claim, activity, false, false)
        activity.hideShowItems(true)
        activity.updateNotificationVisibility(View.GONE)
        activity.updateProfileVisibility(View.GONE)
        (getActivity() as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener {
                // Exceptions thrown while popping are printed and not propagated, so the click
                // never crashes the screen.
                try {
                    popBackFragment()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    private fun createImageUri(): Uri {
        // Each capture gets a new file in app-private storage, named by the current time in
        // milliseconds, such as `<millis>.jpg`.
        val image = File(requireContext().filesDir, "${System.currentTimeMillis()}.jpg")
        // Uses the package name as the provider authority. `FileProvider` throws
        // `IllegalArgumentException` unless a provider with that authority is configured to cover
        // `filesDir`.
        return FileProvider.getUriForFile(requireContext(), requireActivity().packageName, image)
    }

    /**
     * Pops the back stack up to and including the claims submission screen, if it is in the back stack.
     */
    private fun popBackFragment() {
        // The `true` flag makes `popBackStack` inclusive, so the claims submission entry itself is
        // removed too. Nothing happens if that entry is absent.
        val isProfileFragmentInBackStack = findNavController().isFragmentInBackStack(R.id.navigation_claims_submission)
        if (isProfileFragmentInBackStack) {
            findNavController().popBackStack(R.id.navigation_claims_submission, true)
        }
    }

    private fun getCameraImage() {
        // A new target URI is created for each launch, so a retake never overwrites an earlier
        // capture.
        imageUrl = createImageUri()
        contract.launch(imageUrl!!)
    }

    private fun getCameraPermission() {
        // Launches the camera directly when permission is already granted; otherwise the
        // launcher's callback launches it after the user grants permission.
        val isPermission = Utilities.checkPermission(requireActivity(), Manifest.permission.CAMERA)
        if (isPermission) getCameraImage()
        else requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun showBottomSheet() {
        // A new dialog is built on every button press, and each one gets its own listeners.
        val modalBottomSheet = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        dialogBottomSheetBinding = LayoutModalBottomSheetBinding.inflate(layoutInflater).apply {
            claimsSubBsClose.setOnClickListener {
                modalBottomSheet.dismiss()
            }
            // All three actions use the same listener type and differ only by the index and by
            // which button they are attached to.
            claimsSubBsCta1.setOnClickListener(ClaimsSubmissionMultiClickListener(0, this@ClaimsSubmissionFragment, modalBottomSheet))

            claimsSubBsCta2.setOnClickListener(ClaimsSubmissionMultiClickListener(1, this@ClaimsSubmissionFragment, modalBottomSheet))

            claimsSubBsCta3.setOnClickListener(ClaimsSubmissionMultiClickListener(2, this@ClaimsSubmissionFragment, modalBottomSheet))

        }
        modalBottomSheet.apply {
            setContentView(dialogBottomSheetBinding!!.root)
            show()
        }
    }

    companion object {
        @JvmStatic
        fun onCameraClicked(fragment: ClaimsSubmissionFragment, sheet: BottomSheetDialog, view: View) {
            // Because the companion is nested inside the class, `with(fragment)` can reach the
            // fragment's private members.
            with(fragment) {
                getCameraPermission()
                sheet.dismiss()
            }
        }

        @JvmStatic
        fun onPickImagesClicked(fragment: ClaimsSubmissionFragment, sheet: BottomSheetDialog, view: View) {
            with(fragment) {
                // On API level `S` and lower, storage read permission is checked first; on newer
                // versions the picker opens without any runtime permission request.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                    val hasPermission = Utilities.checkPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    if (!hasPermission) {
                        requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    } else {
                        pickImagesIntent()
                    }
                } else {
                    pickImagesIntent()
                }
                // The sheet is dismissed right away, before any permission result or picker result
                // comes back.
                sheet.dismiss()
            }
        }

        @JvmStatic
        fun onPickFilesClicked(fragment: ClaimsSubmissionFragment, sheet: BottomSheetDialog, view: View) {
            with(fragment) {
                // Same permission gate as for images, but the files launcher leads to
                // `pickFilesIntent` once permission is granted.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                    val hasPermission = Utilities.checkPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    if (!hasPermission) {
                        requestFilesPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    } else {
                        pickFilesIntent()
                    }
                } else {
                    pickFilesIntent()
                }
                sheet.dismiss()
            }
        }
    }
}
