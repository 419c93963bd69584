/*
 * Shows the member's current mailing address and a call-to-action text whose phone numbers open
 * the dialer. In onMPMFragmentCreate it records the screen view once. Then
 * onMPMFragmentViewCreated styles the host activity's toolbar, fills the address label from the
 * navigation arguments and links the phone numbers, in that order. The fragment assumes it is
 * hosted by HorizonBlueActivity.
 */
package com.talderia.ui.profile_settings

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentChangeAddressDsnpSettingsBinding
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class ChangeAddressDSNPSettingsFragment :
    BaseMPMFragment<FragmentChangeAddressDsnpSettingsBinding, IMPMChangeAddressSettingsViewModel, MPMChangeAddressSettingsViewModel>() {

    override val viewModel:MPMChangeAddressSettingsViewModel by viewModels()

    /**
     * Casts the host to HorizonBlueActivity, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            requireActivity().updateActivityTitleAndBars(R.string.txt_toolbar_title_change_address, this, false, false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
        val toolbar =
            (activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar
        toolbar.isTitleCentered = true
        // Exceptions from navigateUp are printed rather than thrown, so a failed back press leaves
        // the user on this screen instead of crashing.
        toolbar.setNavigationOnClickListener {
            try {
                findNavController().navigateUp()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun getViewBinding(): FragmentChangeAddressDsnpSettingsBinding {
        return FragmentChangeAddressDsnpSettingsBinding.inflate(layoutInflater)
    }


    
    // Turns the phone numbers in the call text into tel: links.
    private fun setPhoneNumberLink() {
        val messageWithHtml = getString(R.string.dsnp_call_number_text)
        val spannableString = SpannableString(
            Html.fromHtml(
                messageWithHtml,
                Html.FROM_HTML_MODE_COMPACT
            )
        )
        // Matches a hyphenated number shaped one-three-three-four digits, e.g. 1-234-567-8901, as
        // a single link.
        val regexPattern = Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b")
        Linkify.addLinks(spannableString, regexPattern, "tel:")
        // Matches a standalone three-digit number such as 123; the hyphen lookarounds keep it from
        // re-linking the 234 or 567 inside 1-234-567-8901.
        val regexPattern2 = Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b")
        Linkify.addLinks(spannableString, regexPattern2, "tel:")
        binding.textCallNumber.text = spannableString
        // Without LinkMovementMethod the tel: spans render but taps on them do nothing.
        binding.textCallNumber.movementMethod = LinkMovementMethod.getInstance();
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // Runs at fragment creation, so returning to the screen with a recreated view does not
        // track the screen again.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.PROFILE_SETTING_MAILING_ADDRESS)
    }
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        arguments.let {
            // requireArguments throws if the fragment was opened without arguments, and fromBundle
            // throws if currentAddress is absent or null.
            val arguments = ChangeAddressSettingsFragmentArgs.fromBundle(requireArguments())
            binding.labelCurrentAddressValue.text = arguments.currentAddress
        }
        setPhoneNumberLink()
    }
}
