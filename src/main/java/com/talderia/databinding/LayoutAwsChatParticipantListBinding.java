/*
 * Binds a list-picker message, giving typed access to its heading, the RecyclerView that shows the
 * options, and the time line. inflate creates the view unattached, adds it to a parent on request,
 * and calls bind. bind looks up the three children in order and throws a NullPointerException
 * naming the first missing one. This class only locates the RecyclerView; it sets neither its
 * adapter nor its layout manager.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * View binding for a list-picker message: heading, options list and sender/time line.
 */
public final class LayoutAwsChatParticipantListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awsChatParticipantHeading;

  @NonNull
  public final RecyclerView awsChatParticipantRecycleView;

  @NonNull
  public final TextView awsChatParticipantTime;

  private LayoutAwsChatParticipantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awsChatParticipantHeading,
      @NonNull RecyclerView awsChatParticipantRecycleView,
      @NonNull TextView awsChatParticipantTime) {
    this.rootView = rootView;
    this.awsChatParticipantHeading = awsChatParticipantHeading;
    this.awsChatParticipantRecycleView = awsChatParticipantRecycleView;
    this.awsChatParticipantTime = awsChatParticipantTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatParticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root comes back rather than the parent. addView below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_aws_chat_participant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatParticipantListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.awsChatParticipantHeading;
      // The order of lookups decides which id is reported. For example, with both the heading and
      // the list missing, the heading is named.
      TextView awsChatParticipantHeading = ViewBindings.findChildViewById(rootView, id);
      if (awsChatParticipantHeading == null) {
        break missingId;
      }

      id = R.id.awsChatParticipantRecycleView;
      // The generic return type lets the lookup yield a RecyclerView directly. A view of another
      // type under this id fails with ClassCastException at this assignment.
      RecyclerView awsChatParticipantRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (awsChatParticipantRecycleView == null) {
        break missingId;
      }

      id = R.id.awsChatParticipantTime;
      TextView awsChatParticipantTime = ViewBindings.findChildViewById(rootView, id);
      if (awsChatParticipantTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutAwsChatParticipantListBinding((ConstraintLayout) rootView,
          awsChatParticipantHeading, awsChatParticipantRecycleView, awsChatParticipantTime);
    }
    // id holds the failed lookup; for example, a missing time view gives awsChatParticipantTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
