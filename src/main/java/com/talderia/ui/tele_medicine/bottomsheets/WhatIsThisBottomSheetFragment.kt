/*
 * Shows a bottom sheet dialog that is stretched to full screen height and opened fully expanded as
 * soon as it appears, with a cross icon that dismisses it. onCreateDialog builds the dialog and
 * registers a show listener, which finds the Material sheet container, resizes it and then sets
 * its behavior state. The close listener is attached in the base class's view-created hook, when
 * the binding is read.
 */
package com.talderia.ui.tele_medicine.bottomsheets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.base.BaseMPMBottomSheetDialogFragment
import com.talderia.databinding.FragmentWhatIsThisBinding
import com.talderia.ui.tele_medicine.viewmodel.IMPMTelemedicineViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMTelemedicineViewModel

class WhatIsThisBottomSheetFragment :
    BaseMPMBottomSheetDialogFragment<FragmentWhatIsThisBinding, IMPMTelemedicineViewModel, MPMTelemedicineViewModel>() {
    override val viewModel: IMPMTelemedicineViewModel by viewModels<MPMTelemedicineViewModel>()

    override fun getViewBinding(): FragmentWhatIsThisBinding = FragmentWhatIsThisBinding.inflate(layoutInflater)

    private fun addListener() {
        binding.ivCross.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Resizing waits for the show listener; if the container is not found, the sheet keeps its
        // default height and state.
        return BottomSheetDialog(requireContext(), theme).apply {
            // expand the sheet to full height once it is shown
            setOnShowListener { dialogInterface: DialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val containerLayout = bottomSheetDialog.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                containerLayout?.let {
                    val behaviour = BottomSheetBehavior.from(it)
                    setupFullHeight(it)
                    // The height is set before expanding, so the expanded state covers the whole
                    // screen rather than the content's wrapped height.
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * Reassigning layoutParams makes the view request a new layout; changing the height field
     * alone would not apply it.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        addListener()
    }
}
