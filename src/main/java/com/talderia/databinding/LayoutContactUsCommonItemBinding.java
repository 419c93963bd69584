/*
 * Declares a data binding for a contact-us list item that holds a CardView, a divider View, an
 * arrow ImageView and two TextViews, plus a bindable ContactUsItem. It extends ViewDataBinding, so
 * inflating and binding go through ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * the layout id. The concrete class supplied by those calls implements setItem.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.model.contact_us.ContactUsItem;

public abstract class LayoutContactUsCommonItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAccount;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value that the layout's expressions read; getItem returns it as set by the concrete
   * subclass through setItem.
   */
  @Bindable
  protected ContactUsItem mItem;

  public LayoutContactUsCommonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAccount, View divider, ImageView ivArrow,
      TextView tvMessageCount, TextView tvTitle) {
    // _localFieldCount is passed through to ViewDataBinding, which uses it to track the observable
    // fields the layout's expressions depend on.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAccount = cvAccount;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.tvMessageCount = tvMessageCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete binding returned by inflateInternal or bind decides how storing the
   * item updates the views.
   */
  public abstract void setItem(@Nullable ContactUsItem item);

  @Nullable
  public ContactUsItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutContactUsCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form creates a detached view: it reaches inflateInternal with a null
    // parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContactUsCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view binding classes, attachToParent is passed straight to inflateInternal, with
    // the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactUsCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding object, which is cast here.
    // Passing attachToParent through lets the inflater add the view to parent itself.
    return (LayoutContactUsCommonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_contact_us_common_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutContactUsCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the given component with no parent, so the inflated root gets no container layout
    // params.
    return (LayoutContactUsCommonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_contact_us_common_item, null, false, component);
  }

  public static LayoutContactUsCommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactUsCommonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type; the
    // layout id tells ViewDataBinding which binding class to produce.
    return (LayoutContactUsCommonItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_contact_us_common_item);
  }
}
