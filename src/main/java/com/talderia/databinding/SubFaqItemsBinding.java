/*
 * View binding for sub_faq_items that checks for two required TextViews beneath a LinearLayout
 * root. The inflate overloads funnel into bind. bind looks up each id in order and either builds
 * the binding or throws naming the first id it could not find.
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

public final class SubFaqItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvComma;

  private SubFaqItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategory,
      @NonNull TextView tvComma) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvComma = tvComma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubFaqItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubFaqItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done separately below.
    View root = inflater.inflate(R.layout.sub_faq_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubFaqItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing,
    // and only the return inside it skips the throw.
    missingId: {
      id = R.id.tvCategory;
      TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Reached only when tvCategory was found. If tvComma is then missing, the exception below
      // names tvComma's resource.
      id = R.id.tvComma;
      TextView tvComma = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComma == null) {
        break missingId;
      }

      // The root is assumed to be the LinearLayout and is cast without a check.
      return new SubFaqItemsBinding((LinearLayout) rootView, tvCategory, tvComma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root that has tvCategory but no tvComma ends here with tvComma's full
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
