package com.pelsarix.sdk

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

/**
 * A [Fragment] for creating and handling the states of an [Encounter].
 * When the Encounter is closed, the [EncounterFinishedListener.onEncounterEnd]
 * will be triggered.
 *
 * Use [newInstance] to initialize this fragment.
 *
 */
class EncounterFragment : SDKBaseFragment(R.layout.pager_fragment_encounter) {

  /**
   * Listener for capture the lifecycle data of an [Encounter].
   */
  interface EncounterFinishedListener {
    /**
     * Listener for when the [Encounter] is closed.
     * @param encounter the closed [Encounter].
     */
    fun onEncounterEnd(encounter: Encounter?)

    /**
     * Listener that would be triggered when the encounter is closed due to errors.
     * @param errorMessage the error message.
     */
    fun onEncounterEndWithError(errorMessage: String?)
  }

  companion object {
    /**
     * Use this factory method to create a new instance of this fragment, including an [Encounter]
     * object.
     * @param encounter The [Encounter] that should be used on this fragment.
     * @return A new instance of Fragment EncounterFragment.
     */
    @JvmStatic
    fun newInstance(encounter: Encounter): EncounterFragment {
      // Fires on every call, before the fragment exists, so each instance created through this
      // factory is tracked once under its triage id.
      Tracker.event(TrackEvent.SDK_ENCOUNTER_CONTROLLER)
        .putParam("triage id", encounter.identifier())
        .track()

      val fragment = EncounterFragment()
      val args = Bundle()
      // The encounter travels in the arguments Bundle so Provider.inject can read it back under
      // the same key when the fragment is recreated.
      args.putParcelable(ENCOUNTER_EXTRA, encounter)
      fragment.arguments = args
      return fragment
    }

    private const val ENCOUNTER_EXTRA = "ENCOUNTER_EXTRA"
    const val TAG = "EncounterFragment"

    /**
     * We can display different "state" (like loading/error/etc) in a [Fragment]. This is the tag
     * used to add these state fragments. So if you look for this particular tag you will get the
     * fragment that represents which state is being displayed
     */
    internal const val STATE_FRAGMENT_TAG = "STATE_FRAGMENT_TAG"
  }

  private lateinit var viewModel: EncounterViewModel

  /**
   * The listener that will be triggered when the lifecycle of an [Encounter] changes.
   */
  private var encounterFinishedListener: EncounterFinishedListener? = null

  override fun fragmentTitle() = getString(R.string.pager_encounter_title)

  /**
   * Relies on injection having set viewModel, otherwise the lateinit access throws.
   */
  override fun onBackPress() = viewModel.backPressed()

  override fun onRequestInjection() = Injector.inject(this)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity must implement EncounterFinishedListener; the cast throws
    // ClassCastException for any other non-null activity.
    encounterFinishedListener = activity as EncounterFinishedListener?
  }

  /**
   * Configures the observers for the ViewModel.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each encounterInfo event swaps the child state fragment for the one matching the encounter's
    // current state.
    viewModel.encounterInfo.observe(
      viewLifecycleOwner,
      EventObserver { encounter -> replaceChildFragment(buildFragment(encounter)) }
    )
    viewModel.encounterClosed.observe(
      viewLifecycleOwner,
      EventObserver { encounter -> encounterFinishedListener?.onEncounterEnd(encounter) }
    )

    viewModel.inputChatState.observe(
      viewLifecycleOwner,
      EventObserver { enabled -> makeInputChatStateAnnouncement(enabled) }
    )

    viewModel.encounterClosedWithError.observe(
      viewLifecycleOwner,
      EventObserver { encounterFinishedListener?.onEncounterEndWithError(it) }
    )
  }

  /**
   * Replace the visible state in this fragment.
   */
  private fun replaceChildFragment(fragment: Fragment) {
    // hide the keyboard
    KeyboardUtils.close(view)

    commitFragment(fragment)
  }

  // it's necessary to check if the stateFragment already exists because doing
  // the setCustomAnimations provokes an animation even if the container is empty.
  private fun commitFragment(fragment: Fragment) {
    // Read before the back stack is cleared, so only a replacement of an existing state fades; pop
    // animations are always disabled.
    val animateTransition: Boolean = childFragmentManager.findFragmentByTag(STATE_FRAGMENT_TAG) != null
    // Pops every child back stack entry so nothing stacked above the current state survives a
    // state change.
    clearChildBackStack()
    childFragmentManager
      .beginTransaction()
      .setCustomAnimations(
        if (animateTransition) android.R.anim.fade_in else 0,
        if (animateTransition) android.R.anim.fade_out else 0,
        0,
        0
      )
      .replace(R.id.sdk_content, fragment, STATE_FRAGMENT_TAG)
      .commit()
  }

  /**
   * Builds the needed [SDKBaseFragment] depending on the [EncounterState] passed.
   */
  private fun buildFragment(encounter: Encounter): SDKBaseFragment {
    // Used as an expression without else, so every EncounterState subtype needs a branch here.
    // UnknownState falls back to chat with input enabled.
    return when (val state = encounter.state()) {
      is EncounterState.LoadingState -> LoadingStateFragment.newInstance()
      is EncounterState.PendingChatState -> PendingChatStateFragment.newInstance(state)
      is EncounterState.WaitingRoomState -> WaitingRoomStateFragment.newInstance(encounter)
      is EncounterState.ClosedState -> ClosedStateFragment.newInstance(state)
      is EncounterState.ErrorState -> ErrorStateFragment.newInstance(state)
      is EncounterState.InternalErrorState, EncounterState.ConnectivityErrorState -> InternalErrorStateFragment.newInstance()
      is EncounterState.ChatState -> ChatStateFragment.newInstance(encounter, state.isInputEnabled)
      is EncounterState.UnknownState -> ChatStateFragment.newInstance(encounter, true)
    }
  }

  private fun clearChildBackStack() {
    childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
  }

  private fun makeInputChatStateAnnouncement(inputEnabled: Boolean) {
    makeToastAccessibilityAnnouncement(requireContext(), getString(if (inputEnabled) R.string.pager_state_input_chat_enabled else R.string.pager_state_input_chat_disabled))
  }

  /**
   * Creates a Provider for an [EncounterFragment].
   */
  class Provider : SDKProvider<EncounterFragment>() {
    /**
     * Requires a non-null fragment built by newInstance: requireArguments throws without
     * arguments, and a missing encounter fails the !! with a NullPointerException.
     */
    override fun inject(fragment: EncounterFragment?) {
      val pagerApi = coroutinePagerApi()
      val client = buildSocketClient()
      val encounterRepository = EncounterStateRepository(pagerApi, client)
      val encounter = fragment?.requireArguments()?.getParcelable<Encounter>(ENCOUNTER_EXTRA)!!
      val session = pagerSession()!!
      val viewModelFactory: EncounterViewModelFactory = EncounterViewModelFactory(
        session,
        encounter,
        encounterRepository
      )
      // Scoped to the fragment, so an existing EncounterViewModel is reused and this factory's
      // encounter is only used when none exists yet.
      val viewModelProvider = ViewModelProvider(
        fragment!!,
        viewModelFactory
      )
      fragment.viewModel = viewModelProvider.get(EncounterViewModel::class.java)
    }
  }
}
