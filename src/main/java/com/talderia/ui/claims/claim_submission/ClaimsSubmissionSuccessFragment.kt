/*
 * Shows the confirmation screen after a claim is submitted. From here the user can save or print a
 * snapshot of the whole screen, or go back to home. The view-created hook wires every click
 * listener, shows the current date and builds a singular or plural document summary from the
 * string arguments "totalImageCount" and "totalImageSize". doPhotoPrint captures binding.root as a
 * bitmap, the same capture the save actions use.
 */
package com.talderia.ui.claims.claim_submission

import com.talderia.ui.claims.out_of_pocket.OOPUtils.getHtmlSpannedString

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.print.PrintHelper

import com.talderia.R
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentClaimsSubmissionSuccessBinding
import com.talderia.ui.claims.out_of_pocket.OOPUtils
import com.talderia.utils.Helper
import com.talderia.utils.Helper.displayDateForClaims
import com.talderia.utils.ImageUtil

class ClaimsSubmissionSuccessFragment :
    BaseMPMFragment<FragmentClaimsSubmissionSuccessBinding, IMPMClaimsSubmissionUploadImageViewModel, MPMClaimsSubmissionUploadImageViewModel>() {
    override fun getViewBinding(): FragmentClaimsSubmissionSuccessBinding {
        return FragmentClaimsSubmissionSuccessBinding.inflate(layoutInflater)
    }
    override val viewModel: IMPMClaimsSubmissionUploadImageViewModel
            by viewModels<MPMClaimsSubmissionUploadImageViewModel>()

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        // The image and text save controls behave the same way. Each captures binding.root at
        // click time, so the saved picture shows the screen as it looks at that moment.
        binding.claimsSubSucctSDIV.setOnClickListener {
            val bitmap = ImageUtil.getBitmapFromUiView(binding.root)
            ImageUtil.saveBitmapImage(bitmap,requireActivity())

        }

        binding.claimsSubSucctSDTV.setOnClickListener {
            val bitmap = ImageUtil.getBitmapFromUiView(binding.root)
            ImageUtil.saveBitmapImage(bitmap,requireActivity())
        }

        binding.claimsSubSucctPDIV.setOnClickListener {
            doPhotoPrint()

        }

        binding.claimsSubSucctPDTV.setOnClickListener {
            doPhotoPrint()

        }

        binding.claimsSubSuccCloseImg.setOnClickListener {
            findNavController().navigate(
                ClaimsSubmissionSuccessFragmentDirections.actionToHomePage()
            )
        }

        //Format the calender and display
        binding.claimsSubSucct6TV.text =  Helper.getCurrentDateTimeForClaimThanks().displayDateForClaims()
        // The count arrives as a string and is parsed here. For example, "3" picks
        // documents_totaling, while "1" or "0" picks document_totaling. Both strings get the count
        // and the total size as their arguments.
        try {

            if (requireArguments().getString("totalImageCount")?.toInt()!! > 1) {
                binding.claimsSubSucct7TV.text = resources.getHtmlSpannedString(R.string.documents_totaling,
                    requireArguments().getString("totalImageCount").toString(),
                    requireArguments().getString("totalImageSize").toString())
            }else {
                binding.claimsSubSucct7TV.text = resources.getHtmlSpannedString(R.string.document_totaling,
                    requireArguments().getString("totalImageCount").toString(),
                    requireArguments().getString("totalImageSize").toString())
            }

        } catch (e: NumberFormatException) {
            binding.claimsSubSucct7TV.text = resources.getHtmlSpannedString(R.string.documents_totaling,
                requireArguments().getString("totalImageCount").toString(),
                requireArguments().getString("totalImageSize").toString())

        }
        // This button goes to the same home destination as the close icon.
        binding.claimsSubSucctSB.setOnClickListener {
           findNavController().navigate(ClaimsSubmissionSuccessFragmentDirections.actionToHomePage())
        }



    }

    private fun doPhotoPrint() {
        val photoPrinter = PrintHelper(requireActivity())
        // SCALE_MODE_FIT scales the captured screen to fit inside the page without cropping.
        photoPrinter.scaleMode = PrintHelper.SCALE_MODE_FIT
        val bitmap = ImageUtil.getBitmapFromUiView(binding.root)
        // "Print View" is the job name given to the system print dialog.
        photoPrinter.printBitmap("Print View", bitmap)
    }
}
