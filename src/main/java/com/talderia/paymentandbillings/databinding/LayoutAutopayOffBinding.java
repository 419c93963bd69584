/*
 * Wraps the layout_autopay_off view tree in typed, final fields for its enroll button, image and
 * two text views. inflate builds the tree and passes it to bind. bind resolves every required
 * child once, then either returns a fully populated instance or throws, so a half-bound object is
 * never returned.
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

public final class LayoutAutopayOffBinding implements ViewBinding {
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

  private LayoutAutopayOffBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutAutopayOffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps only its XML layout params and is not attached anywhere, so
    // the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutopayOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent only supplies layout params, and the returned view stays
    // the layout root that bind expects. Attaching inside inflate would return parent instead.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_autopay_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutopayOffBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search, so after a break it still names the view that was not found;
      // the later lookups are skipped.
      id = R.id.btn_enroll_in_autopay;
      AppCompatButton btnEnrollInAutopay = ViewBindings.findChildViewById(rootView, id);
      if (btnEnrollInAutopay == null) {
        break missingId;
      }

      // The root doubles as clAutopayOff, so rootView must be a ConstraintLayout or this cast
      // fails.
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

      return new LayoutAutopayOffBinding((ConstraintLayout) rootView, btnEnrollInAutopay,
          clAutopayOff, imgAutoPayoff, tvAutoPayoffoff, tvPaymentAutopaySubtextoff);
    }
    // Example: if the button is found but img_auto_payoff is not, id still holds
    // R.id.img_auto_payoff, and the message shows that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
