/*
 * Gives typed references to the views of the fragment_remove_coverage layout. inflate always
 * inflates detached, attaches to the parent only when asked, and then delegates to bind. bind
 * checks 25 required children one after another in a fixed order, stopping at the first that is
 * missing. It either builds the binding through the private constructor or throws an exception
 * naming that id. Nothing is cached beyond the final fields, so each call to bind performs all
 * lookups again.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talderia.R;

/**
 * All 25 public view fields are final and set only after every lookup has returned non-null.
 */
public final class FragmentRemoveCoverageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aii;

    /**
     * Typed as plain View, so a view of any class with this id satisfies bind, and callers get
     * only View methods.
     */
    @NonNull
    public final View border;

    @NonNull
    public final LinearLayout bottomActionButton;

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final ConstraintLayout clYes;

    @NonNull
    public final CardView cvNoRecord;

    @NonNull
    public final LinearLayout llCompletionLayout;

    @NonNull
    public final TextView msgMembers;

    @NonNull
    public final LinearLayoutCompat name;

    @NonNull
    public final TextView oii;

    @NonNull
    public final TextView policyholder;

    /**
     * The wrapping input layout. Its text field is held apart in selectMemberAutoComplete below.
     */
    @NonNull
    public final TextInputLayout selectMember;

    /**
     * Found by its own id from the root, not reached through selectMember. Both ids must exist on
     * their own.
     */
    @NonNull
    public final AutoCompleteTextView selectMemberAutoComplete;

    @NonNull
    public final AppCompatButton submit;

    @NonNull
    public final LinearLayout tilDOB;

    @NonNull
    public final LinearLayout tilOIN;

    @NonNull
    public final LinearLayout tilPolicyNumber;

    /**
     * Wrapper for the date field; the editable text itself is titRemovalDate.
     */
    @NonNull
    public final TextInputLayout tilRemoveDate;

    @NonNull
    public final TextInputEditText titRemovalDate;

    @NonNull
    public final TextView tvDateOfBirth;

    @NonNull
    public final TextView tvEffectiveDate;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvLastName;

    @NonNull
    public final TextView tvOtherCoverageName;

    @NonNull
    public final TextView tvPolicyNumber;

    /**
     * Private, so only bind creates instances; the argument order must match the order bind passes
     * them in.
     */
    private FragmentRemoveCoverageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aii,
            @NonNull View border, @NonNull LinearLayout bottomActionButton,
            @NonNull AppCompatButton cancel, @NonNull ConstraintLayout clYes,
            @NonNull CardView cvNoRecord, @NonNull LinearLayout llCompletionLayout,
            @NonNull TextView msgMembers, @NonNull LinearLayoutCompat name, @NonNull TextView oii,
            @NonNull TextView policyholder, @NonNull TextInputLayout selectMember,
            @NonNull AutoCompleteTextView selectMemberAutoComplete, @NonNull AppCompatButton submit,
            @NonNull LinearLayout tilDOB, @NonNull LinearLayout tilOIN,
            @NonNull LinearLayout tilPolicyNumber, @NonNull TextInputLayout tilRemoveDate,
            @NonNull TextInputEditText titRemovalDate, @NonNull TextView tvDateOfBirth,
            @NonNull TextView tvEffectiveDate, @NonNull TextView tvFirstName,
            @NonNull TextView tvLastName, @NonNull TextView tvOtherCoverageName,
            @NonNull TextView tvPolicyNumber) {
        this.rootView = rootView;
        this.aii = aii;
        this.border = border;
        this.bottomActionButton = bottomActionButton;
        this.cancel = cancel;
        this.clYes = clYes;
        this.cvNoRecord = cvNoRecord;
        this.llCompletionLayout = llCompletionLayout;
        this.msgMembers = msgMembers;
        this.name = name;
        this.oii = oii;
        this.policyholder = policyholder;
        this.selectMember = selectMember;
        this.selectMemberAutoComplete = selectMemberAutoComplete;
        this.submit = submit;
        this.tilDOB = tilDOB;
        this.tilOIN = tilOIN;
        this.tilPolicyNumber = tilPolicyNumber;
        this.tilRemoveDate = tilRemoveDate;
        this.titRemovalDate = titRemovalDate;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvEffectiveDate = tvEffectiveDate;
        this.tvFirstName = tvFirstName;
        this.tvLastName = tvLastName;
        this.tvOtherCoverageName = tvOtherCoverageName;
        this.tvPolicyNumber = tvPolicyNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRemoveCoverageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root is laid out without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoveCoverageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached on purpose, so the inflater returns this layout's root and not the
        // parent, which bind needs.
        View root = inflater.inflate(R.layout.fragment_remove_coverage, parent, false);
        // Calls addView on parent, so attachToParent true with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoveCoverageBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup. After a break it is the id reported as missing.
        int id;
        // Breaking out of this label is the only way to reach the throw. A full pass returns from
        // inside.
        missingId: {
            id = R.id.aii;
            // The checks run in declaration order. If several views are absent, only the first,
            // here aii, is reported.
            TextView aii = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aii == null) {
                break missingId;
            }

            id = R.id.border;
            // No cast is applied, so this lookup can only fail by returning null, never with
            // ClassCastException.
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.bottom_action_button;
            LinearLayout bottomActionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomActionButton == null) {
                break missingId;
            }

            id = R.id.cancel;
            // Cast to AppCompatButton. A view with this id of another class throws
            // ClassCastException, not the missing-view error.
            AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.clYes;
            ConstraintLayout clYes = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clYes == null) {
                break missingId;
            }

            id = R.id.cvNoRecord;
            CardView cvNoRecord = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvNoRecord == null) {
                break missingId;
            }

            id = R.id.ll_completion_layout;
            LinearLayout llCompletionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCompletionLayout == null) {
                break missingId;
            }

            id = R.id.msgMembers;
            TextView msgMembers = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (msgMembers == null) {
                break missingId;
            }

            id = R.id.name;
            // The cast requires LinearLayoutCompat; a plain LinearLayout with this id would throw
            // ClassCastException.
            LinearLayoutCompat name = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.oii;
            TextView oii = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (oii == null) {
                break missingId;
            }

            id = R.id.policyholder;
            TextView policyholder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (policyholder == null) {
                break missingId;
            }

            id = R.id.selectMember;
            TextInputLayout selectMember = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectMember == null) {
                break missingId;
            }

            id = R.id.selectMemberAutoComplete;
            // Needs its own id even if it sits inside selectMember, because the search starts from
            // rootView each time.
            AutoCompleteTextView selectMemberAutoComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (selectMemberAutoComplete == null) {
                break missingId;
            }

            id = R.id.submit;
            AppCompatButton submit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tilDOB;
            LinearLayout tilDOB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilDOB == null) {
                break missingId;
            }

            id = R.id.tilOIN;
            LinearLayout tilOIN = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilOIN == null) {
                break missingId;
            }

            id = R.id.tilPolicyNumber;
            LinearLayout tilPolicyNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilPolicyNumber == null) {
                break missingId;
            }

            id = R.id.tilRemoveDate;
            TextInputLayout tilRemoveDate = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilRemoveDate == null) {
                break missingId;
            }

            id = R.id.tit_removal_date;
            // Cast to TextInputEditText; a plain EditText here would fail the cast.
            TextInputEditText titRemovalDate = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (titRemovalDate == null) {
                break missingId;
            }

            id = R.id.tv_date_of_birth;
            TextView tvDateOfBirth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfBirth == null) {
                break missingId;
            }

            id = R.id.tv_effective_date;
            TextView tvEffectiveDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEffectiveDate == null) {
                break missingId;
            }

            id = R.id.tv_first_name;
            TextView tvFirstName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFirstName == null) {
                break missingId;
            }

            id = R.id.tv_last_name;
            TextView tvLastName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLastName == null) {
                break missingId;
            }

            id = R.id.tv_other_coverage_name;
            TextView tvOtherCoverageName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOtherCoverageName == null) {
                break missingId;
            }

            id = R.id.tv_policy_number;
            // Last check. Once it passes, all 25 references are known to be non-null.
            TextView tvPolicyNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyNumber == null) {
                break missingId;
            }

            // The root cast happens only here, so a wrong root type surfaces after all lookups
            // have succeeded.
            return new FragmentRemoveCoverageBinding((ConstraintLayout) rootView, aii, border,
                    bottomActionButton, cancel, clYes, cvNoRecord, llCompletionLayout, msgMembers,
                    name, oii, policyholder, selectMember, selectMemberAutoComplete, submit, tilDOB,
                    tilOIN, tilPolicyNumber, tilRemoveDate, titRemovalDate, tvDateOfBirth,
                    tvEffectiveDate, tvFirstName, tvLastName, tvOtherCoverageName, tvPolicyNumber);
        }
        // Builds the full resource name of the id that failed, so the message shows a readable
        // name, not a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked exception, so a layout missing a view fails at bind time rather than later
        // through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
