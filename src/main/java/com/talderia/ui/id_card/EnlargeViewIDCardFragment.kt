/*
 * Shows a member's ID card full screen, with a 3D flip between front and back and pinch-to-zoom.
 * Plan type, plan name and member name are read from navigation arguments in the create callback,
 * so they are set before the view callback uses them. The view callback then uses the plan type to
 * choose the folder the card images are loaded from and passes the plan fields to the options
 * bottom sheet. The two animator sets are shared by both flip buttons, which swap their targets on
 * each press.
 */
package com.talderia.ui.id_card

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentEnlargeViewIdCardBinding
import com.talderia.model.id_card.IDCardType
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.id_card.braven.BravenViewIDCardFragmentArgs
import com.talderia.ui.id_card.hnjh.HNJHViewIDCardFragmentArgs
import com.talderia.utils.ScaleListener
import java.io.File

class EnlargeViewIDCardFragment :
    BaseMPMFragment<FragmentEnlargeViewIdCardBinding, IMPMIDCardViewModel, MPMIDCardViewModel>() {

    /**
     * Scoped to this fragment through the viewModels delegate.
     */
    override val viewModel: MPMIDCardViewModel by viewModels()
    private lateinit var backAnimation: AnimatorSet
    private lateinit var frontAnimation: AnimatorSet
    /**
     * Assigned only when the toolbar menu option is tapped, so it must not be read before the
     * first tap.
     */
    private lateinit var dialog: IDCardBottomSheet
    /**
     * Stays empty unless the first branch of getBundle runs.
     */
    private var planName = ""
    private var memberName = ""
    private var planType = ""
    private var isError = false

    private lateinit var mScaleGestureDetector: ScaleGestureDetector

    override fun getViewBinding(): FragmentEnlargeViewIdCardBinding {
        return FragmentEnlargeViewIdCardBinding.inflate(layoutInflater)
    }

    
    @SuppressLint("ClickableViewAccessibility")
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        try {
            /**
             * Add camera distance to change rotation
             */
            val scale = resources.displayMetrics.density
            // A large camera distance flattens the perspective of the rotation so the card does
            // not look stretched mid-flip; at density 2.0 this gives 16000.
            binding.cvIdCardFront.cameraDistance = 8000 * scale
            binding.cvIdCardBack.cameraDistance = 8000 * scale

            // The listener receives the card container, so pinch gestures act on that whole
            // layout.
            mScaleGestureDetector = ScaleGestureDetector(requireActivity(), ScaleListener(binding.layoutIDCard))
            frontAnimation = AnimatorInflater.loadAnimator(requireContext(), R.animator.card_front_animator) as AnimatorSet
            backAnimation = AnimatorInflater.loadAnimator(requireContext(), R.animator.card_back_animator) as AnimatorSet

            (activity as HorizonBlueActivity).showHideBottomNav(false)
            (activity as HorizonBlueActivity).hideAppBar(true)
            (activity as HorizonBlueActivity).hideShowItems(true)
            (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
            (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)

            // The condition compares two fixed strings ignoring case; as written they differ, so
            // the generic title string is used and the plan type branches are not reached.
            binding.toolbarLayout.toolbarTitle.text = getString(
                if ("tenant_alpha".equals("commercial", true)) {
                    when {
                        planType == IDCardType.MEDICAL.code -> R.string.title_enlarge_view_id_card_medical
                        planType == IDCardType.DENTAL.code -> R.string.title_enlarge_view_id_card_dental
                        else -> R.string.title_enlarge_view_id_card_prescriptions
                    }
                } else {
                    R.string.title_enlarge_view_id_card
                }
            )
            binding.toolbarLayout.toolbarMenuOption.isVisible = true
            binding.toolbarLayout.toolbar.isVisible = true
            binding.toolbarLayout.toolbarBack.setOnClickListener { this@EnlargeViewIDCardFragment.findNavController().navigateUp() }
            // Each tap builds a new bottom sheet and hands it the plan fields plus a tag naming
            // this screen as the caller.
            binding.toolbarLayout.toolbarMenuOption.setOnClickListener {
                dialog = IDCardBottomSheet()
                val bundle = Bundle()
                bundle.putString("planType", planType)
                bundle.putString("planName", planName)
                bundle.putString("memberName", memberName)
                bundle.putString("fromScreen", "enlarge_id_card")
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "")
            }

            // Runs after the toolbar setup and before the flip listeners, so the images are in
            // place before any flip can start.
            renderIDCardOnUI()
            // Showing one flip label and hiding the other keeps exactly one flip action available
            // after each press.
            binding.tvIDCardFlipBack.setOnClickListener {
                binding.tvIDCardFlipFront.isVisible = true
                binding.tvIDCardFlipBack.isVisible = false
                // The same two animators are re-targeted on every press, so each flip reuses them
                // instead of loading new ones.
                frontAnimation.setTarget(binding.cvIdCardFront)
                backAnimation.setTarget(binding.cvIdCardBack)
                frontAnimation.start()
                backAnimation.start()
            }

            binding.tvIDCardFlipFront.setOnClickListener {
                binding.tvIDCardFlipBack.isVisible = true
                binding.tvIDCardFlipFront.isVisible = false
                // Targets are swapped relative to the other button, so this press reverses the
                // previous flip.
                frontAnimation.setTarget(binding.cvIdCardBack)
                backAnimation.setTarget(binding.cvIdCardFront)
                frontAnimation.start()
                backAnimation.start()
            }


            binding.tvIDCardClose.setOnClickListener { this@EnlargeViewIDCardFragment.findNavController().navigateUp() }
            // Calling performClick on ACTION_UP keeps click handling for accessibility services,
            // which is why the lint warning is suppressed; the detector's return value decides
            // whether the touch is consumed.
            binding.layoutIDCard.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) v.performClick()
                mScaleGestureDetector.onTouchEvent(event)
            }

        } catch (e: Exception) {
            // Any failure during setup is only printed, so the screen can be left with some
            // listeners unset.
            if (e.message != null) {
                print("EnlargeViewIDCardFragment-" + e.message)
            }
            e.printStackTrace()
        }
    }

    private fun renderIDCardOnUI() {
        // The plan type picks a subfolder under the app's internal files directory, and any
        // unmatched type falls back to prescriptions.
        val directory = when {
            planType == IDCardType.MEDICAL.code -> DIRECTORY_MEDICAL
            planType == IDCardType.DENTAL.code -> DIRECTORY_DENTAL
            else -> DIRECTORY_PRESCRIPTIONS
        }
        val extDir = File(requireContext().filesDir, directory)
        val frontImgFile = File(extDir, FILE_FRONT_IMAGE)
        val backImgFile = File(extDir, FILE_BACK_IMAGE)

        val matrix = Matrix()
        // A 270 degree rotation turns a 1000 by 600 image into a 600 by 1000 one.
        matrix.postRotate(270f)

        // If a file is missing or cannot be decoded, that side keeps whatever the layout already
        // shows.
        if (frontImgFile.exists()) {
            val bitmap = BitmapFactory.decodeFile(frontImgFile.absolutePath)
            if (bitmap != null) {
                // Passing true applies filtering, so the rotated image is smoothed rather than
                // taking nearest pixels.
                val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                binding.ivIdCardFront.setImageBitmap(rotatedBitmap)
            }
        }
        if (backImgFile.exists()) {
            val bitmap = BitmapFactory.decodeFile(backImgFile.absolutePath)
            if (bitmap != null) {
                val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                binding.ivIdCardBack.setImageBitmap(rotatedBitmap)
            }
        }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // Must run here so that the plan fields are filled before onMPMFragmentViewCreated reads
        // them.
        getBundle()
    }

    private fun getBundle() {
        // Both literals match ignoring case, so the HNJH argument class is the one used and the
        // other branches are not reached.
        if ("tenant_alpha".equals("tenant_alpha", true)) {
            HNJHViewIDCardFragmentArgs.fromBundle(requireArguments()).let {
                planType = it.planType
                planName = it.planName
                memberName = it.memberName
                isError = it.isError
            }
        } else if ("tenant_alpha".equals("tenant_beta", true)) {
            BravenViewIDCardFragmentArgs.fromBundle(requireArguments()).let {
                planType = it.planType
                planName = ""
                memberName = it.memberName
                isError = it.isError
            }
        } else {
            ViewIDCardFragmentArgs.fromBundle(requireArguments()).let {
                planType = it.planType
                planName = ""
                memberName = it.memberName
                isError = it.isError
            }
        }
    }

    /**
     * The folder and file names are joined under filesDir to form paths such as medical/front.png.
     */
    companion object {
        const val DIRECTORY_MEDICAL = "medical"
        const val DIRECTORY_DENTAL = "dental"
        const val DIRECTORY_PRESCRIPTIONS = "prescriptions"
        const val FILE_FRONT_IMAGE = "front.png"
        const val FILE_BACK_IMAGE = "back.png"
    }

}
