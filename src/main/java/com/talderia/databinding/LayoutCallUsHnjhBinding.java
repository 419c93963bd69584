/*
 * Gives one call-us section typed access to its title, its description and the RecyclerView that
 * lists its contacts. Both inflate overloads go through bind. bind resolves the list, the
 * description and then the title, and throws naming the first missing id. Callers can therefore
 * use all three fields without null checks.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * View binding for one call-us section: title, description and its contact list.
 */
public final class LayoutCallUsHnjhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private LayoutCallUsHnjhBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContactList, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvContactList = rvContactList;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallUsHnjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallUsHnjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the section view itself, with parent used only for layout params;
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_call_us_hnjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallUsHnjhBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      // The list is looked up first, so a layout missing both rvContactList and tvTitle reports
      // rvContactList.
      id = R.id.rvContactList;
      RecyclerView rvContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; getRoot returns this same view, which is the one to
      // add to a container when inflated detached.
      return new LayoutCallUsHnjhBinding((ConstraintLayout) rootView, rvContactList, tvDescription,
          tvTitle);
    }
    // The full resource name is looked up only on failure, e.g. ending in id/tvDescription when
    // the description is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
