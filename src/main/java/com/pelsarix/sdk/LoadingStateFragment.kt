/*
 * Shows the loading-state layout under the encounter title; newInstance only calls the
 * constructor.
 */
package com.pelsarix.sdk

class LoadingStateFragment : SDKBaseFragment(R.layout.pager_fragment_state_loading) {
  override fun fragmentTitle(): String {
    return getString(R.string.pager_encounter_title)
  }

  companion object {
    @JvmStatic
    fun newInstance(): LoadingStateFragment {
      return LoadingStateFragment()
    }
  }
}
