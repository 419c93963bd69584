/*
 * Reacts to the network result of cancelling autopay for MPMMakePaymentNewFragment. Loading shows
 * the shared loading dialog and an error only hides it. A success with a non-null body hides it
 * and shows a confirmation alert whose OK button gets a CancelAutoPayClickListener. The
 * companion's onCancelAutoPayConfirmed dismisses that alert, requests the payment schedule and
 * deletes the payment method, reading the selected account and token from the fragment at that
 * moment.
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

/**
 * MPMMakePaymentNewFragment's cancel-autopay result: once autopay is cancelled the member confirms
 * and the payment method that paid it is deleted.
 */
internal class MakePaymentNewCancelAutoPayResultHandler(private val target: MPMMakePaymentNewFragment) : (NetworkResult<ResponseBody>) -> Unit {
    override fun invoke(it: NetworkResult<ResponseBody>) {
        when (it) {
            is NetworkResult.Loading -> {
                LoadingDialog.show(target.requireActivity())
            }

            is NetworkResult.Success -> {
                LoadingDialog.hide()
                // A successful result with a null body shows no alert, and the loader has already
                // been hidden.
                it.data?.let { _ ->
                    val builder = MaterialAlertDialogBuilder(
                        target.requireActivity(), R.style.PaymentAlertDialogStyle
                    )
                    // The button listener holds this ref before assignment; it is set by create()
                    // below, before any click can run.
                    val alertDialog = Ref.ObjectRef<Dialog>()
                    builder.setTitle(target.getString(R.string.txt_autopay_cancelled))
                    // The message is the two text resources joined with no separator between them.
                    val cancelAutoPayMsg =
                        target.getString(R.string.txt_autopay_cancelled_stxt1) + target.getString(
                            R.string.txt_autopay_cancelled_stxt2
                        )
                    builder.setMessage(cancelAutoPayMsg)
                    builder.setPositiveButton(
                        target.getString(R.string.txt_ok),
                        CancelAutoPayClickListener(alertDialog, target, 2)
                    )
                    alertDialog.element = builder.create()
                    alertDialog.element.show()
                }
            }

            is NetworkResult.Error -> {
                LoadingDialog.hide()
            }
        }
    }

    companion object {
        @JvmStatic
        fun onCancelAutoPayConfirmed(
            alertDialog: Ref.ObjectRef<Dialog>,
            target: MPMMakePaymentNewFragment,
            di: DialogInterface, i: Int
        ) {
            // The ref holds the alert created in invoke; the di and i parameters are not used.
            alertDialog.element.dismiss()
            PaymentsHelper.showHideLoader(true, target.requireActivity())
            target.viewModel.getPaymentSchedule(
                target.getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                PaymentsConstants.lSUBSCRIBER_ID,
                target.mSelectedAccountId
            )
            // The account and token are read when OK is tapped, not when the result arrived.
            target.deletePaymentMethod(target.mSelectedAccountId, target.mSelectedToken)
            PaymentsHelper.showHideLoader(false, target.requireActivity())
        }
    }
}
