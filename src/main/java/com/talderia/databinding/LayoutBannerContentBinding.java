/*
 * Declares the typed view holder for the banner content layout: one public final field per view
 * with an id, each filled once by the constructor, plus static factories that either inflate
 * R.layout.layout_banner_content or wrap a view that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and every bind overload ends in the library's
 * bind(component, view, layoutId). Those calls create the concrete subclass and return it typed as
 * this class. Being abstract, the class is only ever created through a subclass.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class LayoutBannerContentBinding extends ViewDataBinding {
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
  public final ScrollView scview;

  @NonNull
  public final TextView shotTitle;

  @NonNull
  public final LinearLayoutCompat svExpend;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the fields' alphabetical order, not their position in the layout, so a
   * subclass must pass each view in the matching slot. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public LayoutBannerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn1, Button btn2, Button btn3, Button btn4, Button btn5, ImageView ivArrow,
      ImageView ivIcon, LinearLayoutCompat llContent, LinearLayoutCompat llcBtn,
      LinearLayoutCompat llcBtn1, LinearLayoutCompat llcContent, ConstraintLayout mainCL,
      TextView message, ScrollView scview, TextView shotTitle, LinearLayoutCompat svExpend,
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
  public static LayoutBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachment off, so the returned root is not attached to any
    // view group.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument paths hand the same layout id to inflateInternal; only the parent and the
    // attachment flag differ between them.
    return ViewDataBinding.<LayoutBannerContentBinding>inflateInternal(inflater, R.layout.layout_banner_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerContentBinding>inflateInternal(inflater, R.layout.layout_banner_content, null, false, component);
  }

  public static LayoutBannerContentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutBannerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_banner_content, because the layout id is what
    // lets the library choose the concrete subclass.
    return (LayoutBannerContentBinding)bind(component, view, R.layout.layout_banner_content);
  }
}
