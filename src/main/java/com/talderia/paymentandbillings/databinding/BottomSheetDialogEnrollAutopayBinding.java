/*
 * Holds typed references to the views of the autopay enrollment bottom sheet, all under a CardView
 * root. These are two buttons, a payment detail card, a nested plan details layout, a close image,
 * enroll and success containers, a scroll view, a payment method list and eight text views. Both
 * inflate overloads build the tree and pass its root to bind, which resolves each child by id in a
 * fixed order. The binding is built only once every child is found; otherwise a
 * NullPointerException names the first id that came back null.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

public final class BottomSheetDialogEnrollAutopayBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton btnAddPaymentMethods;
    @NonNull
    public final AppCompatButton btnEnrollInAutopay;
    @NonNull
    public final CardView cardPaymentDetail;
    /**
     * A nested binding rather than a view: bind runs LayoutPlanDetailsBinding.bind on the
     * cl_plan_details child, so that child has to satisfy the nested layout's own lookups.
     */
    @NonNull
    public final LayoutPlanDetailsBinding clPlanDetails;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout layoutEnroll;
    @NonNull
    public final LinearLayout layoutSuccess;
    @NonNull
    public final NestedScrollView lockablenestedscroll;
    @NonNull
    public final RecyclerView recyclerViewPaymentMethods;
    /**
     * Private, so callers reach the root only through getRoot, typed as CardView.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView tvAddMore;
    @NonNull
    public final TextView tvAutoPayInstruction;
    @NonNull
    public final TextView tvAutoPayInstructionOnConfirmation;
    @NonNull
    public final TextView tvEnrollCompleteSubtxt;
    @NonNull
    public final TextView tvEnrollTitle;
    @NonNull
    public final TextView tvPaymentAmt;
    @NonNull
    public final TextView tvPaymentDueDate;
    @NonNull
    public final TextView tvSelPaymentTitle;

    @NonNull
    public static BottomSheetDialogEnrollAutopayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, so the returned root has no parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetDialogEnrollAutopayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind receives the layout's own root. The parent still supplies
        // layout params, and attaching is done by hand only when z is true.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_dialog_enroll_autopay, viewGroup, false);
        if (z) {
            // viewGroup may be null in the signature, but z set to true with a null parent throws
            // NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Private and reached only from bind after every lookup has succeeded, so none of the fields
     * it sets is null. Parameter order must match the call in bind, where the eight TextViews
     * follow the order of their lookups.
     */
    private BottomSheetDialogEnrollAutopayBinding(@NonNull CardView cardView, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton appCompatButton2, @NonNull CardView cardView2, @NonNull LayoutPlanDetailsBinding layoutPlanDetailsBinding, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
        this.rootView = cardView;
        this.btnAddPaymentMethods = appCompatButton;
        this.btnEnrollInAutopay = appCompatButton2;
        this.cardPaymentDetail = cardView2;
        this.clPlanDetails = layoutPlanDetailsBinding;
        this.imgClose = imageView;
        this.layoutEnroll = linearLayout;
        this.layoutSuccess = linearLayout2;
        this.lockablenestedscroll = nestedScrollView;
        this.recyclerViewPaymentMethods = recyclerView;
        this.tvAddMore = textView;
        this.tvAutoPayInstruction = textView2;
        this.tvAutoPayInstructionOnConfirmation = textView3;
        this.tvEnrollCompleteSubtxt = textView4;
        this.tvEnrollTitle = textView5;
        this.tvPaymentAmt = textView6;
        this.tvPaymentDueDate = textView7;
        this.tvSelPaymentTitle = textView8;
    }

    @NonNull
    public static BottomSheetDialogEnrollAutopayBinding bind(@NonNull View view) {
        // Declared ahead of the chain because it is assigned inside the if condition at the plan
        // details step.
        View planDetailsView;
        // Seventeen children are resolved in this fixed order, and i is set just before each
        // lookup. Example: if tv_add_more is absent but the nine earlier children exist, i still
        // equals R.id.tv_add_more when the final throw runs.
        int i = R.id.btn_add_payment_methods;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
        if (appCompatButton != null) {
            i = R.id.btn_enroll_in_autopay;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, i);
            if (appCompatButton2 != null) {
                i = R.id.card_payment_detail;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                // The card and the plan details child are tested in one condition, with i set to
                // cl_plan_details inside it. A null card reports card_payment_detail, and
                // short-circuiting skips the plan details lookup in that case, while a null plan
                // details view reports cl_plan_details.
                if (cardView != null && (planDetailsView = ViewBindings.findChildViewById(view, (i = R.id.cl_plan_details))) != null) {
                    // Any failure inside LayoutPlanDetailsBinding.bind comes out here, before any
                    // later child of this layout is checked.
                    LayoutPlanDetailsBinding bind = LayoutPlanDetailsBinding.bind(planDetailsView);
                    i = R.id.img_close;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.layout_enroll;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.layout_success;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = R.id.lockablenestedscroll;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                if (nestedScrollView != null) {
                                    i = R.id.recyclerViewPaymentMethods;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                    if (recyclerView != null) {
                                        i = R.id.tv_add_more;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = R.id.tvAutoPayInstruction;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = R.id.tvAutoPayInstructionOnConfirmation;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = R.id.tv_enroll_complete_subtxt;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView4 != null) {
                                                        i = R.id.tv_enroll_title;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView5 != null) {
                                                            i = R.id.tv_payment_amt;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView6 != null) {
                                                                i = R.id.tv_payment_due_date;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView7 != null) {
                                                                    i = R.id.tv_sel_payment_title;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView8 != null) {
                                                                        // The root is cast to CardView, a separate card from
                                                                        // the inner cardPaymentDetail; a root of another
                                                                        // type throws ClassCastException instead.
                                                                        return new BottomSheetDialogEnrollAutopayBinding((CardView) view, appCompatButton, appCompatButton2, cardView, bind, imageView, linearLayout, linearLayout2, nestedScrollView, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id left in i into
        // its package-qualified resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
