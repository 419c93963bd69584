/*
 * Declares the typed data-binding class for the fragment_view_pdf layout and exposes its single
 * PDFView; ViewDataBinding's internals choose the concrete subclass when inflating or binding. The
 * non-deprecated overloads fetch DataBindingUtil's default component and pass it on to the
 * deprecated overloads that take a component explicitly.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.pdfview.PDFView;

public abstract class FragmentViewPdfBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  /**
   * Subclasses pass in views already found in the tree. _localFieldCount sizes the base class's
   * tracking of observable fields.
   */
  public FragmentViewPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  @NonNull
  public static FragmentViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentViewPdfBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return FragmentViewPdfBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the root gets no parent-derived
    // LayoutParams.
    return (FragmentViewPdfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_pdf, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentViewPdfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_pdf, parent, attachToParent, component);
  }

  public static FragmentViewPdfBinding bind(@NonNull View view) {
    return FragmentViewPdfBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewPdfBinding) ViewDataBinding.bind(component, view, R.layout.fragment_view_pdf);
  }
}
