/*
 * Binds the dropdown_item2 layout, whose root is a LinearLayoutCompat holding one text view with
 * id item. Inflation passes the tree to bind, which finds that child and throws with the id's name
 * if it is absent.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class DropdownItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView item;

  private DropdownItem2Binding(@NonNull LinearLayoutCompat rootView, @NonNull TextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dropdown_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block gives the lookup a single throw path. A null result breaks out with id
      // still set to item, and the message is built from that id.
      id = R.id.item;
      TextView item = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      return new DropdownItem2Binding((LinearLayoutCompat) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
