/*
 * Dialog button listener that forwards the press, together with its captured funds, bottom sheet,
 * AlertDialog holder, fragment, account id and flag, to one of two static delete-confirmation
 * handlers chosen by caseId. The Ref fields are mutable boxes, so the handler reads and writes the
 * same AlertDialog and boolean as any other code given those boxes.
 */
package com.talderia.paymentandbillings.fragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.base.BaseMPMFragment
import com.talderia.paymentandbillings.entities.serializable.Funds
import kotlin.jvm.internal.Ref

class FundsDialogClickListener(
    val funds: Funds,
    val dialog: BottomSheetDialog,
    val holder: Ref.ObjectRef<AlertDialog>,
    val fragment: BaseMPMFragment<*, *, *>,
    val accountId: String,
    val flag: Ref.BooleanRef,
    val caseId: Int
) : DialogInterface.OnClickListener {
    /**
     * i is the button identifier DialogInterface reports, passed on unchanged so the handler can
     * tell which button was pressed.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Only 0 picks the active account handler and any other value picks the make payment one,
        // so the fragment passed in must match that branch or the cast throws.
        when (caseId) {
            0 -> MPMActiveAccountFragment.onDeleteFundConfirmed(
                funds,
                dialog,
                holder,
                fragment as MPMActiveAccountFragment,
                accountId,
                flag,
                dialogInterface,
                i
            )
            else -> MPMMakePaymentNewFragment.onConfirmDeleteClick(
                funds,
                dialog,
                holder,
                fragment as MPMMakePaymentNewFragment,
                accountId,
                flag,
                dialogInterface,
                i
            )
        }
    }

}
