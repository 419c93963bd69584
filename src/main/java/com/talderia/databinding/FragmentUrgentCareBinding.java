/*
 * Binds the fragment_urgent_care layout to typed references. inflate creates the tree from that
 * resource and hands its root to bind. bind looks up fourteen required children by id and passes
 * them, with the root, to the private constructor. One field, mainLayout, is not looked up at all
 * but is the root itself, so it and getRoot return the same object. Lookups stop at the first
 * missing view, which is reported by its resource name in a NullPointerException.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentUrgentCareBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached through getRoot; mainLayout below refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final CardView bannerOrange;

  @NonNull
  public final CardView cvYourLocation;

  @NonNull
  public final CardView cvYourPlan;

  @NonNull
  public final AppCompatButton findUcButton;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Set from the root view, not from a child lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView textYourLocationDescription;

  @NonNull
  public final TextView textYourLocaton;

  @NonNull
  public final TextView textYourPlan;

  @NonNull
  public final TextView textYourPlanDescription;

  @NonNull
  public final TextView tvBannerMessage;

  @NonNull
  public final ImageButton ucBannerIcon;

  @NonNull
  public final ImageButton ucCloseBanner;

  /**
   * Receives rootView and mainLayout as separate arguments, although bind passes the same view for
   * both.
   */
  private FragmentUrgentCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banner, @NonNull CardView bannerOrange,
      @NonNull CardView cvYourLocation, @NonNull CardView cvYourPlan,
      @NonNull AppCompatButton findUcButton, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout textLayout,
      @NonNull TextView textYourLocationDescription, @NonNull TextView textYourLocaton,
      @NonNull TextView textYourPlan, @NonNull TextView textYourPlanDescription,
      @NonNull TextView tvBannerMessage, @NonNull ImageButton ucBannerIcon,
      @NonNull ImageButton ucCloseBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerOrange = bannerOrange;
    this.cvYourLocation = cvYourLocation;
    this.cvYourPlan = cvYourPlan;
    this.findUcButton = findUcButton;
    this.ivArrow = ivArrow;
    this.mainLayout = mainLayout;
    this.textLayout = textLayout;
    this.textYourLocationDescription = textYourLocationDescription;
    this.textYourLocaton = textYourLocaton;
    this.textYourPlan = textYourPlan;
    this.textYourPlanDescription = textYourPlanDescription;
    this.tvBannerMessage = tvBannerMessage;
    this.ucBannerIcon = ucBannerIcon;
    this.ucCloseBanner = ucCloseBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrgentCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent, no layout params from one, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrgentCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs; with attaching
    // on it would return the parent instead. Manual attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_urgent_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrgentCareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup assigns id first, so breaking out of this block leaves id set to the failed
    // lookup; for example, a missing ivArrow leaves id as R.id.ivArrow and skips every later
    // check.
    missingId: {
      id = R.id.banner;
      ConstraintLayout banner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerOrange;
      CardView bannerOrange = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bannerOrange == null) {
        break missingId;
      }

      id = R.id.cvYourLocation;
      CardView cvYourLocation = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvYourLocation == null) {
        break missingId;
      }

      id = R.id.cvYourPlan;
      CardView cvYourPlan = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvYourPlan == null) {
        break missingId;
      }

      id = R.id.find_uc_Button;
      AppCompatButton findUcButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (findUcButton == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Uses the root directly rather than searching for it, and leaves id unchanged; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // Lookups search rootView's descendants, so a view with this id anywhere in the tree
      // satisfies the check, not only a direct child.
      id = R.id.text_layout;
      ConstraintLayout textLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.text_yourLocationDescription;
      TextView textYourLocationDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textYourLocationDescription == null) {
        break missingId;
      }

      id = R.id.text_yourLocaton;
      TextView textYourLocaton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textYourLocaton == null) {
        break missingId;
      }

      id = R.id.text_your_plan;
      TextView textYourPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textYourPlan == null) {
        break missingId;
      }

      id = R.id.text_your_plan_description;
      TextView textYourPlanDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textYourPlanDescription == null) {
        break missingId;
      }

      id = R.id.tvBannerMessage;
      TextView tvBannerMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMessage == null) {
        break missingId;
      }

      id = R.id.uc_BannerIcon;
      ImageButton ucBannerIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ucBannerIcon == null) {
        break missingId;
      }

      id = R.id.uc_CloseBanner;
      ImageButton ucCloseBanner = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ucCloseBanner == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is passed twice, once as
      // rootView and once as mainLayout.
      return new FragmentUrgentCareBinding((ConstraintLayout) rootView, banner, bannerOrange,
          cvYourLocation, cvYourPlan, findUcButton, ivArrow, mainLayout, textLayout,
          textYourLocationDescription, textYourLocaton, textYourPlan, textYourPlanDescription,
          tvBannerMessage, ucBannerIcon, ucCloseBanner);
    }
    // Resolves the failed id to its package:type/entry name so the message identifies the view; an
    // id unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
