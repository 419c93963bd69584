/*
 * Gives typed access to two TextViews of the layout_text_item layout, whose root is a LinearLayout
 * rather than a ConstraintLayout. Both inflate overloads end in bind. bind looks up tv_dot and
 * then tv_name, and passes both to the private constructor, or throws a NullPointerException
 * naming the first ID not found.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public static LayoutTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams for the root, so its layout_ attributes are dropped and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams without attaching it. addView below does that, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout, matching the cast in bind, so callers get the root without
    // casting.
    return rootView;
  }

  private LayoutTextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvDot = tvDot;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dot;
      TextView tvDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      // tv_name is searched only if tv_dot was found. With both missing, the error names tv_dot.
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both children
      // have been found.
      return new LayoutTextItemBinding((LinearLayout) rootView, tvDot, tvName);
    }
    // id holds the ID that returned null, for example package:id/tv_name when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
