/*
 * Holds typed references to the views of the fragment_member_id_cards layout, including nested
 * bindings for three included layouts. inflate builds the tree detached, optionally adds it to a
 * parent, and passes it to bind. bind looks up each required child in order; for an included
 * layout it finds the include's root view and hands it to that layout's own bind, so the nested
 * bindings are built in the same pass. The first missing view ends the lookups with an exception
 * naming its id.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentMemberIdCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoverageDetailBanner;

  @NonNull
  public final ConstraintLayout constraintLayoutDataNotLoaded;

  /**
   * A binding for an included layout rather than a view; its own fields reach the views inside the
   * include.
   */
  @NonNull
  public final LayoutMemberIdCardsMemberTypeBinding layoutMemberType;

  @NonNull
  public final LayoutMemberIdCardsNonMemberTypeBinding layoutNonMemberType;

  @NonNull
  public final FragmentToolbarIdCardBinding toolbarLayout;

  @NonNull
  public final TextView tvCoverageDetail;

  @NonNull
  public final TextView tvCoverageDetailTitle;

  @NonNull
  public final TextView tvCoverageStatus;

  @NonNull
  public final TextView tvNoDataLoaded;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private FragmentMemberIdCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoverageDetailBanner,
      @NonNull ConstraintLayout constraintLayoutDataNotLoaded,
      @NonNull LayoutMemberIdCardsMemberTypeBinding layoutMemberType,
      @NonNull LayoutMemberIdCardsNonMemberTypeBinding layoutNonMemberType,
      @NonNull FragmentToolbarIdCardBinding toolbarLayout, @NonNull TextView tvCoverageDetail,
      @NonNull TextView tvCoverageDetailTitle, @NonNull TextView tvCoverageStatus,
      @NonNull TextView tvNoDataLoaded) {
    this.rootView = rootView;
    this.clCoverageDetailBanner = clCoverageDetailBanner;
    this.constraintLayoutDataNotLoaded = constraintLayoutDataNotLoaded;
    this.layoutMemberType = layoutMemberType;
    this.layoutNonMemberType = layoutNonMemberType;
    this.toolbarLayout = toolbarLayout;
    this.tvCoverageDetail = tvCoverageDetail;
    this.tvCoverageDetailTitle = tvCoverageDetailTitle;
    this.tvCoverageStatus = tvCoverageStatus;
    this.tvNoDataLoaded = tvNoDataLoaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberIdCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberIdCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is the
    // layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_member_id_cards, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberIdCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block; the constructor call is reached only
    // when all nine lookups succeed.
    missingId: {
      id = R.id.clCoverageDetailBanner;
      ConstraintLayout clCoverageDetailBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCoverageDetailBanner == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDataNotLoaded;
      ConstraintLayout constraintLayoutDataNotLoaded = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDataNotLoaded == null) {
        break missingId;
      }

      id = R.id.layoutMemberType;
      // Found as a plain View because the include's root is then passed to the included layout's
      // bind.
      View layoutMemberType = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberType == null) {
        break missingId;
      }
      // Any exception from the nested bind ends this method before the remaining ids are tried.
      LayoutMemberIdCardsMemberTypeBinding binding_layoutMemberType = LayoutMemberIdCardsMemberTypeBinding.bind(layoutMemberType);

      id = R.id.layoutNonMemberType;
      View layoutNonMemberType = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonMemberType == null) {
        break missingId;
      }
      LayoutMemberIdCardsNonMemberTypeBinding binding_layoutNonMemberType = LayoutMemberIdCardsNonMemberTypeBinding.bind(layoutNonMemberType);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      FragmentToolbarIdCardBinding binding_toolbarLayout = FragmentToolbarIdCardBinding.bind(toolbarLayout);

      id = R.id.tvCoverageDetail;
      TextView tvCoverageDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetail == null) {
        break missingId;
      }

      id = R.id.tvCoverageDetailTitle;
      TextView tvCoverageDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvCoverageStatus;
      TextView tvCoverageStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageStatus == null) {
        break missingId;
      }

      id = R.id.tvNoDataLoaded;
      TextView tvNoDataLoaded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataLoaded == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentMemberIdCardsBinding((ConstraintLayout) rootView, clCoverageDetailBanner,
          constraintLayoutDataNotLoaded, binding_layoutMemberType, binding_layoutNonMemberType,
          binding_toolbarLayout, tvCoverageDetail, tvCoverageDetailTitle, tvCoverageStatus,
          tvNoDataLoaded);
    }
    // id holds the failing id: if tvCoverageStatus is missing, the seven earlier lookups
    // succeeded, id is R.id.tvCoverageStatus, and getResourceName turns it into the
    // package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
