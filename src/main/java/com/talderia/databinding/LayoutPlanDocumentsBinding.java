/*
 * Gives typed access to the views of the layout_plan_documents layout, whose root must be a
 * ConstraintLayout. inflate creates the tree and always ends in bind. bind resolves five required
 * children by ID and throws naming the first one that is missing. The returned binding only holds
 * final references to those views and the root.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutPlanDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPlanDocument;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPlanDocumentIcon;

  @NonNull
  public final TextView tvTitle;

  private LayoutPlanDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPlanDocument, @NonNull View divider, @NonNull ImageView ivArrow,
      @NonNull ImageView ivPlanDocumentIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvPlanDocument = cvPlanDocument;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivPlanDocumentIcon = ivPlanDocumentIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true the view is added
    // below, which needs a non-null parent. The parent still shapes the layout params.
    View root = inflater.inflate(R.layout.layout_plan_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the view that was not
    // found. The checks run in field order.
    missingId: {
      id = R.id.cvPlanDocument;
      CardView cvPlanDocument = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPlanDocument == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is declared as a plain View, so no cast is made and a view of any type with this
      // ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivPlanDocumentIcon;
      ImageView ivPlanDocumentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlanDocumentIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPlanDocumentsBinding((ConstraintLayout) rootView, cvPlanDocument, divider,
          ivArrow, ivPlanDocumentIcon, tvTitle);
    }
    // This line is reached only through a break. With no title text view, for example, the message
    // ends in the resource name id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
