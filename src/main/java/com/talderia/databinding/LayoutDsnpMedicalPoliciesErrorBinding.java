/*
 * Holds the views of the medical policies error layout: a LinearLayout root and two text views for
 * the error title and body. inflate builds the layout, attaches it only when asked and passes the
 * root to bind. bind looks up the body, then the title, and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class LayoutDsnpMedicalPoliciesErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvErrorBody;

  @NonNull
  public final TextView tvErrorTitle;

  private LayoutDsnpMedicalPoliciesErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llError, @NonNull TextView tvErrorBody, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.llError = llError;
    this.tvErrorBody = tvErrorBody;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDsnpMedicalPoliciesErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDsnpMedicalPoliciesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; addView attaches it afterwards if
    // requested.
    View root = inflater.inflate(R.layout.layout_dsnp_medical_policies_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDsnpMedicalPoliciesErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llError is the root itself rather than a lookup, so it can never be the missing view, and
      // rootView and llError refer to the same object.
      LinearLayout llError = (LinearLayout) rootView;

      id = R.id.tvErrorBody;
      TextView tvErrorBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBody == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new LayoutDsnpMedicalPoliciesErrorBinding((LinearLayout) rootView, llError,
          tvErrorBody, tvErrorTitle);
    }
    // Only tvErrorBody or tvErrorTitle can reach this line, since llError needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
