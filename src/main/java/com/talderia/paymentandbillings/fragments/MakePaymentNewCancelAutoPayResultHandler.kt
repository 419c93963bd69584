package com.talderia.paymentandbillings.fragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.utils.LoadingDialog
import com.talderia.operation.NetworkResult
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper
import okhttp3.ResponseBody

internal class MakePaymentNewCancelAutoPayResultHandler(private val target: MPMMakePaymentNewFragment) : (NetworkResult<ResponseBody>) -> Unit {
    override fun invoke(it: NetworkResult<ResponseBody>) {
        // Every result state clears or shows the shared loader, so a Loading that never completes
        // leaves it showing.
        when (it) {
            is NetworkResult.Loading -> {
                LoadingDialog.show(target.requireActivity())
            }

            is NetworkResult.Success -> {
                LoadingDialog.hide()
                // The dialog only appears when the body is non-null; a null body just hides the
                // loader.
                it.data?.let { _ ->
                    val builder = MaterialAlertDialogBuilder(
                        target.requireActivity(), R.style.PaymentAlertDialogStyle
                    )
                    // The button lambda captures this before assignment; it is set by create()
                    // below, before any click can run.
                    lateinit var alertDialog: AlertDialog
                    builder.setTitle(target.getString(R.string.txt_autopay_cancelled))
                    val cancelAutoPayMsg =
                        target.getString(R.string.txt_autopay_cancelled_stxt1) + target.getString(
                            R.string.txt_autopay_cancelled_stxt2
                        )
                    builder.setMessage(cancelAutoPayMsg)
                    builder.setPositiveButton(
                        target.getString(R.string.txt_ok)
                    ) { di, i -> onCancelAutoPayConfirmed(alertDialog, target, di, i) }
                    alertDialog = builder.create()
                    alertDialog.show()
                }
            }

            is NetworkResult.Error -> {
                LoadingDialog.hide()
            }
        }
    }

    companion object {
        private fun onCancelAutoPayConfirmed(
            alertDialog: AlertDialog,
            target: MPMMakePaymentNewFragment,
            di: DialogInterface, i: Int
        ) {
            // Dismiss first so the loader and refreshed schedule are not hidden behind the dialog.
            alertDialog.dismiss()
            PaymentsHelper.showHideLoader(true, target.requireActivity())
            target.viewModel.getPaymentSchedule(
                target.getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                PaymentsConstants.lSUBSCRIBER_ID,
                target.mSelectedAccountId
            )
            target.deletePaymentMethod(target.mSelectedAccountId, target.mSelectedToken)
            // PerformLongClickAction: 35: The result of performLongClick is discarded, so whether
            // a listener handled it is ignored.
            PaymentsHelper.showHideLoader(false, target.requireActivity())
        }
    }
}
