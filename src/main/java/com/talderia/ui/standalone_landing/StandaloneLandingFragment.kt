/*
 * Lets the user pick one standalone product (Vision, FSA or Pharmacy) and then starts a single
 * sign-on hand-off for it. When the view is created, a JSON string argument is parsed into a
 * product list. That list decides which buttons show and whether one is already selected. Button
 * clicks set one of three boolean flags and restyle all three buttons. Continue reads those flags
 * to request a reference number from the SSO view model. An observer on responseRefID then shows a
 * loading dialog and opens an ACTION_VIEW intent with the returned REF appended to a configured
 * URL.
 */
package com.talderia.ui.standalone_landing

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentStandaloneLandingBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StandaloneLandingFragment : BaseMPMFragment<
        FragmentStandaloneLandingBinding,
        IMPMStandaloneLanding,
        MPMStandaloneLanding>(), View.OnClickListener {

    /**
     * Screen view model bound to the base class through the generic parameters, created lazily by
     * viewModels and scoped to this fragment.
     */
    override val viewModel: IMPMStandaloneLanding by viewModels<MPMStandaloneLanding>()
    /**
     * Separate fragment-scoped SSO view model: the Continue handlers call its request methods, and
     * observeSsoData listens to its responseRefID.
     */
    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()


    /**
     * Inflates without a parent container, using the fragment's layoutInflater.
     */
    override fun getViewBinding(): FragmentStandaloneLandingBinding {
        return FragmentStandaloneLandingBinding.inflate(layoutInflater)
    }

    /**
     * Product names parsed from the "LISTS" argument in onMPMFragmentViewCreated; empty when the
     * argument is missing or blank.
     */
    var lobArrLists = arrayListOf<String>()
    /**
     * Selection flags read by the Continue handler. The select methods always leave exactly one of
     * them true. A single-product list sets at most one, so one Continue click starts at most one
     * SSO request.
     */
    private var isFSA = false
    private var isPharmacy = false
    private var isVision = false


    /**
     * Shows a button for each recognised product and decides whether the user must choose. With
     * two or more entries nothing is selected and Continue stays disabled until a select method
     * runs. With exactly one entry that product is marked selected and its flag is set. With an
     * empty list Continue is enabled but no flag is set, so tapping it does nothing.
     */
    private fun checkStandaloneProducts(products: ArrayList<String>) {
        // True only for two or more entries: ["Vision","FSA"] gives true, while ["Vision"] and []
        // give false.
        val hasMoreThanOneMember = products.isNotEmpty() && products.size > 1
        binding.btnContinue.isEnabled =
            !hasMoreThanOneMember // disabled if more than 1 LOBs

        // Clears any selected look from all three buttons so that none appears chosen before the
        // user taps one.
        if (hasMoreThanOneMember) {
            binding.btnVision.setBackgroundResource(R.drawable.standalone_prod_unselection)
            binding.btnFsa.setBackgroundResource(R.drawable.standalone_prod_unselection)
            binding.btnPharmacy.setBackgroundResource(R.drawable.standalone_prod_unselection)
            binding.btnVision.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.btnFsa.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.btnPharmacy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.btnVision.setTypeface(null, Typeface.NORMAL)
            binding.btnFsa.setTypeface(null, Typeface.NORMAL)
            binding.btnPharmacy.setTypeface(null, Typeface.NORMAL)
            binding.tvSubTitle.text = getText(R.string.txt_select_option)
        } else {
            binding.tvSubTitle.text = getText(R.string.txt_tap_continue)
        }

        // Substring matching, and the first matching branch wins. An entry containing both
        // "Vision" and "FSA" shows only the Vision button. An entry matching none of the three is
        // ignored.
        products.forEach { ethic ->
            when {
                ethic.contains("Vision") -> {
                    binding.btnVision.isVisible = true
                    if (!hasMoreThanOneMember) {
                        isVision = true
                        binding.btnVision.setBackgroundResource(R.drawable.standalone_prod_selection)
                        binding.btnVision.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_blue),
                            null
                        )
                        binding.btnVision.setTypeface(null, Typeface.BOLD)
                    }
                }
                ethic.contains("FSA") -> {
                    binding.btnFsa.isVisible = true
                    if (!hasMoreThanOneMember) {
                        isFSA = true
                        binding.btnFsa.setBackgroundResource(R.drawable.standalone_prod_selection)
                        binding.btnFsa.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_blue),
                            null
                        )
                        binding.btnFsa.setTypeface(null, Typeface.BOLD)
                    }
                }
                // Needs the full phrase "Pharmacy Prescription Rx", so an entry reading just
                // "Pharmacy" shows no button.
                ethic.contains("Pharmacy Prescription Rx") -> {
                    binding.btnPharmacy.isVisible = true
                    if (!hasMoreThanOneMember) {
                        isPharmacy = true
                        binding.btnPharmacy.setBackgroundResource(R.drawable.standalone_prod_selection)
                        binding.btnPharmacy.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_blue),
                            null
                        )
                        binding.btnPharmacy.setTypeface(null, Typeface.BOLD)
                    }
                }
            }
        }
    }

    /**
     * Makes Vision the single selection and enables Continue. The same background, tick icon and
     * bold typeface are applied to the chosen button, and every other button is reset. selectFsa
     * and selectPharmacy mirror this for their own product.
     */
    private fun selectVision(v: View) {
        isVision = true
        isFSA = false
        isPharmacy = false
        binding.btnContinue.isEnabled = true
        binding.btnVision.setBackgroundResource(R.drawable.standalone_prod_selection)
        binding.btnFsa.setBackgroundResource(R.drawable.standalone_prod_unselection)
        binding.btnPharmacy.setBackgroundResource(R.drawable.standalone_prod_unselection)
        binding.btnVision.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_blue), null
        )
        binding.btnFsa.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.btnPharmacy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.btnVision.setTypeface(null, Typeface.BOLD)
        binding.btnFsa.setTypeface(null, Typeface.NORMAL)
        binding.btnPharmacy.setTypeface(null, Typeface.NORMAL)
    }

    private fun selectFsa(v: View) {
        isVision = false
        isFSA = true
        isPharmacy = false
        binding.btnContinue.isEnabled = true
        binding.btnVision.setBackgroundResource(R.drawable.standalone_prod_unselection)
        binding.btnFsa.setBackgroundResource(R.drawable.standalone_prod_selection)
        binding.btnPharmacy.setBackgroundResource(R.drawable.standalone_prod_unselection)
        binding.btnFsa.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_blue), null
        )
        binding.btnVision.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.btnPharmacy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.btnVision.setTypeface(null, Typeface.NORMAL)
        binding.btnFsa.setTypeface(null, Typeface.BOLD)
        binding.btnPharmacy.setTypeface(null, Typeface.NORMAL)
    }

    private fun selectPharmacy(v: View) {
        isVision = false
        isFSA = false
        isPharmacy = true
        binding.btnContinue.isEnabled = true
        binding.btnVision.setBackgroundResource(R.drawable.standalone_prod_unselection)
        binding.btnFsa.setBackgroundResource(R.drawable.standalone_prod_unselection)
        binding.btnPharmacy.setBackgroundResource(R.drawable.standalone_prod_selection)
        binding.btnVision.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.btnFsa.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.btnPharmacy.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_blue), null
        )
        binding.btnVision.setTypeface(null, Typeface.NORMAL)
        binding.btnFsa.setTypeface(null, Typeface.NORMAL)
        binding.btnPharmacy.setTypeface(null, Typeface.BOLD)
    }

    /**
     * Builds the FSA request from a feature name, the FSA SSO type and a target URL. It passes an
     * empty string as the last argument, and the result arrives through the responseRefID
     * observer.
     */
    private fun callFSASSO() {
        val featureName = if (MPMPlatformConstants.DUMMY_LOGIN) {
            getString(com.talderia.platform.R.string.mpmHorizonMyWayFeatureName)
        } else {
            getString(com.talderia.platform.R.string.mpmHorizonMyWayFeatureName)
        }
        val type = if (MPMPlatformConstants.DUMMY_LOGIN) {
            resources.getString(R.string.sso_type_fsa)
        } else {
            resources.getString(R.string.sso_type_fsa)
        }
        // DUMMY_LOGIN switches both the target resource URL here and the web view URL in
        // observeSsoData to their dummy counterparts.
        val ssoTargetResourceUrl = if (MPMPlatformConstants.DUMMY_LOGIN) {
            resources.getString(R.string.dummy_ssoTargetResourceUrl)
        } else {
            resources.getString(R.string.ssoTargetResourceUrl)
        }

        viewModelSSO.getSsoRefNo(
            featureName,
            type,
            ssoTargetResourceUrl,
            ""
        )
    }

    /**
     * Pharmacy uses a different request method that takes only a feature name and the prime SSO
     * type, with no target URL.
     */
    private fun callPharmacySSO() {
        val featureName = getString(com.talderia.platform.R.string.mpmPrescriptionsFeatureName)
        val type = resources.getString(R.string.sso_type_prime)

        viewModelSSO.getSsoRefNoForPrimeAndRx(
            featureName,
            type
        )
    }

    /**
     * Same request shape as callFSASSO, but with the benefits-and-coverage feature name and the
     * vision SSO type.
     */
    private fun callVisionSSO() {
        val featureName = if (MPMPlatformConstants.DUMMY_LOGIN) {
            getString(com.talderia.platform.R.string.mpmBenefitAndCoveragesFeatureName)
        } else {
            getString(com.talderia.platform.R.string.mpmBenefitAndCoveragesFeatureName)
        }
        val type = if (MPMPlatformConstants.DUMMY_LOGIN) {
            getString(R.string.sso_type_visionsso)
        } else {
            getString(R.string.sso_type_visionsso)
        }
        val ssoTargetResourceUrl = if (MPMPlatformConstants.DUMMY_LOGIN) {
            resources.getString(R.string.dummy_ssoTargetResourceUrl)
        } else {
            resources.getString(R.string.ssoTargetResourceUrl)
        }

        viewModelSSO.getSsoRefNo(
            featureName,
            type,
            ssoTargetResourceUrl,
            ""
        )
    }

    /**
     * Maps each NetworkResult emitted by responseRefID to the UI. Loading shows the shared
     * LoadingDialog. Success opens the SSO URL and hides the dialog. Error hides the dialog. Any
     * other result is ignored.
     */
    private fun observeSsoData() {

        viewModelSSO.responseRefID.observe(viewLifecycleOwner, Observer { it ->

            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                when (it) {
                    is NetworkResult.Loading -> {
                        try {
                            // show needs a live context; requireContext throws if the fragment is
                            // detached, and the catch absorbs that.
                            LoadingDialog.show(requireContext())
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    is NetworkResult.Success -> {
                        // The URL is the configured base string with REF appended, for example
                        // base "…/sso?ref=" plus REF "123" gives "…/sso?ref=123".
                        try {
                            val intent = when {
                                MPMPlatformConstants.DUMMY_LOGIN -> {
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(
                                            resources.getString(R.string.dummy_ssoWebViewUrl) +
                                                    it.data?.REF
                                        )
                                    )
                                }

                                else -> {
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(
                                            resources.getString(R.string.ssoWebViewUrl) +
                                                    it.data?.REF
                                        )
                                    )
                                }
                            }
                            startActivity(intent)
                            // The dialog is hidden only after startActivity returns; an exception
                            // from startActivity skips this line and goes straight to the catch.
                            LoadingDialog.hide()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    is NetworkResult.Error -> {
                        try {
                            LoadingDialog.hide()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    else -> {}
                }
            }
        })
    }


    override fun onClick(v: View?) {

    }

    /**
     * Order matters here: the SSO observer is attached first, then the host chrome is adjusted,
     * and only then are products parsed and click listeners installed.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        observeSsoData()
        setTitle()
        // The argument is a JSON array of strings, for example ["Vision"]; null or an empty string
        // yields an empty list.
        val lobListStandalone: String? = arguments?.getString("LISTS")
        lobArrLists = if (lobListStandalone.isNullOrEmpty()) {
            arrayListOf()
        } else {
            // The TypeToken keeps the ArrayList<String> element type, which erasure would
            // otherwise lose, so Gson builds a typed list. Malformed JSON makes fromJson throw.
            val type = object : TypeToken<ArrayList<String>>() {}.type
            Gson().fromJson(lobListStandalone, type)
        }
        // Runs once per view creation. It sets the initial visibility, selection and Continue
        // state before any click listener can fire.
        checkStandaloneProducts(lobArrLists)

        binding.btnVision.setOnClickListener {
            selectVision(it)
        }
        binding.btnFsa.setOnClickListener {
            selectFsa(it)
        }
        binding.btnPharmacy.setOnClickListener {
            selectPharmacy(it)
        }

        // Each flag is checked independently; because a selection keeps only one flag true, a
        // click triggers only the matching SSO call.
        binding.btnContinue.setOnClickListener {
            if (isVision) {
                callVisionSSO()
            }
            if (isFSA) {
                callFSASSO()
            }
            if (isPharmacy) {
                callPharmacySSO()
            }
        }
    }

    /**
     * Hides the bottom navigation, app bar, extra items, notification and profile views on the
     * host. It requires the host activity to be HorizonBlueActivity, otherwise the cast throws
     * ClassCastException.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            this.showHideBottomNav(false)
            this.hideAppBar(true)
            this.hideShowItems(true)
            this.updateNotificationVisibility(View.GONE)
            this.updateProfileVisibility(View.GONE)
        }
    }
}
