/*
 * Declares the abstract data-binding type for the fragment_document_center layout, whose one bound
 * view is a LinearLayout. Every inflate and bind overload routes to ViewDataBinding's
 * inflateInternal or bind with that layout ID. The data-binding runtime then supplies the concrete
 * subclass for that layout, returned typed as this class.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class FragmentDocumentCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout documentCenterContainer;

  /**
   * Called by the concrete subclass; _localFieldCount tells the base class how many observable
   * fields to track, and the subclass shown passes 0.
   */
  public FragmentDocumentCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout documentCenterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCenterContainer = documentCenterContainer;
  }

  @NonNull
  public static FragmentDocumentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed; callers needing one must use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in its return type, so its result needs no cast here, unlike the
    // bind overload below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_center, null, false, component);
  }

  public static FragmentDocumentCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind, which returns the base type, hence the cast. The
    // object's concrete class is whatever the runtime maps this layout ID to.
    return (FragmentDocumentCenterBinding)bind(component, view, R.layout.fragment_document_center);
  }
}
