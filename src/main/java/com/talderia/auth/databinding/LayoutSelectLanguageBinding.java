/*
 * Binds the layout_select_language layout to typed references for its header, the clEnglish and
 * clSpanish containers, their image and text views, and a divider. The inflate overloads produce a
 * detached root, attach it to the parent only when asked, and then call bind. bind checks the
 * eight children one at a time in declaration order and throws a NullPointerException naming the
 * first absent ID, so a binding it returns has every reference filled.
 */
package com.talderia.auth.databinding;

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

import com.talderia.auth.R;

public final class LayoutSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnglish;

  @NonNull
  public final ConstraintLayout clSpanish;

  /**
   * Typed as plain View, so the layout may use any view class for divider, and bind does no cast
   * for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ImageView rbEnglish;

  @NonNull
  public final ImageView rbSpanish;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvSpanish;

  private LayoutSelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnglish, @NonNull ConstraintLayout clSpanish,
      @NonNull View divider, @NonNull ConstraintLayout layoutHeader, @NonNull ImageView rbEnglish,
      @NonNull ImageView rbSpanish, @NonNull TextView tvEnglish, @NonNull TextView tvSpanish) {
    this.rootView = rootView;
    this.clEnglish = clEnglish;
    this.clSpanish = clSpanish;
    this.divider = divider;
    this.layoutHeader = layoutHeader;
    this.rbEnglish = rbEnglish;
    this.rbSpanish = rbSpanish;
    this.tvEnglish = tvEnglish;
    this.tvSpanish = tvSpanish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_language, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so when a null check breaks out of the
    // block, the code after it reports exactly that ID.
    missingId: {
      id = R.id.clEnglish;
      ConstraintLayout clEnglish = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEnglish == null) {
        break missingId;
      }

      id = R.id.clSpanish;
      ConstraintLayout clSpanish = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSpanish == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rbEnglish;
      ImageView rbEnglish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rbSpanish;
      ImageView rbSpanish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rbSpanish == null) {
        break missingId;
      }

      // These two IDs are snake_case and map to camel-case fields, for example tv_english to
      // tvEnglish; the other IDs already match their field names.
      id = R.id.tv_english;
      TextView tvEnglish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_spanish;
      TextView tvSpanish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpanish == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException even after all eight children were found.
      return new LayoutSelectLanguageBinding((ConstraintLayout) rootView, clEnglish, clSpanish,
          divider, layoutHeader, rbEnglish, rbSpanish, tvEnglish, tvSpanish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
