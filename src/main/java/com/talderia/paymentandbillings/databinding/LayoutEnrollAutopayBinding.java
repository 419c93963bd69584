/*
 * Wraps the layout_enroll_autopay layout in a binding with typed fields for an enroll image
 * button, an autopay-off image and two text views. The root ConstraintLayout is exposed twice: as
 * rootView through getRoot and as the public clEnrollAutopay. inflate builds the view tree and
 * always ends in bind, which looks up the four children in order. bind throws on the first one
 * absent, so a returned binding never has a null field.
 */
package com.talderia.paymentandbillings.databinding;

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

import com.talderia.paymentandbillings.R;

public final class LayoutEnrollAutopayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEnrollInAutopay;

  /**
   * The same object as rootView: bind assigns the root to it instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clEnrollAutopay;

  @NonNull
  public final ImageView imgAutoPayoff;

  @NonNull
  public final TextView tvAutoPayoffoff;

  @NonNull
  public final TextView tvPaymentAutopaySubtextoff;

  private LayoutEnrollAutopayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEnrollInAutopay, @NonNull ConstraintLayout clEnrollAutopay,
      @NonNull ImageView imgAutoPayoff, @NonNull TextView tvAutoPayoffoff,
      @NonNull TextView tvPaymentAutopaySubtextoff) {
    this.rootView = rootView;
    this.btnEnrollInAutopay = btnEnrollInAutopay;
    this.clEnrollAutopay = clEnrollAutopay;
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
  public static LayoutEnrollAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnrollAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView rather than by the inflater, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_enroll_autopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnrollAutopayBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // On a break, id still holds the ID of the view that could not be found. For example, a
    // missing img_auto_payoff leaves id at that value, and the two text views are never searched.
    missingId: {
      id = R.id.btn_enroll_in_autopay;
      ImageView btnEnrollInAutopay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnEnrollInAutopay == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills this role. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining children are
      // checked.
      ConstraintLayout clEnrollAutopay = (ConstraintLayout) rootView;

      id = R.id.img_auto_payoff;
      ImageView imgAutoPayoff = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAutoPayoff == null) {
        break missingId;
      }

      id = R.id.tv_auto_payoffoff;
      TextView tvAutoPayoffoff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayoffoff == null) {
        break missingId;
      }

      id = R.id.tv_payment_autopay_subtextoff;
      TextView tvPaymentAutopaySubtextoff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAutopaySubtextoff == null) {
        break missingId;
      }

      return new LayoutEnrollAutopayBinding((ConstraintLayout) rootView, btnEnrollInAutopay,
          clEnrollAutopay, imgAutoPayoff, tvAutoPayoffoff, tvPaymentAutopaySubtextoff);
    }
    // Runs only after a break and turns the failed ID into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
