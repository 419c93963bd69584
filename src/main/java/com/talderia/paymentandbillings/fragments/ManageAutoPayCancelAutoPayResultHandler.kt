/*
 * Reacts to each network result of an AutoPay cancellation by showing a loading dialog while
 * loading and hiding it on success or error. On a success that has a body, the fragment's
 * mProceedPaymentDelete flag picks the path. When the flag is set, it is cleared and an
 * AutoPay-cancelled dialog is shown, whose OK listener is a CancelAutoPayClickListener built with
 * selector 3. Otherwise the payment schedule is requested again for the plan's account.
 * onCancelledDialogOk dismisses the dialog, refreshes the schedule for the selected account and
 * deletes the selected payment method.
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

class ManageAutoPayCancelAutoPayResultHandler(
    private val fragment: MPMManageAutoPayFragment
) : (NetworkResult<ResponseBody>) -> Unit {

    override fun invoke(result: NetworkResult<ResponseBody>) {
        when (result) {

            is NetworkResult.Loading -> {
                LoadingDialog.show(
                    fragment.requireActivity()
                )
            }

            is NetworkResult.Success -> {
                LoadingDialog.hide()

                // A success with null data only hides the loader; nothing else happens.
                if (result.data != null) {
                    if (fragment.mProceedPaymentDelete) {
                        // The flag is reset before the dialog is built, so a later success goes to
                        // the schedule refresh unless something sets the flag again.
                        fragment.mProceedPaymentDelete = false

                        val builder = MaterialAlertDialogBuilder(
                            fragment.requireActivity(),
                            R.style.PaymentAlertDialogStyle
                        )

                        // The OK listener holds this ref; the dialog is stored before show(), so before any
                        // click.
                        val alertDialog = Ref.ObjectRef<Dialog>()

                        builder.setTitle(
                            fragment.getString(
                                R.string.txt_autopay_cancelled
                            )
                        )

                        // The two message strings are joined with no separator, so any spacing
                        // between them must already be in the strings.
                        builder.setMessage(
                            fragment.getString(
                                R.string.txt_autopay_cancelled_stxt1
                            ) +
                                fragment.getString(
                                    R.string.txt_autopay_cancelled_stxt2
                                )
                        )

                        builder.setPositiveButton(
                            fragment.getString(
                                R.string.txt_ok
                            ),
                            CancelAutoPayClickListener(alertDialog, fragment, 3)
                        )

                        alertDialog.element = builder.create()
                        alertDialog.element.show()
                    } else {

                        // accountId is asserted non-null here, so a plan without one throws
                        // instead of refreshing.
                        fragment.viewModel.getPaymentSchedule(
                            fragment.getString(
                                com.talderia.platform.R.string.mpmPaymentCenterFeatureName
                            ),
                            PaymentsConstants.lSUBSCRIBER_ID,
                            fragment.planDetailsList.accountId!!
                        )
                    }
                }
            }

            is NetworkResult.Error -> {
                // An error only hides the loader; no message is shown and no fragment state
                // changes.
                LoadingDialog.hide()
            }
        }
    }

    companion object {
        /**
         * OK on the autopay-cancelled dialog (CancelAutoPayClickListener selector 3).
         */
        @JvmStatic
        fun onCancelledDialogOk(
            alertDialog: Ref.ObjectRef<Dialog>,
            fragment: MPMManageAutoPayFragment,
            di: DialogInterface,
            which: Int
        ) {
            alertDialog.element.dismiss()

            fragment.toPopBack = false

            // This refresh uses mSelectedAccountId rather than the plan's accountId, and it is
            // issued before deletePaymentMethod is called.
            fragment.viewModel.getPaymentSchedule(
                fragment.getString(
                    com.talderia.platform.R.string.mpmPaymentCenterFeatureName
                ),
                PaymentsConstants.lSUBSCRIBER_ID,
                fragment.mSelectedAccountId
            )

            fragment.deletePaymentMethod(
                fragment.mSelectedAccountId,
                fragment.mSelectedToken
            )
        }
    }
}
