/*
 * Shows a post-visit feedback screen with one multiple-choice question and two rating bars,
 * reading the question and doctor name from shared TelemedicineConstant visit state. When the view
 * is created, it sets up the option list, click listeners and header, then fills the list. Tapping
 * Done submits the chosen answer first, and only a true success result leads on to submitting the
 * ratings. The ratings result picks the thank-you or landing screen. Closing the screen or any
 * error goes to the landing screen, except a session-expiry error, which shows a dialog instead.
 */
package com.talderia.ui.tele_medicine

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentOptionalQuestionnaireBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.adapters.OptionsAdapter
import com.talderia.ui.tele_medicine.model.FeedbackOptionItem
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.viewmodel.IMPMOptionalQuestionnaireViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMOptionalQuestionnaireViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.dialog.showSessionExpiredDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OptionalQuestionnaireFragment :
    BaseMPMFragment<FragmentOptionalQuestionnaireBinding, IMPMOptionalQuestionnaireViewModel, MPMOptionalQuestionnaireViewModel>() {
    override fun getViewBinding(): FragmentOptionalQuestionnaireBinding {
        return FragmentOptionalQuestionnaireBinding.inflate(layoutInflater)
    }

    /**
     * The view model is created as the concrete MPMOptionalQuestionnaireViewModel, but the
     * fragment only uses it through the IMPMOptionalQuestionnaireViewModel interface.
     */
    override val viewModel: IMPMOptionalQuestionnaireViewModel by viewModels<MPMOptionalQuestionnaireViewModel>()


    private lateinit var optionsAdapter: OptionsAdapter

    /**
     * The same list object is passed to the adapter in initOptionsAdapter and filled afterwards by
     * setFeedbackQuestions. As a fragment field, it lives longer than any one view.
     */
    private var feedbackOptionList = ArrayList<FeedbackOptionItem>()
    /**
     * Holds the text of the last tapped option. If no option is tapped, it keeps its initial
     * value, and that value is still sent as the answer.
     */
    private var selectedAnswer = ""

    /**
     * Adds Click Listeners
     */
    private fun addListener() {
        binding.tvDone.setOnClickListener {
            sendVisitFeedback()
        }
        binding.ivCross.setOnClickListener {
            val directions =
                OptionalQuestionnaireFragmentDirections.optionalToLandingPage(null)
            findNavController().navigate(directions)
        }
    }

    /**
     * Init Adapter For Options
     */
    private fun initOptionsAdapter() {
        // The list field survives when the view is recreated, so it is cleared here to stop the
        // options being added twice on the next setFeedbackQuestions call.
        feedbackOptionList.clear()
        binding.rvOptions.apply {
            adapter = OptionsAdapter().also {
                optionsAdapter = it
            }
            layoutManager = LinearLayoutManager(context)
            optionsAdapter.submitList(feedbackOptionList)
            // Only the option's text is kept, and each tap overwrites the previous one.
            optionsAdapter.setOnItemClick { options ->
                selectedAnswer = options.option

            }
        }

    }

    /**
     * Send Ratings
     */

    private fun sendRatings() {
        // The rating floats are truncated, so a rating of 3.5 is sent as 3.
        val providerRating = binding.providerRatingBar.rating.toInt()
        val visitRating = binding.visitRatingBar.rating.toInt()
        viewModel.sendRatings(providerRating, visitRating)
        // Any earlier observer is removed before a new one is added, so calling this again does
        // not stack observers that would each navigate on the same result.
        viewModel.ratings.removeObservers(viewLifecycleOwner)
        viewModel.ratings.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(context)
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Only a true result leads to the thank-you screen. A false or null result
                    // goes to the landing page.
                    if (it.data == true) {
                        findNavController().navigate(
                            OptionalQuestionnaireFragmentDirections.optionalToThankYou()
                        )
                    } else {
                        val directions =
                            OptionalQuestionnaireFragmentDirections.optionalToLandingPage(null)
                        findNavController().navigate(directions)
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    //check session
                    if (it.message?.let { message ->
                            TelemedicineConstant.matchesTelemedicineExpireCode(message, false)
                        } == true) {
                        val sessionExpiredMessage =
                            getString(R.string.telemedicine_session_expired)
                        showSessionExpiredDialog(sessionExpiredMessage, requireActivity())
                    } else {
                        val directions =
                            OptionalQuestionnaireFragmentDirections.optionalToLandingPage(null)
                        findNavController().navigate(directions)
                    }
                }
            }
        }


    }

    /**
     * Send Feedbacks (Question Answer)
     */

    private fun sendVisitFeedback() {
        val consumerFeedbackQuestion =
            TelemedicineConstant.VISIT_CONTEXT?.consumerFeedbackQuestion
        // This writes the answer straight into the shared visit-context object, and it does
        // nothing when the question is null.
        consumerFeedbackQuestion?.questionAnswer = selectedAnswer
        // With no feedback question in the visit context, tapping Done does nothing: no request is
        // made and the screen does not change.
        if (consumerFeedbackQuestion != null) {
            viewModel.setFeedbackQuestions(consumerFeedbackQuestion)
            viewModel.isFeedbackSent.removeObservers(viewLifecycleOwner)
            viewModel.isFeedbackSent.observe(viewLifecycleOwner) {
                when (it) {
                    is NetworkResult.Loading -> LoadingDialog.show(context)
                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                        //Move to Landing Page in case of error
                        findNavController().navigate(
                            OptionalQuestionnaireFragmentDirections.optionalToLandingPage(null)
                        )
                    }

                    is NetworkResult.Success -> {

                        // The ratings are sent only after the answer is confirmed with a true
                        // result. Any other success value stops the chain here.
                        if (it.data == true) {
                            sendRatings()
                        }
                    }
                }
            }

        }
    }

    /**
     * Set App Bar
     */
    private fun setAppBar() {
        // The doctor name may be null if there is no visit or assigned provider, and it is passed
        // to the format string as it is.
        val doctorName = TelemedicineConstant.VISIT?.assignedProvider?.fullName
        binding.tvThankYou.text = getString(R.string.thanking_your_for_meeting_with_dr, doctorName)
        (activity as HorizonBlueActivity).hideAppBar(true)
    }

    private fun setFeedbackQuestions() {
        val visitContext = TelemedicineConstant.VISIT_CONTEXT
        val feedbackOptions = visitContext?.consumerFeedbackQuestion?.responseOptions
        binding.tvQuestion.text = visitContext?.consumerFeedbackQuestion?.questionText
        feedbackOptions?.forEach {
            feedbackOptionList.add(FeedbackOptionItem(it, false))
        }
    }

    /**
     * This order matters: initOptionsAdapter clears the list before setFeedbackQuestions adds the
     * options to it.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initOptionsAdapter()
        addListener()
        setAppBar()
        setFeedbackQuestions()
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    private fun glassBoxTrackingMethod() {
        // This runs on every start but only tracks the screen when the IN_BACKGROUND flag is set
        // and member info is present.
        if (Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo != null) {
            val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
            glassBoxMemberInfo?.trackGlassBoxScreen(
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.OPTIONAL_QUESSSIONARE,
                glassBoxMemberInfo
            )
        }
    }
}
