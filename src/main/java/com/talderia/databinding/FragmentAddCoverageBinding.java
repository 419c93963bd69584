/*
 * Binds the fragment_add_coverage layout to typed view references. inflate builds the tree from
 * that layout and passes its root to bind, which looks up thirty-four required children by id in a
 * fixed order and only then builds the binding. The private constructor stores each reference
 * once, so a binding that exists has every field pointing at a view inside the same root, which
 * getRoot hands back for the caller to place on screen. A missing child makes bind stop at the
 * first failed lookup and throw, so no partly filled binding is returned.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Exposes each required view as a public final field, typed to the widget class the lookup in bind
 * expects, so callers need no casts of their own.
 */
@SuppressWarnings("unused")
public final class FragmentAddCoverageBinding implements ViewBinding {
  /**
   * Outer container of the layout, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText DOB;

  @NonNull
  public final AutoCompleteTextView actContractType;

  @NonNull
  public final TextView aii;

  /**
   * Typed as plain View, so the lookup in bind accepts any widget with this id and callers get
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
  public final TextInputEditText effectiveDate;

  @NonNull
  public final LinearLayout llCompletionLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView msgMembers;

  /**
   * A LinearLayoutCompat, not a text field; the lookup in bind throws ClassCastException if the
   * view with this id is not a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat name;

  @NonNull
  public final TextView oii;

  @NonNull
  public final TextView policyholder;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgYesNo;

  @NonNull
  public final TextInputLayout selectMember;

  /**
   * Found by its own id, separately from selectMember, so bind fails if either one is absent.
   */
  @NonNull
  public final AutoCompleteTextView selectMemberAutoComplete;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextInputLayout tilContractType;

  @NonNull
  public final TextInputLayout tilDOB;

  @NonNull
  public final TextInputLayout tilEffectiveDate;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilOIN;

  @NonNull
  public final TextInputLayout tilPAO;

  @NonNull
  public final TextInputLayout tilPNO;

  @NonNull
  public final TextInputLayout tilPolicyNumber;

  @NonNull
  public final TextView tvChangesCompletionMessage;

  @NonNull
  public final TextView tvHeaderBannerTitle;

  @NonNull
  public final TextView tvLastSubmissionDate;

  /**
   * Private and reached only from bind once all lookups succeed. Many parameters share a type, ten
   * of them TextInputLayout, so arguments placed in the wrong slot still compile and silently bind
   * one field to another view; the order must match the call in bind exactly.
   */
  private FragmentAddCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText DOB, @NonNull AutoCompleteTextView actContractType,
      @NonNull TextView aii, @NonNull View border, @NonNull LinearLayout bottomActionButton,
      @NonNull AppCompatButton cancel, @NonNull ConstraintLayout clYes,
      @NonNull CardView cvNoRecord, @NonNull TextInputEditText effectiveDate,
      @NonNull LinearLayout llCompletionLayout, @NonNull LinearLayout llTitle, @NonNull TextView msg,
      @NonNull TextView msgMembers, @NonNull LinearLayoutCompat name, @NonNull TextView oii,
      @NonNull TextView policyholder, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RadioGroup rgYesNo, @NonNull TextInputLayout selectMember,
      @NonNull AutoCompleteTextView selectMemberAutoComplete, @NonNull AppCompatButton submit,
      @NonNull TextInputLayout tilContractType, @NonNull TextInputLayout tilDOB,
      @NonNull TextInputLayout tilEffectiveDate, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilOIN,
      @NonNull TextInputLayout tilPAO, @NonNull TextInputLayout tilPNO,
      @NonNull TextInputLayout tilPolicyNumber, @NonNull TextView tvChangesCompletionMessage,
      @NonNull TextView tvHeaderBannerTitle, @NonNull TextView tvLastSubmissionDate) {
    this.rootView = rootView;
    this.DOB = DOB;
    this.actContractType = actContractType;
    this.aii = aii;
    this.border = border;
    this.bottomActionButton = bottomActionButton;
    this.cancel = cancel;
    this.clYes = clYes;
    this.cvNoRecord = cvNoRecord;
    this.effectiveDate = effectiveDate;
    this.llCompletionLayout = llCompletionLayout;
    this.llTitle = llTitle;
    this.msg = msg;
    this.msgMembers = msgMembers;
    this.name = name;
    this.oii = oii;
    this.policyholder = policyholder;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgYesNo = rgYesNo;
    this.selectMember = selectMember;
    this.selectMemberAutoComplete = selectMemberAutoComplete;
    this.submit = submit;
    this.tilContractType = tilContractType;
    this.tilDOB = tilDOB;
    this.tilEffectiveDate = tilEffectiveDate;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilOIN = tilOIN;
    this.tilPAO = tilPAO;
    this.tilPNO = tilPNO;
    this.tilPolicyNumber = tilPolicyNumber;
    this.tvChangesCompletionMessage = tvChangesCompletionMessage;
    this.tvHeaderBannerTitle = tvHeaderBannerTitle;
    this.tvLastSubmissionDate = tvLastSubmissionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no container layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, whose attach mode returns the parent rather than
    // the inflated root; the parent still provides layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_add_coverage, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent here.
      parent.addView(root);
    }
    // bind runs the checks for both inflate forms and for views inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentAddCoverageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Labeled block: a break skips the return and falls to the throw after the block, while
    // success leaves through the return, so the code after the block runs only on failure.
    missingId: {
      // Lookups follow the field declaration order, so when several views are missing the one
      // reported is the first in this sequence, not the first in the layout.
      id = R.id.DOB;
      // The generic lookup result is cast to TextInputEditText on assignment; a view with this id
      // of an unrelated class throws ClassCastException, not the missing-view error below.
      TextInputEditText DOB = ViewBindings.findChildViewById(rootView, id);
      if (DOB == null) {
        break missingId;
      }

      id = R.id.actContractType;
      AutoCompleteTextView actContractType = ViewBindings.findChildViewById(rootView, id);
      if (actContractType == null) {
        break missingId;
      }

      id = R.id.aii;
      TextView aii = ViewBindings.findChildViewById(rootView, id);
      if (aii == null) {
        break missingId;
      }

      id = R.id.border;
      // As a plain View local, this lookup cannot fail on type, only on absence.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottom_action_button;
      LinearLayout bottomActionButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clYes;
      ConstraintLayout clYes = ViewBindings.findChildViewById(rootView, id);
      if (clYes == null) {
        break missingId;
      }

      id = R.id.cvNoRecord;
      CardView cvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (cvNoRecord == null) {
        break missingId;
      }

      id = R.id.effectiveDate;
      TextInputEditText effectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDate == null) {
        break missingId;
      }

      id = R.id.ll_completion_layout;
      LinearLayout llCompletionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCompletionLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msgMembers;
      TextView msgMembers = ViewBindings.findChildViewById(rootView, id);
      if (msgMembers == null) {
        break missingId;
      }

      id = R.id.name;
      LinearLayoutCompat name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oii;
      TextView oii = ViewBindings.findChildViewById(rootView, id);
      if (oii == null) {
        break missingId;
      }

      id = R.id.policyholder;
      TextView policyholder = ViewBindings.findChildViewById(rootView, id);
      if (policyholder == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgYesNo;
      RadioGroup rgYesNo = ViewBindings.findChildViewById(rootView, id);
      if (rgYesNo == null) {
        break missingId;
      }

      id = R.id.selectMember;
      TextInputLayout selectMember = ViewBindings.findChildViewById(rootView, id);
      if (selectMember == null) {
        break missingId;
      }

      id = R.id.selectMemberAutoComplete;
      AutoCompleteTextView selectMemberAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (selectMemberAutoComplete == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tilContractType;
      TextInputLayout tilContractType = ViewBindings.findChildViewById(rootView, id);
      if (tilContractType == null) {
        break missingId;
      }

      id = R.id.tilDOB;
      TextInputLayout tilDOB = ViewBindings.findChildViewById(rootView, id);
      if (tilDOB == null) {
        break missingId;
      }

      id = R.id.tilEffectiveDate;
      TextInputLayout tilEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tilEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilOIN;
      TextInputLayout tilOIN = ViewBindings.findChildViewById(rootView, id);
      if (tilOIN == null) {
        break missingId;
      }

      id = R.id.tilPAO;
      TextInputLayout tilPAO = ViewBindings.findChildViewById(rootView, id);
      if (tilPAO == null) {
        break missingId;
      }

      id = R.id.tilPNO;
      TextInputLayout tilPNO = ViewBindings.findChildViewById(rootView, id);
      if (tilPNO == null) {
        break missingId;
      }

      id = R.id.tilPolicyNumber;
      TextInputLayout tilPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPolicyNumber == null) {
        break missingId;
      }

      id = R.id.tv_changes_completion_message;
      TextView tvChangesCompletionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangesCompletionMessage == null) {
        break missingId;
      }

      id = R.id.tv_header_banner_title;
      TextView tvHeaderBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_submission_date;
      TextView tvLastSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSubmissionDate == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; the locals follow
      // positionally, so any reordering of this list or of the constructor's parameters must be
      // done in both places together.
      return new FragmentAddCoverageBinding((ConstraintLayout) rootView, DOB, actContractType, aii,
          border, bottomActionButton, cancel, clYes, cvNoRecord, effectiveDate, llCompletionLayout,
          llTitle, msg, msgMembers, name, oii, policyholder, rbNo, rbYes, rgYesNo, selectMember,
          selectMemberAutoComplete, submit, tilContractType, tilDOB, tilEffectiveDate, tilFirstName,
          tilLastName, tilOIN, tilPAO, tilPNO, tilPolicyNumber, tvChangesCompletionMessage,
          tvHeaderBannerTitle, tvLastSubmissionDate);
    }
    // Converts the id of the failed lookup into its resource name; for example, if every view
    // through submit is found but tilContractType is not, id still holds tilContractType's id and
    // the message names it, even if tilDOB and later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failure surfaces as this NullPointerException, so a caller catching it can tell which
    // view was missing only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
