/*
 * Routes a single View click to one of several static handlers in other classes, chosen by caseId.
 * The four untyped fields hold that handler's arguments and are cast back to concrete types only
 * when the click arrives, so a wrong type for the chosen case surfaces as a ClassCastException on
 * click rather than at construction.
 */
package com.talderia.paymentandbillings.fragments

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.databinding.LayoutHealthAlertPendingItemsBinding
import com.talderia.databinding.LayoutHealthAlertsListBinding
import com.talderia.model.HealthAlertResponse
import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.ui.health_alerts.HealthAlertPendingListAdapter
import com.talderia.ui.health_alerts.HealthAlertsAdapter
import kotlin.jvm.internal.Ref

class AccountViewClickListener(
    val target: Any,
    val holder: Any,
    val owner: Any,
    val payload: Any,
    val caseId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Cases 0 and 1 call fund-edit handlers on two fragments and case 2 calls the pending
        // alert item handler; every other value, including negative ones, reaches the alert card
        // handler.
        when (caseId) {
            0 -> MPMActiveAccountFragment.onEditFundClick(
                target as MPMActiveAccountFragment,
                holder as Funds,
                owner as BottomSheetDialog,
                payload as String,
                view
            )
            1 -> MPMMakePaymentNewFragment.onEditPaymentClick(
                target as MPMMakePaymentNewFragment,
                holder as Funds,
                owner as BottomSheetDialog,
                payload as String,
                view
            )
            // Generics are erased at runtime, so this cast checks only that target is a
            // Ref.ObjectRef, not the type of list it holds.
            2 -> HealthAlertPendingListAdapter.ViewHolder.bindItemClick(
                target as Ref.ObjectRef<ArrayList<com.talderia.model.HealthAlertResponse.Member>?>,
                holder as HealthAlertPendingListAdapter.ViewHolder,
                owner as HealthAlertPendingListAdapter,
                payload as LayoutHealthAlertPendingItemsBinding,
                view
            )
            else -> HealthAlertsAdapter.ViewHolder.bindCardClick(
                target as HealthAlertsAdapter.ViewHolder,
                holder as HealthAlertsAdapter,
                owner as LayoutHealthAlertsListBinding,
                payload as HealthAlertResponse.Member,
                view
            )
        }
    }

}
