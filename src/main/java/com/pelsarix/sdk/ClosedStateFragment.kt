/*
 * Shows the closed-state screen with a title and message read from the fragment's arguments,
 * falling back to string resources. newInstance packs an EncounterState.ClosedState into those
 * arguments, and the button hands control back to the parent EncounterFragment.
 */
package com.pelsarix.sdk

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

class ClosedStateFragment : SDKBaseFragment(R.layout.pager_fragment_state_closed) {
  override fun fragmentTitle(): String = getString(R.string.pager_state_closed_fragment_title)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val title: TextView = view.findViewById(R.id.pager_state_title)
    val message: TextView = view.findViewById(R.id.pager_state_message)
    val buttonTitle: Button = view.findViewById(R.id.pager_state_button)
    // newInstance always stores both keys, so the default string appears when the state's title or
    // message was null.
    title.text = arguments?.getString(CLOSED_TITLE_EXTRA, getString(R.string.pager_state_closed_title))
    message.text = arguments?.getString(CLOSED_MESSAGE_EXTRA, getString(R.string.pager_state_closed_message))
    buttonTitle.setOnClickListener { clicked -> onBackClick(this, clicked) }
  }

  companion object {
    private const val CLOSED_TITLE_EXTRA = "TITLE_EXTRA"
    private const val CLOSED_MESSAGE_EXTRA = "MESSAGE_EXTRA"
    @JvmStatic
    fun newInstance(state: EncounterState.ClosedState): ClosedStateFragment {
      val fragment = ClosedStateFragment()
      val bundle = Bundle()
      bundle.putString(CLOSED_TITLE_EXTRA, state.title)
      bundle.putString(CLOSED_MESSAGE_EXTRA, state.message)
      fragment.arguments = bundle
      return fragment
    }

    /**
     * Does nothing when the fragment is not hosted inside an EncounterFragment.
     */
    private fun onBackClick(fragment: ClosedStateFragment, view: View) {
      val encounter = fragment.parentFragment
      if (encounter is EncounterFragment) encounter.onBackPress()
    }
  }
}
