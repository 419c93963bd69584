/*
 * Binds the layout_autopay_on_new tree to typed fields: a manage button, an image, two text views
 * and the root ConstraintLayout, which is also exposed as clAutopayOn. Unlike the
 * layout_autopay_on binding, it requires no subtext view, so only four children are looked up.
 * inflate creates the tree and calls bind, and bind either returns a complete instance or throws
 * for the first absent child.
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

public final class LayoutAutopayOnNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnManageAutoPay;

  @NonNull
  public final ConstraintLayout clAutopayOn;

  @NonNull
  public final ImageView imgAutoPay;

  @NonNull
  public final TextView tvAutoPay;

  @NonNull
  public final TextView tvAutoPayScheduleVal;

  private LayoutAutopayOnNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnManageAutoPay, @NonNull ConstraintLayout clAutopayOn,
      @NonNull ImageView imgAutoPay, @NonNull TextView tvAutoPay,
      @NonNull TextView tvAutoPayScheduleVal) {
    this.rootView = rootView;
    this.btnManageAutoPay = btnManageAutoPay;
    this.clAutopayOn = clAutopayOn;
    this.imgAutoPay = imgAutoPay;
    this.tvAutoPay = tvAutoPay;
    this.tvAutoPayScheduleVal = tvAutoPayScheduleVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutopayOnNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutopayOnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so bind receives the layout's top view. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_autopay_on_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutopayOnNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step records its id first, so an early break carries that id to the error path.
      id = R.id.btn_manage_auto_pay;
      AppCompatButton btnManageAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnManageAutoPay == null) {
        break missingId;
      }

      // clAutopayOn is the root itself, so the root must be a ConstraintLayout or this cast
      // throws.
      ConstraintLayout clAutopayOn = (ConstraintLayout) rootView;

      id = R.id.img_auto_pay;
      ImageView imgAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoPay == null) {
        break missingId;
      }

      id = R.id.tv_auto_pay;
      TextView tvAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPay == null) {
        break missingId;
      }

      id = R.id.tv_auto_pay_schedule_val;
      TextView tvAutoPayScheduleVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayScheduleVal == null) {
        break missingId;
      }

      // All four children were found, so every field of the new instance is non-null.
      return new LayoutAutopayOnNewBinding((ConstraintLayout) rootView, btnManageAutoPay,
          clAutopayOn, imgAutoPay, tvAutoPay, tvAutoPayScheduleVal);
    }
    // Example: if tv_auto_pay is absent, id equals R.id.tv_auto_pay here, and the exception names
    // it even when tv_auto_pay_schedule_val is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
