/*
 * Declares typed fields for the fragment_tax_documents layout, including its ScrollView root,
 * together with static factories that inflate or bind it. The overloads without a component use
 * DataBindingUtil's default component and forward to deprecated overloads that pass this layout's
 * id to ViewDataBinding. Whatever the library returns is cast to this type. Subclasses locate the
 * four views and hand them to the constructor, which stores them in public final fields.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public abstract class FragmentTaxDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn1095BForm;

  @NonNull
  public final CheckBox cbTermsCoditions;

  @NonNull
  public final LinearLayout documentCenterContainer;

  @NonNull
  public final ScrollView svTaxDocument;

  /**
   * The ScrollView passed here is the layout's root view, so svTaxDocument also serves as the root
   * reference for subclasses.
   */
  public FragmentTaxDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btn1095BForm, CheckBox cbTermsCoditions, LinearLayout documentCenterContainer,
      ScrollView svTaxDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1095BForm = btn1095BForm;
    this.cbTermsCoditions = cbTermsCoditions;
    this.documentCenterContainer = documentCenterContainer;
    this.svTaxDocument = svTaxDocument;
  }

  @NonNull
  public static FragmentTaxDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTaxDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached tree.
    return ViewDataBinding.<FragmentTaxDocumentsBinding>inflateInternal(inflater, R.layout.fragment_tax_documents, null, false, component);
  }

  @NonNull
  public static FragmentTaxDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTaxDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null, and it is passed to the library unchanged along with
    // root and attachToRoot.
    return ViewDataBinding.<FragmentTaxDocumentsBinding>inflateInternal(inflater, R.layout.fragment_tax_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaxDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTaxDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout and narrows the library's result to
    // this type.
    return (FragmentTaxDocumentsBinding)bind(component, view, R.layout.fragment_tax_documents);
  }
}
