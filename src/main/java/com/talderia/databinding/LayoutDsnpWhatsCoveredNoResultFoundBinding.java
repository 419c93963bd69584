/*
 * Holds the views of the no-result-found layout: a LinearLayout root, which is also exposed as
 * llNoResultFound, and a description text view. inflate builds the layout, attaches it only when
 * asked, and passes the root to bind. bind looks up description and throws a NullPointerException
 * naming it if it is absent.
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

public final class LayoutDsnpWhatsCoveredNoResultFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout llNoResultFound;

  private LayoutDsnpWhatsCoveredNoResultFoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout llNoResultFound) {
    this.rootView = rootView;
    this.description = description;
    this.llNoResultFound = llNoResultFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDsnpWhatsCoveredNoResultFoundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDsnpWhatsCoveredNoResultFoundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the layout root as the return value; addView adds it
    // later when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dsnp_whats_covered_no_result_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDsnpWhatsCoveredNoResultFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this field and getRoot return the same
      // LinearLayout. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llNoResultFound = (LinearLayout) rootView;

      return new LayoutDsnpWhatsCoveredNoResultFoundBinding((LinearLayout) rootView, description,
          llNoResultFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
