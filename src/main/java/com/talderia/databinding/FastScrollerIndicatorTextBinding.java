/*
 * Wraps the fast_scroller_indicator_text layout, a lone TextView root, giving callers typed access
 * to it through getRoot and nothing else.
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

public final class FastScrollerIndicatorTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FastScrollerIndicatorTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FastScrollerIndicatorTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in XML are not applied; the
    // three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastScrollerIndicatorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_scroller_indicator_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastScrollerIndicatorTextBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so this guard is the one point that rejects a null root, and
    // the exception names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FastScrollerIndicatorTextBinding((TextView) rootView);
  }
}
