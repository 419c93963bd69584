/*
 * Wraps the dialog_share_health_summary layout so callers reach its root and four text views
 * through typed fields instead of repeated lookups. Each inflate overload builds the view tree and
 * passes it to bind, which finds every child by id and builds the immutable holder. A caller that
 * already has the tree can call bind directly. Lookup stops at the first missing view and throws,
 * so a returned instance always has every field set.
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

public final class DialogShareHealthSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDontShare;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvShare;

  private DialogShareHealthSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView tvDesc,
      @NonNull TextView tvDontShare, @NonNull TextView tvHeader, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.tvDesc = tvDesc;
    this.tvDontShare = tvDontShare;
    this.tvHeader = tvHeader;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareHealthSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareHealthSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without attaching
    // the view; attaching happens below. When attachToParent is true, parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.dialog_share_health_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareHealthSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so after a break it holds the id that was not found.
      // If tv_header is absent while tv_desc and tv_dont_share exist, the thrown message names
      // tv_header.
      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dont_share;
      TextView tvDontShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDontShare == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new DialogShareHealthSummaryBinding((ConstraintLayout) rootView, bottomSheet, tvDesc,
          tvDontShare, tvHeader, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
