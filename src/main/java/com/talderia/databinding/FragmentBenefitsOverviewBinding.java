/*
 * Holds typed references to the views of the fragment_benefits_overview layout, and static entry
 * points that create or attach such a holder. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload hands the layout id to ViewDataBinding. Because the class is abstract, any
 * instance returned is a subclass whose constructor assigns every final field once. Callers read
 * the public fields directly and cannot reassign them.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

/**
 * The static methods return this supertype, so callers never name the concrete subclass that
 * actually holds the views.
 */
public abstract class FragmentBenefitsOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFindCareButtonLayout;

  /**
   * Typed as LinearLayout despite the name, so ConstraintLayout-specific calls on it will not
   * compile without a different cast.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final CardView cvHorizon;

  @NonNull
  public final ConstraintLayout cvNumber;

  @NonNull
  public final CardView cvVisionCare;

  @NonNull
  public final ConstraintLayout cvVisionCareDetail;

  @NonNull
  public final ConstraintLayout cvVisionInfo;

  @NonNull
  public final ConstraintLayout detailsCL;

  @NonNull
  public final CardView detailsCV;

  @NonNull
  public final RecyclerView detailsExpandRecyclerView;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final TextView detailsTitle;

  /**
   * A plain View, so only generic View methods are reachable through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayoutCompat llDavisButton;

  @NonNull
  public final LinearLayout llMedical;

  @NonNull
  public final LinearLayout llPediatricVision;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final ConstraintLayout membersCL;

  @NonNull
  public final RecyclerView membersRecyclerView;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final TextView noOop;

  @NonNull
  public final RecyclerView rvVisionData;

  @NonNull
  public final TextView tvDisclaimerDescription;

  @NonNull
  public final TextView tvDisclaimerTitle;

  @NonNull
  public final TextView tvHorizon;

  @NonNull
  public final TextView tvMedical;

  @NonNull
  public final TextView tvPediatricVision;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTappingDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisionDescription;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView whatsCovered;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then one
   * view per field in field-declaration order. Many neighbouring parameters share a type, such as
   * the long run of TextViews. Two swapped arguments would still compile and point the fields at
   * the wrong views.
   */
  public FragmentBenefitsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFindCareButtonLayout, LinearLayout constraintLayout, CardView cvHorizon,
      ConstraintLayout cvNumber, CardView cvVisionCare, ConstraintLayout cvVisionCareDetail,
      ConstraintLayout cvVisionInfo, ConstraintLayout detailsCL, CardView detailsCV,
      RecyclerView detailsExpandRecyclerView, RecyclerView detailsRecyclerView, TextView detailsTitle,
      View divider, TextView header, ImageView imageView1, LinearLayout linearLayout,
      LinearLayoutCompat llDavisButton, LinearLayout llMedical, LinearLayout llPediatricVision,
      TextView memberTitle, ConstraintLayout membersCL, RecyclerView membersRecyclerView,
      ConstraintLayout noDataLayout, TextView noOop, RecyclerView rvVisionData,
      TextView tvDisclaimerDescription, TextView tvDisclaimerTitle, TextView tvHorizon,
      TextView tvMedical, TextView tvPediatricVision, TextView tvPhoneNumber, TextView tvTappingDesc,
      TextView tvTitle, TextView tvVisionDescription, TextView tvWebsite, TextView whatsCovered) {
    // The base class must receive the component, root and local field count before any view field
    // is assigned. It sizes its per-field listener storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores a reference to a view already in the tree, so changes made through a
    // field appear on screen.
    this.clFindCareButtonLayout = clFindCareButtonLayout;
    this.constraintLayout = constraintLayout;
    this.cvHorizon = cvHorizon;
    this.cvNumber = cvNumber;
    this.cvVisionCare = cvVisionCare;
    this.cvVisionCareDetail = cvVisionCareDetail;
    this.cvVisionInfo = cvVisionInfo;
    this.detailsCL = detailsCL;
    this.detailsCV = detailsCV;
    this.detailsExpandRecyclerView = detailsExpandRecyclerView;
    this.detailsRecyclerView = detailsRecyclerView;
    this.detailsTitle = detailsTitle;
    this.divider = divider;
    this.header = header;
    this.imageView1 = imageView1;
    this.linearLayout = linearLayout;
    this.llDavisButton = llDavisButton;
    this.llMedical = llMedical;
    this.llPediatricVision = llPediatricVision;
    this.memberTitle = memberTitle;
    this.membersCL = membersCL;
    this.membersRecyclerView = membersRecyclerView;
    this.noDataLayout = noDataLayout;
    this.noOop = noOop;
    this.rvVisionData = rvVisionData;
    this.tvDisclaimerDescription = tvDisclaimerDescription;
    this.tvDisclaimerTitle = tvDisclaimerTitle;
    this.tvHorizon = tvHorizon;
    this.tvMedical = tvMedical;
    this.tvPediatricVision = tvPediatricVision;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTappingDesc = tvTappingDesc;
    this.tvTitle = tvTitle;
    this.tvVisionDescription = tvVisionDescription;
    this.tvWebsite = tvWebsite;
    this.whatsCovered = whatsCovered;
  }

  /**
   * root supplies layout params for the inflated root and, when attachToRoot is true, becomes its
   * parent.
   */
  @NonNull
  public static FragmentBenefitsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set; the four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the returned root view is detached and gets no container layout params, so the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentBenefitsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, passing this layout's id
   * along with the view.
   */
  public static FragmentBenefitsOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument inflate reaches it with the default component filled in.
   */
  @Deprecated
  @NonNull
  public static FragmentBenefitsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed through the explicit type
    // argument.
    return ViewDataBinding.<FragmentBenefitsOverviewBinding>inflateInternal(inflater, R.layout.fragment_benefits_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attach flag of false mean the returned root is detached.
    return ViewDataBinding.<FragmentBenefitsOverviewBinding>inflateInternal(inflater, R.layout.fragment_benefits_overview, null, false, component);
  }

  @Deprecated
  public static FragmentBenefitsOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (FragmentBenefitsOverviewBinding)bind(component, view, R.layout.fragment_benefits_overview);
  }
}
