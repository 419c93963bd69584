/*
 * Wraps the dialog_shbp_dental_filters layout, exposing its apply button, close icon, three lists,
 * four labels and a plain view as typed fields on a ConstraintLayout root. Inflation goes through
 * bind, which looks up each child in a fixed order and fails fast on the first absent one, so
 * every returned binding is complete. The holder only keeps references and sets no adapters or
 * listeners.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public final class DialogShbpDentalFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApplyChanges;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView rvBenefitPeriod;

  @NonNull
  public final RecyclerView rvCoverages;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView textBenefitPeriod;

  @NonNull
  public final TextView textCoverage;

  @NonNull
  public final TextView textMember;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as plain View because bind takes it without a cast, so the layout may use any widget for
   * this id.
   */
  @NonNull
  public final View view;

  private DialogShbpDentalFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplyChanges, @NonNull ImageView imageClose,
      @NonNull RecyclerView rvBenefitPeriod, @NonNull RecyclerView rvCoverages,
      @NonNull RecyclerView rvMember, @NonNull TextView textBenefitPeriod,
      @NonNull TextView textCoverage, @NonNull TextView textMember, @NonNull TextView textTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnApplyChanges = btnApplyChanges;
    this.imageClose = imageClose;
    this.rvBenefitPeriod = rvBenefitPeriod;
    this.rvCoverages = rvCoverages;
    this.rvMember = rvMember;
    this.textBenefitPeriod = textBenefitPeriod;
    this.textCoverage = textCoverage;
    this.textMember = textMember;
    this.textTitle = textTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShbpDentalFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShbpDentalFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to produce matching layout params. Attaching happens in
    // the next step, only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_shbp_dental_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShbpDentalFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order listed, and id always holds the one just tried, so a break
      // reports exactly the first missing view. With all ten views present, control reaches the
      // constructor and never the throw.
      id = R.id.btnApplyChanges;
      // findChildViewById searches below rootView, and each cast assumes the id maps to the widget
      // type named here. A mismatch fails with ClassCastException, not with the missing-view
      // error.
      MaterialButton btnApplyChanges = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApplyChanges == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.rvBenefitPeriod;
      RecyclerView rvBenefitPeriod = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBenefitPeriod == null) {
        break missingId;
      }

      id = R.id.rvCoverages;
      RecyclerView rvCoverages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCoverages == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.textBenefitPeriod;
      TextView textBenefitPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBenefitPeriod == null) {
        break missingId;
      }

      id = R.id.textCoverage;
      TextView textCoverage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCoverage == null) {
        break missingId;
      }

      id = R.id.textMember;
      TextView textMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMember == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child is found, so a wrong
      // root type shows up as ClassCastException once all ids have matched.
      return new DialogShbpDentalFiltersBinding((ConstraintLayout) rootView, btnApplyChanges,
          imageClose, rvBenefitPeriod, rvCoverages, rvMember, textBenefitPeriod, textCoverage,
          textMember, textTitle, view);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message shows
    // which view id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
