/*
 * Builds the mailing address description and decides whether the FAQ is shown, using feature
 * visibility checks through VisibilityManager. getDescriptionText returns a plain default text
 * when email and both chat features are hidden. Otherwise it finds the email and chat phrases
 * inside the description and styles each visible one with setSpanProperties. It also attaches a
 * ClickableSpan that hands the phrase back through the callback.
 */
package com.talderia.ui.profile_settings

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.talderia.R
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.isContextFeatureVisible
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.HCCHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MPMMailAddressViewModel @Inject constructor() : BaseMPMFragmentViewModel(), IMPMMailAddressViewModel {
    override fun getDescriptionText(mContext : Context, onTextClickCallback: MailingAddressFragment.TextClickCallback):SpannableStringBuilder{
        val mailDescriptionText = SpannableStringBuilder(mContext.getString(R.string.mailing_address_description))
        // Check visibility for email feature
        val isEmailUsVisible = mContext.isContextFeatureVisible(R.string.emailUsFeatureId, "getString(...)", VisibilityManager) ||
                HCCHelper.isHCCEmailUsEnabled(VisibilityManager.checkVisibilityForFeature(mContext.getString(R.string.hccEmailUsFeatureId)))
        val isServiceChatFeatureVisible = mContext.isContextFeatureVisible(R.string.serviceChatFeatureId, "getString(...)", VisibilityManager)
        val isHealthGuideChatFeatureVisible = mContext.isContextFeatureVisible(R.string.healthGuideChatFeatureId, "getString(...)", VisibilityManager)
        // Email counts as visible if either the email feature or the HCC email check is on; when
        // it and both chat features are off, a separate string comes back with no spans.
        if (!isEmailUsVisible && !isServiceChatFeatureVisible && !isHealthGuideChatFeatureVisible) {
            return SpannableStringBuilder(mContext.getString(R.string.mailing_address_default_description))
        }
        // indexOf takes only the first match and gives -1 if the phrase is missing, which setSpan
        // rejects; a start of 10 with an 8-character phrase gives end 18, covering indices 10 to
        // 17.
        val startIndexEmail = mailDescriptionText.indexOf(mContext.getString(R.string.email_us))
        val endIndexEmail = startIndexEmail + mContext.getString(R.string.email_us).length
        if (isEmailUsVisible) {
            setSpanProperties(mContext, startIndexEmail, endIndexEmail, mailDescriptionText)
            // Set a ClickableSpan to handle the click event on the "email" text
            mailDescriptionText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Passing the phrase itself lets the callback tell the email link from the
                    // chat link.
                    onTextClickCallback.onTextClick(mContext.getString(R.string.email_us))
                }
            }, startIndexEmail, endIndexEmail, 0)
        }
        // Check visibility for chat feature
        if (isServiceChatFeatureVisible || isHealthGuideChatFeatureVisible) {
            // The chat link appears when either chat feature is visible.
            val startIndexChat = mailDescriptionText.indexOf(mContext.getString(R.string.chat))
            val endIndexChat = startIndexChat + mContext.getString(R.string.chat).length
            setSpanProperties(mContext, startIndexChat, endIndexChat, mailDescriptionText)
            mailDescriptionText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onTextClickCallback.onTextClick(mContext.getString(R.string.chat))
                }
            }, startIndexChat, endIndexChat, 0)
        }
        return mailDescriptionText
    }

    private fun setSpanProperties(context: Context, start: Int, end: Int, style: SpannableStringBuilder) {
        val color = ContextCompat.getColor(context, R.color.img_color)
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after the phrase take the color too,
        // while the bold span stays fixed to the phrase.
        style.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    /**
     * Visibility falls back on the FAQ feature id, checked the same way as the description's
     * features.
     */
    override fun isFaqVisible(mContext : Context): Boolean {
       return if("hnjh".equals("braven", ignoreCase = true))
           true
        else  mContext.isContextFeatureVisible(R.string.mailAddressFaqFeatureId, "getString(...)", VisibilityManager)
    }
}
