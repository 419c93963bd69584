/*
 * Wraps the language layout, whose ConstraintLayout root holds one required TextView,
 * tvLanguageValue. inflate builds the view tree and passes it to bind, which looks up the text
 * view and throws at once if it is absent.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLanguageValue;

  private LayoutLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLanguageValue) {
    this.rootView = rootView;
    this.tvLanguageValue = tvLanguageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params. The view is added
    // below only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early when the child is not found. id still holds the id just looked
    // up, so the message names it. The root must itself be a ConstraintLayout or the cast fails.
    missingId: {
      id = R.id.tvLanguageValue;
      TextView tvLanguageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageValue == null) {
        break missingId;
      }

      return new LayoutLanguageBinding((ConstraintLayout) rootView, tvLanguageValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
