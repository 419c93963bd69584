/*
 * Shows an error screen whose message text travels through the fragment arguments: newInstance
 * stores the ErrorState message, and onViewCreated reads it back. The button asks an enclosing
 * EncounterFragment to handle back, and does nothing under any other parent.
 */
package com.pelsarix.sdk

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

internal class ErrorStateFragment : SDKBaseFragment(R.layout.pager_fragment_state_error) {

    override fun fragmentTitle(): String = getString(R.string.pager_state_error_fragment_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val messageView = view.findViewById<TextView>(R.id.pager_state_message)
        val buttonView = view.findViewById<Button>(R.id.pager_state_button)

        // A missing or null message falls back to the default string; with no arguments at all,
        // the text is set to null.
        messageView.text = arguments?.getString(
            ERROR_MESSAGE_EXTRA,
            getString(R.string.pager_state_error_message)
        )

        buttonView.setOnClickListener {
            (parentFragment as? EncounterFragment)?.onBackPress()
        }
    }

    companion object {
        private const val ERROR_MESSAGE_EXTRA = "MESSAGE_EXTRA"

        @JvmStatic
        fun newInstance(state: EncounterState.ErrorState) = ErrorStateFragment().apply {
            val args = Bundle().apply {
                putString(ERROR_MESSAGE_EXTRA, state.message)
            }

            arguments = args
        }
    }
}
