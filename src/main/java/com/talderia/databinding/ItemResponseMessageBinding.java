/*
 * Holds typed references to the views of the item_response_message layout, so callers don't have
 * to look them up again and again. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent when asked, and hand the root to bind. bind finds each of nine child views
 * by id and builds the instance through the private constructor. The root itself must be a
 * ConstraintLayout, because bind casts it. Since only bind calls the constructor, and bind throws
 * when any child is absent, every public field is non-null once an instance exists.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talderia.R;

public final class ItemResponseMessageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final CardView cvReply;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final LinearLayoutCompat llReplyIcon;

  @NonNull
  public final TextView responseTitle;

  @NonNull
  public final TextView tvReplyDate;

  @NonNull
  public final TextView tvReplyMessage;

  @NonNull
  public final TextView tvReplyTitle;

  private ItemResponseMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes, @NonNull CardView cvReply,
      @NonNull RelativeLayout feedback, @NonNull LinearLayoutCompat llReplyIcon,
      @NonNull TextView responseTitle, @NonNull TextView tvReplyDate,
      @NonNull TextView tvReplyMessage, @NonNull TextView tvReplyTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cvReply = cvReply;
    this.feedback = feedback;
    this.llReplyIcon = llReplyIcon;
    this.responseTitle = responseTitle;
    this.tvReplyDate = tvReplyDate;
    this.tvReplyMessage = tvReplyMessage;
    this.tvReplyTitle = tvReplyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's XML layout attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResponseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout's own root rather than
    // the parent; attaching, when asked, is done by addView afterwards.
    View root = inflater.inflate(R.layout.item_response_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    // The labelled block lets each failed lookup jump past the return while id still holds the id
    // that failed; the lookups run in a fixed order, so btn_no is checked first and tvReplyTitle
    // last.
    missingId: {
      id = R.id.btn_no;
      MaterialButton btnNo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      MaterialButton btnYes = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cvReply;
      CardView cvReply = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvReply == null) {
        break missingId;
      }

      id = R.id.feedback;
      RelativeLayout feedback = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.llReplyIcon;
      LinearLayoutCompat llReplyIcon = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llReplyIcon == null) {
        break missingId;
      }

      id = R.id.response_title;
      TextView responseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (responseTitle == null) {
        break missingId;
      }

      id = R.id.tvReplyDate;
      TextView tvReplyDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyDate == null) {
        break missingId;
      }

      id = R.id.tvReplyMessage;
      TextView tvReplyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMessage == null) {
        break missingId;
      }

      id = R.id.tvReplyTitle;
      TextView tvReplyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemResponseMessageBinding((ConstraintLayout) rootView, btnNo, btnYes, cvReply,
          feedback, llReplyIcon, responseTitle, tvReplyDate, tvReplyMessage, tvReplyTitle);
    }
    // getResourceName yields the package:type/entry form, so a missing first button gives a name
    // ending in id/btn_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
