/*
 * Holds direct references to the views of the fragment_status_details layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each required child by id, wraps the toolbar view in its own binding, and only then
 * builds an instance through the private constructor. A missing child stops binding with a
 * NullPointerException that names the absent id, so callers get either a complete binding or none.
 * The root view is kept privately and is also exposed as container, and both fields hold the same
 * ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentStatusDetailsBinding implements ViewBinding {
  /**
   * Same object as container; this is the field getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvEmailHeader;

  @NonNull
  public final AppCompatImageView ivReply;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  @NonNull
  public final RecyclerView rvSubsequentConversions;

  /**
   * A nested binding rather than a view: it is built from the view found under R.id.toolbar, and
   * that view's own children are reached through it.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentStatusDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView cvEmailHeader,
      @NonNull AppCompatImageView ivReply, @NonNull LinearLayout linearLayoutFooter,
      @NonNull RecyclerView rvSubsequentConversions, @NonNull FragmentToolbarBinding toolbar,
      @NonNull TextView tvCategory, @NonNull TextView tvCategoryLabel, @NonNull TextView tvFooter,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusLabel, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.container = container;
    this.cvEmailHeader = cvEmailHeader;
    this.ivReply = ivReply;
    this.linearLayoutFooter = linearLayoutFooter;
    this.rvSubsequentConversions = rvSubsequentConversions;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvFooter = tvFooter;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the root can be added
    // explicitly afterwards; a supplied parent still gives the root its layout parameters.
    View root = inflater.inflate(R.layout.fragment_status_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, with id still set to the
    // missing view, and falls through to the exception below. Lookups run in a fixed order, so
    // only the first absent view is reported. For example, if both iv_reply and tvSubject are
    // absent, the message names iv_reply.
    missingId: {
      // The root itself serves as container, so no lookup is done here. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException instead of the missing-view
      // error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cvEmailHeader;
      CardView cvEmailHeader = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvEmailHeader == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      AppCompatImageView ivReply = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.linearLayoutFooter;
      LinearLayout linearLayoutFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFooter == null) {
        break missingId;
      }

      id = R.id.rvSubsequentConversions;
      RecyclerView rvSubsequentConversions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSubsequentConversions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is not stored directly; it is passed to
      // FragmentToolbarBinding.bind, and that result is what the toolbar field holds.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      id = R.id.tvCategory;
      TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryLabel;
      TextView tvCategoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      TextView tvStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      return new FragmentStatusDetailsBinding((ConstraintLayout) rootView, container,
          cvEmailHeader, ivReply, linearLayoutFooter, rvSubsequentConversions, binding_toolbar,
          tvCategory, tvCategoryLabel, tvFooter, tvStatus, tvStatusLabel, tvSubject);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable name made
    // of package, type and entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
