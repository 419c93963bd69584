/*
 * View binding for spinner_item_claim_page, whose root view is itself the only TextView, so
 * rootView and text1 hold the same object. inflate passes the parent only to resolve layout
 * parameters, adds the view itself when asked, and then hands the root to bind.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talderia.R;

public final class SpinnerItemClaimPageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerItemClaimPageBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemClaimPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemClaimPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent's LayoutParams apply without attaching, which lets the
    // code below control attachment.
    View root = inflater.inflate(R.layout.spinner_item_claim_page, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemClaimPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, and a root that is not a TextView fails this cast.
    TextView text1 = (TextView) rootView;

    return new SpinnerItemClaimPageBinding((TextView) rootView, text1);
  }
}
