/*
 * Binds the single text view of a chat event row, either through inflate, which creates the row
 * and optionally attaches it, or through bind on an existing view. bind throws a
 * NullPointerException with the resource name when the text view is absent, so a returned binding
 * never holds a null field.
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
 * View binding for a chat event row (joined, left, transferred ...): one text.
 */
public final class LayoutAwsChatGeneralEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awsChatGeneralEventTV;

  private LayoutAwsChatGeneralEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awsChatGeneralEventTV) {
    this.rootView = rootView;
    this.awsChatGeneralEventTV = awsChatGeneralEventTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwsChatGeneralEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwsChatGeneralEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the row itself. Attaching to the parent happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_aws_chat_general_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwsChatGeneralEventBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.awsChatGeneralEventTV;
      // Only descendants of rootView are searched.
      TextView awsChatGeneralEventTV = ViewBindings.findChildViewById(rootView, id);
      if (awsChatGeneralEventTV == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new LayoutAwsChatGeneralEventBinding((ConstraintLayout) rootView,
          awsChatGeneralEventTV);
    }
    // Reachable only when the text view lookup has failed, so the message always names
    // awsChatGeneralEventTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
