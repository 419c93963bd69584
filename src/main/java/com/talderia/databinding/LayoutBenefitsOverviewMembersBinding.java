/*
 * Declares the data-binding holder for a member row of the benefits overview, exposing its two
 * ConstraintLayouts, four text views, divider and guideline as final fields. Static inflate
 * overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.layout_benefits_overview_members, and bind overloads resolve to the library's
 * bind(component, view, layoutId). The library creates the concrete subclass, and these methods
 * return it as this type. Fields are assigned once in the constructor and never change afterwards.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public abstract class LayoutBenefitsOverviewMembersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView coverageDate;

  @NonNull
  public final TextView coverageStatus;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final TextView viewPCP;

  /**
   * Arguments arrive in field-name order, and the subclass maps layout slots onto them; for
   * example, clMain comes from slot 0, the layout root.
   */
  public LayoutBenefitsOverviewMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ConstraintLayout constraintLayout,
      TextView coverageDate, TextView coverageStatus, View divider, Guideline guideline1,
      TextView memberName, TextView relationship, TextView viewPCP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.constraintLayout = constraintLayout;
    this.coverageDate = coverageDate;
    this.coverageStatus = coverageStatus;
    this.divider = divider;
    this.guideline1 = guideline1;
    this.memberName = memberName;
    this.relationship = relationship;
    this.viewPCP = viewPCP;
  }

  @NonNull
  public static LayoutBenefitsOverviewMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload with a null component, which inflates with
    // no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutBenefitsOverviewMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutBenefitsOverviewMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads hand the same layout id to inflateInternal; only the parent and
    // the attachment flag differ.
    return ViewDataBinding.<LayoutBenefitsOverviewMembersBinding>inflateInternal(inflater, R.layout.layout_benefits_overview_members, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBenefitsOverviewMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBenefitsOverviewMembersBinding>inflateInternal(inflater, R.layout.layout_benefits_overview_members, null, false, component);
  }

  public static LayoutBenefitsOverviewMembersBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutBenefitsOverviewMembersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit cast relies on view having been inflated from layout_benefits_overview_members.
    return (LayoutBenefitsOverviewMembersBinding)bind(component, view, R.layout.layout_benefits_overview_members);
  }
}
