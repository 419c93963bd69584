/*
 * Handles the submit-payment tap. It clears errorMsg, then stops with an on-screen error when no
 * fund is selected, or stops silently when pay-other is checked with an amount below 0.01. When
 * showConfirmation is off, it logs the submit screen and calls doPaymentHit at once. Otherwise it
 * shows an alert that summarises the amount, date, card type and last four digits. In the
 * companion, onSubmitPaymentConfirmed logs the same screen and calls doPaymentHit, while
 * onCancelPaymentClick does nothing.
 */
package com.talderia.paymentandbillings.fragments

import android.content.DialogInterface
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper

class SubmitPaymentClickListener(private val fragment: MPMMakePaymentFragment) :
    (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.binding
        fragment.errorMsg = ""

        if (fragment.selectedFund == null) {
            fragment.enableDisplayError(
                true,
                fragment.getString(R.string.txt_select_payment)
            )
            return
        }
        // For example, with rbPayOther checked and remitAmt at 0.005, the tap returns without
        // showing any error.
        if (fragment.binding.rbPayOther.isChecked && fragment.remitAmt < 0.01)
            return

        if (!fragment.showConfirmation) {
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.SUBMIT_PAYMENT)
            fragment.doPaymentHit()
            return
        }


        val builder = MaterialAlertDialogBuilder(
            fragment.requireActivity(),
            R.style.PaymentAlertDialogStyle
        )
        builder.setTitle(fragment.getString(R.string.txt_sure))
        val formattedAmount = "$" + PaymentsHelper.roundOffDecimal(fragment.remitAmt.toString())
        // Parses requestedPayDate with INVOICEOUTPUTPATTERN and formats the result with
        // OUTPUTPATTERN for the message.
        val formattedPayDate = PaymentsConstants.OUTPUTPATTERN
            .format(PaymentsConstants.INVOICEOUTPUTPATTERN.parse(fragment.requestedPayDate))
        // The AMOUNTVAL, DATEVAL, CARDTYPE and CARDNUM tokens in the resource text are swapped in
        // by plain text replacement. CARDNUM gets only the last four characters of the masked
        // number, so XXXX5678 gives 5678.
        builder.setMessage(
            fragment.getString(R.string.txt_payment_confirmation)
                .replace("AMOUNTVAL", formattedAmount)
                .replace("DATEVAL", formattedPayDate)
                .replace("CARDTYPE", fragment.selectedFund?.fundingType!!)
                .replace("CARDNUM", fragment.selectedFund!!.maskedFundingAccountNumber!!.takeLast(4))
        )

        builder.setNegativeButton(
            fragment.getString(R.string.txt_cancel),
            DialogClickListener(0)
        )

        builder.setPositiveButton(
            fragment.getString(R.string.txt_ok),
            BaseDialogClickRouter(fragment, 3)
        )
        val dialog = builder.create()
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun onCancelPaymentClick(
            di: DialogInterface,
            i: Int
        ) {
        }
        @JvmStatic
        fun onSubmitPaymentConfirmed(
            fragment: MPMMakePaymentFragment,
            di: DialogInterface,
            i: Int
        ) {
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.SUBMIT_PAYMENT)
            fragment.doPaymentHit()
        }
    }
}
