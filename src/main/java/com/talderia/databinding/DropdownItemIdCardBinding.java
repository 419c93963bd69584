/*
 * Binds the dropdown_item_id_card layout, whose only view is its TextView root, so the binding
 * exposes nothing beyond getRoot.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talderia.R;

public final class DropdownItemIdCardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DropdownItemIdCardBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is attached afterwards when attachToParent
    // is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dropdown_item_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemIdCardBinding bind(@NonNull View rootView) {
    // No child lookup follows, so nothing else checks rootView. This guard turns a null argument
    // into an immediate exception that names it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DropdownItemIdCardBinding((TextView) rootView);
  }
}
