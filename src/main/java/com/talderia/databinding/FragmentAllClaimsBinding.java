/*
 * Declares the data-binding class for the fragment_all_claims layout: twenty-five public view
 * fields plus static factories. The non-deprecated inflate and bind overloads substitute
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that take an explicit
 * component. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_all_claims, and the library builds the concrete subclass registered for that
 * layout. The result is cast back to this abstract type. The concrete subclass fills the view
 * fields through the constructor and owns the rebinding state.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class FragmentAllClaimsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner actPage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout claimLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView infoTV;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberNameLogo;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noClaim1;

  @NonNull
  public final TextView noClaim2;

  @NonNull
  public final ConstraintLayout noClaimLayout;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final TextView previous;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView totalClaims;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each view argument unchanged; FragmentAllClaimsBindingImpl supplies them from its
   * bindings array with a field count of 0.
   */
  public FragmentAllClaimsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner actPage, CardView cardView, CardView cardView2, ConstraintLayout claimLayout,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, View divider1,
      ImageView filter, ImageView imageView1, TextView infoTV, ImageView ivClose,
      TextView memberName, TextView memberNameLogo, TextView next, TextView noClaim1,
      TextView noClaim2, ConstraintLayout noClaimLayout, TextView note, TextView noteTV,
      TextView previous, RecyclerView recyclerView, ConstraintLayout rootCL, LinearLayout rootLL,
      ImageView searchImage, TextView totalClaims) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPage = actPage;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.claimLayout = claimLayout;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.divider1 = divider1;
    this.filter = filter;
    this.imageView1 = imageView1;
    this.infoTV = infoTV;
    this.ivClose = ivClose;
    this.memberName = memberName;
    this.memberNameLogo = memberNameLogo;
    this.next = next;
    this.noClaim1 = noClaim1;
    this.noClaim2 = noClaim2;
    this.noClaimLayout = noClaimLayout;
    this.note = note;
    this.noteTV = noteTV;
    this.previous = previous;
    this.recyclerView = recyclerView;
    this.rootCL = rootCL;
    this.rootLL = rootLL;
    this.searchImage = searchImage;
    this.totalClaims = totalClaims;
  }

  @NonNull
  public static FragmentAllClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, never attaching
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so callers need not supply one; attach behaviour follows
    // attachToParent as given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllClaimsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_all_claims, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data binding mapper for the binding class
    // tied to this layout ID; the cast holds only while that mapping yields a subclass of this
    // type.
    return (FragmentAllClaimsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_claims, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAllClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach, so the root carries no container layout params and is
    // returned unattached.
    return (FragmentAllClaimsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_claims, null, false, component);
  }

  @Deprecated
  public static FragmentAllClaimsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to create for view; view is expected to
    // come from fragment_all_claims.
    return (FragmentAllClaimsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_all_claims);
  }
}
