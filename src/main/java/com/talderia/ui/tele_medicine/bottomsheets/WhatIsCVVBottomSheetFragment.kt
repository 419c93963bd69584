/*
 * Bottom sheet that shows the layout in FragmentWhatIsCvvBinding; its only wired control is a
 * close button. Its view model is scoped to this fragment alone, not shared with the activity.
 * When the dialog is shown, the sheet container is stretched to full height and expanded.
 */
package com.talderia.ui.tele_medicine.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.base.BaseMPMBottomSheetDialogFragment
import com.talderia.databinding.FragmentWhatIsCvvBinding
import com.talderia.ui.tele_medicine.viewmodel.IMPMTelemedicineViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMTelemedicineViewModel

class WhatIsCVVBottomSheetFragment :
    BaseMPMBottomSheetDialogFragment<FragmentWhatIsCvvBinding, IMPMTelemedicineViewModel, MPMTelemedicineViewModel>() {

    /**
     * viewModels ties this instance to this fragment, so it is not shared with the activity or
     * other fragments.
     */
    override val viewModel: MPMTelemedicineViewModel by viewModels()

    override fun getViewBinding(): FragmentWhatIsCvvBinding {
        return FragmentWhatIsCvvBinding.inflate(layoutInflater)
    }

    
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        addListener()
    }

    private fun addListener() {
        binding.ivCross.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Overwrites the container's height with MATCH_PARENT so the sheet fills its parent.
     */
    private fun setupFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)

        // Finding the BottomSheet behavior
        bottomSheetDialog.setOnShowListener { dialog ->
            val dialog = dialog as BottomSheetDialog
            // R here is the Material library's R from the imports, which is where the container id
            // design_bottom_sheet comes from.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // If the container is not found, the sheet keeps its default height and state.
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                // Expanding right away keeps the full-height sheet from first appearing at its
                // peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return bottomSheetDialog
    }
}
