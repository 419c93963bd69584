/*
 * Binds the views of the liaison_bottom_sheet_select_member_layout layout to typed final fields,
 * among them a RecyclerView, a NestedScrollView and an error-banner group. Inflate inflates the
 * layout and passes its root to bind. Bind looks up the children by id in a fixed order and builds
 * the object through the private constructor, or throws a NullPointerException naming the first id
 * it cannot find. A built instance therefore has every field non-null and fixed for its lifetime.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.auth.R;

public final class LiaisonBottomSheetSelectMemberLayoutBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root here; unlike the two other bindings, no public field holds it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final ConstraintLayout clBannerAPIError;

  @NonNull
  public final ConstraintLayout clMembers;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageButton ibAPIErrorBannerIcon;

  @NonNull
  public final ImageButton ibCloseAPIErrorBanner;

  /**
   * The layout id is img_close, looked up as R.id.img_close; the field name is its camelCase form,
   * so search the layout for the snake_case id.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * Looked up as R.id.recycler_members; the field name is the camelCase form of that id.
   */
  @NonNull
  public final RecyclerView recyclerMembers;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAPIErrorBannerMessage;

  /**
   * Private, so arguments always arrive after the null checks in bind.
   */
  private LiaisonBottomSheetSelectMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatButton buttonCancel,
      @NonNull ConstraintLayout clBannerAPIError, @NonNull ConstraintLayout clMembers,
      @NonNull LinearLayout footerLayout, @NonNull RelativeLayout headerLayout,
      @NonNull ImageButton ibAPIErrorBannerIcon, @NonNull ImageButton ibCloseAPIErrorBanner,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerMembers,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAPIErrorBannerMessage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.buttonCancel = buttonCancel;
    this.clBannerAPIError = clBannerAPIError;
    this.clMembers = clMembers;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.ibAPIErrorBannerIcon = ibAPIErrorBannerIcon;
    this.ibCloseAPIErrorBanner = ibCloseAPIErrorBanner;
    this.imgClose = imgClose;
    this.recyclerMembers = recyclerMembers;
    this.scrollView = scrollView;
    this.tvAPIErrorBannerMessage = tvAPIErrorBannerMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiaisonBottomSheetSelectMemberLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiaisonBottomSheetSelectMemberLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.liaison_bottom_sheet_select_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiaisonBottomSheetSelectMemberLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Labeled block: success returns from inside it, so the code after it runs only after a failed
    // lookup breaks out.
    missingId: {
      id = R.id.btnSubmit;
      // Searches the root's descendants only, and the result takes the variable's declared type,
      // so a view of another class under this id throws ClassCastException.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.clBannerAPIError;
      ConstraintLayout clBannerAPIError = ViewBindings.findChildViewById(rootView, id);
      if (clBannerAPIError == null) {
        break missingId;
      }

      id = R.id.clMembers;
      ConstraintLayout clMembers = ViewBindings.findChildViewById(rootView, id);
      if (clMembers == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ibAPIErrorBannerIcon;
      ImageButton ibAPIErrorBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibAPIErrorBannerIcon == null) {
        break missingId;
      }

      id = R.id.ibCloseAPIErrorBanner;
      ImageButton ibCloseAPIErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseAPIErrorBanner == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_members;
      RecyclerView recyclerMembers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMembers == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAPIErrorBannerMessage;
      TextView tvAPIErrorBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAPIErrorBannerMessage == null) {
        break missingId;
      }

      // The root is cast here without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException only after all twelve lookups have passed.
      return new LiaisonBottomSheetSelectMemberLayoutBinding((ConstraintLayout) rootView, btnSubmit,
          buttonCancel, clBannerAPIError, clMembers, footerLayout, headerLayout,
          ibAPIErrorBannerIcon, ibCloseAPIErrorBanner, imgClose, recyclerMembers, scrollView,
          tvAPIErrorBannerMessage);
    }
    // Example: if img_close is missing, id still holds R.id.img_close, so the message ends with
    // id/img_close and its package prefix, not the field name imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
