/*
 * Shows a searchable list of options where each tap toggles a removable chip, and submits the
 * chosen options as an answer. The view model is built in Provider from the three parcelables that
 * newInstance puts in the arguments. It drives the screen through four observed streams: the
 * option list, the loading state, the error dialog and the answered message. Taps reported by the
 * adapter go to selectedOption, which keeps chips, chipGroup and the submit button in step.
 * viewModel is lateinit and is read in onViewCreated, so injection must happen before the view is
 * created.
 */
package com.pelsarix.sdk

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import androidx.core.view.plusAssign
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.pelsarix.sdk.InputListChatMessage.OptionItem
import com.pelsarix.sdk.InputListChatMessage.SearchSelection

internal class InputListWithSearchFragment : SDKBaseFragment(R.layout.pager_fragment_input_list_with_search) {

  /**
   * The selected options in the order they were picked; this list is what submitAnswer receives,
   * and membership is decided by OptionItem equality.
   */
  @JvmField internal val chips = ArrayList<InputListChatMessage.OptionItem>()

  internal lateinit var chipGroup: ChipGroup
  internal lateinit var chipScrollView: HorizontalScrollView
  internal lateinit var submitButton: Button
  internal lateinit var optionWithSearchAdapter: OptionWithSearchAdapter

  private var dialog: ConfirmDialog? = null
  private lateinit var inputListContent: ViewGroup
  private lateinit var loadingView: View
  /**
   * Toggles a selection. Picking A then B gives chips [A, B] and two chips; tapping A again leaves
   * [B] and removes the chip that chipGroup finds with A's id as its tag.
   */
  private val selectedOption = object : OptionWithSearchAdapter.OptionItemSelected {
    override fun onOptionItemSelected(optionItem: OptionItem) {
      if (!chips.contains(optionItem)) {
        chips += optionItem
        // The chip's own remove callback must also call unSelectOption, because here the change
        // starts at the chip rather than at the adapter.
        chipGroup += inflateChip().set(optionItem.id(), optionItem.title()) { _, chipView ->
          chips -= optionItem
          chipGroup.removeView(chipView)
          optionWithSearchAdapter.unSelectOption(optionItem)
          submitButton.isEnabled = chips.isNotEmpty()
        }
        // Keep the newest chip in view
        with(chipScrollView) {
          // post defers the scroll until the new chip has been laid out; scrolling at once would
          // measure the row without it.
          post { fullScroll(View.FOCUS_RIGHT) }
        }
      } else {
        chips -= optionItem
        chipGroup.removeView(
          chipGroup.findViewWithTag(optionItem.id())
        )
      }
      // Submit stays disabled until at least one option is chosen, in either branch.
      submitButton.isEnabled = chips.isNotEmpty()
    }
  }
  private lateinit var recyclerView: RecyclerView
  private lateinit var searchInputEditText: TextInputEditText
  private lateinit var searchInputClearButton: View
  private lateinit var viewModel: InputListWithSearchViewModel

  private val searchWatcher: SimpleWatcher = object : SimpleWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      // Every text change re-runs the adapter's Filter with the whole current query, so an empty
      // query goes through the same path.
      optionWithSearchAdapter.filter.filter(s)
    }
  }

  override fun fragmentTitle(): String = getString(R.string.pager_input_list_title_multiple)

  private fun accessibilitySubmitAnnouncement() {
    val appContext: Context = requireActivity().applicationContext
    val message: String = getString(R.string.pager_accessibility_submit_success)

    makeToastAccessibilityAnnouncement(appContext, message)
  }

  /**
   * Called by [updateChatMessageWithAnswer] to dismiss the fragment.
   */
  private fun dismissFragment() {
    parentFragmentManager.popBackStack()
  }

  override fun onDestroy() {
    super.onDestroy()

    // A dialog still showing after its fragment is destroyed would leak its window, so it is
    // dismissed here.
    if (dialog?.isShowing == true) {
      dialog?.dismiss()
    }
  }

  override fun onRequestInjection() {
    Injector.inject(this)
  }

  /**
   * Called by [viewModel.listSelection] observer.
   */
  private fun setAdapterOptions(searchSelection: SearchSelection) {
    val data = searchSelection.optionGroups()

    optionWithSearchAdapter.setOptions(data)
    // Runs on every listSelection emission, so the layout manager and adapter are reassigned each
    // time new options arrive.
    recyclerView.setHasFixedSize(true)
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.clipToPadding = false
    recyclerView.adapter = optionWithSearchAdapter
  }

  /**
   * Called by [viewModel.isLoading] observer.
   */
  private fun setIsLoading(isLoading: Boolean) {
    if (isLoading) {
      inputListContent.visibility = View.GONE
      loadingView.visibility = View.VISIBLE
      // Moves accessibility focus to the spinner so screen readers announce the loading state.
      loadingView.accessibilityRequestFocus()
    } else {
      inputListContent.visibility = View.VISIBLE
      loadingView.visibility = View.GONE
    }
  }

  /**
   * Called by [viewModel.showErrorDialog] observer.
   */
  private fun showErrorDialog() {
    dialog = ConfirmDialog.createDialog(requireContext()).apply {
      setTitle(R.string.pager_error_dialog_title)
      setMessage(R.string.pager_error_dialog_message)
      setConfirmButton(R.string.pager_error_dialog_button)
      setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
        override fun onConfirm(dialog: ConfirmDialog) {
          dialog.dismiss()
        }
      })
      setCancelable(true)
      show()
    }
  }

  /**
   * Called by [viewModel.updateMessageWithAnswer] observer.
   */
  private fun updateChatMessageWithAnswer(message: ChatMessage) {
    // If no fragment has this tag, or it is not a ChatStateFragment, the message update is skipped
    // but the fragment is still dismissed.
    val stateFragment: Fragment? = parentFragmentManager.findFragmentByTag("STATE_FRAGMENT_TAG")
    if (stateFragment is ChatStateFragment) {
      stateFragment.updateMessage(message)
    }
    dismissFragment()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    inputListContent = view.findViewById(R.id.input_list_content)
    loadingView = view.findViewById(R.id.pager_loading)
    recyclerView = view.findViewById(R.id.options)
    searchInputEditText = view.findViewById(R.id.search_input_edit_text)
    searchInputClearButton = view.findViewById<View>(R.id.clear_button).also {
      it.accessibleTouchTarget()
    }
    chipScrollView = view.findViewById(R.id.horizontal_chip_group)
    chipGroup = view.findViewById(R.id.chip_group)
    submitButton = view.findViewById(R.id.input_list_selection_submit)

    // Animates size changes inside the content, such as the chip row appearing or growing.
    inputListContent.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

    // Hidden until the isLoading observer reports otherwise.
    loadingView.visibility = View.GONE
    optionWithSearchAdapter = OptionWithSearchAdapter(selectedOption)

    searchInputClearButton.setOnClickListener {
      // Clear focus to hide the cursor
      searchInputEditText.clearFocus()
      // Clearing the text fires searchWatcher with an empty query, which resets the filtered list.
      searchInputEditText.text?.clear()
      KeyboardUtils.close(searchInputEditText)
    }

    searchInputEditText.apply {
      // The clear button works only while the search field has focus.
      setOnFocusChangeListener { _, hasFocus -> searchInputClearButton.isEnabled = hasFocus }
      addTextChangedListener(searchWatcher)
    }

    submitButton.apply {
      // chips is a fragment field rather than view state, so a recreated view starts with the
      // button matching any selections kept from before.
      isEnabled = chips.isNotEmpty()
      setOnClickListener {
        KeyboardUtils.close(searchInputEditText)
        viewModel.submitAnswer(chips)
      }
    }

    viewModel.listSelection.observe(viewLifecycleOwner) { selection ->
      setAdapterOptions(selection)
    }

    viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
      setIsLoading(isLoading)
    }

    viewModel.showErrorDialog.observe(
      viewLifecycleOwner,
      EventObserver<Unit> { showErrorDialog() }
    )

    viewModel.updateMessageWithAnswer.observe(
      viewLifecycleOwner,
      EventObserver<ChatMessage> { answer ->
        updateChatMessageWithAnswer(answer)
        // Uses the application context, so the announcement does not depend on this fragment,
        // which has just asked to be popped.
        accessibilitySubmitAnnouncement()
      }
    )
  }

  private fun inflateChip(): Chip {
    // Inflated with no parent, so the chip gets its layout params only when it is added to
    // chipGroup.
    return requireActivity().layoutInflater.inflate(
      R.layout.pager_layout_input_list_with_search_chip,
      null,
      false
    ) as Chip
  }

  companion object {

    const val TAG = "InputListWithSearchFragment"

    const val EXTRA_ENCOUNTER = "EXTRA_ENCOUNTER"
    const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
    /**
     * The bundle key is "EXTRA_OPTION", not the constant's name; Provider reads it through the
     * constant.
     */
    const val EXTRA_SELECTION = "EXTRA_OPTION"

    @JvmStatic
    fun newInstance(
      encounter: Encounter,
      message: InputListChatMessage,
      option: SearchSelection
    ): InputListWithSearchFragment {
      return InputListWithSearchFragment().apply {
        arguments = Bundle().apply {
          putParcelable(EXTRA_ENCOUNTER, encounter)
          putParcelable(EXTRA_MESSAGE, message)
          putParcelable(EXTRA_SELECTION, option)
        }
      }
    }
  }

  class Provider : SDKProvider<InputListWithSearchFragment>() {
    override fun inject(target: InputListWithSearchFragment) {
      // The !! means any missing argument throws, so the fragment must be created through
      // newInstance.
      val encounter: Encounter = target.arguments?.getParcelable<Encounter>(EXTRA_ENCOUNTER)!!
      val optionMessage: InputListChatMessage =
        target.arguments?.getParcelable<InputListChatMessage>(EXTRA_MESSAGE)!!
      val searchSelection: SearchSelection =
        target.arguments?.getParcelable<SearchSelection>(EXTRA_SELECTION)!!
      val api = coroutinePagerApi()
      val sendAnswerTask = SendAnswerTask(api, encounter)
      val factory = InputListWithSearchViewModelFactory(
        optionMessage,
        searchSelection,
        sendAnswerTask
      )

      // The view model is scoped to the fragment, so the factory is used only when no view model
      // exists yet; an existing instance is returned unchanged.
      target.viewModel = ViewModelProvider(
        target,
        factory
      ).get(InputListWithSearchViewModel::class.java)
    }
  }
}
