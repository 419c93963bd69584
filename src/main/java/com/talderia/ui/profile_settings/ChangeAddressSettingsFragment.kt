/*
 * Shows the member's current mailing address, passed in as a navigation argument, and lets them
 * start a change through a disclaimer dialog. If they accept, it opens the generic web view
 * destination with a locale-specific change-address URL and a title. When the view is created, it
 * first restyles the host activity's toolbar, then fills in the address label and wires the four
 * phone labels to the dialer. The host activity must be a HorizonBlueActivity, because setTitle
 * casts it without a check.
 */
package com.talderia.ui.profile_settings

import com.talderia.base.BaseMPMFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentChangeAddressSettingsBinding
import com.talderia.languageUtils.LocaleUrlHelper
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity

import dagger.hilt.android.AndroidEntryPoint

import unnamed.getLocale

@AndroidEntryPoint
internal class ChangeAddressSettingsFragment :
    BaseMPMFragment<FragmentChangeAddressSettingsBinding, IMPMChangeAddressSettingsViewModel, MPMChangeAddressSettingsViewModel>() {
    /**
     * Scoped to this fragment. The base class reaches it only through viewModel.
     */
    override val viewModel: MPMChangeAddressSettingsViewModel by viewModels()
    override fun getViewBinding(): FragmentChangeAddressSettingsBinding =
        FragmentChangeAddressSettingsBinding.inflate(layoutInflater)

    

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.PROFILE_SETTING_MAILING_ADDRESS)
    }
    override fun onMPMFragmentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        setTitle()

        arguments
        // requireArguments throws if the fragment has no arguments, and fromBundle throws
        // IllegalArgumentException if "currentAddress" is missing or null, so every navigation to
        // this screen must supply that argument.
        val args = ChangeAddressSettingsFragmentArgs.fromBundle(requireArguments())
        binding.labelCurrentAddressValue.text = args.currentAddress
        binding.buttonChangeAddress.setOnClickListener{
            // Each tap creates a new dialog. The listener can be attached after show because show
            // commits its fragment transaction asynchronously, so the listener is in place before
            // the dialog's buttons can be tapped.
            val dialog = ChangeAddressDisclaimerDialog()
            dialog.show(requireActivity().supportFragmentManager, CHANGE_ADDRESS_DISCLAIMER_DIALOG)
            dialog.setOnClickListener(object : ChangeAddressDisclaimerDialog.DialogButtonClickListener{
                override fun onPositiveButtonClick() {
                    val bundle = Bundle()
                    // The keys "web_uri" and "title" must match the names the generic web view
                    // destination reads from its arguments.
                    bundle.putString("web_uri", LocaleUrlHelper(requireContext().getLocale()).getChangeAddressUrl())
                    bundle.putString("title",getString(R.string.txt_toolbar_title_change_address))
                    findNavController().navigate(R.id.navigation_generic_webview,bundle)
                }
            })
        }

        binding.labelTollFreeNumber1.setOnClickListener { callTollFreeNumber("tel:1-800-555-0100") }
        binding.labelTollFreeNumber2.setOnClickListener { callTollFreeNumber("tel:711") }
        binding.labelTollFreeNumber3.setOnClickListener { callTollFreeNumber("tel:1-800-555-0101") }
        binding.labelTollFreeNumber4.setOnClickListener { callTollFreeNumber("tel:711") }
    }

    private fun callTollFreeNumber(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse(phoneNumber)
        try {
            // This throws ActivityNotFoundException when no installed app handles the dial intent.
            // The exception is caught and ignored, so the tap then does nothing.
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun setTitle() {
        requireActivity().updateActivityTitleAndBars(R.string.txt_toolbar_title_change_address, activity as HorizonBlueActivity, false, false)
        (activity as HorizonBlueActivity).run {
            // Hides the host's notification and profile items on this screen.
            this.hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
            (findViewById<View>(R.id.topAppBar) as MaterialToolbar).apply {
                setTitleCentered(true)
                setNavigationOnClickListener {
                    try {
                        // findNavController throws IllegalStateException when no NavController is
                        // reachable. Any exception here is only printed, so a failed up-navigation
                        // leaves the user on this screen.
                        findNavController().navigateUp()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passed as the fragment manager tag when the disclaimer dialog is shown.
         */
        val CHANGE_ADDRESS_DISCLAIMER_DIALOG = "change_address_disclaimer_dialog"
        val KEY_CURRENT_ADDRESS = "current_address"
    }
}
