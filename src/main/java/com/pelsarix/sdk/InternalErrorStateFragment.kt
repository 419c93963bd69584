/*
 * Shows the internal error state page and lets the user retry. When the view is created, it logs a
 * show event and gets the EncounterViewModel from the parent fragment. It also wires the button so
 * that each click logs a retry event and tells that view model to listen for state changes again.
 */
package com.pelsarix.sdk

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.pelsarix.sdk.TrackEvent.SDK_ENCOUNTER_STATE_INTERNAL_ERROR_RETRY
import com.pelsarix.sdk.TrackEvent.SDK_ENCOUNTER_STATE_INTERNAL_ERROR_SHOW

class InternalErrorStateFragment : SDKBaseFragment(R.layout.pager_fragment_state_internal_error) {

    private lateinit var encounterViewModel: EncounterViewModel
    override fun fragmentTitle() = getString(R.string.pager_state_error_fragment_title)

    companion object {
        @JvmStatic
        fun newInstance(): InternalErrorStateFragment {
            return InternalErrorStateFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tracker.event(SDK_ENCOUNTER_STATE_INTERNAL_ERROR_SHOW).track()
        // Scoping to the parent fragment gives this page the same EncounterViewModel the parent
        // uses, so a retry acts on shared state; requireParentFragment throws if this fragment is
        // not nested.
        encounterViewModel = ViewModelProvider(requireParentFragment()).get(
            EncounterViewModel::class.java
        )

        val button = view.findViewById<Button>(R.id.pager_state_button)
        button.setOnClickListener { onRetryClick() }
    }

    private fun onRetryClick() {
        Tracker.event(SDK_ENCOUNTER_STATE_INTERNAL_ERROR_RETRY).track()
        encounterViewModel.listenStateChanges()
    }
}
