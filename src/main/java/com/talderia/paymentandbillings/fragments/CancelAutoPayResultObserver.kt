/*
 * Reacts to the network result of cancelling autopay: Loading shows a blocking loader, Error only
 * hides it, and Success with a non-null body hides it and shows a confirmation dialog whose OK
 * button is wired through CancelAutoPayClickListener. The companion handler then dismisses that
 * dialog, requests the payment schedule and deletes the payment method for the fragment's selected
 * account and token.
 */
package com.talderia.paymentandbillings.fragments

import android.app.Dialog
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.utils.LoadingDialog
import com.talderia.operation.NetworkResult
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

class CancelAutoPayResultObserver(private val fragment: MPMActiveAccountFragment) :
    (NetworkResult<ResponseBody?>) -> Unit {
    override fun invoke(p1: NetworkResult<ResponseBody?>) {
        when (p1) {
            is NetworkResult.Loading -> {
                LoadingDialog.show(fragment.requireActivity())
            }

            is NetworkResult.Success -> {
                LoadingDialog.hide()
                val responseBody = p1.data
                // A success with a null body shows no dialog; only the loader is hidden.
                if (responseBody != null) {

                    val materialBuilder = MaterialAlertDialogBuilder(
                        fragment.requireActivity(),
                        R.style.PaymentAlertDialogStyle
                    )
                    // The holder exists before the dialog so the listener can take it now and
                    // reach the dialog later to dismiss it.
                    val alertDialogObject = Ref.ObjectRef<Dialog>()
                    materialBuilder.setTitle(fragment.getString(R.string.txt_autopay_cancelled))
                    // The two strings are joined directly, with no separator added between them.
                    materialBuilder.setMessage(
                        fragment.getString(R.string.txt_autopay_cancelled_stxt1)
                                + fragment.getString(R.string.txt_autopay_cancelled_stxt2)
                    )
                    materialBuilder.setPositiveButton(
                        fragment.getString(R.string.txt_ok),
                        CancelAutoPayClickListener(alertDialogObject, fragment, 0)
                    )
                    // Assigned before show(), so by the time OK can be tapped the handler's
                    // dismiss() finds a dialog in the holder.
                    alertDialogObject.element = materialBuilder.create()
                    alertDialogObject.element.show()

                }
            }

            is NetworkResult.Error -> {
                LoadingDialog.hide()
            }
        }
    }

    companion object {
        /**
         * OK on the autopay-cancelled dialog (CancelAutoPayClickListener selector 0).
         */
        @JvmStatic
        fun onCancelAutoPayConfirmed(
            alertDialogObject: Ref.ObjectRef<Dialog>,
            fragment: MPMActiveAccountFragment,
            di: DialogInterface,
            which: Int
        ) {
            alertDialogObject.element.dismiss()
            // The loader is switched on before and off after the two fragment calls within this
            // same handler pass.
            PaymentsHelper.showHideLoader(true, fragment.requireActivity())
            // Requests the schedule for the selected account, using the payment-center feature
            // name and the subscriber id from PaymentsConstants.
            fragment.viewModel.getPaymentSchedule(
                fragment.getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                PaymentsConstants.lSUBSCRIBER_ID, fragment.mSelectedAccountId
            )
            // mSelectedAccountId and mSelectedToken are read when OK is tapped, not when the
            // result arrived, so they reflect the fragment's selection at that moment.
            fragment.deletePaymentMethod(
                fragment.mSelectedAccountId,
                fragment.mSelectedToken
            )
            PaymentsHelper.showHideLoader(false, fragment.requireActivity())
        }
    }
}
