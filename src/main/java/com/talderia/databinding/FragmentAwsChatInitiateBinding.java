/*
 * Holds typed references to the views of the chat-start layout: a start button, two clear buttons,
 * two status texts and a nested toolbar binding. Both inflate overloads end in bind. bind looks up
 * each required child by id in a fixed order and builds the final-field holder only when all are
 * found; otherwise it throws. getRoot hands back the layout root for a fragment to display.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentAwsChatInitiateBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the given root to ConstraintLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button chatStartButton;

  @NonNull
  public final Button clearParticipantTokenButton;

  @NonNull
  public final Button contactIdClearButton;

  @NonNull
  public final TextView contactIdStatusTV;

  @NonNull
  public final TextView participantTokenStatusTv;

  /**
   * Stores the binding made from the included toolbar view rather than the raw view.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  private FragmentAwsChatInitiateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button chatStartButton, @NonNull Button clearParticipantTokenButton,
      @NonNull Button contactIdClearButton, @NonNull TextView contactIdStatusTV,
      @NonNull TextView participantTokenStatusTv, @NonNull FragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.chatStartButton = chatStartButton;
    this.clearParticipantTokenButton = clearParticipantTokenButton;
    this.contactIdClearButton = contactIdClearButton;
    this.contactIdStatusTV = contactIdStatusTV;
    this.participantTokenStatusTv = participantTokenStatusTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwsChatInitiateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwsChatInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent; the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_aws_chat_initiate, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwsChatInitiateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching. A null result breaks out of this labeled block to
    // the throw, while success returns from inside it.
    missingId: {
      id = R.id.chatStartButton;
      Button chatStartButton = ViewBindings.findChildViewById(rootView, id);
      if (chatStartButton == null) {
        break missingId;
      }

      id = R.id.clearParticipantTokenButton;
      Button clearParticipantTokenButton = ViewBindings.findChildViewById(rootView, id);
      if (clearParticipantTokenButton == null) {
        break missingId;
      }

      id = R.id.contactIdClearButton;
      Button contactIdClearButton = ViewBindings.findChildViewById(rootView, id);
      if (contactIdClearButton == null) {
        break missingId;
      }

      id = R.id.contactIdStatusTV;
      TextView contactIdStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (contactIdStatusTV == null) {
        break missingId;
      }

      id = R.id.participantTokenStatusTv;
      TextView participantTokenStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (participantTokenStatusTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      return new FragmentAwsChatInitiateBinding((ConstraintLayout) rootView, chatStartButton,
          clearParticipantTokenButton, contactIdClearButton, contactIdStatusTV,
          participantTokenStatusTv, binding_toolbar);
    }
    // id still holds the first id whose lookup failed. For example, if chatStartButton is found
    // but clearParticipantTokenButton is not, the message ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
