/*
 * Shows a picked date, read as epoch milliseconds, in the member information date-of-birth field,
 * using the shared month-day-year pattern constant.
 */
package com.talderia.auth.fragments.liaisonmember

import com.talderia.auth.databinding.LayoutMemberInformationBinding
import com.talderia.utils.MPMPlatformConstants
import java.util.Date

internal class MemberInfoDobListener(private val binding: LayoutMemberInformationBinding) :
    Function1<Long, Unit> {
    override fun invoke(data: Long) {
        binding.tvDobValue.text = MPMPlatformConstants.DATE_PATTERN_MM_DD_YYYY.format(Date(data))
    }
}
