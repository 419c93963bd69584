/*
 * Declares the views of the claims screen as public final fields, filled through the constructor
 * by a concrete data binding subclass. The fields include the list, the paging controls, the
 * member header and the no-claim layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the fragment_claims layout id, and the bind overloads end
 * in ViewDataBinding.bind with the same id. That id lets the data binding mapper pick the concrete
 * class, so callers work with this abstract type. Overloads without a parent or component pass
 * null.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;

public abstract class FragmentClaimsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actPage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout claimLayout;

  @NonNull
  public final NestedScrollView claimsNestedScrollView;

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
  public final TextView noClaim;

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

  /**
   * Unlike most views here, this field holds the layout's root. The subclass fills it from slot 0
   * of its view array.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final TextView totalClaims;

  /**
   * Parameters are in alphabetical order of field name, and subclasses must pass views in this
   * order. Many TextViews sit side by side, for example next, noClaim, note and noteTV. A
   * misordered argument among them compiles but binds the wrong view.
   */
  public FragmentClaimsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actPage, CardView cardView, CardView cardView2, ConstraintLayout claimLayout,
      NestedScrollView claimsNestedScrollView, ImageView imageView1, TextView infoTV,
      ImageView ivClose, TextView memberName, TextView memberNameLogo, TextView next,
      TextView noClaim, ConstraintLayout noClaimLayout, TextView note, TextView noteTV,
      TextView previous, RecyclerView recyclerView, ConstraintLayout rootCL,
      TextView totalClaims) {
    // The superclass uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actPage = actPage;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.claimLayout = claimLayout;
    this.claimsNestedScrollView = claimsNestedScrollView;
    this.imageView1 = imageView1;
    this.infoTV = infoTV;
    this.ivClose = ivClose;
    this.memberName = memberName;
    this.memberNameLogo = memberNameLogo;
    this.next = next;
    this.noClaim = noClaim;
    this.noClaimLayout = noClaimLayout;
    this.note = note;
    this.noteTV = noteTV;
    this.previous = previous;
    this.recyclerView = recyclerView;
    this.rootCL = rootCL;
    this.totalClaims = totalClaims;
  }

  @NonNull
  public static FragmentClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null component to the two-argument overload, so the view is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The return type is inferred
    // here, so no explicit cast appears.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_claims, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_claims, null, false, component);
  }

  public static FragmentClaimsBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentClaimsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type the superclass bind returns. The view must be the root
    // inflated from this same layout.
    return (FragmentClaimsBinding)bind(component, view, R.layout.fragment_claims);
  }
}
