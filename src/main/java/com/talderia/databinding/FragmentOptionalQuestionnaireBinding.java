/*
 * Holds direct references to the questionnaire screen's views, looked up once by ID so callers
 * never search for them again. Both inflate overloads inflate
 * R.layout.fragment_optional_questionnaire and pass its root to bind. bind looks up every required
 * child, then either builds the instance or throws, naming the first ID it could not find. Apart
 * from these final references the object keeps no state, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentOptionalQuestionnaireBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RatingBar providerRatingBar;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvOptionalQues;

  @NonNull
  public final TextView tvOptionsBelow;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRateExperience;

  @NonNull
  public final TextView tvRateProvider;

  @NonNull
  public final TextView tvThankYou;

  @NonNull
  public final RatingBar visitRatingBar;

  /**
   * Private, so an instance only comes from bind, and only after every child has been found
   * non-null.
   */
  private FragmentOptionalQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCross,
      @NonNull RatingBar providerRatingBar, @NonNull RecyclerView rvOptions,
      @NonNull TextView tvDone, @NonNull TextView tvOptionalQues, @NonNull TextView tvOptionsBelow,
      @NonNull TextView tvQuestion, @NonNull TextView tvRateExperience,
      @NonNull TextView tvRateProvider, @NonNull TextView tvThankYou,
      @NonNull RatingBar visitRatingBar) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clRoot = clRoot;
    this.ivCross = ivCross;
    this.providerRatingBar = providerRatingBar;
    this.rvOptions = rvOptions;
    this.tvDone = tvDone;
    this.tvOptionalQues = tvOptionalQues;
    this.tvOptionsBelow = tvOptionsBelow;
    this.tvQuestion = tvQuestion;
    this.tvRateExperience = tvRateExperience;
    this.tvRateProvider = tvRateProvider;
    this.tvThankYou = tvThankYou;
    this.visitRatingBar = visitRatingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so no parent supplies layout params
   * for the root.
   */
  @NonNull
  public static FragmentOptionalQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build the
    // root's layout params. When attachToParent is true the root is added with addView afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_optional_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its ID into id before searching, so a break out of the labeled block leaves
   * id holding the first missing one. The checks run in the order shown: if both clMain and tvDone
   * are absent, the error names clMain.
   */
  @NonNull
  public static FragmentOptionalQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clMain;
      // ViewBindings.findChildViewById searches the views under rootView for the ID and returns
      // null when none matches, which is what the break tests.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.provider_rating_bar;
      RatingBar providerRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (providerRatingBar == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_optional_ques;
      TextView tvOptionalQues = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalQues == null) {
        break missingId;
      }

      id = R.id.tv_options_below;
      TextView tvOptionsBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsBelow == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_rate_experience;
      TextView tvRateExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvRateExperience == null) {
        break missingId;
      }

      id = R.id.tv_rate_provider;
      TextView tvRateProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvRateProvider == null) {
        break missingId;
      }

      id = R.id.tv_thank_you;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      id = R.id.visit_rating_bar;
      RatingBar visitRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (visitRatingBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentOptionalQuestionnaireBinding((ConstraintLayout) rootView, clMain, clRoot,
          ivCross, providerRatingBar, rvOptions, tvDone, tvOptionalQues, tvOptionsBelow, tvQuestion,
          tvRateExperience, tvRateProvider, tvThankYou, visitRatingBar);
    }
    // getResourceName returns the full package:type/entry name, so a missing tvDone gives a
    // message ending in id/tvDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
