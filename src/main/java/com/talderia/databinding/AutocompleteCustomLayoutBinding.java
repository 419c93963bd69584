/*
 * Binds the autocomplete_custom_layout views without data binding. inflate creates the layout and
 * can add it to a parent, and bind looks up the children by id. The root is a LinearLayout that
 * also serves as llMain. If the divider or textViewName is missing, bind throws a
 * NullPointerException that names the absent id.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class AutocompleteCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView textViewName;

  private AutocompleteCustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llMain, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.divider = divider;
    this.llMain = llMain;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so LayoutInflater returns the layout root rather
    // than the parent; the view is added by hand below.
    View root = inflater.inflate(R.layout.autocomplete_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so a break from this block reports that id. For example, if
    // textViewName is absent, the message ends with the resource name of R.id.textViewName.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // llMain is the root view itself, so it needs no lookup.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.textViewName;
      TextView textViewName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new AutocompleteCustomLayoutBinding((LinearLayout) rootView, divider, llMain,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
