/*
 * Wraps the fast_scroller_indicator_icon layout, whose root is a single ImageView, so the binding
 * only hands that view back through getRoot.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talderia.R;

public final class FastScrollerIndicatorIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FastScrollerIndicatorIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FastScrollerIndicatorIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastScrollerIndicatorIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attaching happens next if requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fast_scroller_indicator_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastScrollerIndicatorIconBinding bind(@NonNull View rootView) {
    // No child ids are resolved, so a null root would otherwise pass the cast unnoticed. This
    // check fails fast and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FastScrollerIndicatorIconBinding((ImageView) rootView);
  }
}
