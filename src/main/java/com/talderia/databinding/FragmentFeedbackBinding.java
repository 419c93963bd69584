/*
 * Exposes the views of the fragment_feedback layout as typed final fields: image views, text
 * views, one EditText, one LinearLayoutCompat and two ConstraintLayout containers. The static
 * inflate and bind methods pass the layout id to the data binding library, which creates the
 * concrete subclass. That subclass's constructor casts each located view and fills every field.
 * Overloads without a component argument fetch the default component and forward to the deprecated
 * overloads, so one library call serves every entry point.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  /**
   * An AppCompatImageView, not a button type, so any click listener is set on the image view
   * itself.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descEmailUsTv;

  @NonNull
  public final AppCompatTextView feedBackHeadingTv;

  @NonNull
  public final TextView feedbackFirstPhoneTv;

  @NonNull
  public final TextView feedbackSecondPhoneTv;

  @NonNull
  public final TextView feedbackThirdPhoneTv;

  @NonNull
  public final AppCompatTextView headerHeadingTv;

  /**
   * Despite its name this is a TextView, so it takes text rather than an image.
   */
  @NonNull
  public final TextView ivCountUpdate;

  @NonNull
  public final EditText messTxt;

  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  /**
   * sendBtn is a plain TextView, not a button class.
   */
  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView shotDescTv;

  /**
   * smile1 to smile5 are five separate fields with no shared array, so code that treats them as a
   * group must refer to each one by name.
   */
  @NonNull
  public final AppCompatImageView smile1;

  @NonNull
  public final AppCompatImageView smile2;

  @NonNull
  public final AppCompatImageView smile3;

  @NonNull
  public final AppCompatImageView smile4;

  @NonNull
  public final AppCompatImageView smile5;

  @NonNull
  public final LinearLayoutCompat smileIconContainer;

  @NonNull
  public final AppCompatTextView smileIconHeadingTv;

  @NonNull
  public final TextView tvTollFreeNumber;

  /**
   * Parameters follow field order; the subclass casts each view from its mapped slot before
   * calling this, so reordering parameters means changing that call too.
   */
  public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, ConstraintLayout container, TextView descEmailUsTv,
      AppCompatTextView feedBackHeadingTv, TextView feedbackFirstPhoneTv,
      TextView feedbackSecondPhoneTv, TextView feedbackThirdPhoneTv,
      AppCompatTextView headerHeadingTv, TextView ivCountUpdate, EditText messTxt,
      ConstraintLayout phoneNumberContainer, TextView sendBtn, TextView shotDescTv,
      AppCompatImageView smile1, AppCompatImageView smile2, AppCompatImageView smile3,
      AppCompatImageView smile4, AppCompatImageView smile5,
      LinearLayoutCompat smileIconContainer, AppCompatTextView smileIconHeadingTv,
      TextView tvTollFreeNumber) {
    // _localFieldCount goes to the library, which sizes its per-field observer storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.descEmailUsTv = descEmailUsTv;
    this.feedBackHeadingTv = feedBackHeadingTv;
    this.feedbackFirstPhoneTv = feedbackFirstPhoneTv;
    this.feedbackSecondPhoneTv = feedbackSecondPhoneTv;
    this.feedbackThirdPhoneTv = feedbackThirdPhoneTv;
    this.headerHeadingTv = headerHeadingTv;
    this.ivCountUpdate = ivCountUpdate;
    this.messTxt = messTxt;
    this.phoneNumberContainer = phoneNumberContainer;
    this.sendBtn = sendBtn;
    this.shotDescTv = shotDescTv;
    this.smile1 = smile1;
    this.smile2 = smile2;
    this.smile3 = smile3;
    this.smile4 = smile4;
    this.smile5 = smile5;
    this.smileIconContainer = smileIconContainer;
    this.smileIconHeadingTv = smileIconHeadingTv;
    this.tvTollFreeNumber = tvTollFreeNumber;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_feedback under root, attaching it when attachToRoot is true, and returns
    // the binding tied to the inflated root.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned binding's root view into a
    // hierarchy.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping the fragment_feedback layout id to this binding type.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
