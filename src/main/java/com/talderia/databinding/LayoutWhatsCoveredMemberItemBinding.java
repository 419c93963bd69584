/*
 * Wraps a row layout in typed references to its LinearLayoutCompat root and five child views: a
 * divider, an arrow image and three text views. There are two ways to get an instance: inflate
 * creates the view from the layout resource and passes it to bind, or bind can be called directly
 * on a view already inflated from that layout. bind looks up each child by id in field order. It
 * either returns a binding with every field set or throws naming the first id it cannot find.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutWhatsCoveredMemberItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayoutCompat rather
   * than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvStatus;

  private LayoutWhatsCoveredMemberItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull ImageView ivRightArrow, @NonNull TextView tvName,
      @NonNull TextView tvPlan, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivRightArrow = ivRightArrow;
    this.tvName = tvName;
    this.tvPlan = tvPlan;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatsCoveredMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhatsCoveredMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can supply layout params
    // while the view is added below by hand; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.layout_whats_covered_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhatsCoveredMemberItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    // Because lookups run in field order, if both tvName and tvPlan are absent the exception names
    // only tvName.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; binding a view of another
      // type throws ClassCastException here, after all five children were found.
      return new LayoutWhatsCoveredMemberItemBinding((LinearLayoutCompat) rootView, divider,
          ivRightArrow, tvName, tvPlan, tvStatus);
    }
    // Turns the numeric id into its resource name so the message identifies the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
