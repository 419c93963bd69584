/*
 * Gives typed access to the layout_autopay_off_new tree: an enroll button, an image and two text
 * views, plus the root ConstraintLayout. It uses the same ids as the layout_autopay_off binding.
 * Callers either inflate, which creates the views and then binds them, or call bind on a tree they
 * already hold. Either way a missing child ends in an exception, never in a null field.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

/**
 * Holds the same ConstraintLayout in rootView and clAutopayOff, since bind passes the root for
 * both.
 */
public final class LayoutAutopayOffNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEnrollInAutopay;

  @NonNull
  public final ConstraintLayout clAutopayOff;

  @NonNull
  public final ImageView imgAutoPayoff;

  @NonNull
  public final TextView tvAutoPayoffoff;

  @NonNull
  public final TextView tvPaymentAutopaySubtextoff;

  private LayoutAutopayOffNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEnrollInAutopay, @NonNull ConstraintLayout clAutopayOff,
      @NonNull ImageView imgAutoPayoff, @NonNull TextView tvAutoPayoffoff,
      @NonNull TextView tvPaymentAutopaySubtextoff) {
    this.rootView = rootView;
    this.btnEnrollInAutopay = btnEnrollInAutopay;
    this.clAutopayOff = clAutopayOff;
    this.imgAutoPayoff = imgAutoPayoff;
    this.tvAutoPayoffoff = tvAutoPayoffoff;
    this.tvPaymentAutopaySubtextoff = tvPaymentAutopaySubtextoff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutopayOffNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutopayOffNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view and is safe to hand to
    // bind. Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_autopay_off_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutopayOffNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first id not found under rootView.
      id = R.id.btn_enroll_in_autopay;
      AppCompatButton btnEnrollInAutopay = ViewBindings.findChildViewById(rootView, id);
      if (btnEnrollInAutopay == null) {
        break missingId;
      }

      // Casting the root here means a root of another type throws ClassCastException rather than
      // the missing-view error.
      ConstraintLayout clAutopayOff = (ConstraintLayout) rootView;

      id = R.id.img_auto_payoff;
      ImageView imgAutoPayoff = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoPayoff == null) {
        break missingId;
      }

      id = R.id.tv_auto_payoffoff;
      TextView tvAutoPayoffoff = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayoffoff == null) {
        break missingId;
      }

      id = R.id.tv_payment_autopay_subtextoff;
      TextView tvPaymentAutopaySubtextoff = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAutopaySubtextoff == null) {
        break missingId;
      }

      return new LayoutAutopayOffNewBinding((ConstraintLayout) rootView, btnEnrollInAutopay,
          clAutopayOff, imgAutoPayoff, tvAutoPayoffoff, tvPaymentAutopaySubtextoff);
    }
    // Converts the int id left by the break into its resource name so the thrown message is
    // readable; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
