/*
 * Hosts encounter creation by building EncounterCreationViewModel from the fragment arguments and
 * current pager session, then reacting to its events. Depending on the event, it requests location
 * permission, swaps in a terms-of-service or document acceptance child fragment, or hands the
 * encounter or error to the host activity. Child screens report acceptance through
 * termsOfServiceAccepted and documentsAccepted, which forward to the view model. Loading and retry
 * state drive two views.
 */
package com.pelsarix.sdk

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

/**
 * newInstance writes these keys, and the same Bundle is passed to the view model factory.
 */
internal const val ENCOUNTER_CONFIG_EXTRA = "ENCOUNTER_CONFIG_EXTRA"
internal const val ERROR_SHOULD_FINISH_EXTRA = "ERROR_SHOULD_FINISH_EXTRA"
/**
 * onRequestPermissionsResult uses this code to route the location answer back to the view model.
 */
private const val LOCATION_PERMISSIONS_REQUEST_CODE = 126

private const val CREATION_FRAGMENT_TAG = "CREATION_FRAGMENT_TAG"

internal class EncounterCreationFragment : SDKBaseFragment(R.layout.pager_fragment_encounter_creation) {

    private lateinit var viewModel: EncounterCreationViewModel

    /**
     * Set in onAttach and cleared in onDetach, so results that arrive while detached are dropped.
     */
    private var encounterCreationListener: EncounterCreationListener? = null

    private lateinit var loadingView: View
    private lateinit var pagerErrorView: PagerErrorView

    override fun fragmentTitle(): String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires an active pager session. The !! throws if none exists when the view is created.
        val pagerSession = SDKProvider.pagerSession()!!
        val factory = EncounterEncounterViewModelFactory(
            arguments,
            pagerSession,
            LocationRepository(context = requireContext().applicationContext),
            AddressRepository(requireContext().applicationContext)
        )
        // Scoped to this fragment, so the view model and its pending work survive configuration
        // changes.
        viewModel = ViewModelProvider(this, factory)[EncounterCreationViewModel::class.java]
        
        loadingView = view.findViewById(R.id.pager_loading)
        pagerErrorView = view.findViewById(R.id.pager_error_view)

        viewModel.encounter.observe(viewLifecycleOwner, EventObserver {
            notifyEncounterReady(it)
        })
        viewModel.finishWithError.observe(viewLifecycleOwner, EventObserver {
            notifyEncounterCreationError(it)
        })
        viewModel.requestLocationPermissions.observe(viewLifecycleOwner, EventObserver {
            requestLocationPermissions()
        })
        viewModel.termsOfServiceAcceptanceRequired.observe(viewLifecycleOwner, EventObserver {
            showTermsOfService()
        })
        viewModel.documentsAcceptanceRequired.observe(
            viewLifecycleOwner,
            EventObserver {
                showDocuments(it)
            }
        )
        viewModel.showLoading.observe(viewLifecycleOwner, { isLoading -> showLoading(isLoading) })
        viewModel.showRetry.observe(viewLifecycleOwner, { error -> showRetry(error) })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // EncounterCreationListener. A null activity gives null.
        encounterCreationListener = activity as EncounterCreationListener?
    }

    override fun onDetach() {
        super.onDetach()
        encounterCreationListener = null
    }

    /**
     * Shows one child screen at a time by clearing the child back stack, then replacing the
     * content container under a fixed tag.
     */
    private fun replaceChildFragment(fragment: Fragment) {
        KeyboardUtils.close(view)
        // Checked before replacing. The first child appears without animation, and later swaps
        // fade, for example terms followed by documents.
        val wasFragmentReplaced = childFragmentManager.findFragmentByTag(CREATION_FRAGMENT_TAG) != null
        val fragmentManager = childFragmentManager.apply { popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
        @AnimRes val fadeInAnimation = if (wasFragmentReplaced) android.R.anim.fade_in else 0
        @AnimRes val fadeOutAnimation = if (wasFragmentReplaced) android.R.anim.fade_out else 0
        fragmentManager.beginTransaction()
            .setCustomAnimations(fadeInAnimation, fadeOutAnimation, 0, 0)
            .replace(R.id.sdk_content, fragment, CREATION_FRAGMENT_TAG)
            .commit()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Other request codes are ignored. Location counts as granted only if every returned
            // grant result is PERMISSION_GRANTED.
            LOCATION_PERMISSIONS_REQUEST_CODE -> viewModel.locationPermissionsGranted(grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }

    private fun requestLocationPermissions() {
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LOCATION_PERMISSIONS_REQUEST_CODE
        )
    }

    fun termsOfServiceAccepted() {
        viewModel.termsOfServiceAccepted()
    }

    private fun showTermsOfService() {
        replaceChildFragment(TermsOfServiceAcceptFragment.newInstance())
    }

    fun documentsAccepted() {
        viewModel.documentsAccepted()
    }

    private fun showDocuments(documents: PagerErrorData) {
        // Falls back to an empty title when detached or when the activity has no title.
        val title = activity?.title?.toString() ?: fragmentTitle()
        replaceChildFragment(DocumentFragment.createWithErrorData(title, documents))
    }

    private fun notifyEncounterReady(encounter: Encounter) {
        encounterCreationListener?.onEncounterReady(encounter)
    }

    private fun notifyEncounterCreationError(error: PagerException) {
        encounterCreationListener?.onEncounterCreationError(error)
    }

    fun showLoading(loading: Boolean) {
        loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * A null error hides the error view. Otherwise the view shows the error with a retry action
     * that restarts creation in the view model.
     */
    fun showRetry(e: Throwable?) {
        if (e == null) {
            pagerErrorView.hide()
        } else {
            pagerErrorView
                .configureViewWithThrowable(e) { viewModel.retryCreation() }
                .show()
        }
    }

    companion object {
        const val TAG = "EncounterCreationFragment"

        @JvmStatic
        fun newInstance(encounterConfig: EncounterConfig, shouldFinishOnError: Boolean): EncounterCreationFragment {
            return EncounterCreationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ENCOUNTER_CONFIG_EXTRA, encounterConfig)
                    putBoolean(ERROR_SHOULD_FINISH_EXTRA, shouldFinishOnError)
                }
            }
        }
    }

    /**
     * The host activity implements this and receives either the created encounter or a
     * PagerException.
     */
    interface EncounterCreationListener {
        fun onEncounterReady(encounter: Encounter)
        fun onEncounterCreationError(exception: PagerException)
    }
}
