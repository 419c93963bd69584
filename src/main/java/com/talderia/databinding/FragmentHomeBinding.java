/*
 * Wraps the R.layout.fragment_home layout, a ConstraintLayout root with two cards, a
 * LinearLayoutCompat, two TextViews and three RecyclerViews, in typed fields. The inflate methods
 * create the view tree and defer to bind, which looks up all eight children in turn and passes
 * them with the root to the private constructor. Nothing here fills the RecyclerViews or sets
 * listeners; the object only holds references. The first missing id aborts bind with a
 * NullPointerException.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGetCare;

  @NonNull
  public final CardView cvMemberServices;

  @NonNull
  public final LinearLayoutCompat dotLayout;

  @NonNull
  public final TextView getCare;

  @NonNull
  public final TextView memberServices;

  @NonNull
  public final RecyclerView pagerBanner;

  @NonNull
  public final RecyclerView rvGetCare;

  @NonNull
  public final RecyclerView rvMemberServices;

  /**
   * bind supplies all nine arguments positionally. The three RecyclerView parameters share a type,
   * so a changed order would still compile but would mix up the lists.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvGetCare,
      @NonNull CardView cvMemberServices, @NonNull LinearLayoutCompat dotLayout,
      @NonNull TextView getCare, @NonNull TextView memberServices,
      @NonNull RecyclerView pagerBanner, @NonNull RecyclerView rvGetCare,
      @NonNull RecyclerView rvMemberServices) {
    this.rootView = rootView;
    this.cvGetCare = cvGetCare;
    this.cvMemberServices = cvMemberServices;
    this.dotLayout = dotLayout;
    this.getCare = getCare;
    this.memberServices = memberServices;
    this.pagerBanner = pagerBanner;
    this.rvGetCare = rvGetCare;
    this.rvMemberServices = rvMemberServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so the root stays detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The manual addView below requires a non-null parent when
    // attachToParent is true, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If dot_layout is missing, cvGetCare and cvMemberServices
    // are found first, id is left at R.id.dot_layout, and the thrown message names that entry.
    int id;
    missingId: {
      id = R.id.cvGetCare;
      CardView cvGetCare = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvGetCare == null) {
        break missingId;
      }

      id = R.id.cvMemberServices;
      CardView cvMemberServices = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMemberServices == null) {
        break missingId;
      }

      id = R.id.dot_layout;
      LinearLayoutCompat dotLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.get_care;
      TextView getCare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getCare == null) {
        break missingId;
      }

      id = R.id.memberServices;
      TextView memberServices = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberServices == null) {
        break missingId;
      }

      id = R.id.pager_banner;
      RecyclerView pagerBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pagerBanner == null) {
        break missingId;
      }

      id = R.id.rvGetCare;
      RecyclerView rvGetCare = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGetCare == null) {
        break missingId;
      }

      id = R.id.rvMemberServices;
      RecyclerView rvMemberServices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMemberServices == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, cvGetCare, cvMemberServices,
          dotLayout, getCare, memberServices, pagerBanner, rvGetCare, rvMemberServices);
    }
    // Reached only after a break. The integer id is resolved to its package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
