/*
 * Gives typed access to the views of the email-us header layout so callers skip repeated id
 * lookups. Both inflate overloads load layout_email_us_header and pass the new root to bind. bind
 * checks six child views by id in a fixed order and builds the binding only once all of them are
 * found. The root serves twice: getRoot returns it, and it is also clRootEmailUsHeader, because
 * bind casts it instead of searching for it. A missing child stops binding with a
 * NullPointerException naming the first id not found.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutEmailUsHeaderBinding implements ViewBinding {
  /**
   * Same object as clRootEmailUsHeader, because bind passes the cast root into both slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootEmailUsHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseDSNP;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llEmailDSNP;

  @NonNull
  public final TextView tvEmailtitle;

  @NonNull
  public final TextView tvEmailtitleDSNP;

  /**
   * Private, so every instance passes through bind, which has already rejected null for each view.
   */
  private LayoutEmailUsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootEmailUsHeader, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseDSNP, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llEmailDSNP, @NonNull TextView tvEmailtitle,
      @NonNull TextView tvEmailtitleDSNP) {
    this.rootView = rootView;
    this.clRootEmailUsHeader = clRootEmailUsHeader;
    this.ivClose = ivClose;
    this.ivCloseDSNP = ivCloseDSNP;
    this.llEmail = llEmail;
    this.llEmailDSNP = llEmailDSNP;
    this.tvEmailtitle = tvEmailtitle;
    this.tvEmailtitleDSNP = tvEmailtitleDSNP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailUsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailUsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned View is the layout's root rather than
    // parent; the attach happens in the next step.
    View root = inflater.inflate(R.layout.layout_email_us_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailUsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; no
      // lookup can fail at this step.
      ConstraintLayout clRootEmailUsHeader = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      // findChildViewById searches only beneath rootView, so null means the layout has no such
      // descendant.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseDSNP;
      ImageView ivCloseDSNP = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDSNP == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llEmailDSNP;
      LinearLayout llEmailDSNP = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmailDSNP == null) {
        break missingId;
      }

      id = R.id.tv_emailtitle;
      TextView tvEmailtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailtitle == null) {
        break missingId;
      }

      id = R.id.tvEmailtitleDSNP;
      TextView tvEmailtitleDSNP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailtitleDSNP == null) {
        break missingId;
      }

      return new LayoutEmailUsHeaderBinding((ConstraintLayout) rootView, clRootEmailUsHeader,
          ivClose, ivCloseDSNP, llEmail, llEmailDSNP, tvEmailtitle, tvEmailtitleDSNP);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable; a missing
    // ivClose, for example, is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
