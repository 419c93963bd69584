/*
 * Collects a free-text feedback message, and on one layout variant a one-to-five face rating, then
 * posts it through the view model and moves to a confirmation screen on success. The layout is set
 * up once in onMPMFragmentViewCreated, which also wires the text counter, the face buttons, the
 * close-with-discard dialog, the phone and email links, and the send button. Sending builds a
 * FeedbackRequest from member data held in Constants, using one of two builders depending on the
 * variant. The view model's response LiveData drives the loading dialog and the navigation that
 * follows a successful post.
 */
package com.talderia.ui.profile_settings

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentFeedbackBinding
import com.talderia.model.DeviceType
import com.talderia.model.FeedbackRequest
import com.talderia.model.MarketSegment
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper
import com.talderia.utils.getCapsSentences
import com.talderia.utils.openDialPage
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hilt injection point; the generic arguments tie the view binding, the view-model interface and
 * its implementation to the base fragment.
 */
@AndroidEntryPoint
class FeedbackFragment :
    BaseMPMFragment<FragmentFeedbackBinding, IMPMFeedbackViewModal, MPMFeedbackViewModal>() {

    /**
     * Declared as the interface but created as MPMFeedbackViewModal, scoped to this fragment, so
     * it is shared by the posting calls and the response observer.
     */
    override val viewModel: IMPMFeedbackViewModal by viewModels<MPMFeedbackViewModal>()

    /**
     * Zero means no face has been tapped yet; the close handler relies on this to decide whether
     * there is anything to discard.
     */
    private var rating = 0
    /**
     * Stays empty until a face is tapped; only postDataSuccess sends it.
     */
    private var sentiment = ""
    override fun getViewBinding() = FragmentFeedbackBinding.inflate(layoutInflater)

    /**
     * Resets all five faces to the normal tint and then highlights the tapped one, so exactly one
     * face is highlighted after each tap. It also stores the rating and maps it to a sentiment: 1
     * or 2 give the "no" string, 3 gives "neutral", and 4 or 5 give "yes". For example, tapping
     * smile4 sets rating 4 and the "yes" sentiment.
     */
    private fun imageColorUpdate(imageView: AppCompatImageView, value: Int) {
        val imageColorList = ColorStateList.valueOf(requireActivity().getColor(R.color.img_normal_color))
        ImageViewCompat.setImageTintList(binding.smile1, imageColorList)
        ImageViewCompat.setImageTintList(binding.smile2, imageColorList)
        ImageViewCompat.setImageTintList(binding.smile3, imageColorList)
        ImageViewCompat.setImageTintList(binding.smile4, imageColorList)
        ImageViewCompat.setImageTintList(binding.smile5, imageColorList)

        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(requireActivity().getColor(R.color.img_color)))
        rating = value
        if (rating <= 2) {
            sentiment = getString(R.string.no)
        }

        if (rating == 3) {
            sentiment = getString(R.string.neutral)
        }
        if (rating > 3) {
            sentiment = getString(R.string.yes)
        }
    }

    /**
     * Loading shows the blocking dialog, Success hides it and navigates away, and Error only hides
     * it, so the user stays on the form with the text intact and sees no message.
     */
    private fun observerResponse() {
        // The observer is bound to this fragment's view lifecycle, so it is removed when the view
        // is destroyed.
        viewModel.responsegetpost.observe(viewLifecycleOwner) {
            when (it) {

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    renderDetails()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
            }
        }
    }

    /**
     * Uses the generated Safe Args direction to reach the feedback-sent screen; it is called only
     * from the Success branch of the observer.
     */
    private fun renderDetails() {
        val action = FeedbackFragmentDirections.actionFeedbackSentSuccess()
        findNavController().navigate(action)
    }

    /**
     * Logged-in DSNP users see the DSNP number in the first row and the other two rows are hidden;
     * all other users see the standard first number plus both extra rows. The first row's click
     * handler picks its number with the same flag, so the number dialled matches the text shown.
     */
    private fun updateMltssDataForDSNPUsers() {
        if ("hnjh".equals("hnjh", true)) {
            if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                binding.feedbackFirstPhoneTv.text = getString(R.string.dsnp_feedback_first_phone_no)
                binding.feedbackSecondPhoneTv.isVisible = false
                binding.feedbackThirdPhoneTv.isVisible = false
            } else {
                binding.feedbackFirstPhoneTv.text = getString(R.string.hnjh_feedback_first_phone_no)
                binding.feedbackSecondPhoneTv.isVisible = true
                binding.feedbackThirdPhoneTv.isVisible = true
            }
        }
    }

    /**
     * The send button text turns grey at zero characters and white otherwise, and the counter
     * shows the typed length against the limit. For example, 42 typed characters give "42/700" in
     * the first branch. The limits match the LengthFilter values set in onMPMFragmentViewCreated,
     * so the count cannot go past the denominator.
     */
    @SuppressLint("SetTextI18n")
    private fun updateTextCount(featuresCount: Int) {
        binding.sendBtn.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                if ("hnjh".equals("hnjh", true)) {
                    if (featuresCount == 0)
                        R.color.color_6F7071
                    else
                        R.color.white
                } else {
                    R.color.white
                }
            )
        )
        binding.ivCountUpdate.text = if ("hnjh".equals("hnjh", true)) {
            "$featuresCount/700"
        } else {
            "$featuresCount/2500"
        }
    }

    @RequiresApi
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        // Sets the counter and button colour before any typing, because the watcher below fires
        // only when the text changes.
        updateTextCount(0)
        binding.messTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(edit: Editable?) {
                // A null Editable counts as zero characters.
                updateTextCount(edit?.length ?: 0)
            }
        })
        // Picks the layout variant: this branch shows the phone and email contact section and
        // hides the faces, and the other branch shows the faces and hides the contact section.
        if ("hnjh".equals("hnjh", true)) {
            binding.headerHeadingTv.text = getString(R.string.send_us_feedback)
            binding.smileIconHeadingTv.text =
                getString(R.string.we_want_to_here_from_you_what_can)

            binding.feedBackHeadingTv.text = SpannableStringBuilder(getString(R.string.feedback_with_star))
                .apply {
                    // Colours the last two characters of the heading red; the string resource must
                    // be at least two characters long, or the span start would be negative and
                    // setSpan would throw.
                    setSpan(ForegroundColorSpan(Color.RED), this.length - 2, this.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            binding.smileIconContainer.isVisible = false
            binding.shotDescTv.isVisible = true
            binding.phoneNumberContainer.isVisible = true
            // The email link is shown only if the visibility manager enables the feature whose id
            // is stored in this string resource.
            binding.descEmailUsTv.isVisible =
                VisibilityManager.checkVisibilityForFeature(getString(R.string.emailUsFormFeatureId))

            binding.messTxt.filters = arrayOf(InputFilter.LengthFilter(700))
            updateMltssDataForDSNPUsers()
        } else {
            binding.feedBackHeadingTv.text = SpannableStringBuilder(getString(R.string.share_your_feedback_star))
                .apply {
                    setSpan(ForegroundColorSpan(Color.RED), this.length - 2, this.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            binding.smileIconHeadingTv.text =
                getString(R.string.how_do_you_feel_about_this_app)
            binding.headerHeadingTv.text = getString(R.string.new_msg)
            binding.smileIconContainer.isVisible = true
            binding.shotDescTv.isVisible = false
            binding.phoneNumberContainer.isVisible = false
            binding.descEmailUsTv.isVisible = false
            binding.messTxt.filters = arrayOf(InputFilter.LengthFilter(2500))
            // Each face passes its own position as the rating, so face n always gives rating n.
            binding.smile1.setOnClickListener { imageColorUpdate(binding.smile1, 1) }
            binding.smile2.setOnClickListener { imageColorUpdate(binding.smile2, 2) }
            binding.smile3.setOnClickListener { imageColorUpdate(binding.smile3, 3) }
            binding.smile4.setOnClickListener { imageColorUpdate(binding.smile4, 4) }
            binding.smile5.setOnClickListener { imageColorUpdate(binding.smile5, 5) }
        }
        // With no text and no rating the fragment pops straight back. Otherwise a confirmation
        // dialog appears, where Discard goes to the home page rather than back one step and Cancel
        // only closes the dialog.
        binding.close.setOnClickListener {
            // Nothing entered yet: leave without asking
            if (binding.messTxt.text.isEmpty() && rating == 0) {
                findNavController().navigateUp()
            } else {
                val builder = MaterialAlertDialogBuilder(requireActivity())
                builder.setTitle(
                    requireActivity().resources.getString(R.string.are_you_sure_you_would_like_to_discard_your)
                )
                builder.setMessage(
                    requireActivity().resources.getString(R.string.if_you_proceed_any_information_you_have_entered_so)
                )
                builder.setPositiveButton(requireActivity().resources.getString(R.string.discard)) { _, _ ->
                    findNavController().navigate(FeedbackFragmentDirections.actionToHomePage())
                }
                builder.setNegativeButton(requireActivity().resources.getString(R.string.cancel)) { dialog, _ ->
                    dialog.cancel()
                }
                val dialog = builder.create()
                dialog.show()
            }
        }
        // The thank-you screen is tracked on every tap, before either builder checks the message,
        // so it is logged even when nothing is posted.
        binding.sendBtn.setOnClickListener {
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WEBSITE_FEEDBACK_THANK_YOU)
            if ("hnjh".equals("hnjh", true)) {
                postDataForHNJHSuccess()
            } else {
                postDataSuccess()
            }
        }

        // Phone Us Menu items
        binding.feedbackFirstPhoneTv.setOnClickListener { clickedView ->
            val phoneNumber = resources.getString(
                if (MPMPlatformConstants.isDSNPUserLoggedIn) R.string.dsnp_feedback_first_phone_no
                else R.string.hnjh_feedback_first_phone_no
            )
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            // If no app can handle ACTION_DIAL, the exception is caught and the tap does nothing.
            try {
                clickedView.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
        binding.feedbackSecondPhoneTv.setOnClickListener { clickedView ->
            val phoneNumber = resources.getString(R.string.hnjh_feedback_second_phone_no)
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            try {
                clickedView.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
        // The third phone row and the toll-free text dial the same number resource through the
        // shared openDialPage helper.
        binding.feedbackThirdPhoneTv.setOnClickListener {
            openDialPage(resources.getString(R.string.toll_free_number_two), requireContext())
        }

        binding.tvTollFreeNumber.setOnClickListener {
            openDialPage(resources.getString(R.string.toll_free_number_two), requireContext())
        }
        binding.descEmailUsTv.setOnClickListener {
            // Redirects through the feature-mapping helper using the "/email-us" route rather than
            // navigating directly.
            FeatureRedirectionHelper.featureRedirectionMapping(requireActivity(), binding.root, "/email-us")
        }
        // The observer is registered after all views are set up; it is tied to the view lifecycle,
        // so each new view gets one fresh observer.
        observerResponse()
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WEBSITE_FEEDBACK)
    }


    /**
     * Posts using Constants.coverageHNJHData. If that is null, nothing is posted and no message
     * appears. If the member id is empty, an invalid-member toast is shown. Rating and sentiment
     * are always sent as 0 and an empty string, and the message is trimmed before sending. The
     * attribute and product labels depend on the DSNP login flag.
     */
    private fun postDataForHNJHSuccess() {
        // An empty or blank message sends nothing here and shows no toast, unlike postDataSuccess.
        if (binding.messTxt.text.isNotBlank()) {
            // The pattern gives local time to the second, with no time zone, formatted with the
            // device's default locale.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val currentDateandTime_Feed = sdf.format(Date())
            // The Android SDK level is sent as a string in the last DeviceType field.
            val sdk: Int = Build.VERSION.SDK_INT
            val budgetRegDet = Constants.coverageHNJHData
            budgetRegDet?.let { responseData ->
                val firstName_Feed = responseData.firstName
                val lastName_Feed = responseData.lastName
                val memberNo = responseData.hnjhMemberId
                if (memberNo.isNotEmpty()) {
                    viewModel.postfeedbackdetails(
                        getString(com.talderia.platform.R.string.mpmFeedbackFeatureName), FeedbackRequest(
                            attribute_id = if (MPMPlatformConstants.isDSNPUserLoggedIn) "DSNP Mobile App" else "Medicaid Mobile App",
                            cc_id = memberNo,
                            content = binding.messTxt.text.toString().trim(),
                            device_type = DeviceType("", "", "Mobile App", "Android", sdk.toString()),
                            feedback_datetime = currentDateandTime_Feed,
                            feedback_type = "General Feedback",
                            market_segment = MarketSegment("MS3", "Medicaid"),
                            member_coverage_id = "",
                            member_first_name = firstName_Feed,
                            member_group_id = "",
                            member_last_name = lastName_Feed,
                            member_sub_group_id = "",
                            rating = 0,
                            sentiment = "",
                            member_product = if (MPMPlatformConstants.isDSNPUserLoggedIn) "Acme Dual Plan" else "Acme Medicaid Plan",
                            thirdpartyuser_id = "",
                            subject = ""
                        )
                    )
                } else {
                    with(Helper) { requireActivity().toast(requireActivity().resources.getString(R.string.invalid_member)) }
                }
            }
        }
    }

    /**
     * Posts using Constants.memberData and reads only the first member and that member's first
     * coverage. A missing member list, an empty list or a member with no coverages each shows the
     * invalid-member toast, but a null memberData posts nothing and shows nothing. Unlike the
     * other builder, it sends the current rating and sentiment, sends the message untrimmed, and
     * uses Constants.CARD_ID as cc_id.
     */
    private fun postDataSuccess() {
        if (binding.messTxt.text.isNotBlank()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val currentDateandTime_Feed = sdf.format(Date())
            val sdk: Int = Build.VERSION.SDK_INT
            // The attribute id is the extension's result on the literal followed by " Mobile App",
            // in place of the fixed labels used by postDataForHNJHSuccess.
            val appName_Feed = "hnjh".getCapsSentences() + " Mobile App"
            Constants.memberData?.let { responseData ->
                val firstName_Feed = responseData.firstName
                val lastName_Feed = responseData.lastName
                responseData.members?.let {
                    if (it.isNotEmpty()) {
                        val memberNo_Feed = it.first().memberId
                        if (it.first().coverages.isNotEmpty()) {
                            val coverageId_Feed = it.first().coverages.first().coverageId
                            val productName_Feed =
                                it.first().coverages.first().productName
                            val groupNo_Feed =
                                it.first().coverages.first().subgroup.mainGroupNumber
                            val subGroupNo_Feed =
                                it.first().coverages.first().subgroup.subGroupNumber

                            val marketSegmentName_Feed =
                                if (it.first().coverages.first().marketSegment.isNotEmpty()) {
                                    it.first().coverages.first().marketSegment
                                } else {
                                    ""
                                }

                            val marketSegmentCode_Feed =
                                if (it.first().coverages.first().marketSegmentCode.isNotEmpty()) {
                                    it.first().coverages.first().marketSegmentCode
                                } else {
                                    ""
                                }

                            viewModel.postfeedbackdetails(
                                getString(com.talderia.platform.R.string.mpmFeedbackFeatureName), FeedbackRequest(
                                    attribute_id = appName_Feed,
                                    cc_id = Constants.CARD_ID,
                                    content = binding.messTxt.text.toString(),
                                    device_type = DeviceType(
                                        "",
                                        "",
                                        "Mobile App",
                                        "Android",
                                        sdk.toString()
                                    ),
                                    feedback_datetime = currentDateandTime_Feed,
                                    feedback_type = "General Feedback",
                                    market_segment = MarketSegment(
                                        marketSegmentName_Feed,
                                        marketSegmentCode_Feed
                                    ),
                                    member_coverage_id = coverageId_Feed,
                                    member_first_name = firstName_Feed,
                                    member_group_id = groupNo_Feed,
                                    member_last_name = lastName_Feed,
                                    member_sub_group_id = subGroupNo_Feed,
                                    rating = rating,
                                    sentiment = sentiment,
                                    member_product = productName_Feed,
                                    thirdpartyuser_id = "",
                                    subject = ""
                                )
                            )
                        } else {
                            with(Helper) { requireActivity().toast(requireActivity().resources.getString(R.string.invalid_member)) }
                        }
                    } else {
                        with(Helper) { requireActivity().toast(requireActivity().resources.getString(R.string.invalid_member)) }
                    }
                } ?: run {
                    with(Helper) { requireActivity().toast(requireActivity().resources.getString(R.string.invalid_member)) }
                }
            }
        } else {
            // Shown only for an empty or blank message; the rating is not checked here.
            with(Helper) { requireActivity().toast(requireActivity().resources.getString(R.string.select_facial_expression_type_feedback_message)) }
        }
    }
}
