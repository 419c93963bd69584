/*
 * Holds typed references to the views of the fragment_feed_back_b_s layout, so callers use final
 * fields instead of looking views up by id. The static inflate and bind methods pass the layout id
 * to the data binding library. The library creates the concrete subclass, whose constructor fills
 * every field. The overloads without a component argument fetch the default component and forward
 * to the deprecated overloads that take one, so each route ends in a single library call.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public abstract class FragmentFeedBackBSBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView bsContentTv;

  @NonNull
  public final View bsDevider;

  @NonNull
  public final TextView bsHeadingTv;

  @NonNull
  public final RadioGroup bsRadiobutton;

  @NonNull
  public final MaterialButton bsSendButton;

  @NonNull
  public final TextView ivCountUpdate;

  @NonNull
  public final EditText messTxt;

  @NonNull
  public final RadioButton negativeRadiobutton;

  @NonNull
  public final RadioButton positiveRadiobutton;

  /**
   * Views arrive in field declaration order and already cast by the subclass, so a view of the
   * wrong type fails at that cast rather than here.
   */
  public FragmentFeedBackBSBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, TextView bsContentTv, View bsDevider, TextView bsHeadingTv,
      RadioGroup bsRadiobutton, MaterialButton bsSendButton, TextView ivCountUpdate,
      EditText messTxt, RadioButton negativeRadiobutton, RadioButton positiveRadiobutton) {
    // _localFieldCount is the number of observable fields the library tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bsContentTv = bsContentTv;
    this.bsDevider = bsDevider;
    this.bsHeadingTv = bsHeadingTv;
    this.bsRadiobutton = bsRadiobutton;
    this.bsSendButton = bsSendButton;
    this.ivCountUpdate = ivCountUpdate;
    this.messTxt = messTxt;
    this.negativeRadiobutton = negativeRadiobutton;
    this.positiveRadiobutton = positiveRadiobutton;
  }

  @NonNull
  public static FragmentFeedBackBSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered; it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackBSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, parent and attach flag go straight to the library's inflation, which returns
    // the binding created for the inflated root.
    return ViewDataBinding.<FragmentFeedBackBSBinding>inflateInternal(inflater, R.layout.fragment_feed_back_b_s, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBackBSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackBSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<FragmentFeedBackBSBinding>inflateInternal(inflater, R.layout.fragment_feed_back_b_s, null, false, component);
  }

  public static FragmentFeedBackBSBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBackBSBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view already inflated from this layout; the cast relies on the
    // library mapping fragment_feed_back_b_s to this type.
    return (FragmentFeedBackBSBinding)bind(component, view, R.layout.fragment_feed_back_b_s);
  }
}
