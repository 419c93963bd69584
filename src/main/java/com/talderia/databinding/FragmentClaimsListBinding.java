/*
 * Declares the view references of the claims menu layout and the static entry points that inflate
 * or bind that layout through the data binding library. Use inflate to create a new view tree and
 * bind to wrap an existing one. Both return the concrete binding that the library picks for the
 * layout id, and that binding sets the five view fields once in its constructor.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

/**
 * Data binding base for fragment_claims_list: the claims menu rows (view claims, submit a claim,
 * statement of payment).
 */
public abstract class FragmentClaimsListBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final LinearLayout statementOfPaymentLinear;

  @NonNull
  public final LinearLayout submitClaimLinear;

  @NonNull
  public final LinearLayout viewClaimLinear;

  /**
   * Subclasses pass views already found in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass watches, and the superclass keeps listener storage for that
   * many fields.
   */
  protected FragmentClaimsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider3, LinearLayout statementOfPaymentLinear,
      LinearLayout submitClaimLinear, LinearLayout viewClaimLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.statementOfPaymentLinear = statementOfPaymentLinear;
    this.submitClaimLinear = submitClaimLinear;
    this.viewClaimLinear = viewClaimLinear;
  }

  @NonNull
  public static FragmentClaimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_claims_list into root. When attachToRoot is false, the view comes back
    // unattached and root only supplies layout parameters.
    return ViewDataBinding.<FragmentClaimsListBinding>inflateInternal(inflater, R.layout.fragment_claims_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view has no parent layout parameters until
    // someone adds it to a parent.
    return ViewDataBinding.<FragmentClaimsListBinding>inflateInternal(inflater, R.layout.fragment_claims_list, null, false, component);
  }

  public static FragmentClaimsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_claims_list, because the cast assumes the
    // library returns this layout's binding.
    return (FragmentClaimsListBinding)bind(component, view, R.layout.fragment_claims_list);
  }
}
