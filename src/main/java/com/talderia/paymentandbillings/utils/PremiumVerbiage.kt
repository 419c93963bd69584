package com.talderia.paymentandbillings.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.talderia.paymentandbillings.R

object PremiumVerbiage {

    /**
     * Set span properties for clickable
     * @param start (Int): start position of string
     * @param end (Int): end position of string which makes it bold
     */
    private fun setSpanProperties(
        context: Context,
        start: Int,
        end: Int,
        descriptionSpan: SpannableStringBuilder
    ) {
        // The colour span is inclusive at both ends, so text inserted at the edges takes the
        // colour. Bold is exclusive, so inserted text does not. start and end must lie within the
        // builder's length.
        descriptionSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.img_color)),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        descriptionSpan.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Initialise Premium verbiage description and make the whole string clickable
     */
    fun initPremiumVerbiageDescription(mActivity: FragmentActivity, tvDescription: TextView) {
        val descriptionSpan =  SpannableStringBuilder(mActivity.getString(R.string.m3p_premium_verbiage))

        //Set span to description and bold whole text
        val start: Int = 0
        // Spans cover the whole string. If the resource is empty, all spans are zero-length.
        val end = descriptionSpan.length

        setSpanProperties(mActivity,start, end, descriptionSpan)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    PaymentsHelper.showM3PPage(mActivity)
                } catch (illegalArgumentException: IllegalArgumentException) {
                    illegalArgumentException.printStackTrace()
                }
            }
        }

        //Set span to clickable whole text
        descriptionSpan.setSpan(clickableSpan,start, end,0)
        tvDescription.isClickable = true
        // SPANNABLE keeps the spans on the text the TextView holds.
        tvDescription.setText(descriptionSpan, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, ClickableSpan.onClick never fires on tap.
        tvDescription.movementMethod = LinkMovementMethod.getInstance()
    }

}
