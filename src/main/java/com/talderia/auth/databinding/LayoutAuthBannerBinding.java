/*
 * Declares the data-binding base for the layout_auth_banner layout, exposing final, typed
 * references to its buttons, images, containers, scroll view and text views. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_auth_banner, and the non-deprecated ones fill in DataBindingUtil's default
 * component. LayoutAuthBannerBindingImpl, the subclass in this package, fills the fields from the
 * views mapped out of the inflated layout.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.auth.R;

public abstract class LayoutAuthBannerBinding extends ViewDataBinding {
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llcBtn;

  @NonNull
  public final LinearLayoutCompat llcBtn1;

  @NonNull
  public final LinearLayoutCompat llcContent;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final TextView message;

  @NonNull
  public final NestedScrollView scview;

  @NonNull
  public final TextView shotTitle;

  @NonNull
  public final LinearLayoutCompat svExpend;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The view arguments are stored exactly as given, with no null checks at this level.
   */
  public LayoutAuthBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn1, Button btn2, Button btn3, Button btn4, Button btn5, ImageView ivArrow,
      ImageView ivIcon, LinearLayoutCompat llContent, LinearLayoutCompat llcBtn,
      LinearLayoutCompat llcBtn1, LinearLayoutCompat llcContent, ConstraintLayout mainCL,
      TextView message, NestedScrollView scview, TextView shotTitle, LinearLayoutCompat svExpend,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llcBtn = llcBtn;
    this.llcBtn1 = llcBtn1;
    this.llcContent = llcContent;
    this.mainCL = mainCL;
    this.message = message;
    this.scview = scview;
    this.shotTitle = shotTitle;
    this.svExpend = svExpend;
    this.title = title;
  }

  @NonNull
  public static LayoutAuthBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, so the result has no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAuthBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, but the caller's root and attachToRoot are kept. Only the component is the
    // default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAuthBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the data-binding runtime returning this layout's binding type for
    // R.layout.layout_auth_banner; with attachToRoot true the inflater itself attaches the view to
    // root.
    return (LayoutAuthBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_auth_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAuthBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no parent layout parameters are applied and the view stays
    // detached.
    return (LayoutAuthBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_auth_banner, null, false, component);
  }

  public static LayoutAuthBannerBinding bind(@NonNull View view) {
    // Passes the default component, matching the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAuthBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout ID and view, and the cast assumes
    // the result is a LayoutAuthBannerBinding.
    return (LayoutAuthBannerBinding)ViewDataBinding.bind(component, view, R.layout.layout_auth_banner);
  }
}
