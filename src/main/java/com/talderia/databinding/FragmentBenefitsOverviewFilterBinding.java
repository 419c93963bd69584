/*
 * Looks up the views of the fragment_benefits_overview_filter layout by id and keeps them in final
 * fields, with no data-binding variables or rebinding. Both inflate overloads create the view tree
 * and hand it to bind. bind checks the required ids one after another and builds the holder only
 * when all ten are found. The first missing id aborts with an exception naming it. getRoot returns
 * the ConstraintLayout bind received, so holder and caller share one view tree.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.talderia.R;

/**
 * Implementing ViewBinding lets code that accepts any ViewBinding call getRoot on it.
 */
public final class FragmentBenefitsOverviewFilterBinding implements ViewBinding {
  /**
   * The same view that bind was given, cast to ConstraintLayout; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView applyBtn;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AutoCompleteTextView coverageAutoComplete;

  @NonNull
  public final TextInputLayout coverageTextInputLayout;

  @NonNull
  public final AutoCompleteTextView groupAutoComplete;

  @NonNull
  public final TextInputLayout groupTextInputLayout;

  @NonNull
  public final AutoCompleteTextView planAutoComplete;

  @NonNull
  public final TextInputLayout planTextInputLayout;

  @NonNull
  public final TextView reset;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentBenefitsOverviewFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView applyBtn,
      @NonNull AppCompatImageView close, @NonNull AutoCompleteTextView coverageAutoComplete,
      @NonNull TextInputLayout coverageTextInputLayout,
      @NonNull AutoCompleteTextView groupAutoComplete,
      @NonNull TextInputLayout groupTextInputLayout,
      @NonNull AutoCompleteTextView planAutoComplete,
      @NonNull TextInputLayout planTextInputLayout, @NonNull TextView reset) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyBtn = applyBtn;
    this.close = close;
    this.coverageAutoComplete = coverageAutoComplete;
    this.coverageTextInputLayout = coverageTextInputLayout;
    this.groupAutoComplete = groupAutoComplete;
    this.groupTextInputLayout = groupTextInputLayout;
    this.planAutoComplete = planAutoComplete;
    this.planTextInputLayout = planTextInputLayout;
    this.reset = reset;
  }

  /**
   * Narrows ViewBinding's getRoot return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsOverviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsOverviewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is always false
    // here and is done below with addView instead.
    View root = inflater.inflate(R.layout.fragment_benefits_overview_filter, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsOverviewFilterBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    // Each lookup sets id first and breaks on null. Only when all ten views are found does the
    // block return, so reaching the code after it means one was missing.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views below rootView. The cast assumes the view with this
      // id has this type and throws ClassCastException otherwise.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      AppCompatTextView applyBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coverageAutoComplete;
      AutoCompleteTextView coverageAutoComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (coverageAutoComplete == null) {
        break missingId;
      }

      id = R.id.coverageTextInputLayout;
      TextInputLayout coverageTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (coverageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.groupAutoComplete;
      AutoCompleteTextView groupAutoComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (groupAutoComplete == null) {
        break missingId;
      }

      id = R.id.groupTextInputLayout;
      TextInputLayout groupTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupTextInputLayout == null) {
        break missingId;
      }

      id = R.id.planAutoComplete;
      AutoCompleteTextView planAutoComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (planAutoComplete == null) {
        break missingId;
      }

      id = R.id.planTextInputLayout;
      TextInputLayout planTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (planTextInputLayout == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout, so a root of another type fails here even
      // when every id was found.
      return new FragmentBenefitsOverviewFilterBinding((ConstraintLayout) rootView, appBarLayout,
          applyBtn, close, coverageAutoComplete, coverageTextInputLayout,
          groupAutoComplete, groupTextInputLayout, planAutoComplete,
          planTextInputLayout, reset);
    }
    // getResourceName turns the numeric id into its full resource name. If only the reset lookup
    // returned null, for instance, the message names R.id.reset rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
