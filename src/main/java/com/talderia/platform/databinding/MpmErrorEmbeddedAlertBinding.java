/*
 * Binds the embedded error alert's close icon, image, title and description to typed fields.
 * Unlike the other bindings here, inflate always adds the layout's views into the supplied parent
 * and then binds the parent itself, so getRoot returns that container. bind fails with the first
 * missing id when any of the four views is absent.
 */
package com.talderia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.platform.R;

public final class MpmErrorEmbeddedAlertBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mpmAppErrorAlertClose;

  @NonNull
  public final TextView mpmAppErrorAlertDescription;

  @NonNull
  public final ImageView mpmAppErrorAlertImg;

  @NonNull
  public final TextView mpmAppErrorAlertTitle;

  private MpmErrorEmbeddedAlertBinding(@NonNull View rootView,
      @NonNull ImageView mpmAppErrorAlertClose, @NonNull TextView mpmAppErrorAlertDescription,
      @NonNull ImageView mpmAppErrorAlertImg, @NonNull TextView mpmAppErrorAlertTitle) {
    this.rootView = rootView;
    this.mpmAppErrorAlertClose = mpmAppErrorAlertClose;
    this.mpmAppErrorAlertDescription = mpmAppErrorAlertDescription;
    this.mpmAppErrorAlertImg = mpmAppErrorAlertImg;
    this.mpmAppErrorAlertTitle = mpmAppErrorAlertTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MpmErrorEmbeddedAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the parameter name before the inflater is
    // used, even for callers that ignore the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent. That
    // is why parent, not the inflater's return value, is passed to bind.
    inflater.inflate(R.layout.mpm_error_embedded_alert, parent);
    return bind(parent);
  }

  @NonNull
  public static MpmErrorEmbeddedAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the error path after the block can report which of the
    // four views was not found; on success the method returns from inside the block.
    missingId: {
      id = R.id.mpmAppErrorAlertClose;
      ImageView mpmAppErrorAlertClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAppErrorAlertClose == null) {
        break missingId;
      }

      id = R.id.mpmAppErrorAlertDescription;
      TextView mpmAppErrorAlertDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAppErrorAlertDescription == null) {
        break missingId;
      }

      id = R.id.mpmAppErrorAlertImg;
      ImageView mpmAppErrorAlertImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAppErrorAlertImg == null) {
        break missingId;
      }

      id = R.id.mpmAppErrorAlertTitle;
      TextView mpmAppErrorAlertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mpmAppErrorAlertTitle == null) {
        break missingId;
      }

      return new MpmErrorEmbeddedAlertBinding(rootView, mpmAppErrorAlertClose,
          mpmAppErrorAlertDescription, mpmAppErrorAlertImg, mpmAppErrorAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
