/*
 * Gives typed access to the fragment_whats_not_covered layout: a description TextView and a
 * LinearLayout under a ConstraintLayout root. Both inflate methods end in bind, which looks up the
 * two children by id and throws a NullPointerException naming the first one absent.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentWhatsNotCoveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public static FragmentWhatsNotCoveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNotCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_whats_not_covered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentWhatsNotCoveredBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.description = description;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static FragmentWhatsNotCoveredBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just tried, so a break from this block lets the code below report
    // that view, e.g. linearLayout when description was found but linearLayout was not.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Because the root is cast only here, a root of another type throws a ClassCastException
      // after both lookups pass.
      return new FragmentWhatsNotCoveredBinding((ConstraintLayout) rootView, description,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
