/*
 * Gives typed access to the views of the fragment_email_us_feedback layout through final fields
 * that the private constructor sets once. inflate builds the view tree from that layout and passes
 * its root to bind. bind can also be called directly on a tree the caller already has. bind checks
 * each required view in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The toolbar child is held as a nested FragmentToolbarBinding rather than as a plain
 * view.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentEmailUsFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the layout root itself instead of looking up a child, so
   * any change made through container is a change to the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView ivCountUpdate;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  @NonNull
  public final EditText messTxt;

  @NonNull
  public final TextView ticket;

  @NonNull
  public final TextView ticketZ00;

  /**
   * Nested binding for the toolbar subtree, not the raw View, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final AppCompatTextView tvSpace;

  private FragmentEmailUsFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView ivCountUpdate,
      @NonNull LinearLayout linearLayoutFooter, @NonNull EditText messTxt, @NonNull TextView ticket,
      @NonNull TextView ticketZ00, @NonNull FragmentToolbarBinding toolbar,
      @NonNull TextView tvFooter, @NonNull AppCompatTextView tvSpace) {
    this.rootView = rootView;
    this.container = container;
    this.ivCountUpdate = ivCountUpdate;
    this.linearLayoutFooter = linearLayoutFooter;
    this.messTxt = messTxt;
    this.ticket = ticket;
    this.ticketZ00 = ticketZ00;
    this.toolbar = toolbar;
    this.tvFooter = tvFooter;
    this.tvSpace = tvSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no container to build
   * the root's layout params from, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentEmailUsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailUsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot is
    // false and attaching happens by hand below. A null parent is therefore fine unless
    // attachToParent is true, in which case addView throws.
    View root = inflater.inflate(R.layout.fragment_email_us_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailUsFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the error message after the block needs.
    int id;
    missingId: {
      // Casts the root itself, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivCountUpdate;
      // Each lookup searches below rootView and casts the result to the declared type. A view of
      // the wrong class throws ClassCastException; a missing one returns null and leaves the
      // block.
      TextView ivCountUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountUpdate == null) {
        break missingId;
      }

      id = R.id.linearLayoutFooter;
      LinearLayout linearLayoutFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFooter == null) {
        break missingId;
      }

      id = R.id.mess_txt;
      EditText messTxt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messTxt == null) {
        break missingId;
      }

      id = R.id.ticket;
      TextView ticket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.ticket_z_00;
      TextView ticketZ00 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketZ00 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only once the toolbar view exists, and the nested bind works on that subtree
      // alone.
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      id = R.id.tvFooter;
      TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_space;
      AppCompatTextView tvSpace = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      return new FragmentEmailUsFeedbackBinding((ConstraintLayout) rootView, container,
          ivCountUpdate, linearLayoutFooter, messTxt, ticket, ticketZ00, binding_toolbar, tvFooter,
          tvSpace);
    }
    // Example: if mess_txt is absent, the ivCountUpdate and linearLayoutFooter lookups pass, id is
    // left at R.id.mess_txt, and the message ends with that view's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
