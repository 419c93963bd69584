/*
 * Declares the document-center row binding, which keeps the divider view and the title string, and
 * offers static factories for layout_item_document_center. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind in ViewDataBinding.bind, with the short forms
 * adding DataBindingUtil's default component. setTitle is left to the subclass, which stores into
 * mTitle and redraws; getTitle returns what was last stored, or null before any set.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

/**
 * Data binding base for one document-center row: the bound title text and the divider below it.
 */
public abstract class LayoutItemDocumentCenterBinding extends ViewDataBinding {
  @NonNull
  public final View vBorder;

  @Bindable
  protected String mTitle;

  /**
   * Only the divider is exposed here; the subclass keeps the title text view private.
   */
  protected LayoutItemDocumentCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBorder = vBorder;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutItemDocumentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDocumentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root.
    return ViewDataBinding.<LayoutItemDocumentCenterBinding>inflateInternal(inflater, R.layout.layout_item_document_center, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDocumentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDocumentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDocumentCenterBinding>inflateInternal(inflater, R.layout.layout_item_document_center, null, false, component);
  }

  public static LayoutItemDocumentCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDocumentCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemDocumentCenterBinding)bind(component, view, R.layout.layout_item_document_center);
  }
}
