/*
 * Gives typed, non-null access to the views of the fragment_change_pcp layout, whose root is a
 * ConstraintLayout. The two inflate overloads build the view tree from that layout and pass its
 * root to bind. bind resolves every required child by id in a fixed order and casts each to its
 * declared type, then either hands them all to the private constructor or throws a
 * NullPointerException naming the first id it could not find. The binding only holds references
 * and sets no text, listeners, adapters or input handling, which is left to the code that uses it.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talderia.R;

public final class FragmentChangePcpBinding implements ViewBinding {
  /**
   * Kept private and returned from getRoot. bind casts the inflated root to ConstraintLayout, so
   * this is the layout's top view and a separate object from clChangePCP.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the matching id in bind, and all are non-null
   * once construction succeeds.
   */
  @NonNull
  public final CardView cardEffectiveDate;

  @NonNull
  public final CardView cardMemberDetail;

  @NonNull
  public final CardView cardPCP;

  @NonNull
  public final CardView cardPhoneNumber;

  @NonNull
  public final CardView cardSelectPCP;

  /**
   * A second ConstraintLayout, found by id beneath the root rather than being the root itself, so
   * it is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clChangePCP;

  /**
   * Holds the view with id et_reason. Field names are camel-case forms of the ids, whether the id
   * is snake case, as here, or already camel case, as with cardPCP.
   */
  @NonNull
  public final TextInputEditText etReason;

  /**
   * The guidelines are looked up and required like any other view, so removing one from the layout
   * makes bind throw even though nothing here reads it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextInputLayout reasonInputLayout;

  /**
   * Only found and cast here, with no adapter or layout manager attached. The caller must set
   * these before the list can show rows.
   */
  @NonNull
  public final RecyclerView recyclerViewReasons;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangePCP;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvEffectiveDateLabel;

  @NonNull
  public final TextView tvMemberLabel;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPCPLabel;

  @NonNull
  public final TextView tvPCPNumberLabel;

  @NonNull
  public final TextView tvPCPValue;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvStep1Label;

  @NonNull
  public final TextView tvStep1Value;

  @NonNull
  public final TextView tvStep2Label;

  @NonNull
  public final TextView tvStep2Value;

  @NonNull
  public final TextView tvStep3Label;

  @NonNull
  public final TextView tvStep3Value;

  @NonNull
  public final TextView tvTitle;

  private FragmentChangePcpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEffectiveDate, @NonNull CardView cardMemberDetail,
      @NonNull CardView cardPCP, @NonNull CardView cardPhoneNumber, @NonNull CardView cardSelectPCP,
      @NonNull ConstraintLayout clChangePCP, @NonNull TextInputEditText etReason,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull TextInputLayout reasonInputLayout,
      @NonNull RecyclerView recyclerViewReasons, @NonNull TextView tvCancel,
      @NonNull TextView tvChangePCP, @NonNull TextView tvEffectiveDate,
      @NonNull TextView tvEffectiveDateLabel, @NonNull TextView tvMemberLabel,
      @NonNull TextView tvMemberName, @NonNull TextView tvPCPLabel,
      @NonNull TextView tvPCPNumberLabel, @NonNull TextView tvPCPValue,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvReasonTitle,
      @NonNull TextView tvStep1Label, @NonNull TextView tvStep1Value,
      @NonNull TextView tvStep2Label, @NonNull TextView tvStep2Value,
      @NonNull TextView tvStep3Label, @NonNull TextView tvStep3Value, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardEffectiveDate = cardEffectiveDate;
    this.cardMemberDetail = cardMemberDetail;
    this.cardPCP = cardPCP;
    this.cardPhoneNumber = cardPhoneNumber;
    this.cardSelectPCP = cardSelectPCP;
    this.clChangePCP = clChangePCP;
    this.etReason = etReason;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.reasonInputLayout = reasonInputLayout;
    this.recyclerViewReasons = recyclerViewReasons;
    this.tvCancel = tvCancel;
    this.tvChangePCP = tvChangePCP;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvEffectiveDateLabel = tvEffectiveDateLabel;
    this.tvMemberLabel = tvMemberLabel;
    this.tvMemberName = tvMemberName;
    this.tvPCPLabel = tvPCPLabel;
    this.tvPCPNumberLabel = tvPCPNumberLabel;
    this.tvPCPValue = tvPCPValue;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReasonTitle = tvReasonTitle;
    this.tvStep1Label = tvStep1Label;
    this.tvStep1Value = tvStep1Value;
    this.tvStep2Label = tvStep2Label;
    this.tvStep2Value = tvStep2Value;
    this.tvStep3Label = tvStep3Label;
    this.tvStep3Value = tvStep3Value;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePcpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params come from no
    // container. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the inflater create layout params for the root from the
    // parent without attaching it. Inflating with attach set to true would return the parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_change_pcp, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind throws for a missing view, the root remains
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChangePcpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, skipping the constructor,
    // with id left at the lookup that failed. For example, if both tvStep2Label and tvTitle are
    // missing, the break happens at tvStep2Label because it is checked first, so only that id is
    // reported.
    missingId: {
      id = R.id.cardEffectiveDate;
      // findChildViewById searches among rootView's children and their subtrees. If a view exists
      // under this id but has another type, the cast throws a ClassCastException rather than
      // yielding null.
      CardView cardEffectiveDate = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardEffectiveDate == null) {
        break missingId;
      }

      id = R.id.cardMemberDetail;
      CardView cardMemberDetail = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardMemberDetail == null) {
        break missingId;
      }

      id = R.id.cardPCP;
      CardView cardPCP = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPCP == null) {
        break missingId;
      }

      id = R.id.cardPhoneNumber;
      CardView cardPhoneNumber = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cardSelectPCP;
      CardView cardSelectPCP = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSelectPCP == null) {
        break missingId;
      }

      id = R.id.clChangePCP;
      ConstraintLayout clChangePCP = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChangePCP == null) {
        break missingId;
      }

      id = R.id.et_reason;
      // The cast needs a TextInputEditText, so a plain EditText under et_reason fails here with a
      // ClassCastException, not through the missing-view path.
      TextInputEditText etReason = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.reasonInputLayout;
      TextInputLayout reasonInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (reasonInputLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewReasons;
      RecyclerView recyclerViewReasons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReasons == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChangePCP;
      TextView tvChangePCP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangePCP == null) {
        break missingId;
      }

      id = R.id.tvEffectiveDate;
      TextView tvEffectiveDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tvEffectiveDateLabel;
      TextView tvEffectiveDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDateLabel == null) {
        break missingId;
      }

      id = R.id.tvMemberLabel;
      TextView tvMemberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLabel == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvPCPLabel;
      TextView tvPCPLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPCPLabel == null) {
        break missingId;
      }

      id = R.id.tvPCPNumberLabel;
      TextView tvPCPNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPCPNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvPCPValue;
      TextView tvPCPValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPCPValue == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      TextView tvReasonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvStep1Label;
      TextView tvStep1Label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Label == null) {
        break missingId;
      }

      id = R.id.tvStep1Value;
      TextView tvStep1Value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Value == null) {
        break missingId;
      }

      id = R.id.tvStep2Label;
      TextView tvStep2Label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Label == null) {
        break missingId;
      }

      id = R.id.tvStep2Value;
      TextView tvStep2Value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Value == null) {
        break missingId;
      }

      id = R.id.tvStep3Label;
      TextView tvStep3Label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Label == null) {
        break missingId;
      }

      id = R.id.tvStep3Value;
      TextView tvStep3Value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Value == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout last, so a
      // wrong root type shows up as a ClassCastException only after all children were found.
      return new FragmentChangePcpBinding((ConstraintLayout) rootView, cardEffectiveDate,
          cardMemberDetail, cardPCP, cardPhoneNumber, cardSelectPCP, clChangePCP, etReason,
          guideline1, guideline2, guideline3, guideline4, reasonInputLayout, recyclerViewReasons,
          tvCancel, tvChangePCP, tvEffectiveDate, tvEffectiveDateLabel, tvMemberLabel, tvMemberName,
          tvPCPLabel, tvPCPNumberLabel, tvPCPValue, tvPhoneNumber, tvReasonTitle, tvStep1Label,
          tvStep1Value, tvStep2Label, tvStep2Value, tvStep3Label, tvStep3Value, tvTitle);
    }
    // getResourceName returns the package:type/entry form. For example, a missing et_reason yields
    // "Missing required view with ID: com.talderia:id/et_reason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
