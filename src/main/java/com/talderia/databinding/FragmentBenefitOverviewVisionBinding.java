/*
 * Gives typed, non-null access to the twenty child views of the fragment_benefit_overview_vision
 * layout and to its ConstraintLayout root. Both inflate overloads build the view tree and pass it
 * to bind, which resolves every required id under the root and only then calls the private
 * constructor. A failed lookup ends bind with a NullPointerException naming the first absent id,
 * so no partly filled instance is ever returned.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

/**
 * Every field is public, final and written once by the private constructor, whose only caller is
 * bind, so no field of a returned instance is null.
 */
public final class FragmentBenefitOverviewVisionBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, cast to ConstraintLayout, and callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnVision;

  @NonNull
  public final ConstraintLayout clNo;

  @NonNull
  public final CardView cvDavis;

  @NonNull
  public final CardView cvVisionDetail;

  @NonNull
  public final CardView cvVisionDisclaimer;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvDavis;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDisclaimerDescription;

  @NonNull
  public final TextView tvDisclaimerTitle;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvHorizon;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWebsite;

  private FragmentBenefitOverviewVisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnVision, @NonNull ConstraintLayout clNo, @NonNull CardView cvDavis,
      @NonNull CardView cvVisionDetail, @NonNull CardView cvVisionDisclaimer,
      @NonNull TextView tvAccess, @NonNull TextView tvDavis, @NonNull TextView tvDesc,
      @NonNull TextView tvDescription, @NonNull TextView tvDisclaimerDescription,
      @NonNull TextView tvDisclaimerTitle, @NonNull TextView tvGet, @NonNull TextView tvHorizon,
      @NonNull TextView tvLook, @NonNull TextView tvOrder, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPoints, @NonNull TextView tvRegistered, @NonNull TextView tvTitle,
      @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.btnVision = btnVision;
    this.clNo = clNo;
    this.cvDavis = cvDavis;
    this.cvVisionDetail = cvVisionDetail;
    this.cvVisionDisclaimer = cvVisionDisclaimer;
    this.tvAccess = tvAccess;
    this.tvDavis = tvDavis;
    this.tvDesc = tvDesc;
    this.tvDescription = tvDescription;
    this.tvDisclaimerDescription = tvDisclaimerDescription;
    this.tvDisclaimerTitle = tvDisclaimerTitle;
    this.tvGet = tvGet;
    this.tvHorizon = tvHorizon;
    this.tvLook = tvLook;
    this.tvOrder = tvOrder;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPoints = tvPoints;
    this.tvRegistered = tvRegistered;
    this.tvTitle = tvTitle;
    this.tvWebsite = tvWebsite;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast for
   * layout-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is left detached and the
   * inflater has no parent to derive its layout params from.
   */
  @NonNull
  public static FragmentBenefitOverviewVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitOverviewVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; the parent is still
    // passed so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_benefit_overview_vision, parent, false);
    // Attaching is done here with addView on parent itself, so passing attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when an id is missing the exception is thrown while the new
    // root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitOverviewVisionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set, and the block's only other
    // exit is the return at its end, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btnVision;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException rather than the missing-view
      // error.
      MaterialButton btnVision = ViewBindings.findChildViewById(rootView, id);
      if (btnVision == null) {
        break missingId;
      }

      // Lookups run in field order, and that order fixes the reported id: with clNo and tvWebsite
      // both absent, the message names clNo and tvWebsite is never checked.
      id = R.id.clNo;
      ConstraintLayout clNo = ViewBindings.findChildViewById(rootView, id);
      if (clNo == null) {
        break missingId;
      }

      id = R.id.cvDavis;
      CardView cvDavis = ViewBindings.findChildViewById(rootView, id);
      if (cvDavis == null) {
        break missingId;
      }

      id = R.id.cvVisionDetail;
      CardView cvVisionDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvVisionDetail == null) {
        break missingId;
      }

      id = R.id.cvVisionDisclaimer;
      CardView cvVisionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cvVisionDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvAccess;
      TextView tvAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAccess == null) {
        break missingId;
      }

      id = R.id.tvDavis;
      TextView tvDavis = ViewBindings.findChildViewById(rootView, id);
      if (tvDavis == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerDescription;
      TextView tvDisclaimerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerDescription == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerTitle;
      TextView tvDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvHorizon;
      TextView tvHorizon = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizon == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // The resource id is tv_phoneNumber while the field is camel-cased to tvPhoneNumber, so
      // searching for the layout id will not find the field name.
      id = R.id.tv_phoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRegistered;
      TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups passed; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentBenefitOverviewVisionBinding((ConstraintLayout) rootView, btnVision, clNo,
          cvDavis, cvVisionDetail, cvVisionDisclaimer, tvAccess, tvDavis, tvDesc, tvDescription,
          tvDisclaimerDescription, tvDisclaimerTitle, tvGet, tvHorizon, tvLook, tvOrder,
          tvPhoneNumber, tvPoints, tvRegistered, tvTitle, tvWebsite);
    }
    // getResourceName yields the full package:id/name form of the id left by the last break; for
    // tvGet, for example, the name ends in id/tvGet.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, so callers of bind and of both inflate overloads get either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
