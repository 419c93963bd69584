/*
 * Wraps the bottom-sheet layout, giving typed access to its close icon and three text actions.
 * inflate builds the view tree and delegates to bind. bind looks up each child by id in a fixed
 * order and either builds the holder or throws. If any lookup fails, a NullPointerException names
 * the first id not found. The root is cast to ConstraintLayout both in bind and by getRoot.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class LayoutModalBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView claimsSubBsClose;

  @NonNull
  public final TextView claimsSubBsCta1;

  @NonNull
  public final TextView claimsSubBsCta2;

  @NonNull
  public final TextView claimsSubBsCta3;

  private LayoutModalBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView claimsSubBsClose, @NonNull TextView claimsSubBsCta1,
      @NonNull TextView claimsSubBsCta2, @NonNull TextView claimsSubBsCta3) {
    this.rootView = rootView;
    this.claimsSubBsClose = claimsSubBsClose;
    this.claimsSubBsCta1 = claimsSubBsCta1;
    this.claimsSubBsCta2 = claimsSubBsCta2;
    this.claimsSubBsCta3 = claimsSubBsCta3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, while
    // still taking layout params from a non-null parent. When attachToParent is true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_modal_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModalBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any break skips the return and falls through to the throw below. Lookups stop at the first
    // missing view.
    missingId: {
      id = R.id.claims_sub_bs_close;
      ImageView claimsSubBsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubBsClose == null) {
        break missingId;
      }

      id = R.id.claims_sub_bs_cta1;
      TextView claimsSubBsCta1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubBsCta1 == null) {
        break missingId;
      }

      id = R.id.claims_sub_bs_cta2;
      TextView claimsSubBsCta2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubBsCta2 == null) {
        break missingId;
      }

      id = R.id.claims_sub_bs_cta3;
      TextView claimsSubBsCta3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimsSubBsCta3 == null) {
        break missingId;
      }

      // Reached only when all four lookups found their view.
      return new LayoutModalBottomSheetBinding((ConstraintLayout) rootView, claimsSubBsClose,
          claimsSubBsCta1, claimsSubBsCta2, claimsSubBsCta3);
    }
    // getResourceName yields the package, type and entry name. For example, if cta2 is absent, the
    // message names the claims_sub_bs_cta2 id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
