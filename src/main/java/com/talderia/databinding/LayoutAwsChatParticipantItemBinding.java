/*
 * Binds the single text view of a list-picker option row, either by inflating the row or by
 * wrapping an existing one. bind throws a NullPointerException naming awsChatParticipantName when
 * that view is absent, so a returned binding always has it set.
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

/**
 * View binding for one list-picker option of the chat.
 */
public final class LayoutAwsChatParticipantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awsChatParticipantName;

  private LayoutAwsChatParticipantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awsChatParticipantName) {
    this.rootView = rootView;
    this.awsChatParticipantName = awsChatParticipantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the row rather than the parent. Attaching happens
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_aws_chat_participant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatParticipantItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.awsChatParticipantName;
      // Searches descendants of rootView only.
      TextView awsChatParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (awsChatParticipantName == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout or this cast fails.
      return new LayoutAwsChatParticipantItemBinding((ConstraintLayout) rootView,
          awsChatParticipantName);
    }
    // With a single lookup, id here is always awsChatParticipantName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
