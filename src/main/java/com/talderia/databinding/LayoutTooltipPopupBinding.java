/*
 * Gives typed access to the views of the layout_tooltip_popup layout through final fields: a
 * LinearLayout, a TextView and a plain View under a ConstraintLayout root. Both inflate overloads
 * end in bind. bind finds messageLayout, textNote and view in that order, then builds the binding
 * through the private constructor. If one of them is missing, it throws a NullPointerException
 * naming the first missing ID.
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

public final class LayoutTooltipPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final View view;

  @NonNull
  public static LayoutTooltipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams and is returned detached, so the caller
    // places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build suitable LayoutParams. Attaching happens through addView
    // below, which throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tooltip_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutTooltipPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout messageLayout, @NonNull TextView textNote, @NonNull View view) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.textNote = textNote;
    this.view = view;
  }

  @NonNull
  public static LayoutTooltipPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageLayout;
      // A null result passes this cast and is caught by the check below. A non-LinearLayout under
      // this ID fails with ClassCastException.
      LinearLayout messageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.textNote;
      TextView textNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.view;
      // The field is a plain View, so this lookup needs no cast and accepts any view type with
      // this ID.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root ConstraintLayout cast runs only after all three children are found.
      return new LayoutTooltipPopupBinding((ConstraintLayout) rootView, messageLayout, textNote,
          view);
    }
    // The message names the ID of the lookup that returned null, for example package:id/textNote
    // when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
