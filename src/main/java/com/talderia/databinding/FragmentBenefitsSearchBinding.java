/*
 * Holds typed references to the views of the fragment_benefits_search layout, with static methods
 * that inflate that layout or bind an existing view of it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.fragment_benefits_search to ViewDataBinding and return the result as this type. The
 * constructor takes the views in field order and assigns each final field once.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

/**
 * Abstract, so a subclass supplies the views through the constructor and the rebinding methods
 * required by ViewDataBinding.
 */
public abstract class FragmentBenefitsSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageTV;

  @NonNull
  public final AppCompatButton buttonChangePCP;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView currentPcp;

  @NonNull
  public final TextView currentPcpTV;

  @NonNull
  public final CardView cvPCP;

  @NonNull
  public final CardView cvWC;

  @NonNull
  public final CardView cvWNC;

  @NonNull
  public final TextView member;

  @NonNull
  public final TextView memberTV;

  @NonNull
  public final TextView plan;

  @NonNull
  public final TextView planEffectiveDate;

  @NonNull
  public final TextView planEffectiveDateTV;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final TextView tvWC;

  @NonNull
  public final TextView tvWNC;

  /**
   * A plain View, so only generic View methods are available through it.
   */
  @NonNull
  public final View viewWNCTop;

  /**
   * Neighbouring parameters such as age and ageTV, or plan and planTV, are both TextViews. Swapped
   * arguments would compile and bind the wrong views.
   */
  public FragmentBenefitsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView age, TextView ageTV, AppCompatButton buttonChangePCP,
      ConstraintLayout constraintLayout, TextView currentPcp, TextView currentPcpTV, CardView cvPCP,
      CardView cvWC, CardView cvWNC, TextView member, TextView memberTV, TextView plan,
      TextView planEffectiveDate, TextView planEffectiveDateTV, TextView planTV, TextView tvWC,
      TextView tvWNC, View viewWNCTop) {
    // Must run before the fields are set; the base class sizes its per-field listener storage from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.ageTV = ageTV;
    this.buttonChangePCP = buttonChangePCP;
    this.constraintLayout = constraintLayout;
    this.currentPcp = currentPcp;
    this.currentPcpTV = currentPcpTV;
    this.cvPCP = cvPCP;
    this.cvWC = cvWC;
    this.cvWNC = cvWNC;
    this.member = member;
    this.memberTV = memberTV;
    this.plan = plan;
    this.planEffectiveDate = planEffectiveDate;
    this.planEffectiveDateTV = planEffectiveDateTV;
    this.planTV = planTV;
    this.tvWC = tvWC;
    this.tvWNC = tvWNC;
    this.viewWNCTop = viewWNCTop;
  }

  @NonNull
  public static FragmentBenefitsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBenefitsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller places in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBenefitsSearchBinding bind(@NonNull View view) {
    // Works on a view that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the base class and returns the binding typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentBenefitsSearchBinding>inflateInternal(inflater, R.layout.fragment_benefits_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<FragmentBenefitsSearchBinding>inflateInternal(inflater, R.layout.fragment_benefits_search, null, false, component);
  }

  @Deprecated
  public static FragmentBenefitsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this type.
    return (FragmentBenefitsSearchBinding)bind(component, view, R.layout.fragment_benefits_search);
  }
}
