/*
 * Gives typed access to the views of the fragment_enlarge_view_id_card layout: two CardViews, two
 * ImageViews, a child ConstraintLayout, a nested toolbar binding and three TextViews. All are
 * final fields set by a private constructor. inflate builds the tree from that layout and passes
 * its root to bind. bind works on any existing tree and looks up the children in a fixed order.
 * The first view it cannot find ends binding with a NullPointerException that names its resource.
 * The root is cast to ConstraintLayout only after every child has been found.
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

public final class FragmentEnlargeViewIdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvIdCardBack;

  @NonNull
  public final CardView cvIdCardFront;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  /**
   * A child found by id and distinct from rootView, although both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutIDCard;

  /**
   * Wrapped in FragmentToolbarIdCardBinding, not FragmentToolbarBinding, so its inner views come
   * from that binding class.
   */
  @NonNull
  public final FragmentToolbarIdCardBinding toolbarLayout;

  @NonNull
  public final TextView tvIDCardClose;

  @NonNull
  public final TextView tvIDCardFlipBack;

  @NonNull
  public final TextView tvIDCardFlipFront;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentEnlargeViewIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvIdCardBack, @NonNull CardView cvIdCardFront,
      @NonNull ImageView ivIdCardBack, @NonNull ImageView ivIdCardFront,
      @NonNull ConstraintLayout layoutIDCard,
      @NonNull FragmentToolbarIdCardBinding toolbarLayout, @NonNull TextView tvIDCardClose,
      @NonNull TextView tvIDCardFlipBack, @NonNull TextView tvIDCardFlipFront) {
    this.rootView = rootView;
    this.cvIdCardBack = cvIdCardBack;
    this.cvIdCardFront = cvIdCardFront;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.layoutIDCard = layoutIDCard;
    this.toolbarLayout = toolbarLayout;
    this.tvIDCardClose = tvIDCardClose;
    this.tvIDCardFlipBack = tvIDCardFlipBack;
    this.tvIDCardFlipFront = tvIDCardFlipFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the returned root has no parent, and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static FragmentEnlargeViewIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnlargeViewIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below. parent is used only for the
    // root's layout params, and must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_enlarge_view_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnlargeViewIdCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cv_id_card_back;
      // Each lookup searches below rootView and casts to the declared type. A missing view returns
      // null and leaves the block; a view of another class throws ClassCastException.
      CardView cvIdCardBack = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvIdCardBack == null) {
        break missingId;
      }

      id = R.id.cv_id_card_front;
      CardView cvIdCardFront = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvIdCardFront == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      ImageView ivIdCardBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      ImageView ivIdCardFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.layoutIDCard;
      ConstraintLayout layoutIDCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIDCard == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Kept as a plain View with no cast, because it is only passed to the nested binding's bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      FragmentToolbarIdCardBinding binding_toolbarLayout = FragmentToolbarIdCardBinding.bind(toolbarLayout);

      id = R.id.tvIDCardClose;
      TextView tvIDCardClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardClose == null) {
        break missingId;
      }

      id = R.id.tvIDCardFlipBack;
      TextView tvIDCardFlipBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardFlipBack == null) {
        break missingId;
      }

      id = R.id.tvIDCardFlipFront;
      TextView tvIDCardFlipFront = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardFlipFront == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root of the wrong class
      // therefore surfaces as ClassCastException only when the layout is otherwise complete.
      return new FragmentEnlargeViewIdCardBinding((ConstraintLayout) rootView, cvIdCardBack,
          cvIdCardFront, ivIdCardBack, ivIdCardFront, layoutIDCard, binding_toolbarLayout,
          tvIDCardClose, tvIDCardFlipBack, tvIDCardFlipFront);
    }
    // Example: with tvIDCardFlipBack absent, the first seven lookups pass, id holds
    // R.id.tvIDCardFlipBack, and tvIDCardFlipFront is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
