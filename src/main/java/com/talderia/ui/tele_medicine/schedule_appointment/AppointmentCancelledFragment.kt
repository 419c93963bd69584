/*
 * Shows a full-height bottom sheet saying an appointment was cancelled. Three controls each notify
 * an optional listener and then close the sheet. onCreateDialog builds the dialog, and once the
 * dialog is shown, its sheet container is stretched to its parent's height and expanded. The click
 * handlers are wired after the view is created.
 */
package com.talderia.ui.tele_medicine.schedule_appointment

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
import com.talderia.databinding.FragmentAppointmentCancelledBinding
import com.talderia.ui.tele_medicine.listeners.AppointmentScheduledListener
import com.talderia.ui.tele_medicine.viewmodel.IMPMAppointmentViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMAppointmentViewModel

/**
 * The default (no listener) lets the system make the sheet again after rotation; the remade sheet
 * only closes.
 */
class AppointmentCancelledFragment(listener: AppointmentScheduledListener? = null) :
    BaseMPMBottomSheetDialogFragment<FragmentAppointmentCancelledBinding, IMPMAppointmentViewModel,
        MPMAppointmentViewModel>() {

    override fun getViewBinding() =
        FragmentAppointmentCancelledBinding.inflate(layoutInflater)

    /**
     * Null when no listener was passed, so the controls then only close the sheet.
     */
    private var mBottomSheetListener: AppointmentScheduledListener? = null

    init {
        mBottomSheetListener = listener
    }

    override val viewModel: MPMAppointmentViewModel by viewModels()

    
    /**
     * All three controls behave the same way. The listener is told first and dismiss is called
     * after, so any work the listener does starts before the sheet closes.
     */
    private fun addListener() {
        binding.apply {
            tvDone.setOnClickListener {
                mBottomSheetListener?.dialogDismiss()
                dismiss()
            }
            tvBackToTeleMedicine.setOnClickListener {
                mBottomSheetListener?.dialogDismiss()
                dismiss()
            }

            ivCross.setOnClickListener {
                mBottomSheetListener?.dialogDismiss()
                dismiss()
            }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        // Setting the height to MATCH_PARENT and assigning the params back makes the sheet fill
        // the dialog instead of wrapping its content.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container can be found only once the dialog is shown, so the resize and expand
        // run in this listener. If the lookup by the material id returns null, the sheet keeps its
        // default size and state.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                // Expanding after the resize opens the sheet straight at full height instead of
                // its collapsed peek height.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Handlers are added after the base class's view setup, so they attach to the bound views.
        addListener()
    }
}
