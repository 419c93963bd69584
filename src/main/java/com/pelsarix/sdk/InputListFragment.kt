/*
 * Lists options from an InputListChatMessage for single or multiple choice, submits the chosen
 * items through InputListViewModel, then writes the answered message back into the chat.
 * newInstance stores an encounter, a message and a selection as arguments; Provider reads all
 * three to build the view model around a SendAnswerTask. onViewCreated wires the views, then
 * follows the view model's live data: the selection sets the title and options, loading swaps
 * panels, errors raise a dialog, and a saved answer updates the chat state fragment and pops this
 * fragment. The submit button's enabled state follows the list view's ready callback.
 */
package com.pelsarix.sdk

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider

/**
 * A Fragment that shows a selection (either a single or multiple selection) list.
 */
internal class InputListFragment : SDKBaseFragment(R.layout.pager_fragment_input_list) {

    /**
     * Runs through onRequestInjection; viewModel is lateinit and read in onViewCreated, so
     * injection has to have set it by then.
     */
    class Provider : SDKProvider<InputListFragment>() {
        override fun inject(target: InputListFragment) {
            // Each !! throws NullPointerException if the arguments or the key are missing, so the
            // fragment should be built with newInstance, which puts all three.
            val encounter = target.arguments?.getParcelable<Encounter>(EXTRA_ENCOUNTER)!!

            val message = target.arguments?.getParcelable<InputListChatMessage>(EXTRA_MESSAGE)!!

            val selection = target.arguments?.getParcelable<InputListChatMessage.Selection>(EXTRA_SELECTION)!!

            val task = SendAnswerTask(coroutinePagerApi(), encounter)
            val factory = InputListViewModelFactory(message, selection, task)
            // A ViewModelProvider scoped to the fragment returns the existing InputListViewModel
            // on recreation, so the factory only builds the first instance.
            target.viewModel = ViewModelProvider(target, factory).get(InputListViewModel::class.java)
        }
    }

    companion object {
        const val EXTRA_ENCOUNTER = "EXTRA_ENCOUNTER"
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        /**
         * The key string differs from the constant's name; newInstance and Provider both use the
         * constant, so they match.
         */
        const val EXTRA_SELECTION = "EXTRA_OPTION"
        const val TAG = "InputListFragment"

        @JvmStatic
        fun newInstance(
            encounter: Encounter,
            chatMessage: InputListChatMessage,
            option: InputListChatMessage.Selection
        ): InputListFragment {
            return InputListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ENCOUNTER, encounter)
                    putParcelable(EXTRA_MESSAGE, chatMessage)
                    putParcelable(EXTRA_SELECTION, option)
                }
            }
        }
    }

    private lateinit var viewModel: InputListViewModel

    private lateinit var loadingView: View
    private lateinit var selectionView: View
    private lateinit var inputListView: InputListSelectionView
    private lateinit var submitButton: Button

    /**
     * Kept so onDestroy can close an error dialog still showing.
     */
    private var dialog: ConfirmDialog? = null

    /**
     * Left empty; the real title comes from updateTitle once the selection arrives.
     */
    override fun fragmentTitle() = ""

    private fun updateTitle(selection: InputListChatMessage.Selection) {
        // A SingleSelection gets the single-choice title; any other Selection gets the
        // multiple-choice title.
        val title = getString(
            if (selection is InputListChatMessage.SingleSelection) R.string.pager_input_list_title_single
            else R.string.pager_input_list_title_multiple
        )
        setTitle(title)
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        submitButton.isEnabled = enabled
    }

    private fun setIsLoading(loading: Boolean) {
        if (loading) {
            selectionView.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
            // Moves accessibility focus onto the loading indicator so screen readers notice the
            // switch.
            loadingView.accessibilityRequestFocus()
        } else {
            selectionView.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
        }
    }

    override fun onRequestInjection() = Injector.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectionView = view.findViewById(R.id.input_list_selection)

        loadingView = view.findViewById(R.id.pager_loading)
        // Starts hidden until isLoading reports true.
        loadingView.visibility = View.GONE

        inputListView = view.findViewById(R.id.input_list_selection_options)
        // The list view reports when its current choice can be submitted, and the button's enabled
        // state mirrors that.
        inputListView.setOnReadyListener(::setSubmitEnabled)

        submitButton = view.findViewById(R.id.input_list_selection_submit)
        submitButton.setOnClickListener(::onSubmitClicked)

        viewModel.listSelection.observe(viewLifecycleOwner, ::showSelection)
        viewModel.isLoading.observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel.showErrorDialog.observe(viewLifecycleOwner, EventObserver { showErrorDialog() })
        // Announces success first, then updates the chat message, which also pops this fragment.
        viewModel.updateMessageWithAnswer.observe(viewLifecycleOwner, EventObserver {
            accessibilitySubmitAnnouncement()
            updateChatMessageWithAnswer(it)
        })
    }

    private fun showSelection(selection: InputListChatMessage.Selection) {
        updateTitle(selection)
        inputListView.show(selection)
    }

    private fun onLoadingChanged(loading: Boolean) {
        setIsLoading(loading)
    }

    private fun onSubmitClicked(view: View) {
        viewModel.submitAnswer(inputListView.items())
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.let { if (it.isShowing) dialog?.dismiss() }
    }

    /**
     * Each call builds a new dialog and overwrites the reference, so only the latest one is
     * dismissed in onDestroy.
     */
    private fun showErrorDialog() {
        val context = requireContext()
        dialog = ConfirmDialog.createDialog(context).apply {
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

    private fun dismissFragment() {
        parentFragmentManager.popBackStack()
    }

    private fun updateChatMessageWithAnswer(updatedMessage: ChatMessage) {
        val parentFragmentManager = parentFragmentManager
        // If no fragment has this tag or it is not a ChatStateFragment, the update is skipped, but
        // this fragment is still popped.
        val fragment = parentFragmentManager.findFragmentByTag("STATE_FRAGMENT_TAG")
        (fragment as? ChatStateFragment)?.updateMessage(updatedMessage)
        dismissFragment()
    }

    private fun accessibilitySubmitAnnouncement() {
        val context = requireActivity().applicationContext
        makeToastAccessibilityAnnouncement(
            context, getString(R.string.pager_accessibility_submit_success)
        )
    }
}
