/*
 * Shows a pending-chat screen whose message comes from the arguments that newInstance sets,
 * falling back to a default string resource.
 */
package com.pelsarix.sdk

import android.os.Bundle
import android.view.View
import android.widget.TextView

internal class PendingChatStateFragment : SDKBaseFragment(R.layout.pager_fragment_state_pending) {
  override fun fragmentTitle() = getString(R.string.pager_state_pending_fragment_title)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val content = view.findViewById<TextView>(R.id.pager_state_message)
    // A null message stored by newInstance also yields the default text, while missing arguments
    // leave the text null.
    content.text = arguments?.getString(
      MESSAGE_EXTRA,
      getString(R.string.pager_state_pending_message)
    )
  }

  companion object {
    private const val MESSAGE_EXTRA = "MESSAGE_EXTRA"

    @JvmStatic
    fun newInstance(state: EncounterState.PendingChatState) = PendingChatStateFragment().apply {
      arguments = Bundle().apply {
        putString(MESSAGE_EXTRA, state.message)
      }
    }
  }
}
