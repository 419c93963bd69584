/*
 * Gives typed access to the views of the fragment_emailus layout through final fields set once by
 * a private constructor. inflate builds the tree from that layout and hands its root to bind. bind
 * can also be called on a tree that already exists. bind checks every required view in a fixed
 * order, doing one child lookup before it casts the root. It throws with the resource name of the
 * first view that is missing. The toolbar child is kept as a nested FragmentToolbarBinding rather
 * than as a plain view.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentEmailusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cL;

  /**
   * Same object as rootView: bind takes the root itself for this field, so the two names reach one
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView emailCompose;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  @NonNull
  public final LinearLayout linearLayoutNoEmails;

  @NonNull
  public final LinearLayout llTechnicalError;

  @NonNull
  public final LinearLayout lrv;

  @NonNull
  public final RecyclerView rvInbox;

  /**
   * Nested binding for the toolbar subtree rather than the raw View; callers reach the toolbar's
   * inner views through it.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvNoEmail;

  @NonNull
  public final TextView tvTechnicalDifficulties;

  private FragmentEmailusBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cL,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView emailCompose,
      @NonNull LinearLayout linearLayoutFooter, @NonNull LinearLayout linearLayoutNoEmails,
      @NonNull LinearLayout llTechnicalError, @NonNull LinearLayout lrv,
      @NonNull RecyclerView rvInbox, @NonNull FragmentToolbarBinding toolbar,
      @NonNull TextView tvFooter, @NonNull TextView tvNoEmail,
      @NonNull TextView tvTechnicalDifficulties) {
    this.rootView = rootView;
    this.cL = cL;
    this.container = container;
    this.emailCompose = emailCompose;
    this.linearLayoutFooter = linearLayoutFooter;
    this.linearLayoutNoEmails = linearLayoutNoEmails;
    this.llTechnicalError = llTechnicalError;
    this.lrv = lrv;
    this.rvInbox = rvInbox;
    this.toolbar = toolbar;
    this.tvFooter = tvFooter;
    this.tvNoEmail = tvNoEmail;
    this.tvTechnicalDifficulties = tvTechnicalDifficulties;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root comes back detached and without a parent's
   * layout params, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentEmailusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build layout params for the root, since attachToRoot is false.
    // When attachToParent is true, parent must be non-null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_emailus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailusBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it holds the id of the view that
    // was missing, and the message after the block reads it.
    int id;
    missingId: {
      id = R.id.cL;
      // Runs before the root is cast. If this view is missing, the block exits before a root of
      // the wrong type could be detected.
      ConstraintLayout cL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cL == null) {
        break missingId;
      }

      // Aliases the root. The cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.email_compose;
      // Each lookup casts to the field's declared type. A view of another class throws
      // ClassCastException instead of being reported as missing.
      AppCompatImageView emailCompose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (emailCompose == null) {
        break missingId;
      }

      id = R.id.linearLayoutFooter;
      LinearLayout linearLayoutFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFooter == null) {
        break missingId;
      }

      id = R.id.linearLayoutNoEmails;
      LinearLayout linearLayoutNoEmails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoEmails == null) {
        break missingId;
      }

      id = R.id.ll_technical_error;
      LinearLayout llTechnicalError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTechnicalError == null) {
        break missingId;
      }

      id = R.id.lrv;
      LinearLayout lrv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lrv == null) {
        break missingId;
      }

      id = R.id.rv_inbox;
      RecyclerView rvInbox = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInbox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and not cast, because it is only handed to
      // FragmentToolbarBinding.bind below, which wraps that subtree.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      id = R.id.tvFooter;
      TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvNoEmail;
      TextView tvNoEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoEmail == null) {
        break missingId;
      }

      id = R.id.tvTechnicalDifficulties;
      TextView tvTechnicalDifficulties = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalDifficulties == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and container, so both fields refer to
      // one object.
      return new FragmentEmailusBinding((ConstraintLayout) rootView, cL, container, emailCompose,
          linearLayoutFooter, linearLayoutNoEmails, llTechnicalError, lrv, rvInbox, binding_toolbar,
          tvFooter, tvNoEmail, tvTechnicalDifficulties);
    }
    // Example: if tvNoEmail is missing, every earlier lookup succeeds and id stays R.id.tvNoEmail.
    // tvTechnicalDifficulties is never checked, so only the first gap in the layout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
