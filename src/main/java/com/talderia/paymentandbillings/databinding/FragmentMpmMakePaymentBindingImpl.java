/*
 * Connects the views of fragment_mpm_make_payment to the fields of FragmentMpmMakePaymentBinding
 * and runs the binding cycle for a layout that binds no data. The public constructor has
 * mapBindings walk the root once and fill an array by the slot numbers in sViewsWithIds. The
 * private constructor then casts each slot to its view type and passes them to the base class in
 * slot order. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock: any set bit means a rebind is pending, and executeBindings takes the bits and
 * zeroes them.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderia.paymentandbillings.R;

/**
 * Binds fragment_mpm_make_payment. The layout has no variables, so executeBindings only clears the
 * dirty flags.
 */
public class FragmentMpmMakePaymentBindingImpl extends FragmentMpmMakePaymentBinding  {

    /**
     * No layout is listed as an include here, so mapBindings needs no include table; the plan
     * details block in slot 11 is bound afterwards from its view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id to slot: the view with btn_make_payment lands in slot 1 and becomes the first view
        // argument of the base constructor, and tv_payment_more_action in slot 35 becomes the
        // last. Slot 0, which no id uses, is read below as the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_make_payment, 1);
        sViewsWithIds.put(R.id.btn_pay_date, 2);
        sViewsWithIds.put(R.id.card_account_detail, 3);
        sViewsWithIds.put(R.id.card_payment_method, 4);
        sViewsWithIds.put(R.id.et_pay_other_amount, 5);
        sViewsWithIds.put(R.id.img_lob, 6);
        sViewsWithIds.put(R.id.img_tp_bal_due, 7);
        sViewsWithIds.put(R.id.layout_billdetails_section1, 8);
        sViewsWithIds.put(R.id.layout_pastdue, 9);
        sViewsWithIds.put(R.id.layout_pay_full_amt, 10);
        sViewsWithIds.put(R.id.layout_plan_detail, 11);
        sViewsWithIds.put(R.id.layout_selected_payment, 12);
        sViewsWithIds.put(R.id.lockablenestedscroll, 13);
        sViewsWithIds.put(R.id.mpmAuthLoginErrorEmbeddedAlert, 14);
        sViewsWithIds.put(R.id.pay_date_divider, 15);
        sViewsWithIds.put(R.id.pay_divider, 16);
        sViewsWithIds.put(R.id.rb_pay_full, 17);
        sViewsWithIds.put(R.id.rb_pay_other, 18);
        sViewsWithIds.put(R.id.til_pay_date, 19);
        sViewsWithIds.put(R.id.tv_acctype_heading, 20);
        sViewsWithIds.put(R.id.tv_balance_due, 21);
        sViewsWithIds.put(R.id.tv_balance_due_val, 22);
        sViewsWithIds.put(R.id.tv_bank_account_msg, 23);
        sViewsWithIds.put(R.id.tv_bottom_message, 24);
        sViewsWithIds.put(R.id.tv_card_expiry, 25);
        sViewsWithIds.put(R.id.tv_card_number, 26);
        sViewsWithIds.put(R.id.tv_card_type, 27);
        sViewsWithIds.put(R.id.tv_due_date, 28);
        sViewsWithIds.put(R.id.tv_due_date_val, 29);
        sViewsWithIds.put(R.id.tv_pay_full_amount, 30);
        sViewsWithIds.put(R.id.tv_pay_other_error, 31);
        sViewsWithIds.put(R.id.tv_payment_method, 32);
        sViewsWithIds.put(R.id.tv_payment_method_action, 33);
        sViewsWithIds.put(R.id.tv_payment_method_detail, 34);
        sViewsWithIds.put(R.id.tv_payment_more_action, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMpmMakePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: slot 0 plus the 35 ids of the table, numbered 1 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMpmMakePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. Slot 11 becomes a LayoutPlanDetailsBinding
        // only when mapBindings found that view and is null otherwise, while every other slot is
        // cast straight to its view class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (bindings[11] != null) ? com.talderia.paymentandbillings.databinding.LayoutPlanDetailsBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.RelativeLayout) bindings[12]
            , (com.talderia.paymentandbillings.fragments.LockableNestedScrollView) bindings[13]
            , (com.talderia.utils.MPMAppErrorEmbeddedAlert) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageButton) bindings[35]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag attaches this binding to the root
        // view, so a later lookup of the binding from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets bit 0 in place of the all-ones value the field starts with, then queues a rebind rather
     * than binding at once; either value makes hasPendingBindings true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a rebind requested while this runs
        // sets fresh bits that the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
