/*
 * Declares the fourteen view references of the statement-of-payment screen and the static methods
 * that inflate or bind that layout through the data binding library. The views run from the member
 * header through the scrolling result list and paging controls to the empty-state layout. A
 * concrete subclass resolves every view in one pass and sets these final fields once in its
 * constructor. inflate creates a new tree and bind wraps an existing one; the overloads without a
 * component use the default component from DataBindingUtil.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

/**
 * Data binding base for fragment_claims_sop: member chip, result count, statement-of-payment list
 * with paging and export.
 */
public abstract class FragmentClaimsSopBinding extends ViewDataBinding {
  /**
   * Sits between previous and next in the implementation's slot table. Nothing here sets its
   * adapter or listeners.
   */
  @NonNull
  public final AppCompatSpinner actPage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout claimLayout;

  @NonNull
  public final NestedScrollView claimsNestedScrollView;

  @NonNull
  public final AppCompatButton exportPdfButton;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberNameLogo;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noClaim;

  @NonNull
  public final ConstraintLayout noClaimLayout;

  @NonNull
  public final TextView previous;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's root view. The implementation fills it from slot 0, which is the root of the
   * inflated tree.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final TextView totalClaims;

  /**
   * Arguments come in alphabetical field order. The implementation casts each one straight from
   * its slot array, so each is expected to be non-null.
   */
  protected FragmentClaimsSopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner actPage, CardView cardView, ConstraintLayout claimLayout,
      NestedScrollView claimsNestedScrollView, AppCompatButton exportPdfButton,
      TextView memberName, TextView memberNameLogo, TextView next, TextView noClaim,
      ConstraintLayout noClaimLayout, TextView previous, RecyclerView recyclerView,
      ConstraintLayout rootCL, TextView totalClaims) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPage = actPage;
    this.cardView = cardView;
    this.claimLayout = claimLayout;
    this.claimsNestedScrollView = claimsNestedScrollView;
    this.exportPdfButton = exportPdfButton;
    this.memberName = memberName;
    this.memberNameLogo = memberNameLogo;
    this.next = next;
    this.noClaim = noClaim;
    this.noClaimLayout = noClaimLayout;
    this.previous = previous;
    this.recyclerView = recyclerView;
    this.rootCL = rootCL;
    this.totalClaims = totalClaims;
  }

  @NonNull
  public static FragmentClaimsSopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimsSopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentClaimsSopBinding>inflateInternal(inflater, R.layout.fragment_claims_sop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimsSopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimsSopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentClaimsSopBinding>inflateInternal(inflater, R.layout.fragment_claims_sop, null, false, component);
  }

  public static FragmentClaimsSopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimsSopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_claims_sop, because the cast relies on the library
    // returning this layout's binding class.
    return (FragmentClaimsSopBinding)bind(component, view, R.layout.fragment_claims_sop);
  }
}
