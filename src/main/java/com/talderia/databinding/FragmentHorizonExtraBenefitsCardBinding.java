/*
 * Declares the typed view fields for the R.layout.fragment_horizon_extra_benefits_card
 * data-binding layout: a MaterialButton, three cards, two ConstraintLayouts, a TableLayout and
 * fourteen TextViews. The class is abstract, so instances come only from concrete subclasses. Its
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * then stores the views. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads end in ViewDataBinding's bind for the same id. The
 * non-deprecated forms fill in DataBindingUtil's default component.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public abstract class FragmentHorizonExtraBenefitsCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnExtraBenefitsCards;

  @NonNull
  public final CardView cardViewExtraBenefitsCTA;

  @NonNull
  public final CardView cardViewMainContent;

  @NonNull
  public final CardView cardViewWorkingHours;

  @NonNull
  public final ConstraintLayout containerFindFood;

  @NonNull
  public final TableLayout llTable;

  @NonNull
  public final ConstraintLayout llWorkingHours;

  @NonNull
  public final TextView tbRow1;

  @NonNull
  public final TextView tbRow2;

  @NonNull
  public final TextView tbRow3;

  @NonNull
  public final TextView tbRow4;

  @NonNull
  public final TextView tbRow5;

  @NonNull
  public final TextView tvAccessInfo;

  @NonNull
  public final TextView tvAvailableAt;

  @NonNull
  public final TextView tvAvailableAtPhoneNo;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvSubDescription;

  @NonNull
  public final TextView tvWeekdays;

  /**
   * Callable only from subclasses. The view arguments are stored exactly as given, with no lookup
   * or null check in this class, and _localFieldCount is forwarded unchanged.
   */
  public FragmentHorizonExtraBenefitsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnExtraBenefitsCards, CardView cardViewExtraBenefitsCTA,
      CardView cardViewMainContent, CardView cardViewWorkingHours,
      ConstraintLayout containerFindFood, TableLayout llTable, ConstraintLayout llWorkingHours,
      TextView tbRow1, TextView tbRow2, TextView tbRow3, TextView tbRow4, TextView tbRow5,
      TextView tvAccessInfo, TextView tvAvailableAt, TextView tvAvailableAtPhoneNo,
      TextView tvContact, TextView tvDescription, TextView tvDescription2, TextView tvDisclaimer,
      TextView tvSubDescription, TextView tvWeekdays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExtraBenefitsCards = btnExtraBenefitsCards;
    this.cardViewExtraBenefitsCTA = cardViewExtraBenefitsCTA;
    this.cardViewMainContent = cardViewMainContent;
    this.cardViewWorkingHours = cardViewWorkingHours;
    this.containerFindFood = containerFindFood;
    this.llTable = llTable;
    this.llWorkingHours = llWorkingHours;
    this.tbRow1 = tbRow1;
    this.tbRow2 = tbRow2;
    this.tbRow3 = tbRow3;
    this.tbRow4 = tbRow4;
    this.tbRow5 = tbRow5;
    this.tvAccessInfo = tvAccessInfo;
    this.tvAvailableAt = tvAvailableAt;
    this.tvAvailableAtPhoneNo = tvAvailableAtPhoneNo;
    this.tvContact = tvContact;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvDisclaimer = tvDisclaimer;
    this.tvSubDescription = tvSubDescription;
    this.tvWeekdays = tvWeekdays;
  }

  @NonNull
  public static FragmentHorizonExtraBenefitsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The default binding component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the plain view-binding classes, attachment is not done by hand. root and attachToRoot
   * go straight through to inflateInternal.
   */
  @NonNull
  public static FragmentHorizonExtraBenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHorizonExtraBenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal has a generic return type, so no explicit cast is written here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_horizon_extra_benefits_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHorizonExtraBenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no container layout params and is never attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_horizon_extra_benefits_card, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from this layout, using the default component.
   */
  public static FragmentHorizonExtraBenefitsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHorizonExtraBenefitsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a ViewDataBinding chosen for the layout id, so the cast is
    // needed. It throws a ClassCastException if the binding found is not of this class.
    return (FragmentHorizonExtraBenefitsCardBinding)bind(component, view, R.layout.fragment_horizon_extra_benefits_card);
  }
}
