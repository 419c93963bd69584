/*
 * Hosts the mailing address screen inside HorizonBlueActivity: on create it resets the claims
 * filter flag and logs the screen, and once the view exists it configures the host's toolbar and
 * chrome, then fills the view. The view model decides whether the FAQ link or the description is
 * shown, and builds the description with clickable spans that report taps through
 * TextClickCallback, which routes them to the email or chat screens. The FAQ link writes the
 * shared Constants.ACTION_TYPE, which is cleared again on destroy.
 */
package com.talderia.ui.profile_settings

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentMailingAddressBinding
import com.talderia.ui.claims.MPMClaimsViewModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MailingAddressFragment : BaseMPMFragment<FragmentMailingAddressBinding, IMPMMailAddressViewModel, MPMMailAddressViewModel>() {


    override fun getViewBinding(): FragmentMailingAddressBinding {
        return FragmentMailingAddressBinding.inflate(
            layoutInflater,
        )
    }

    override val viewModel: MPMMailAddressViewModel by viewModels()
    
    private fun initView() {
        // When the FAQ link is shown, the description is hidden but still gets its text below.
        if (viewModel.isFaqVisible(requireActivity())) {
            binding.tvDescription.visibility = View.GONE
            binding.tvFaqCta.setOnClickListener {
                // Set just before navigating to the FAQ, and reset to empty in
                // onMPMFragmentDestroy.
                Constants.ACTION_TYPE = "Mailing Address"
                findNavController().navigate(R.id.navigation_faq_with_id)
            }

        } else {
            binding.tvFaqCta.visibility = View.GONE
        }

        viewModel.apply {
            binding.tvDescription.apply {
                isClickable = true
                setText(
                    getDescriptionText(
                        requireActivity(),
                        object : TextClickCallback {
                            override fun onTextClick(type: String) {

                                // Taps are matched by comparing the label text with the localized
                                // strings, so any other label is ignored.
                                when (type) {
                                    getString(R.string.email_us) -> {
                                        findNavController().navigate(R.id.navigation_email_us)
                                    }

                                    getString(R.string.chat) -> {
                                        findNavController().navigate(R.id.navigation_chat_with_us)
                                    }
                                }

                            }
                        }
                    ), TextView.BufferType.SPANNABLE
                )
                // Without this movement method, the clickable spans in the text would not receive
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

    }

    private fun setTitle() {
        // This unchecked cast throws if the fragment is hosted by any other activity.
        val horizonBlueActivity = activity as HorizonBlueActivity
        horizonBlueActivity.updateTitle(horizonBlueActivity.getString(R.string.mailing_address))
        horizonBlueActivity.showHideBottomNav(false)
        horizonBlueActivity.hideAppBar(false)
        horizonBlueActivity.hideShowItems(true)
        horizonBlueActivity.updateNotificationVisibility(View.GONE)
        horizonBlueActivity.updateProfileVisibility(View.GONE)
        (
                horizonBlueActivity.findViewById<MaterialToolbar>(
                    R.id.topAppBar,
                )
                ).setNavigationOnClickListener {
            // navigateUp can throw when no NavController is found, so the error is logged rather
            // than crashing on the tap.
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // A static flag is reset each time this fragment is created.
        MPMClaimsViewModel.isFilter = false
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.PROFILE_SETTING_MAILING_ADDRESS)
    }

    override fun onMPMFragmentDestroy() {
        // Cleared before super so the FAQ action value does not carry over to later screens.
        Constants.ACTION_TYPE = ""
        super.onMPMFragmentDestroy()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        initView()
    }

    /**
     * Receives the text of the span that was tapped.
     */
    interface TextClickCallback {
        fun onTextClick(type: String)
    }
}
