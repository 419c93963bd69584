/*
 * Wraps the claim-notification layout, giving typed access to its seven child views and to its
 * root, which is exposed twice. inflate builds the view tree and delegates to bind. bind finds the
 * children by id in declaration order and returns the holder once all are found. If a child is
 * missing, it throws a NullPointerException naming that id. getRoot and rootCL both refer to the
 * root view cast to ConstraintLayout.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutNotificationClaimsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView claimNo;

  @NonNull
  public final TextView dateOfService;

  @NonNull
  public final TextView owe;

  @NonNull
  public final ImageView oweImageView;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView provider;

  /**
   * The same object as rootView. bind assigns it from the root without any child lookup.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final TextView typeOfService;

  /**
   * The constructor takes every view in a fixed parameter order, which bind follows when it calls
   * it.
   */
  private LayoutNotificationClaimsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView claimNo, @NonNull TextView dateOfService, @NonNull TextView owe,
      @NonNull ImageView oweImageView, @NonNull TextView patientName, @NonNull TextView provider,
      @NonNull ConstraintLayout rootCL, @NonNull TextView typeOfService) {
    this.rootView = rootView;
    this.claimNo = claimNo;
    this.dateOfService = dateOfService;
    this.owe = owe;
    this.oweImageView = oweImageView;
    this.patientName = patientName;
    this.provider = provider;
    this.rootCL = rootCL;
    this.typeOfService = typeOfService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's root comes back and the parent, if given, only
    // supplies layout params. When attachToParent is true the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_notification_claims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationClaimsBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the exception can name the first missing child.
    int id;
    // A break from any failed lookup jumps past the return to the throw. Later lookups are
    // skipped.
    missingId: {
      id = R.id.claimNo;
      TextView claimNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimNo == null) {
        break missingId;
      }

      id = R.id.dateOfService;
      TextView dateOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateOfService == null) {
        break missingId;
      }

      id = R.id.owe;
      TextView owe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (owe == null) {
        break missingId;
      }

      id = R.id.oweImageView;
      ImageView oweImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (oweImageView == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.provider;
      TextView provider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      // Taken from the root itself rather than by id, so this step cannot trigger the missing-id
      // path. The cast requires the root to be a ConstraintLayout.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      id = R.id.typeOfService;
      TextView typeOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeOfService == null) {
        break missingId;
      }

      // Reached only after all seven id lookups succeeded. rootView and rootCL receive the same
      // instance.
      return new LayoutNotificationClaimsBinding((ConstraintLayout) rootView, claimNo,
          dateOfService, owe, oweImageView, patientName, provider, rootCL, typeOfService);
    }
    // The resource name turns the integer id into its readable package, type and entry form. For
    // example, if provider is absent, the message names the provider id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
