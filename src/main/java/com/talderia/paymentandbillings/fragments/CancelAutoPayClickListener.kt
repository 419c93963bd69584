/*
 * Sends a confirmed cancel-auto-pay dialog click to the handler that matches the fragment which
 * built the dialog, chosen by an integer selector. The shared Dialog reference and the fragment
 * are captured at construction and passed on with each click.
 */
package com.talderia.paymentandbillings.fragments

import android.app.Dialog
import android.content.DialogInterface
import com.talderia.base.BaseMPMFragment
import kotlin.jvm.internal.Ref

class CancelAutoPayClickListener(
    private val ref: Ref.ObjectRef<Dialog>,
    private val fragment: BaseMPMFragment<*, *, *>,
    private val selector: Int
) : DialogInterface.OnClickListener {

    // selector chooses which fragment's cancel-auto-pay handler receives the click
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Selectors 0, 1 and 2 go to the active-account, make-payment and new make-payment
        // handlers; any other value, such as 3, goes to the manage-auto-pay handler.
        when (selector) {
            // Each branch casts the fragment unchecked, so a selector that does not match the
            // fragment's real type throws ClassCastException.
            0 -> CancelAutoPayResultObserver.onCancelAutoPayConfirmed(ref, fragment as MPMActiveAccountFragment, dialog, which)
            1 -> CancelAutoPayResultHandler.confirmCancelAutoPay(ref, fragment as MPMMakePaymentFragment, dialog, which)
            2 -> MakePaymentNewCancelAutoPayResultHandler.onCancelAutoPayConfirmed(
                ref,
                fragment as MPMMakePaymentNewFragment,
                dialog,
                which
            )

            else -> ManageAutoPayCancelAutoPayResultHandler.onCancelledDialogOk(ref, fragment as MPMManageAutoPayFragment, dialog, which)
        }
    }

}
