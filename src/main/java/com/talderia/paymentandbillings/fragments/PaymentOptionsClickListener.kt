/*
 * Handles a tap on the payment options control by showing an alert with change payment, edit and
 * delete buttons, each backed by a BaseDialogClickRouter with its own index. The companion holds
 * handlers named after those buttons. Change payment logs the change-payment screen and opens the
 * bottom sheet for the current account. Edit asks the view model to edit the selected fund. Delete
 * passes control to the fragment's confirmandDelete. The tapped view is never read.
 */
package com.talderia.paymentandbillings.fragments

import android.content.DialogInterface
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.utils.PaymentsConstants

class PaymentOptionsClickListener(private val fragment: MPMMakePaymentFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.binding
        val builder = MaterialAlertDialogBuilder(
            fragment.requireActivity(),
            R.style.PaymentAlertDialogStyle
        )
        // The positive, neutral and negative buttons pass router indexes 0, 1 and 2, in that
        // order.
        builder.setPositiveButton(
            fragment.getString(R.string.txt_change_payment),
            BaseDialogClickRouter(fragment, 0)
        )
        builder.setNeutralButton(
            fragment.getString(R.string.txt_edit),
            BaseDialogClickRouter(fragment, 1)
        )
        builder.setNegativeButton(
            fragment.getString(R.string.txt_delete),
            BaseDialogClickRouter(fragment, 2)
        )
        val dialog = builder.create()
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun onChangePaymentClick(
            fragment: MPMMakePaymentFragment,
            di: DialogInterface,
            i: Int
        ) {
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CHANGE_PAYMENT_METHOD)
            fragment.showBottomSheet(fragment.accountId, true)
        }

        @JvmStatic
        fun onEditClick(
            fragment: MPMMakePaymentFragment,
            di: DialogInterface,
            i: Int
        ) {
            // This needs a selected fund with a funding token, because the !! throws a
            // NullPointerException when either of them is null.
            fragment.viewModel.editFund(
                fragment.getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                PaymentsConstants.lSUBSCRIBER_ID,
                fragment.accountId,
                fragment.selectedFund?.fundingToken!!
            )
        }

        @JvmStatic
        fun onDeleteClick(
            fragment: MPMMakePaymentFragment,
            di: DialogInterface,
            i: Int
        ) {
            fragment.confirmandDelete()
        }
    }
}
