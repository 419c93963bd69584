/*
 * Binds the views of the layout_select_member_fragment layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload inflates the layout and hands its
 * root to bind. Bind looks up each required child by id, passes three of those children to their
 * own binding classes, and builds the object through the private constructor. A lookup that
 * returns null ends bind with a NullPointerException naming the missing id, so a built instance
 * never holds a null field. The fields are set once and never change, and getRoot returns the same
 * view that bind received.
 */
package com.talderia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talderia.auth.R;
import com.talderia.auth.utils.CustomEditText;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class LayoutSelectMemberFragmentBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; it is the same object as the public rootView
   * field, since both come from casting that one root.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnMemberId;

  @NonNull
  public final AppCompatButton btnMemberInfo;

  @NonNull
  public final AppCompatButton btnSignOut;

  @NonNull
  public final AppCompatButton btnSubscriberId;

  @NonNull
  public final ConstraintLayout clBannerAPIError;

  /**
   * Holds a nested binding, not a view: the child with id clMemberId passed through
   * LayoutMemberIdBinding.bind, so that child itself is reached through the binding's getRoot.
   */
  @NonNull
  public final LayoutMemberIdBinding clMemberId;

  @NonNull
  public final LayoutMemberInformationBinding clMemberInfo;

  /**
   * The SSN section as a LayoutSubscriberSsnFragmentBinding; that class's bind requires every one
   * of its own views, so a view missing inside this section also makes the outer bind fail.
   */
  @NonNull
  public final LayoutSubscriberSsnFragmentBinding clSubscription;

  @NonNull
  public final ConstraintLayout clUserId;

  @NonNull
  public final TextInputLayout etUserId;

  @NonNull
  public final ImageButton ibAPIErrorBannerIcon;

  @NonNull
  public final ImageButton ibCloseAPIErrorBanner;

  /**
   * Found by id among the root's descendants, so it is a separate view from the root and from the
   * rootView field.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CustomEditText mpmUserId;

  /**
   * Same object as rootView_ and getRoot(); bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAPIErrorBannerMessage;

  @NonNull
  public final AppCompatTextView tvContinueWith;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserIdError;

  /**
   * Private, so every argument has already passed the null checks in bind; the constructor only
   * stores them.
   */
  private LayoutSelectMemberFragmentBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnMemberId,
      @NonNull AppCompatButton btnMemberInfo, @NonNull AppCompatButton btnSignOut,
      @NonNull AppCompatButton btnSubscriberId, @NonNull ConstraintLayout clBannerAPIError,
      @NonNull LayoutMemberIdBinding clMemberId, @NonNull LayoutMemberInformationBinding clMemberInfo,
      @NonNull LayoutSubscriberSsnFragmentBinding clSubscription,
      @NonNull ConstraintLayout clUserId, @NonNull TextInputLayout etUserId,
      @NonNull ImageButton ibAPIErrorBannerIcon, @NonNull ImageButton ibCloseAPIErrorBanner,
      @NonNull ConstraintLayout main, @NonNull CustomEditText mpmUserId,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvAPIErrorBannerMessage,
      @NonNull AppCompatTextView tvContinueWith, @NonNull AppCompatTextView tvDisclaimer,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvUserId,
      @NonNull AppCompatTextView tvUserIdError) {
    this.rootView_ = rootView_;
    this.btnContinue = btnContinue;
    this.btnMemberId = btnMemberId;
    this.btnMemberInfo = btnMemberInfo;
    this.btnSignOut = btnSignOut;
    this.btnSubscriberId = btnSubscriberId;
    this.clBannerAPIError = clBannerAPIError;
    this.clMemberId = clMemberId;
    this.clMemberInfo = clMemberInfo;
    this.clSubscription = clSubscription;
    this.clUserId = clUserId;
    this.etUserId = etUserId;
    this.ibAPIErrorBannerIcon = ibAPIErrorBannerIcon;
    this.ibCloseAPIErrorBanner = ibCloseAPIErrorBanner;
    this.main = main;
    this.mpmUserId = mpmUserId;
    this.rootView = rootView;
    this.tvAPIErrorBannerMessage = tvAPIErrorBannerMessage;
    this.tvContinueWith = tvContinueWith;
    this.tvDisclaimer = tvDisclaimer;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserIdError = tvUserIdError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, typed as ConstraintLayout; after the one-argument inflate,
    // the caller must add this view to a hierarchy itself.
    return rootView_;
  }

  @NonNull
  public static LayoutSelectMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's layout params, but attachToRoot is always false so
    // inflate returns the layout root itself, not the parent; attaching is done just below when
    // asked.
    View root = inflater.inflate(R.layout.layout_select_member_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectMemberFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Labeled block: success returns from inside it, so the code after it runs only after a break
    // from a failed lookup.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result takes the variable's declared type; a view of another type under this id fails with
      // ClassCastException, not with the missing-view error.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnMemberId;
      AppCompatButton btnMemberId = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberId == null) {
        break missingId;
      }

      id = R.id.btnMemberInfo;
      AppCompatButton btnMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberInfo == null) {
        break missingId;
      }

      id = R.id.btnSignOut;
      AppCompatButton btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.btnSubscriberId;
      AppCompatButton btnSubscriberId = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriberId == null) {
        break missingId;
      }

      id = R.id.clBannerAPIError;
      ConstraintLayout clBannerAPIError = ViewBindings.findChildViewById(rootView, id);
      if (clBannerAPIError == null) {
        break missingId;
      }

      id = R.id.clMemberId;
      View clMemberId = ViewBindings.findChildViewById(rootView, id);
      if (clMemberId == null) {
        break missingId;
      }
      // The child goes to LayoutMemberIdBinding.bind at once, before the remaining ids are looked
      // up, so whatever that call requires is checked at this point in the order.
      LayoutMemberIdBinding binding_clMemberId = LayoutMemberIdBinding.bind(clMemberId);

      id = R.id.clMemberInfo;
      View clMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMemberInfo == null) {
        break missingId;
      }
      LayoutMemberInformationBinding binding_clMemberInfo = LayoutMemberInformationBinding.bind(clMemberInfo);

      id = R.id.clSubscription;
      View clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }
      // LayoutSubscriberSsnFragmentBinding.bind casts this child to ConstraintLayout and then
      // looks up its own ids inside it. A view missing there throws from that call before any
      // later outer id is checked, and the message names the inner id.
      LayoutSubscriberSsnFragmentBinding binding_clSubscription = LayoutSubscriberSsnFragmentBinding.bind(clSubscription);

      id = R.id.clUserId;
      ConstraintLayout clUserId = ViewBindings.findChildViewById(rootView, id);
      if (clUserId == null) {
        break missingId;
      }

      id = R.id.etUserId;
      TextInputLayout etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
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

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mpmUserId;
      CustomEditText mpmUserId = ViewBindings.findChildViewById(rootView, id);
      if (mpmUserId == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById never matches the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, after every earlier lookup has passed.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvAPIErrorBannerMessage;
      TextView tvAPIErrorBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAPIErrorBannerMessage == null) {
        break missingId;
      }

      id = R.id.tvContinueWith;
      AppCompatTextView tvContinueWith = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWith == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserIdError;
      AppCompatTextView tvUserIdError = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdError == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the first argument and the local
      // rootView_ are the same root, so the private rootView_ and public rootView fields end up
      // equal.
      return new LayoutSelectMemberFragmentBinding((ConstraintLayout) rootView, btnContinue,
          btnMemberId, btnMemberInfo, btnSignOut, btnSubscriberId, clBannerAPIError,
          binding_clMemberId, binding_clMemberInfo, binding_clSubscription, clUserId, etUserId,
          ibAPIErrorBannerIcon, ibCloseAPIErrorBanner, main, mpmUserId, rootView_,
          tvAPIErrorBannerMessage, tvContinueWith, tvDisclaimer, tvTitle, tvUserId, tvUserIdError);
    }
    // Example: btnContinue, btnMemberId and btnMemberInfo are found but btnSignOut is not, so id
    // still holds R.id.btnSignOut and the message ends with its full resource name, id/btnSignOut
    // with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in the lookup order is reported, even when later ones are
    // missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
