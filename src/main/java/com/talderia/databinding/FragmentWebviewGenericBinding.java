/*
 * Abstract data-binding type for the generic web-view layout that exposes the layout's WebView as
 * a field. Every inflate or bind overload funnels into ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_webview_generic, and these resolve the concrete binding class for that
 * layout. Overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated ones that take it explicitly.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class FragmentWebviewGenericBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The count of locally observed fields is passed up to ViewDataBinding, while webView arrives
   * already located by the subclass.
   */
  public FragmentWebviewGenericBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebviewGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewGenericBinding>inflateInternal(inflater, R.layout.fragment_webview_generic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the two-argument overload inflates the layout detached, passing a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewGenericBinding>inflateInternal(inflater, R.layout.fragment_webview_generic, null, false, component);
  }

  public static FragmentWebviewGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewGenericBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must come from the fragment_webview_generic layout.
    return (FragmentWebviewGenericBinding)bind(component, view, R.layout.fragment_webview_generic);
  }
}
