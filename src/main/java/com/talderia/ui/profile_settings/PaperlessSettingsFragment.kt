package com.talderia.ui.profile_settings

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentPaperlessSettingsBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.profile_settings.NotificationPrefPaperlessRequest
import com.talderia.model.profile_settings.PartyIdentification
import com.talderia.model.profile_settings.PartyPreferences
import com.talderia.model.profile_settings.UpdatedPartyPreference
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.TextViewLinkHandler
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper
import com.talderia.utils.fromHtml
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaperlessSettingsFragment :
    BaseMPMFragment<FragmentPaperlessSettingsBinding, IMPMNotificationPrefPaperlessViewModal, MPMNotificationPrefPaperlessViewModal>() {
    override val viewModel: IMPMNotificationPrefPaperlessViewModal by viewModels<MPMNotificationPrefPaperlessViewModal>()
    /**
     * Guards the switch listener: while false, toggling the switch still rewrites the preference
     * constants but sends no update request. renderData lowers it only around its own write to
     * isChecked.
     */
    private var isAPIUpdate: Boolean = true

    private fun setTitle() {
        // Every cast here assumes HorizonBlueActivity hosts this fragment; any other host makes
        // the cast throw ClassCastException.
        requireActivity().updateActivityTitleAndBars(R.string.paperless_settings, activity as HorizonBlueActivity, false, false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
        val toolbar = (activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar
        // Replaces the toolbar's navigation click handler so the back arrow pops this fragment's
        // back stack entry. Exceptions from the nav controller are printed, not rethrown.
        toolbar.setNavigationOnClickListener {
            try {
                findNavController().popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // GlassBox screen tracking only fires when Constants.IN_BACKGROUND is set and member info
        // is present; otherwise start adds nothing beyond the base behaviour.
        if( Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo!=null) {
            trackGlassBoxScreen(
                GlassBoxConstants.glassBoxMemberInfo,
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.PROFILE_SETTING_PAPERLESS_SETTINGS,
                GlassBoxConstants.glassBoxMemberInfo
            )
        }
    }

    override fun getViewBinding(): FragmentPaperlessSettingsBinding {
        return FragmentPaperlessSettingsBinding.inflate(layoutInflater)
    }

    private fun getPaperlessSettings() {
        // The observer is tied to the view lifecycle. Results that arrive while the view is
        // started but not yet resumed are ignored, so that emission neither toggles the dialog nor
        // renders data.
        viewModel.responsePreference.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (response) {
                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        // A Success with null data hides the dialog but leaves the switch and
                        // description unchanged.
                        response.data?.let {
                           renderData(it)
                        }
                    }

                    is NetworkResult.Loading -> {
                        LoadingDialog.show(requireContext())
                    }

                    is NetworkResult.Error -> {
                        // An error only dismisses the dialog: no message is shown, and the switch
                        // keeps its current state.
                        LoadingDialog.hide()
                    }
                }
            }
        }
    }

    private fun postPaperlessSettingsObserver() {
        // This uses the same resumed-only gating as the fetch observer. A successful update does
        // not re-render, so the switch stays where the user put it.
        viewModel.updatePreference.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (response) {
                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                    }

                    is NetworkResult.Loading -> {
                        LoadingDialog.show(requireContext())
                    }

                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                    }
                }
            }
        }
    }

    private fun renderData(data: List<PartyPreferences>) {
        // Keeps only EOB entries whose selected value contains EMAIL. An EOB entry holding EMAIL
        // turns the switch on, while PAPER or any other code leaves the list empty and the switch
        // off.
        val eobCommunicationPreferences = data.filter {
            it.preferenceCode == "EOB" &&
                    it.selectedPreferenceValue.contains("EMAIL")
        }
        // Suppress the switch listener's update call while reflecting the server state
        isAPIUpdate = false
        // Because isAPIUpdate is false here, the listener fired by this assignment still sets
        // PREFERENCECODE and PREFERENCEVALUE but posts nothing.
        binding.paperlessSwitch.isChecked = eobCommunicationPreferences.isNotEmpty()
        isAPIUpdate = true
        if (eobCommunicationPreferences.isNotEmpty()) {
           // Only the first matching entry and its first selected channel are read; any further
           // matches are ignored.
           val eobCommunicationPreference = eobCommunicationPreferences[0]
           val communicationPreferenceValue = eobCommunicationPreference.communicationPreferenceValue?.selectedChannels?.firstOrNull()?.channelValue
            communicationPreferenceValue?.let {
                it.emailAddress?.let {  eMailID ->
                    if (eMailID.isNotEmpty()) {
                        // Stores the address in the shared Constants.EMAIL_ID, which updateText
                        // reads. A missing or empty address keeps the previous value and text.
                        Constants.EMAIL_ID = eMailID
                        updateText()
                    }
                }
            }
        }
    }

    private fun updateText() {
        // Falls back to "NA" while no address is stored yet, as on the first call from
        // onMPMFragmentViewCreated before the fetch returns.
        val eMailID = if (Constants.EMAIL_ID.isEmpty()) "NA" else Constants.EMAIL_ID
        // The resource is a format pattern with one placeholder for the address, rendered as HTML,
        // so the text can carry links.
        binding.description.text = fromHtml(String.format(getString(R.string.paperless_desc), eMailID))
        binding.description.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String?): Boolean {
                // Link taps go to the feature redirection mapping instead of default handling;
                // returning true marks the click as consumed.
                FeatureRedirectionHelper.featureRedirectionMapping(
                    requireActivity(),
                    binding.root,
                    url.toString()
                )
                return true
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        // Runs for user taps and for programmatic isChecked changes alike. The request is built
        // every time but only sent when isAPIUpdate is true.
        binding.paperlessSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Checked maps to EOB/EMAIL and unchecked to EOB/PAPER. Both are written to the
                // shared constants before the request below reads them.
                Constants.PREFERENCECODE = "EOB"
                Constants.PREFERENCEVALUE = "EMAIL"
            }
            else {
                Constants.PREFERENCECODE = "EOB"
                Constants.PREFERENCEVALUE = "PAPER"
            }
            // Identifies the member by the subscriber, card and person IDs held in Constants, and
            // carries a single preference with one value, e.g. EOB with [EMAIL].
            val postRequest: NotificationPrefPaperlessRequest = NotificationPrefPaperlessRequest(
                listOf(PartyIdentification(identificationText = Constants.SUBSCRIBER_ID, identificationTypeCode = "SUBSCRIBER_ID"),
                    PartyIdentification(identificationText = Constants.CARD_ID, identificationTypeCode = "CARD_ID"),
                    PartyIdentification(identificationText = Constants.PERSON_ID, identificationTypeCode = "PERSON_ID")),
                listOf(UpdatedPartyPreference(Constants.PREFERENCECODE, listOf(Constants.PREFERENCEVALUE )))
            )
            if (isAPIUpdate) {
                // The feature name comes from the platform module's resources, not this app's R.
                viewModel.updatePreferences(getString(com.talderia.platform.R.string.mpmPaperlessSettingsFeatureName), postRequest)
            }
        }
        // Draws the description before any data arrives, using whatever EMAIL_ID already holds or
        // "NA".
        updateText()
        // The observers are registered after the listener is attached, so a Success rendered
        // through renderData reaches a switch whose listener is already guarded.
        getPaperlessSettings()
        postPaperlessSettingsObserver()
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.PROFILE_SETTING_PAPERLESS_SETTINGS)
    }
}
