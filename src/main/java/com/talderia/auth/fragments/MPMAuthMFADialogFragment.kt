/*
 * Shows a dialog asking the member whether to set up multi-factor authentication, and routes both
 * answers to the same MFA destination. The base class calls onMPMFragmentViewCreated to set the
 * window background and wire the buttons, then onMPMFragmentStart to size the window. Each button
 * reads the member details from the fragment-scoped view model. Both pass hideAppBar true, and
 * only mfaEnable differs.
 */
package com.talderia.auth.fragments

import com.talderia.base.BaseMPMDialogFragment
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.auth.R
import com.talderia.auth.databinding.MpmAuthMfaDialogFragmentBinding
import com.talderia.auth.viewmodels.IMPMAuthMFAAuthenticationViewModel
import com.talderia.auth.viewmodels.MPMAuthLoginMFAAuthenticationViewModel
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MPMAuthMFADialogFragment : BaseMPMDialogFragment<MpmAuthMfaDialogFragmentBinding, IMPMAuthMFAAuthenticationViewModel, MPMAuthLoginMFAAuthenticationViewModel>() {

    /**
     * The view model is created per fragment as the concrete login class, but the fragment sees it
     * only through the interface.
     */
    override val viewModel: IMPMAuthMFAAuthenticationViewModel by viewModels<MPMAuthLoginMFAAuthenticationViewModel>()

    override fun getViewBinding(): MpmAuthMfaDialogFragmentBinding {
        return MpmAuthMfaDialogFragmentBinding.inflate(layoutInflater)
    }

    private fun prepareDisplay() {
        with(binding) {
            // Declining sends mfaEnable false and closes the dialog before navigating.
            btnMayBe.setSingleClickListener {
                dismiss()
                findNavController().navigate(
                    MPMAuthMFADialogFragmentDirections.actionAuthToMfa(
                        viewModel.memberDetails()!!,
                        true,
                        false
                    )
                )
            }

            // Enabling sends mfaEnable true, and here navigation happens before the dismiss.
            btnEnableMultiFactor.setSingleClickListener {
                findNavController().navigate(
                    MPMAuthMFADialogFragmentDirections.actionAuthToMfa(
                        viewModel.memberDetails()!!,
                        true,
                        true
                    )
                )
                dismiss()
            }
        }
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()

        // The dialog spans 80% of the screen width
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        // For example, a 1080 px wide screen gives an 864 px dialog, while the height follows the
        // content.
        dialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        // The background is applied to the dialog window itself, so it replaces the window's own
        // frame.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_multi_authentication_white)

        prepareDisplay()
    }
}
