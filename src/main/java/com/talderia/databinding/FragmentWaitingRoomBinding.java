/*
 * Wraps the waiting-room layout so callers reach its nineteen child views, plus the root, through
 * typed final fields instead of repeated id lookups. Both inflate overloads inflate
 * R.layout.fragment_waiting_room, attach it to a parent only if asked, and pass the root to bind.
 * bind looks up every required id under the root, casts each hit to its expected widget class and
 * hands the full set to the private constructor. If any id is absent, bind stops at the first one
 * and throws rather than building a partly filled object, so a binding that bind returns has every
 * field filled.
 */
package com.talderia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * Implements ViewBinding, so getRoot gives callers the top-level view to install, while the public
 * fields give direct access to the children found by bind.
 */
public final class FragmentWaitingRoomBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The same object bind received as its argument, cast to ConstraintLayout; it is kept private
   * and exposed only through getRoot.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCall;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCallReady;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clProgress;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clProgressBar;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout9;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cvDetails;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView8;

  @androidx.annotation.NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivDoctorsProfile;

  @androidx.annotation.NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView10;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView9;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvBilling;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCancelVisit;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDoctorConfirmation;

  @androidx.annotation.NonNull
  public final TextView tvNextWaitingRoom;

  @androidx.annotation.NonNull
  public final TextView tvProgress;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVisitDetail;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWaitingRoomCount;

  @androidx.annotation.NonNull
  public final android.widget.VideoView video;

  /**
   * Calls the three-argument overload with a null parent and attachToParent false, so the inflated
   * root has no parent, and no layout params from one, until the caller adds it somewhere.
   */
  @androidx.annotation.NonNull
  public static FragmentWaitingRoomBinding inflate( @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentWaitingRoomBinding inflate( @androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the view is added by hand below. A given parent still
    // supplies layout params, and bind always receives the new layout's own root rather than the
    // parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_waiting_room, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the root passed to bind; after inflate with attachToParent true it is already a child
   * of that parent.
   */
  @androidx.annotation.NonNull
  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null here; the
   * argument order must match the call at the end of bind.
   */
  private FragmentWaitingRoomBinding( @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clCall,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clCallReady,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clProgress,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clProgressBar,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout9,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView cvDetails,
      @androidx.annotation.NonNull android.widget.ImageView imageView8,
      @androidx.annotation.NonNull com.google.android.material.imageview.ShapeableImageView ivDoctorsProfile,
      @androidx.annotation.NonNull com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView textView10,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView textView9,
      @androidx.annotation.NonNull android.widget.TextView tvBilling,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvCancelVisit,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvDoctorConfirmation,
      @androidx.annotation.NonNull TextView tvNextWaitingRoom, @androidx.annotation.NonNull TextView tvProgress,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvVisitDetail,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvWaitingRoomCount,
      @androidx.annotation.NonNull android.widget.VideoView video) {
    this.rootView = rootView;
    this.clCall = clCall;
    this.clCallReady = clCallReady;
    this.clProgress = clProgress;
    this.clProgressBar = clProgressBar;
    this.constraintLayout9 = constraintLayout9;
    this.cvDetails = cvDetails;
    this.imageView8 = imageView8;
    this.ivDoctorsProfile = ivDoctorsProfile;
    this.progressIndicator = progressIndicator;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.tvBilling = tvBilling;
    this.tvCancelVisit = tvCancelVisit;
    this.tvDoctorConfirmation = tvDoctorConfirmation;
    this.tvNextWaitingRoom = tvNextWaitingRoom;
    this.tvProgress = tvProgress;
    this.tvVisitDetail = tvVisitDetail;
    this.tvWaitingRoomCount = tvWaitingRoomCount;
    this.video = video;
  }

  /**
   * Works on any existing view tree, not only one from inflate, as long as it contains all
   * nineteen ids and its root is a ConstraintLayout. Otherwise the cast of rootView at the end
   * throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public static FragmentWaitingRoomBinding bind( @androidx.annotation.NonNull View rootView) {
    // Holds the id currently being looked up; it is declared outside the block so that after a
    // break it still names the view that was missing.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the error path below
    // instead of returning, so one shared message builder serves all nineteen checks.
    missingId: {
      id = R.id.cl_call;
      // Looks the id up among rootView's descendants and casts the result. A view that has this id
      // but a different class fails here with ClassCastException, not in the missing-id path.
      androidx.constraintlayout.widget.ConstraintLayout clCall = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        // Lookups run in field order and stop at the first miss: if both cl_call and video were
        // absent, only cl_call would appear in the exception.
        break missingId;
      }

      id = R.id.cl_call_ready;
      androidx.constraintlayout.widget.ConstraintLayout clCallReady = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCallReady == null) {
        break missingId;
      }

      id = R.id.clProgress;
      androidx.constraintlayout.widget.ConstraintLayout clProgress = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.clProgressBar;
      androidx.constraintlayout.widget.ConstraintLayout clProgressBar = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout9 = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.cv_details;
      androidx.cardview.widget.CardView cvDetails = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.imageView8;
      android.widget.ImageView imageView8 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iv_doctors_profile;
      com.google.android.material.imageview.ShapeableImageView ivDoctorsProfile = (com.google.android.material.imageview.ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorsProfile == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.textView10;
      androidx.appcompat.widget.AppCompatTextView textView10 = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      androidx.appcompat.widget.AppCompatTextView textView9 = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_billing;
      android.widget.TextView tvBilling = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBilling == null) {
        break missingId;
      }

      id = R.id.tv_cancel_visit;
      androidx.appcompat.widget.AppCompatTextView tvCancelVisit = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelVisit == null) {
        break missingId;
      }

      id = R.id.tv_doctor_confirmation;
      androidx.appcompat.widget.AppCompatTextView tvDoctorConfirmation = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_next_waiting_room;
      TextView tvNextWaitingRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextWaitingRoom == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_visit_detail;
      androidx.appcompat.widget.AppCompatTextView tvVisitDetail = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDetail == null) {
        break missingId;
      }

      id = R.id.tv_waiting_room_count;
      androidx.appcompat.widget.AppCompatTextView tvWaitingRoomCount = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingRoomCount == null) {
        break missingId;
      }

      id = R.id.video;
      android.widget.VideoView video = (android.widget.VideoView) ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root itself is not looked
      // up, only cast, so a root that is not a ConstraintLayout fails here after the child checks
      // pass.
      return new FragmentWaitingRoomBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          clCall, clCallReady, clProgress, clProgressBar, constraintLayout9, cvDetails, imageView8,
          ivDoctorsProfile, progressIndicator, textView10, textView9, tvBilling, tvCancelVisit,
          tvDoctorConfirmation, tvNextWaitingRoom, tvProgress, tvVisitDetail, tvWaitingRoomCount,
          video);
    }
    // Turns the numeric id left from the failed step into its full resource name, of the form
    // package:id/entry, so the message names the view; a missing tv_progress, for example, yields
    // a name ending in id/tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with null fields; the layout and the ids checked above must be kept in step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
