/*
 * Handles a tap on the cancel-AutoPay button by building a confirmation dialog from the fragment's
 * funding item and plan details. The negative button carries a BaseDialogClickRouter built with
 * this fragment and mode 4, and the positive button a DialogClickListener built with mode 1.
 * onFragmentDialogClick tracks the confirmation screen, clears the fragment's
 * mProceedPaymentDelete flag and asks the view model to cancel AutoPay. onDialogButtonClick is
 * empty.
 */
package com.talderia.paymentandbillings.fragments

import android.content.DialogInterface
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.utils.PaymentsConstants

class CancelAutoPayButtonHandler(
    private val fragment: MPMManageAutoPayFragment
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        val builder = MaterialAlertDialogBuilder(
            fragment.requireActivity(),
            R.style.PaymentAlertDialogStyle
        )

        AnalyticsManager.trackStaticScreenName(
            AnalyticsEnums.ScreenType.AUTO_PAY_CANCEL
        )

        fragment.binding

        val funditem = fragment.fundAutoPay

        // With no funding item, the tap is still tracked for analytics, but no dialog is built or
        // shown.
        if (funditem != null) {
            // The expiry date is parsed with the invoice pattern and reformatted with the
            // card-expiry pattern; a null or empty date leaves EXPDATE as an empty string.
            val expdate = if (!funditem.expiryDate.isNullOrEmpty()) {
                PaymentsConstants.CARDEXPIRYOUTPUTPATTERN.format(
                    PaymentsConstants.INVOICEOUTPUTPATTERN.parse(
                        funditem.expiryDate
                    )
                )
            } else {
                ""
            }

            builder.setTitle(fragment.getString(R.string.txt_cancel_autopay))

            // Placeholders are replaced as literal text. Product name, funding type and masked
            // number are asserted non-null with !!, so any missing value throws
            // NullPointerException. Only the last four characters of the masked number appear,
            // e.g. a masked value ending in 1234 shows 1234.
            builder.setMessage(
                fragment.getString(R.string.txt_cancel_stxt1)
                    .replace(
                        "PRODUCTNAME",
                        fragment.planDetailsList.productName!!
                    )
                    .replace(
                        "CARDTYPE",
                        funditem.fundingType!!
                    )
                    .replace(
                        "MASKEDNUMBER",
                        funditem.maskedFundingAccountNumber!!.takeLast(4)
                    )
                    .replace("EXPDATE", expdate)
            )

            // Cancelling is wired to the negative button and keeping AutoPay to the positive
            // button.
            builder.setNegativeButton(
                fragment.getString(R.string.txt_cancel_autopay),
                cancelSubscriptionOnClickListener
            )

            builder.setPositiveButton(
                fragment.getString(R.string.txt_keep_autopay),
                keepAutopayListener
            )

            builder.create().show()
        }
    }

    /**
     * Both listeners are created once when the handler is constructed and are reused on every tap.
     */
    private val keepAutopayListener = DialogClickListener(1)

    private val cancelSubscriptionOnClickListener = BaseDialogClickRouter(fragment, 4)

    companion object {
        /**
         * Keep AutoPay (DialogClickListener mode 1). Nothing to do here, because the dialog closes
         * itself when a button is pressed.
         */
        @JvmStatic
        fun onDialogButtonClick(di: DialogInterface, which: Int) {
        }

        /**
         * Cancel AutoPay confirmed (BaseDialogClickRouter's default mode).
         */
        @JvmStatic
        fun onFragmentDialogClick(fragment: MPMManageAutoPayFragment, di: DialogInterface, which: Int) {

            AnalyticsManager.trackStaticScreenName(
                AnalyticsEnums.ScreenType.AUTO_PAY_CANCEL_CONFIRMATION
            )

            // ManageAutoPayCancelAutoPayResultHandler checks this flag on a successful result:
            // when it is false, that handler requests the payment schedule again instead of
            // showing the cancelled dialog.
            fragment.mProceedPaymentDelete = false

            // accountId is asserted non-null, so a plan without an account id throws before any
            // request is made.
            fragment.viewModel.cancelAutoPay(
                fragment.getString(
                    com.talderia.platform.R.string.mpmPaymentCenterFeatureName
                ),
                PaymentsConstants.lSUBSCRIBER_ID,
                fragment.planDetailsList.accountId!!
            )
        }
    }
}
