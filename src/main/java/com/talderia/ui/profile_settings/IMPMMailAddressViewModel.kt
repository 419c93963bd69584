/*
 * Defines the mailing-address view model contract: FAQ visibility and description text whose
 * clickable spans report through the fragment's callback.
 */
package com.talderia.ui.profile_settings

import android.content.Context
import android.text.SpannableStringBuilder
import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMMailAddressViewModel :
    IBaseMPMFragmentViewModel {
    fun isFaqVisible(context: Context) : Boolean

    fun getDescriptionText(
        context: Context,
        callback: MailingAddressFragment.TextClickCallback
    ): SpannableStringBuilder
}
