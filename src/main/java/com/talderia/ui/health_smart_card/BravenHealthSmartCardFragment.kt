/*
 * Shows a static informational screen inside the host activity. It restyles the shared toolbar,
 * builds one row per string-array entry into a container, and opens a browser at a fixed URL from
 * either of two tappable views. onMPMFragmentViewCreated runs setUpBaseView before it builds the
 * rows. onMPMFragmentStart reports the screen to GlassBox, but only under the background condition
 * checked in trackGlassBoxSession. The view model keeps no screen state and is exposed only
 * through its interface.
 */
package com.talderia.ui.health_smart_card

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentBravenHealthSmartCardBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants

class BravenHealthSmartCardFragment :
    BaseMPMFragment<FragmentBravenHealthSmartCardBinding, IMPMBravenHealthSmartCardViewModel, MPMBravenHealthSmartCardViewModel>() {

    /**
     * viewModels() scopes the instance to this fragment; the viewModel override returns this same
     * object typed as the interface.
     */
    private val mpmViewModel: MPMBravenHealthSmartCardViewModel by viewModels()
    override fun getViewBinding(): FragmentBravenHealthSmartCardBinding {
        return FragmentBravenHealthSmartCardBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMBravenHealthSmartCardViewModel get() = mpmViewModel

    private fun redirectToWebBrowser(url: String) {
        val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The safe call skips the launch when the fragment is no longer attached and context is
        // null.
        context?.startActivity(urlIntent)
    }

    /**
     * Each cast assumes the host is HorizonBlueActivity; any other host throws ClassCastException
     * here.
     */
    private fun setUpBaseView() {
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)
        (activity as HorizonBlueActivity).updateTitle(getString(R.string.health_smart_card_header))
        val materialToolbar = (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
        materialToolbar.setTitleCentered(true)
        (activity as HorizonBlueActivity).findViewById<FrameLayout>(R.id.flNotification).visibility = View.GONE
        (activity as HorizonBlueActivity).findViewById<TextView>(R.id.tvProfile).visibility = View.GONE

        // findNavController throws when the fragment is not hosted by a NavHost; the exception is
        // only printed, so the tap does nothing.
        materialToolbar.setNavigationOnClickListener {
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        setUpBaseView()

        /*
            Initialize adapter for health smart card body
         */
        val bodyAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_braven_health_smart_card, R.id.tvTitle,
            resources.getStringArray(R.array.health_smart_card_body)
        )

        // Clearing existing children first stops a repeated call from appending a second copy of
        // every row.
        binding.lvHealthSmartCardBody.removeAllViews()
        // Each array entry is inflated as item_braven_health_smart_card with its text in tvTitle.
        // For example, three strings give three child rows. The rows are added directly, so the
        // container never holds the adapter.
        for (i in 0 until bodyAdapter.count) {
            binding.lvHealthSmartCardBody.addView(
                bodyAdapter.getView(
                    i, null,
                    binding.lvHealthSmartCardBody
                )
            )
        }

        /*
            Handle on click event for redirect layout
         */

        binding.flRedirectToHealthSmartCard.setOnClickListener {
            val redirectionURL = getString(R.string.health_smart_card_redirection_url)
            redirectToWebBrowser(redirectionURL)
        }

        /*
            Handle on click event for redirect button
         */
        binding.buttonRedirectToHealthSmartCard.setOnClickListener {
            val redirectionURL = getString(R.string.health_smart_card_redirection_url)
            redirectToWebBrowser(redirectionURL)
        }
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        trackGlassBoxSession(GlassBoxEnums.GlassBoxScreens.BRAVEN_HEALTH_SMART_CARD)
    }

    private fun trackGlassBoxSession(screen: GlassBoxEnums.GlassBoxScreens) {
        // Tracking happens only when IN_BACKGROUND is true and member info is non-null; otherwise
        // the call does nothing.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let { member ->
                trackGlassBoxScreen(
                    member,
                    GlassBoxConstants,
                    GlassBoxManager,
                    screen,
                    member
                )
            }
        }
    }
}
