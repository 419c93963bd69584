/*
 * Defines the abstract data-binding holder for the fragment_dsnp_resources_support layout. It
 * holds eleven public final view references and static factories that either inflate that layout
 * or attach to a view tree that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The library
 * then builds the concrete subclass, whose constructor fills these fields.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

/**
 * Abstract, so callers hold this type while the object actually created is the subclass that maps
 * the view tree into the fields.
 */
public abstract class FragmentDsnpResourcesSupportBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnCommunityFoodBank;

  @NonNull
  public final MaterialButton btnCommunityServices;

  @NonNull
  public final CardView cardViewCommunityServices;

  @NonNull
  public final CardView cardViewFindFood;

  @NonNull
  public final ConstraintLayout containerCommunityService;

  @NonNull
  public final ConstraintLayout containerFindFood;

  @NonNull
  public final TableLayout llTable;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvTitleCommunityServices;

  @NonNull
  public final TextView tvTitleFindFood;

  /**
   * The views arrive already found and cast by the caller. _localFieldCount is handed unchanged to
   * ViewDataBinding along with the binding component and root.
   */
  public FragmentDsnpResourcesSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCommunityFoodBank, MaterialButton btnCommunityServices,
      CardView cardViewCommunityServices, CardView cardViewFindFood,
      ConstraintLayout containerCommunityService, ConstraintLayout containerFindFood,
      TableLayout llTable, TextView tvDescription, TextView tvDisclaimer,
      TextView tvTitleCommunityServices, TextView tvTitleFindFood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommunityFoodBank = btnCommunityFoodBank;
    this.btnCommunityServices = btnCommunityServices;
    this.cardViewCommunityServices = cardViewCommunityServices;
    this.cardViewFindFood = cardViewFindFood;
    this.containerCommunityService = containerCommunityService;
    this.containerFindFood = containerFindFood;
    this.llTable = llTable;
    this.tvDescription = tvDescription;
    this.tvDisclaimer = tvDisclaimer;
    this.tvTitleCommunityServices = tvTitleCommunityServices;
    this.tvTitleFindFood = tvTitleFindFood;
  }

  @NonNull
  public static FragmentDsnpResourcesSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument Object overload with a null component, so the result has no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDsnpResourcesSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument form but with no binding component. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDsnpResourcesSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this type or a subclass. Any other
    // mapping fails here with ClassCastException.
    return ((FragmentDsnpResourcesSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dsnp_resources_support, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FragmentDsnpResourcesSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout root's params are not resolved
    // against any container.
    return ((FragmentDsnpResourcesSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dsnp_resources_support, null, false, component));
  }

  public static FragmentDsnpResourcesSupportBinding bind(@NonNull View view) {
    // Attaches to a view tree that was inflated elsewhere, using no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDsnpResourcesSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for this layout id around view. The cast relies on that
    // binding being this type or a subclass.
    return (FragmentDsnpResourcesSupportBinding)bind(component, view, R.layout.fragment_dsnp_resources_support);
  }
}
