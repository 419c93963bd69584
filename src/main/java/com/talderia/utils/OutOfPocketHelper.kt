package com.talderia.utils

import com.talderia.constant.MPMKeyStoreConstants
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

object OutOfPocketHelper {
    fun getFormattedString(amount: Double?): String {
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        val decimalFormat: NumberFormat = DecimalFormat("#,##0.00", symbols)
        // Null is formatted as zero, so every amount gets two decimals. For example,
        // 1234.5 gives "1,234.50", with separators from the default locale.
        return decimalFormat.format(amount ?: 0.0)
    }


    fun isSHBPDentalEnabled(dentalEligible : Boolean): Boolean {
        return (MPMKeyStoreConstants.shbpDentalEnabled == 1 && "hnjh".contains("commercial", true) && dentalEligible)
    }
}
