/*
 * Backs the fragment_dental_deductible layout by pairing its inflated view tree with typed
 * references to its child views. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then hand the root to bind. Bind resolves the child views
 * one at a time in a fixed order and fails on the first one it cannot find. Only bind calls the
 * private constructor, which copies every resolved view into a final field. A finished instance
 * never holds a null reference. The fields do not change after construction.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

/**
 * Callers get instances only from the static inflate and bind methods, because the constructor is
 * private.
 */
public final class FragmentDentalDeductibleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView accumCard;

  @NonNull
  public final ConstraintLayout accumulationLayout;

  @NonNull
  public final MaterialButton btnExport;

  @NonNull
  public final ConstraintLayout clCoverage;

  @NonNull
  public final ConstraintLayout clFilters;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final TextView familyFooterNote;

  @NonNull
  public final TextView footerNote;

  @NonNull
  public final TextView headerDeductibleNote;

  @NonNull
  public final ConstraintLayout layoutExpenses;

  @NonNull
  public final LinearLayout layoutNoOrthodontics;

  @NonNull
  public final LinearLayout layoutPlanPays;

  @NonNull
  public final TextView noAccum;

  @NonNull
  public final ConstraintLayout noAccumulationLayout;

  @NonNull
  public final TextView note1;

  @NonNull
  public final ConstraintLayout note1CL;

  @NonNull
  public final TextView note1TV;

  /**
   * The two RecyclerView fields are only located here; adapters and layout managers must be set
   * elsewhere before they show anything.
   */
  @NonNull
  public final RecyclerView recyclerViewAccum;

  @NonNull
  public final RecyclerView recyclerViewExpense;

  @NonNull
  public final TextView textCoverage;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView textMember;

  @NonNull
  public final TextView textMemberFilter;

  @NonNull
  public final TextView textNoOrthoPlan;

  @NonNull
  public final TextView textPeriod;

  @NonNull
  public final TextView textPlanPays;

  @NonNull
  public final TextView textTotalUsed;

  @NonNull
  public final TextView textTotalUsedLabel;

  @NonNull
  public final TextView titleCoverage;

  @NonNull
  public final TextView titleExpense;

  @NonNull
  public final TextView titleMember;

  /**
   * This field and viewTotalUsed are typed as plain View because bind does not cast them, so any
   * widget class may carry these ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTotalUsed;

  /**
   * Each argument is stored unchanged; bind passes them in the order that matches this parameter
   * list, so a reordering here must be mirrored in the constructor call at the end of bind.
   */
  private FragmentDentalDeductibleBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView accumCard, @NonNull ConstraintLayout accumulationLayout,
      @NonNull MaterialButton btnExport, @NonNull ConstraintLayout clCoverage,
      @NonNull ConstraintLayout clFilters, @NonNull ConstraintLayout clMember,
      @NonNull TextView familyFooterNote, @NonNull TextView footerNote,
      @NonNull TextView headerDeductibleNote, @NonNull ConstraintLayout layoutExpenses,
      @NonNull LinearLayout layoutNoOrthodontics, @NonNull LinearLayout layoutPlanPays,
      @NonNull TextView noAccum, @NonNull ConstraintLayout noAccumulationLayout,
      @NonNull TextView note1, @NonNull ConstraintLayout note1CL, @NonNull TextView note1TV,
      @NonNull RecyclerView recyclerViewAccum, @NonNull RecyclerView recyclerViewExpense,
      @NonNull TextView textCoverage, @NonNull TextView textFilter, @NonNull TextView textMember,
      @NonNull TextView textMemberFilter, @NonNull TextView textNoOrthoPlan,
      @NonNull TextView textPeriod, @NonNull TextView textPlanPays, @NonNull TextView textTotalUsed,
      @NonNull TextView textTotalUsedLabel, @NonNull TextView titleCoverage,
      @NonNull TextView titleExpense, @NonNull TextView titleMember, @NonNull View view,
      @NonNull View viewTotalUsed) {
    this.rootView = rootView;
    this.accumCard = accumCard;
    this.accumulationLayout = accumulationLayout;
    this.btnExport = btnExport;
    this.clCoverage = clCoverage;
    this.clFilters = clFilters;
    this.clMember = clMember;
    this.familyFooterNote = familyFooterNote;
    this.footerNote = footerNote;
    this.headerDeductibleNote = headerDeductibleNote;
    this.layoutExpenses = layoutExpenses;
    this.layoutNoOrthodontics = layoutNoOrthodontics;
    this.layoutPlanPays = layoutPlanPays;
    this.noAccum = noAccum;
    this.noAccumulationLayout = noAccumulationLayout;
    this.note1 = note1;
    this.note1CL = note1CL;
    this.note1TV = note1TV;
    this.recyclerViewAccum = recyclerViewAccum;
    this.recyclerViewExpense = recyclerViewExpense;
    this.textCoverage = textCoverage;
    this.textFilter = textFilter;
    this.textMember = textMember;
    this.textMemberFilter = textMemberFilter;
    this.textNoOrthoPlan = textNoOrthoPlan;
    this.textPeriod = textPeriod;
    this.textPlanPays = textPlanPays;
    this.textTotalUsed = textTotalUsed;
    this.textTotalUsedLabel = textTotalUsedLabel;
    this.titleCoverage = titleCoverage;
    this.titleExpense = titleExpense;
    this.titleMember = titleMember;
    this.view = view;
    this.viewTotalUsed = viewTotalUsed;
  }

  /**
   * Returns the scroll container that inflate created or that bind received; this is the view a
   * fragment would return as its content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root tag have no parent to produce
   * LayoutParams for, so the returned root carries no layout params from the XML.
   */
  @NonNull
  public static FragmentDentalDeductibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDentalDeductibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater can build LayoutParams that fit it, but
    // attachToRoot is false, so attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_dental_deductible, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same lookup as a view inflated elsewhere, so inflate and bind
    // apply the same missing-view rule.
    return bind(root);
  }

  @NonNull
  public static FragmentDentalDeductibleBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return statement, leaving id
    // set to the view that was not found. The code after the block then turns that id into an
    // error message.
    missingId: {
      id = R.id.accumCard;
      // The cast throws ClassCastException if the view with this id has a different class, so the
      // field types here must match the widget classes in the layout XML.
      CardView accumCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (accumCard == null) {
        // The checks run in a fixed order, so when several views are missing only the first is
        // reported. If both btnExport and textPeriod are absent, the error names btnExport.
        break missingId;
      }

      id = R.id.accumulationLayout;
      ConstraintLayout accumulationLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accumulationLayout == null) {
        break missingId;
      }

      id = R.id.btnExport;
      MaterialButton btnExport = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.clCoverage;
      ConstraintLayout clCoverage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCoverage == null) {
        break missingId;
      }

      id = R.id.clFilters;
      ConstraintLayout clFilters = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFilters == null) {
        break missingId;
      }

      id = R.id.clMember;
      ConstraintLayout clMember = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.familyFooterNote;
      TextView familyFooterNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (familyFooterNote == null) {
        break missingId;
      }

      id = R.id.footerNote;
      TextView footerNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerNote == null) {
        break missingId;
      }

      id = R.id.headerDeductibleNote;
      TextView headerDeductibleNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerDeductibleNote == null) {
        break missingId;
      }

      id = R.id.layoutExpenses;
      ConstraintLayout layoutExpenses = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutExpenses == null) {
        break missingId;
      }

      id = R.id.layoutNoOrthodontics;
      LinearLayout layoutNoOrthodontics = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNoOrthodontics == null) {
        break missingId;
      }

      id = R.id.layoutPlanPays;
      LinearLayout layoutPlanPays = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanPays == null) {
        break missingId;
      }

      id = R.id.noAccum;
      TextView noAccum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noAccum == null) {
        break missingId;
      }

      id = R.id.noAccumulationLayout;
      ConstraintLayout noAccumulationLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noAccumulationLayout == null) {
        break missingId;
      }

      id = R.id.note1;
      TextView note1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note1 == null) {
        break missingId;
      }

      id = R.id.note1CL;
      ConstraintLayout note1CL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (note1CL == null) {
        break missingId;
      }

      id = R.id.note1TV;
      TextView note1TV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note1TV == null) {
        break missingId;
      }

      // The expense and accumulation lists are found the same way as the plain views; nothing here
      // attaches data to them.
      id = R.id.recyclerViewAccum;
      RecyclerView recyclerViewAccum = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAccum == null) {
        break missingId;
      }

      id = R.id.recyclerViewExpense;
      RecyclerView recyclerViewExpense = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExpense == null) {
        break missingId;
      }

      id = R.id.textCoverage;
      TextView textCoverage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCoverage == null) {
        break missingId;
      }

      id = R.id.textFilter;
      TextView textFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.id.textMember;
      TextView textMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMember == null) {
        break missingId;
      }

      id = R.id.textMemberFilter;
      TextView textMemberFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMemberFilter == null) {
        break missingId;
      }

      id = R.id.textNoOrthoPlan;
      TextView textNoOrthoPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNoOrthoPlan == null) {
        break missingId;
      }

      id = R.id.textPeriod;
      TextView textPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      id = R.id.textPlanPays;
      TextView textPlanPays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPlanPays == null) {
        break missingId;
      }

      id = R.id.textTotalUsed;
      TextView textTotalUsed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalUsed == null) {
        break missingId;
      }

      id = R.id.textTotalUsedLabel;
      TextView textTotalUsedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalUsedLabel == null) {
        break missingId;
      }

      id = R.id.titleCoverage;
      TextView titleCoverage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCoverage == null) {
        break missingId;
      }

      id = R.id.titleExpense;
      TextView titleExpense = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleExpense == null) {
        break missingId;
      }

      id = R.id.titleMember;
      TextView titleMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMember == null) {
        break missingId;
      }

      // No cast is applied, so any View subclass with this id passes; only its absence triggers
      // the error.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTotalUsed;
      View viewTotalUsed = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalUsed == null) {
        break missingId;
      }

      // All 33 lookups succeeded at this point. The root is cast to NestedScrollView, which throws
      // ClassCastException if the layout's top element has a different type.
      return new FragmentDentalDeductibleBinding((NestedScrollView) rootView, accumCard,
          accumulationLayout, btnExport, clCoverage, clFilters, clMember, familyFooterNote,
          footerNote, headerDeductibleNote, layoutExpenses, layoutNoOrthodontics, layoutPlanPays,
          noAccum, noAccumulationLayout, note1, note1CL, note1TV, recyclerViewAccum,
          recyclerViewExpense, textCoverage, textFilter, textMember, textMemberFilter,
          textNoOrthoPlan, textPeriod, textPlanPays, textTotalUsed, textTotalUsedLabel,
          titleCoverage, titleExpense, titleMember, view, viewTotalUsed);
    }
    // Converts the numeric id of the first view that was not found into its full resource name,
    // for example a name ending in "id/textPeriod" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries that name, rather
    // than as a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
