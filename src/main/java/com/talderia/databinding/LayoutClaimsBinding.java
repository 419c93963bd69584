/*
 * Abstract data-binding base for a claims list item: it keeps twenty-one views of the layout in
 * public final fields set once by the constructor. These run from the root and nested
 * ConstraintLayouts to the card, the guideline, the icons and the text fields. It also holds a
 * bindable ClaimsSummary that a generated subclass stores and pushes into the views. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.layout_claims, substituting
 * the default binding component when none is given, and bind maps an existing view of that layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;
import com.talderia.model.ClaimsSummary;

public abstract class LayoutClaimsBinding extends ViewDataBinding {
  @NonNull
  public final TextView claimName;

  @NonNull
  public final TextView claimNo;

  @NonNull
  public final TextView claimNoTV;

  @NonNull
  public final TextView claimStatus;

  @NonNull
  public final androidx.cardview.widget.CardView claimsItemBgCard;

  @NonNull
  public final TextView dateOfService;

  @NonNull
  public final TextView dateOfServiceTV;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline1;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainCL;

  @NonNull
  public final TextView owe;

  @NonNull
  public final ImageView oweImageView;

  @NonNull
  public final TextView oweTV;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientNameTV;

  /**
   * Root ConstraintLayout of the layout; the subclass fills it from slot 0 of the bindings array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootCL;

  @NonNull
  public final TextView typeOfService;

  @NonNull
  public final TextView typeOfServiceTV;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewEobContainer;

  @NonNull
  public final ImageView viewEobIcon;

  @NonNull
  public final TextView viewEobTV;

  /**
   * The current claim shown by the views; it is null until setData is first called, and getData
   * returns it unchanged.
   */
  @Bindable
  protected ClaimsSummary mData;

  /**
   * Views are stored in this parameter order, which the subclass constructor matches argument by
   * argument; _localFieldCount goes to ViewDataBinding.
   */
  public LayoutClaimsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView claimName, TextView claimNo, TextView claimNoTV, TextView claimStatus,
      CardView claimsItemBgCard, TextView dateOfService, TextView dateOfServiceTV,
      Guideline guideline1, ImageView ivArrow, ConstraintLayout mainCL, TextView owe,
      ImageView oweImageView, TextView oweTV, TextView patientName, TextView patientNameTV,
      ConstraintLayout rootCL, TextView typeOfService, TextView typeOfServiceTV,
      ConstraintLayout viewEobContainer, ImageView viewEobIcon, TextView viewEobTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimName = claimName;
    this.claimNo = claimNo;
    this.claimNoTV = claimNoTV;
    this.claimStatus = claimStatus;
    this.claimsItemBgCard = claimsItemBgCard;
    this.dateOfService = dateOfService;
    this.dateOfServiceTV = dateOfServiceTV;
    this.guideline1 = guideline1;
    this.ivArrow = ivArrow;
    this.mainCL = mainCL;
    this.owe = owe;
    this.oweImageView = oweImageView;
    this.oweTV = oweTV;
    this.patientName = patientName;
    this.patientNameTV = patientNameTV;
    this.rootCL = rootCL;
    this.typeOfService = typeOfService;
    this.typeOfServiceTV = typeOfServiceTV;
    this.viewEobContainer = viewEobContainer;
    this.viewEobIcon = viewEobIcon;
    this.viewEobTV = viewEobTV;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind so the views
   * refresh.
   */
  public abstract void setData(@Nullable ClaimsSummary data);

  @Nullable
  public ClaimsSummary getData() {
    return mData;
  }

  @NonNull
  public static LayoutClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing the default component selects the deprecated (inflater, Object) overload: no parent,
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static LayoutClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-supplied binding component and passes the layout id and both parent arguments
   * straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_claims, root, attachToRoot, component)
      ;
  }

  /**
   * Same as the four-argument form with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static LayoutClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_claims, null, false, component);
  }

  public static LayoutClaimsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClaimsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this view is a LayoutClaimsBinding for
    // layout_claims.
    return (LayoutClaimsBinding)bind(component, view, R.layout.layout_claims);
  }
}
