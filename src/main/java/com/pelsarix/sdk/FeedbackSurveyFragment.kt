/*
 * Shows a feedback survey: the fragment builds one widget per model the view model emits, and the
 * submit button is enabled only while every widget is valid. On submit, the answers go into a map
 * and are passed to the view model. Provider builds the view model from the encounter and message
 * arguments that newInstance stores, so those arguments must be set before injection. Loading,
 * content and fullscreen error states come from LiveData observed on the view lifecycle. A submit
 * failure opens a dialog. A returned answer message is passed to the chat state fragment, and then
 * this fragment is popped.
 */
package com.pelsarix.sdk

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.JvmStatic

class FeedbackSurveyFragment : SDKBaseFragment(R.layout.pager_fragment_feedback) {

    /**
     * Assigned in Provider.inject, which must run before onViewCreated reads it, or the lateinit
     * access throws.
     */
    private lateinit var viewModel: FeedbackSurveyViewModel

    private lateinit var surveyView: View
    private lateinit var loadingView: View
    private lateinit var contentView: ViewGroup

    private lateinit var pagerErrorView: PagerErrorView
    private lateinit var submitButton: Button
    /**
     * Kept so onDestroy can dismiss a dialog that is still on screen; each new error dialog
     * replaces the reference.
     */
    private var dialog: ConfirmDialog? = null

    /**
     * Null when the arguments lack it; in that case submit errors are not tracked.
     */
    private var encounter: Encounter? = null

    override fun fragmentTitle(): String {
        return getString(R.string.pager_feedback_title)
    }

    /**
     * Recomputes the submit button state after every selection or text edit, so the button follows
     * the current validity of all widgets.
     */
    private val widgetListener = object : FeedbackWidget.Listener {
        override fun onValueSelected(model: FeedbackUIModel?) {
            submitButton.isEnabled = isFormValid()
        }

        override fun onTextChanged() {
            submitButton.isEnabled = isFormValid()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    override fun onRequestInjection() {
        Injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        encounter = arguments?.getParcelable(EXTRA_ENCOUNTER)
        loadingView = view.findViewById(R.id.pager_loading)
        surveyView = view.findViewById(R.id.pager_survey)
        pagerErrorView = view.findViewById(R.id.pager_error_view)
        contentView = view.findViewById(R.id.content)
        submitButton = view.findViewById(R.id.feedback_submit)
        submitButton.setOnClickListener { submitFeedback() }

        // Observers are tied to the view lifecycle, so they detach when the view is destroyed even
        // while the fragment itself remains.
        viewModel.isLoading.observe(viewLifecycleOwner) { setIsLoading(it) }
        viewModel.surveyContent.observe(viewLifecycleOwner) { setSurveyView(it) }
        viewModel.isFullscreenError.observe(viewLifecycleOwner) { setFullscreenError(it) }

        viewModel.showErrorDialog.observe(viewLifecycleOwner, EventObserver { throwable: Throwable ->
            showErrorDialog(throwable)
        })

        viewModel.updateMessageWithAnswer.observe(viewLifecycleOwner, EventObserver { answer: ChatMessage ->
            updateChatMessageWithAnswer(answer)
        })

        Tracker.event(TrackEvent.FEEDBACK_ACTIVITY_EVENT_INIT).track()
        Tracker.page(TrackPage.FEEDBACK_VIEW).track()
    }

    // Every widget is checked, even after an invalid one has been found
    private fun isFormValid() = contentView.children.fold(true) { valid, child ->
        valid and (child as FeedbackWidget).isValid()
    }

    private fun setFullscreenError(error: Throwable?) {
        // A null error hides the error view; otherwise the view's retry action asks the view model
        // to fetch the survey content again.
        if (error != null) {
            pagerErrorView.configureViewWithThrowable(error) { viewModel.fetchFeedbackContent() }.show()
        } else {
            pagerErrorView.hide()
        }
    }

    private fun setIsLoading(isLoading: Boolean) {
        loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (isLoading) {
            loadingView.accessibilityRequestFocus()
        }
    }

    private fun setSurveyView(feedbackUIModels: List<FeedbackUIModel>) {
        surveyView.visibility = View.VISIBLE
        // Old widgets are cleared first, so a new list replaces the form instead of being appended
        // to it; widgets appear in list order.
        contentView.removeAllViews()
        feedbackUIModels.forEach { feedback ->
            val widget = FeedbackWidgetFactory.create(context, feedback, widgetListener)
            contentView.addView(widget)
        }
    }

    private fun showErrorDialog(throwable: Throwable) {
        // The survey is made visible again before the dialog opens.
        surveyView.visibility = View.VISIBLE
        encounter?.let {
            Tracker.event(TrackEvent.FEEDBACK_SUBMIT_ERROR)
                .putAllParam(TrackUtils.encounterParams(it))
                .withThrowable(throwable)
                .track()
        }

        dialog = ConfirmDialog.createDialog(requireContext()).apply {
            setTitle(R.string.pager_error_dialog_title)
            setMessage(R.string.pager_error_dialog_message)
            setConfirmButton(R.string.pager_error_dialog_button)
            setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                override fun onConfirm(confirmDialog: ConfirmDialog) {
                    confirmDialog.dismiss()
                }
            })
            setCancelable(true)
            show()
        }
    }

    private fun submitFeedback() {
        // Keys come from each widget's answer; if two widgets share a key, the later one wins. For
        // example, keys a and a with values 1 and 2 give {a=2}.
        val formInputs = hashMapOf<String, Any>()
        contentView.children.forEach {
            val answer = (it as FeedbackWidget).feedbackUIModel().answer()
            // An unanswered optional item has no value and is left out, as the JSON body would
            // drop a null value anyway.
            answer.value()?.let { formInputs[answer.key()] = it }
        }
        val selectedAlternative = getString(R.string.pager_feedback_message)
        viewModel.submitFeedback(selectedAlternative, formInputs)

        Tracker.event(TrackEvent.FEEDBACK_ALTERNATIVE_TAP_DONE).track()
    }

    private fun updateChatMessageWithAnswer(message: ChatMessage) {
        accessibilitySubmitAnnouncement()

        // If no fragment has this tag, or that fragment is not a ChatStateFragment, the message
        // update is skipped, but this fragment is still popped.
        val stateFragment = parentFragmentManager.findFragmentByTag("STATE_FRAGMENT_TAG")
        if (stateFragment is ChatStateFragment) {
            stateFragment.updateMessage(message)
        }
        dismissFragment()
    }

    private fun dismissFragment() {
        parentFragmentManager.popBackStack()
    }

    private fun accessibilitySubmitAnnouncement() {
        val context = requireActivity().applicationContext
        val announcement = getString(R.string.pager_accessibility_submit_success)
        makeToastAccessibilityAnnouncement(context, announcement)
    }

    class Provider : SDKProvider<FeedbackSurveyFragment>() {

        override fun inject(target: FeedbackSurveyFragment) {
            // Both arguments are required: a missing bundle or key makes !! throw. newInstance
            // prevents this by storing both.
            val message = target.arguments?.getParcelable<InputListChatMessage>(EXTRA_MESSAGE)!!
            val encounter = target.arguments?.getParcelable<Encounter>(EXTRA_ENCOUNTER)!!
            val coroutineApi = coroutinePagerApi()
            val feedbackSurveyTask = FeedbackSurveyTask(coroutineApi)
            val sendAnswerTask = SendAnswerTask(coroutinePagerApi(), encounter)
            // A ViewModelProvider scoped to the fragment returns the view model already held in
            // the fragment's store, so the factory and its tasks are used only when none exists
            // yet.
            target.viewModel = ViewModelProvider(target, FeedbackSurveyViewModelFactory(message, feedbackSurveyTask, sendAnswerTask)).get(FeedbackSurveyViewModel::class.java)
        }
    }

    companion object {

        const val TAG = "FeedbackSurveyFragment"
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        const val EXTRA_ENCOUNTER = "EXTRA_ENCOUNTER"

        @JvmStatic
        fun newInstance(encounter: Encounter, message: InputListChatMessage): FeedbackSurveyFragment {
            return FeedbackSurveyFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ENCOUNTER, encounter)
                    putParcelable(EXTRA_MESSAGE, message)
                }
            }
        }
    }
}
