/*
 * Reacts to the network result of cancelling autopay for an MPMMakePaymentFragment: it shows a
 * loading dialog while the request runs and hides it on success or error. On a success with a
 * body, it builds an alert whose OK button gets a CancelAutoPayClickListener holding a shared
 * dialog reference. confirmCancelAutoPay reads that reference, dismisses the alert, asks the view
 * model for the payment schedule and then calls deletePaymentMethod, both with the selected
 * account.
 */
package com.talderia.paymentandbillings.fragments

import android.app.Dialog
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.utils.LoadingDialog
import com.talderia.operation.NetworkResult
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.utils.PaymentsConstants
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

class CancelAutoPayResultHandler(private val fragment: MPMMakePaymentFragment) :
    (NetworkResult<ResponseBody>) -> Unit {
    override fun invoke(result: NetworkResult<ResponseBody>) {
        when (result) {
            is NetworkResult.Loading -> LoadingDialog.show(fragment.requireActivity())
            is NetworkResult.Success<ResponseBody> -> {
                LoadingDialog.hide()
                // A Success whose data is null hides the loader but shows no alert.
                result.data?.let {
                    val builder = MaterialAlertDialogBuilder(
                        fragment.requireActivity(),
                        R.style.PaymentAlertDialogStyle
                    )
                    // The holder is created empty before the dialog exists, so the click listener
                    // can receive it now and read the built dialog through it later.
                    val dialogRef = Ref.ObjectRef<Dialog>()

                    builder.setTitle(fragment.getString(R.string.txt_autopay_cancelled))
                    // The two message parts are joined with no separator, so any spacing between
                    // them has to come from the string resources.
                    builder.setMessage(
                        fragment.getString(R.string.txt_autopay_cancelled_stxt1) +
                                fragment.getString(R.string.txt_autopay_cancelled_stxt2)
                    )
                    builder.setPositiveButton(
                        fragment.getString(R.string.txt_ok),
                        CancelAutoPayClickListener(dialogRef, fragment, 1)
                    )

                    dialogRef.element = builder.create()
                    dialogRef.element?.show()
                }
            }
            is NetworkResult.Error -> LoadingDialog.hide()
        }
    }

    companion object {
        fun confirmCancelAutoPay(
            dialogRef: Ref.ObjectRef<Dialog>,
            fragment: MPMMakePaymentFragment,
            di: DialogInterface,
            i: Int
        ) {
            // The dialog is stored only after it has been created
            val alertDialog = dialogRef.element
                ?: throw UninitializedPropertyAccessException("lateinit property alertDialog has not been initialized")
            alertDialog.dismiss()
            // The schedule request goes out before the delete call, and both use
            // mSelectedAccountId as read at click time.
            fragment.viewModel.getPaymentSchedule(
                fragment.getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                PaymentsConstants.lSUBSCRIBER_ID, fragment.mSelectedAccountId
            )
            fragment.deletePaymentMethod(
                fragment.mSelectedAccountId,
                fragment.mSelectedToken
            )
        }
    }

}
