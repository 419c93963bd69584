/*
 * Holds the paperless settings layout's typed views, which are a container, a description text, a
 * linear layout and a SwitchCompat, along with the static factories for that layout. All inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.fragment_paperless_settings, and
 * bind hands the view and layout id to ViewDataBinding.bind. The subclass
 * FragmentPaperlessSettingsBindingImpl supplies the views through the constructor. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class FragmentPaperlessSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwitchCompat paperlessSwitch;

  /**
   * Fields are final and assigned only here, so the subclass has to pass each view in this
   * parameter order.
   */
  public FragmentPaperlessSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, TextView description,
      LinearLayout linearLayout, SwitchCompat paperlessSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.linearLayout = linearLayout;
    this.paperlessSwitch = paperlessSwitch;
  }

  @NonNull
  public static FragmentPaperlessSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaperlessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperlessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperlessSettingsBinding>inflateInternal(inflater, R.layout.fragment_paperless_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaperlessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperlessSettingsBinding>inflateInternal(inflater, R.layout.fragment_paperless_settings, null, false, component);
  }

  public static FragmentPaperlessSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaperlessSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast back
    // to this abstract type.
    return (FragmentPaperlessSettingsBinding)bind(component, view, R.layout.fragment_paperless_settings);
  }
}
