/*
 * View binding for fragment_language_setting: two ConstraintLayout rows, each with a RadioButton
 * and a TextView, plus a header and a divider under a ConstraintLayout root. inflate always
 * creates the root detached, optionally adds it to the parent, then calls bind. bind looks up all
 * eight children in a fixed order and stops at the first missing one. It then throws a
 * NullPointerException naming that id, so the whole binding is built or nothing is.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentLanguageSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnglish;

  @NonNull
  public final ConstraintLayout clSpanish;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbSpanish;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvSpanish;

  private FragmentLanguageSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnglish, @NonNull ConstraintLayout clSpanish,
      @NonNull View divider, @NonNull ConstraintLayout layoutHeader,
      @NonNull RadioButton rbEnglish, @NonNull RadioButton rbSpanish, @NonNull TextView tvEnglish,
      @NonNull TextView tvSpanish) {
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
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_language_setting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view. For example, if rbSpanish is
    // absent, id holds R.id.rbSpanish, tv_english and tv_spanish are never looked up, and only
    // rbSpanish is named.
    missingId: {
      id = R.id.clEnglish;
      // If a view with this id is not a ConstraintLayout, the cast throws ClassCastException
      // instead of the missing-view error.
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
      // The divider is kept as a plain View, so any view type with this id is accepted.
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
      RadioButton rbEnglish = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rbSpanish;
      RadioButton rbSpanish = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSpanish == null) {
        break missingId;
      }

      // The resource ids here are tv_english and tv_spanish, while the fields are tvEnglish and
      // tvSpanish. Renaming the id in the layout means changing this line.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentLanguageSettingBinding((ConstraintLayout) rootView, clEnglish, clSpanish,
          divider, layoutHeader, rbEnglish, rbSpanish, tvEnglish, tvSpanish);
    }
    // getResourceName turns the failed id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
