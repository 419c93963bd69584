/*
 * Forwards a dialog button click to the static delete-confirmation handler on
 * MPMManageAutoPayFragment. It passes along the funds, bottom sheet, shared boolean flag, fragment
 * and label it captured at construction.
 */
package com.talderia.paymentandbillings.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.paymentandbillings.entities.serializable.Funds
import kotlin.jvm.internal.Ref

class AutoPayConfirmClickListener(
    private val dialog: BottomSheetDialog,
    private val funds: Funds,
    private val fragment: MPMManageAutoPayFragment,
    private val label: String,
    private val flag: Ref.BooleanRef,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        // Hands on the clicked dialog and button index unchanged.
        MPMManageAutoPayFragment.onDeleteDialogConfirmed(funds, dialog, flag, fragment, label, di, i)

    }
}
