/*
 * Wraps the inflated multi-factor prompt dialog layout, exposing its two buttons as typed fields.
 * inflate builds the view tree and passes it to bind, which looks up both buttons by id in order
 * and throws on the first one absent. getRoot returns the outer ConstraintLayout for the caller to
 * show.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.auth.R;

public final class MpmAuthMfaDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEnableMultiFactor;

  @NonNull
  public final AppCompatButton btnMayBe;

  private MpmAuthMfaDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEnableMultiFactor, @NonNull AppCompatButton btnMayBe) {
    this.rootView = rootView;
    this.btnEnableMultiFactor = btnEnableMultiFactor;
    this.btnMayBe = btnMayBe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpmAuthMfaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpmAuthMfaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.mpm_auth_mfa_dialog_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpmAuthMfaDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its id in id and breaks out to the error path below.
    missingId: {
      id = R.id.btnEnableMultiFactor;
      AppCompatButton btnEnableMultiFactor = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableMultiFactor == null) {
        break missingId;
      }

      id = R.id.btnMayBe;
      AppCompatButton btnMayBe = ViewBindings.findChildViewById(rootView, id);
      if (btnMayBe == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException.
      return new MpmAuthMfaDialogFragmentBinding((ConstraintLayout) rootView,
          btnEnableMultiFactor, btnMayBe);
    }
    // id holds the lookup that failed: if btnEnableMultiFactor is present but btnMayBe is not, the
    // message names btnMayBe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
