/*
 * Routes View clicks to per-screen handler functions: each instance holds an integer case and two
 * untyped targets, and onClick picks the handler by that case. For most cases the two targets are
 * cast to the types the case expects and passed, with the clicked view, to a static handler on an
 * adapter or fragment class. Cases 0 and 1 do their work inline instead: one opens a store page,
 * the other runs a Snackbar action. Because the targets are stored as Any?, the id and the order
 * of first and second must agree when the dispatcher is built; a mismatch shows up only on click,
 * as a ClassCastException.
 */
package unnamed

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.talderia.auth.banner.BannerAdapterAuth
import com.talderia.auth.utils.AuthConstants
import com.talderia.auth.entities.serializable.keys_from_api.Banner
import com.talderia.auth.fragments.MPMAuthLoginOTPFragment
import com.talderia.model.ClaimsSummary
import com.talderia.model.Member
import com.talderia.model.auth_refer.AuthReferral
import com.talderia.model.benefit_overview.ServiceTypes
import com.talderia.model.benifits_search.Benefits
import com.talderia.model.care_manager.CareManager
import com.talderia.model.contact_us.ContactUsItem
import com.talderia.model.contact_us.ContactUsItems
import com.talderia.model.contact_us.InboxItems
import com.talderia.model.contact_us.call_us.FieldContactNumber
import com.talderia.model.out_of_pocket.ClaimExpenseModel
import com.talderia.paymentandbillings.adapter.BillingsHistoryAdapter
import com.talderia.paymentandbillings.adapter.MakePaymentNewListAdapter
import com.talderia.paymentandbillings.adapter.ViewPaymentMethodsListAdapter
import com.talderia.paymentandbillings.entities.serializable.Invoice
import com.talderia.ui.auth_refer.AuthReferDetailsFragment
import com.talderia.ui.auth_refer.MemberListAdapter
import com.talderia.ui.benefits_coverage.DSNPBenefitsSearchDataAdapter
import com.talderia.ui.benefits_coverage.additional_coverage.RemoveCoverageFragment
import com.talderia.ui.benefits_coverage.whats_covered.adapter.CoveredDataAdapter
import com.talderia.ui.benefits_search.BenefitsSearchDataAdapter
import com.talderia.ui.care_manager.CareManagerDataAdapter
import com.talderia.ui.care_manager.dsnp.DSNPCareManagerDataAdapter
import com.talderia.ui.chat.ChatCategoryListAdapter
import com.talderia.ui.claims.ClaimsDetailsFragment
import com.talderia.ui.claims.SOP.ClaimsFilterSOPFragment
import com.talderia.ui.claims.SOP.ClaimsSOPDataAdapter
import com.talderia.ui.claims.adapter.OOPClaimDetailAdapter
import com.talderia.ui.claims.adapter.OOPClaimExpenseMembersAdapter
import com.talderia.ui.claims.out_of_pocket.OopFamilyMetDataAdapter
import com.talderia.ui.claims.out_of_pocket.OopPBDataAdapter
import com.talderia.ui.contact_us.ContactCallUsAdapter
import com.talderia.ui.contact_us.ContactUsListAdapter
import com.talderia.ui.contact_us.EmailUsListAdapter
import com.talderia.ui.contact_us.LearningListAdapter
import com.talderia.ui.contact_us.MessageReceivedFragment

import kotlin.jvm.internal.Ref

/** Click listener that forwards a click to one of several handlers, chosen by [id]. */
class ClickDispatcher(val id: Int, val first: Any?, val second: Any?) : View.OnClickListener {

    // Same as the primary constructor, with the two targets given in the opposite order.
    constructor(second: Any?, first: Any?, id: Int) : this(id, first, second)

    /**
     * Each branch casts first and second to the types it expects and hands them, plus v, to one
     * handler, so nothing is returned here; a wrong type or a null target makes the cast throw at
     * click time.
     */
    override fun onClick(v: View) {
        when (id) {
            0 -> { val context = first as Context; val pkg = second as String
                // The flag is set before either launch, so it stays true even when no activity can
                // open either link.
                AuthConstants.isAppUpdateShown = true
                try {
                    context.startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$pkg")
                    ))
                } catch (e: ActivityNotFoundException) {
                    // Reached only when no app handles the market link; if no browser handles the
                    // https link either, this second ActivityNotFoundException is not caught and
                    // leaves onClick.
                    context.startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$pkg")
                    ))
                }
            }
            // The Snackbar action: run the listener, then dismiss the bar.
            1 -> { val snackbar = first as Snackbar; val listener = second as View.OnClickListener
                    // The listener gets the same view that was clicked; if it throws, dismiss is
                    // never reached and the bar stays shown.
                    listener.onClick(v); snackbar.dismiss() }
            2 -> { val adapter = first as BannerAdapterAuth; val banner = second as Banner
                    BannerAdapterAuth.onBannerClicked(adapter, banner, v) }
            3 -> { val adapter = first as BannerAdapterAuth; val holder = second as RecyclerView.ViewHolder
                    BannerAdapterAuth.onViewHolderClicked(adapter, holder, v) }
            4 -> { val dialog = first as AlertDialog; val fragment = second as MPMAuthLoginOTPFragment
                    MPMAuthLoginOTPFragment.onErrorDialogButtonClick(dialog, fragment, v) }
            5 -> { val adapter = first as BillingsHistoryAdapter; val invoice = second as Invoice
                    BillingsHistoryAdapter.onInvoiceClick(adapter, invoice, v) }
            // Here and in cases 7, 15, 21, 22 and 25 the data item is first and the adapter
            // second, the reverse of most other cases, so constructors must pass them in that
            // order.
            6 -> { val invoice = first as Invoice; val adapter = second as MakePaymentNewListAdapter
                    MakePaymentNewListAdapter.viewBill(invoice, adapter, v) }
            7 -> { val invoice = first as Invoice; val adapter = second as ViewPaymentMethodsListAdapter
                    ViewPaymentMethodsListAdapter.onViewBillClick(invoice, adapter, v) }
            8 -> { val fragment = first as AuthReferDetailsFragment; val referral = second as AuthReferral
                    AuthReferDetailsFragment.onCreatePdfClicked(fragment, referral, v) }
            9 -> { val adapter = first as MemberListAdapter; val member = second as Member
                    MemberListAdapter.onMemberClick(adapter, member, v) }
            10 -> { val adapter = first as DSNPBenefitsSearchDataAdapter; val benefits = second as Benefits
                    DSNPBenefitsSearchDataAdapter.onBenefitClick(adapter, benefits, v) }
            // The generic type of the picker is not checked at run time; only the
            // MaterialDatePicker class itself is verified by this cast.
            11 -> { val picker = first as MaterialDatePicker<Long>; val fragment = second as RemoveCoverageFragment
                    RemoveCoverageFragment.onDateFieldClicked(picker, fragment, v) }
            12 -> { val adapter = first as CoveredDataAdapter; val serviceTypes = second as ServiceTypes
                    CoveredDataAdapter.handleItemClick(adapter, serviceTypes, v) }
            // The fully qualified name is needed because the MemberListAdapter imported at the top
            // is the auth_refer one, which case 9 uses.
            13 -> { val adapter = first as com.talderia.ui.benefits_coverage.whats_covered.adapter.MemberListAdapter; val member = second as Member
                    com.talderia.ui.benefits_coverage.whats_covered.adapter.MemberListAdapter.onMemberSelected(adapter, member, v) }
            14 -> { val adapter = first as BenefitsSearchDataAdapter; val benefits = second as Benefits
                    BenefitsSearchDataAdapter.ViewHolder.handleBenefitClick(adapter, benefits, v) }
            15 -> { val careManager = first as CareManager; val adapter = second as CareManagerDataAdapter
                    CareManagerDataAdapter.onCareManagerClick(careManager, adapter, v) }
            // Unlike case 15, this branch takes the context from first and the care manager from
            // second, and no adapter is passed.
            16 -> { val careManager = second as CareManager; val context = first as Context
                    DSNPCareManagerDataAdapter.onCareManagerItemClick(careManager, context, v) }
            17 -> { val adapter = first as ChatCategoryListAdapter; val items = second as ContactUsItems
                    ChatCategoryListAdapter.onCategoryClick(adapter, items, v) }
            18 -> { val fragment = first as ClaimsDetailsFragment; val summary = second as ClaimsSummary
                    ClaimsDetailsFragment.onEobClick(fragment, summary, v) }
            // The String in second is passed through unchanged to the reset handler along with the
            // fragment.
            19 -> { val fragment = first as ClaimsFilterSOPFragment; val value = second as String
                    ClaimsFilterSOPFragment.onResetClick(fragment, value, v) }
            20 -> { val adapter = first as ClaimsSOPDataAdapter; val summary = second as ClaimsSummary
                    ClaimsSOPDataAdapter.onClaimClick(adapter, summary, v) }
            21 -> { val claims = first as ClaimExpenseModel.ClaimNetworkDetails.Members.Claims; val adapter = second as OOPClaimDetailAdapter
                    OOPClaimDetailAdapter.onClaimCardClick(claims, adapter, v) }
            22 -> { val members = first as ClaimExpenseModel.ClaimNetworkDetails.Members; val adapter = second as OOPClaimExpenseMembersAdapter
                    OOPClaimExpenseMembersAdapter.onMemberCardClick(members, adapter, v) }
            23 -> { val adapter = first as OopFamilyMetDataAdapter; val text = second as String
                    OopFamilyMetDataAdapter.onToolTipClick(adapter, text, v) }
            // The ObjectRef is a mutable holder, so the handler can read or replace its element,
            // and any other code holding the same ref sees the change.
            24 -> { val adapter = first as OopPBDataAdapter; val ref = second as Ref.ObjectRef<Boolean>
                    OopPBDataAdapter.onTooltipClick(adapter, ref, v) }
            25 -> { val number = first as FieldContactNumber; val adapter = second as ContactCallUsAdapter
                    ContactCallUsAdapter.onDialNumberClicked(number, adapter, v) }
            26 -> { val adapter = first as ContactUsListAdapter; val item = second as ContactUsItem
                    ContactUsListAdapter.onContactItemClick(adapter, item, v) }
            27 -> { val adapter = first as EmailUsListAdapter; val inboxItems = second as InboxItems
                    EmailUsListAdapter.handleItemClick(adapter, inboxItems, v) }
            28 -> { val adapter = first as LearningListAdapter; val items = second as ContactUsItems
                    LearningListAdapter.onLearningItemClick(adapter, items, v) }
            else -> { val text = second as String; val fragment = first as MessageReceivedFragment
                    MessageReceivedFragment.onArrowClick(text, fragment, v) }
        }
    }
}
