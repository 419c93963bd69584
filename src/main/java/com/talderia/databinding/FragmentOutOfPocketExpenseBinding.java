/*
 * Binds the fragment_out_of_pocket_expense layout by direct view lookup rather than data binding.
 * It either inflates a root or takes an existing one, looks up five required child views by id,
 * and exposes them as final fields next to the root. Both inflate overloads end in bind, which
 * fails fast with a message naming the first id it cannot find, so a returned instance has every
 * field non-null.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * A view binding class for the FragmentOutOfPocketExpenseBinding layout.
 */
public final class FragmentOutOfPocketExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDentalExpense;

  @NonNull
  public final ConstraintLayout clMedicalOOP;

  @NonNull
  public final TextView textDentalExpense;

  @NonNull
  public final TextView textMedicalOOP;

  @NonNull
  public final View viewDivider;

  private FragmentOutOfPocketExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDentalExpense, @NonNull ConstraintLayout clMedicalOOP,
      @NonNull TextView textDentalExpense, @NonNull TextView textMedicalOOP,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clDentalExpense = clDentalExpense;
    this.clMedicalOOP = clMedicalOOP;
    this.textDentalExpense = textDentalExpense;
    this.textMedicalOOP = textMedicalOOP;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutOfPocketExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutOfPocketExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent can still supply layout parameters,
    // then adds the view itself when asked. Passing attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_out_of_pocket_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutOfPocketExpenseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each one, so on a break it holds the id
    // that was missing. For example, if only textMedicalOOP is absent, the message names that id's
    // resource name and the earlier successful lookups are discarded.
    missingId: {
      id = R.id.clDentalExpense;
      ConstraintLayout clDentalExpense = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDentalExpense == null) {
        break missingId;
      }

      id = R.id.clMedicalOOP;
      ConstraintLayout clMedicalOOP = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMedicalOOP == null) {
        break missingId;
      }

      id = R.id.textDentalExpense;
      TextView textDentalExpense = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDentalExpense == null) {
        break missingId;
      }

      id = R.id.textMedicalOOP;
      TextView textMedicalOOP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMedicalOOP == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root itself is cast, so a view that is not a ConstraintLayout throws
      // ClassCastException even when all five children are found.
      return new FragmentOutOfPocketExpenseBinding((ConstraintLayout) rootView, clDentalExpense,
          clMedicalOOP, textDentalExpense, textMedicalOOP, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
