/*
 * Shows a review screen in the contact-us flow: a toolbar with a close button and two text blocks,
 * with parts of the text made bold or clickable. initView picks a resource set by asking
 * VisibilityManager whether the HCC email-us feature is on, then fills tvReview and tvReviewInfo.
 * Each helper builds a SpannableStringBuilder from a string resource, finds the anchor phrase with
 * indexOf, and attaches bold or ClickableSpan styling. The helpers then replace the view's text
 * and install LinkMovementMethod. The profile text reads the global Constants.EMAIL_ID each time
 * it is built, so it shows whatever value is stored at render time.
 */
package com.talderia.ui.contact_us

import com.talderia.base.BaseMPMFragment
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.talderia.R
import com.talderia.databinding.FragmentInformationReviewBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.HCCHelper
import com.talderia.utils.Helper
import com.talderia.utils.fromHtml
import com.talderia.utils.MPMPlatformConstants

import dagger.hilt.android.AndroidEntryPoint

/**
 * Marked as a Hilt entry point so the base class and the viewModels() delegate can receive
 * injected dependencies.
 */
@AndroidEntryPoint
class InformationReviewFragment :
    BaseMPMFragment<FragmentInformationReviewBinding, IMPMInformationReviewViewModel, MPMInformationReviewViewModel>() {

    /**
     * The viewModels() delegate scopes this view model to the fragment and creates it lazily on
     * first access.
     */
    override val viewModel: MPMInformationReviewViewModel by viewModels()

    /**
     * Inflates the layout with the fragment's own layoutInflater and no parent container.
     */
    override fun getViewBinding(): FragmentInformationReviewBinding {
        return FragmentInformationReviewBinding.inflate(layoutInflater)
    }

    
    /**
     * Sets up the toolbar so that only the close icon shows, then fills both text views. The HTML
     * text set first stays only where no helper overwrites it, for example tvReview when the
     * call-us feature is off in the HCC branch.
     */
    private fun initView() {
        binding.toolbar.toolbarTitle.text = getString(R.string.imp_info_review)
        binding.toolbar.ivArrow.visibility = View.GONE
        binding.toolbar.ivClose.visibility = View.VISIBLE
        (activity as HorizonBlueActivity).hideAppBar(true)

        binding.toolbar.ivClose.setOnClickListener {
            onCloseClicked()
        }

        // The feature flag from VisibilityManager is passed through HCCHelper, and the result
        // picks the HCC resource strings over the default ones.
        if (HCCHelper.isHCCEmailUsEnabled(VisibilityManager.checkVisibilityForFeature(getString(R.string.hccEmailUsFeatureId)))) {
            binding.tvReview.text = fromHtml(getString(R.string.hcc_email_us_information_review_contact_us))
            binding.tvReviewInfo.text =
                fromHtml(getString(R.string.hcc_email_us_information_review_profile_information))
            // In the HCC branch, the contact sentence becomes clickable only when the call-us
            // feature is visible.
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.callUsFeatureId))) {
                setContactUsTextForHCC()
            }
            setUpdateProfileTextHCC()
        } else {
            binding.tvReview.text = fromHtml(getString(R.string.default_email_us_information_review_contact_us))
            binding.tvReviewInfo.text =
                fromHtml(getString(R.string.default_email_us_information_review_profile_information))
            // The default branch always rebuilds both texts. Whether the profile link appears is
            // still decided inside setUpdateProfileText.
            setContactUsText()
            setUpdateProfileText()
        }
    }

    private fun onCloseClicked() {
        // findNavController throws IllegalStateException when no NavController is attached. The
        // catch logs that case so the tap does nothing instead of crashing.
        try {
            findNavController().popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setContactUsText() {
        val spannableString = SpannableStringBuilder(getString(R.string.default_email_us_information_review_contact_us))
        // The contact_us phrase must occur inside the sentence. Its index becomes the span start,
        // and setSpan rejects a negative start.
        val contactTxtIndex = spannableString.indexOf(getString(R.string.contact_us))
        // The span covers start to start plus the phrase length, end exclusive. The builder is not
        // edited afterwards, so the INCLUSIVE end never grows.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val args = Bundle()
                args.putString("web_uri", getString(R.string.contact_us_url))
                args.putString("title", getString(R.string.contact_us))
                // Opens the generic web view with the URL and title passed under the keys web_uri
                // and title.
                findNavController().navigate(R.id.navigation_generic_webview, args)
            }

            // Draws the link with the img_color colour, an underline and a bold face derived from
            // the current typeface.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.img_color)
                ds.isUnderlineText = true
                ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
            }
        }, contactTxtIndex, contactTxtIndex + getString(R.string.contact_us).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvReview.isClickable = true
        binding.tvReview.setText(spannableString, TextView.BufferType.SPANNABLE)
        // ClickableSpan receives taps only through a movement method such as LinkMovementMethod.
        // Without it, the text renders styled but clicks do nothing.
        binding.tvReview.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Same steps as setContactUsText, but it anchors on hcc_horizon_care_connect and opens the
     * call-us destination with no arguments.
     */
    private fun setContactUsTextForHCC() {
        val spannableString =
            SpannableStringBuilder(getString(R.string.hcc_email_us_information_review_contact_us))
        val contactTxtIndex = spannableString.indexOf(getString(R.string.hcc_horizon_care_connect))
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                findNavController().navigate(R.id.navigation_call_us)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.img_color)
                ds.isUnderlineText = true
                ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
            }
        }, contactTxtIndex, contactTxtIndex + getString(R.string.hcc_horizon_care_connect).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvReview.isClickable = true
        binding.tvReview.setText(spannableString, TextView.BufferType.SPANNABLE)
        binding.tvReview.movementMethod = LinkMovementMethod.getInstance()
    }


    private fun setUpdateProfileText() {
        // Here DUMMY_LOGIN only hides the view. The text is still built and set, unlike the HCC
        // variant, which returns early.
        if (MPMPlatformConstants.DUMMY_LOGIN) {
            binding.tvReviewInfo.visibility = View.GONE
        }
        // Replaces the placeholder phrase with EMAIL_ID, case-sensitively and at every occurrence.
        // If EMAIL_ID is empty, ifEmpty puts the placeholder back, so the sentence is unchanged.
        val profileInformationText = getString(R.string.default_email_us_information_review_profile_information).replace(
            getString(R.string.email_address_on_file),
            Constants.EMAIL_ID.ifEmpty { getString(R.string.email_address_on_file) },
            false
        )
        val spannableString = SpannableStringBuilder(profileInformationText)
        val indexOfSubString = if (Constants.EMAIL_ID.isNotEmpty()) {
            spannableString.indexOf(Constants.EMAIL_ID)
        } else {
            spannableString.indexOf(getString(R.string.email_address_on_file))
        }
        val partLength = if (Constants.EMAIL_ID.isNotEmpty()) {
            Constants.EMAIL_ID.length
        } else {
            getString(R.string.email_address_on_file).length
        }
        // EXCLUSIVE_EXCLUSIVE keeps the bold range fixed, so text typed at either edge would not
        // inherit it.
        spannableString.setSpan(StyleSpan(Typeface.BOLD),
            indexOfSubString,
            indexOfSubString + partLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The update-your-profile phrase becomes a link only when the personal-info feature is
        // visible. Otherwise only the email is emphasised.
        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.personalInfoFeatureId))) {
            val profileTxtIndex = spannableString.indexOf(getString(R.string.update_your_profile))
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    val args = Bundle()
                    // with(Helper) brings the getPersonalInformationWebURL extension into scope.
                    // The URL is computed at click time, not when the text is built.
                    args.putString("web_uri", with(Helper) { requireActivity().getPersonalInformationWebURL() })
                    args.putString("title", getString(R.string.personal_information))
                    // Tells the web view destination to set up cookies for this page.
                    args.putBoolean("isCookiesRequired", true)
                    findNavController().navigate(R.id.navigation_generic_webview, args)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.img_color)
                    ds.isUnderlineText = true
                    ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
                }
            }, profileTxtIndex, profileTxtIndex + getString(R.string.update_your_profile).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        // isClickable and the movement method are set even when no ClickableSpan was added, for
        // example when the personal-info feature is hidden.
        binding.tvReviewInfo.isClickable = true
        binding.tvReviewInfo.setText(spannableString, TextView.BufferType.SPANNABLE)
        binding.tvReviewInfo.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * HCC version of the profile text. It can carry up to two links, call-us and update-profile,
     * each gated by its own feature flag.
     */
    private fun setUpdateProfileTextHCC() {
        if (MPMPlatformConstants.DUMMY_LOGIN) {
            binding.tvReviewInfo.visibility = View.GONE
            // Returning here leaves the fromHtml text from initView in place, but hidden.
            return
        }
        val profileInformationText =
            getString(R.string.hcc_email_us_information_review_profile_information).replace(
                getString(R.string.email_address_on_file),
                Constants.EMAIL_ID.ifEmpty { getString(R.string.email_address_on_file) },
                false
            )
        val spannableString = SpannableStringBuilder(profileInformationText)
        // The same placeholder-or-email lookup as the default version. The bold span therefore
        // always covers the exact inserted phrase.
        val indexOfSubString = if (Constants.EMAIL_ID.isNotEmpty()) {
            spannableString.indexOf(Constants.EMAIL_ID)
        } else {
            spannableString.indexOf(getString(R.string.email_address_on_file))
        }
        val partLength = if (Constants.EMAIL_ID.isNotEmpty()) {
            Constants.EMAIL_ID.length
        } else {
            getString(R.string.email_address_on_file).length
        }
        spannableString.setSpan(StyleSpan(Typeface.BOLD),
            indexOfSubString,
            indexOfSubString + partLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both links are added to the same builder. They must cover separate phrases, or one span
        // would overlap the other.
        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.callUsFeatureId))) {
            val callUsTxtIndex = spannableString.indexOf(getString(R.string.hcc_horizon_care_connect))
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    // The call-us destination is opened with no arguments.
                    findNavController().navigate(R.id.navigation_call_us)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.img_color)
                    ds.isUnderlineText = true
                    ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
                }
            }, callUsTxtIndex, callUsTxtIndex + getString(R.string.hcc_horizon_care_connect).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        // Uses the same personal-info link as the default version, including the cookie flag and
        // the URL computed at click time.
        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.personalInfoFeatureId))) {
            val profileTxtIndex = spannableString.indexOf(getString(R.string.update_your_profile))
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    val args = Bundle()
                    args.putString("web_uri", with(Helper) { requireActivity().getPersonalInformationWebURL() })
                    args.putString("title", getString(R.string.personal_information))
                    args.putBoolean("isCookiesRequired", true)
                    findNavController().navigate(R.id.navigation_generic_webview, args)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.img_color)
                    ds.isUnderlineText = true
                    ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
                }
            }, profileTxtIndex, profileTxtIndex + getString(R.string.update_your_profile).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.tvReviewInfo.isClickable = true
        binding.tvReviewInfo.setText(spannableString, TextView.BufferType.SPANNABLE)
        binding.tvReviewInfo.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The base class calls this after the view exists. super runs first so that binding and base
     * setup are ready before initView touches views.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initView()
    }
}
