/*
 * View click listener that dispatches to one of five static handlers by caseId, casting its five
 * untyped fields to whatever that handler expects. The fields change role by case: in cases 0 to 2
 * they hold the fragment, funds, bottom sheet, account string and flag, while in case 3 and above
 * fragment holds a members adapter, funds holds a claims fragment, dialog holds a list box, extra
 * holds the member list and flag holds a Dialog. A mismatched argument throws a ClassCastException
 * when the view is clicked.
 */
package com.talderia.paymentandbillings.fragments

import android.app.Dialog
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.model.MembersDataItem
import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.ui.claims.ClaimsFragment
import com.talderia.ui.claims.MembersDataAdapter
import com.talderia.ui.claims.SOP.ClaimsSOPFragment
import kotlin.jvm.internal.Ref

class FundsSheetClickListener(
    val fragment: Any,
    val funds: Any,
    val dialog: Any,
    val extra: Any,
    val flag: Any,
    val caseId: Int
) : View.OnClickListener {
    /**
     * Typed constructor for the auto pay screen; it fixes caseId at 2, so the casts in that branch
     * always match the types given here.
     */
    constructor(
        dialog: BottomSheetDialog,
        funds: Funds,
        fragment: MPMManageAutoPayFragment,
        accountID: String,
        flag: Ref.BooleanRef
    ) : this(fragment, funds, dialog, accountID, flag,2)

    override fun onClick(view: View) {
        when (caseId) {
            0 -> MPMActiveAccountFragment.onDeleteFundClick(
                fragment as MPMActiveAccountFragment,
                funds as Funds,
                dialog as BottomSheetDialog,
                extra as String,
                flag as Ref.BooleanRef,
                view
            )
            1 -> MPMMakePaymentNewFragment.onDeletePaymentClick(
                fragment as MPMMakePaymentNewFragment,
                funds as Funds,
                dialog as BottomSheetDialog,
                extra as String,
                flag as Ref.BooleanRef,
                view
            )
            // Unlike cases 0 and 1, flag is passed before extra, following this handler's
            // parameter order.
            2 -> MPMManageAutoPayFragment.onDeletePaymentMethodClick(
                fragment as MPMManageAutoPayFragment,
                funds as Funds,
                dialog as BottomSheetDialog,
                flag as Ref.BooleanRef,
                extra as String,
                view
            )
            // extra is cast to a nullable list, so a null member list passes through; the
            // ObjectRef cast checks only the box, not its element type.
            3 -> ClaimsFragment.onMemberDialogOkClick(
                fragment as MembersDataAdapter,
                funds as ClaimsFragment,
                dialog as Ref.ObjectRef<ArrayList<MembersDataItem>?>,
                extra as List<MembersDataItem>?,
                flag as Dialog,
                view
            )
            else -> ClaimsSOPFragment.onMemberOkayClick(
                fragment as MembersDataAdapter,
                funds as ClaimsSOPFragment,
                dialog as Ref.ObjectRef<ArrayList<MembersDataItem>?>,
                extra as List<MembersDataItem>?,
                flag as Dialog,
                view
            )
        }
    }

}
