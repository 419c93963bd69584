/*
 * Holds typed references to the views of the fragment_message_received layout, so callers reach
 * each view without their own lookups. The inflate overloads build the view tree from that layout,
 * add it to a parent if asked, and pass the root to bind. bind looks up each child by ID, wraps
 * the toolbar child in its own FragmentToolbarBinding, and creates the instance through the
 * private constructor. If any looked-up child is absent, bind throws a NullPointerException naming
 * that view's resource ID instead of returning a partly filled object. The root view is cast to
 * ConstraintLayout and is exposed both through getRoot and as the container field.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.talderia.R;

public final class FragmentMessageReceivedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvTechnicalError;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final LinearLayout linearLayoutThankYou;

  @NonNull
  public final LinearLayout llMemberService;

  @NonNull
  public final FlexboxLayout llOptions;

  /**
   * Nested binding built from the child with ID toolbar, so the toolbar's own views are reached
   * through this object.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final TextView tvCallUs;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvEmailUs;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvMemberServices;

  @NonNull
  public final TextView tvMsgServiceInfo;

  @NonNull
  public final TextView tvQuest;

  @NonNull
  public final TextView tvTechnicalErrorMessage;

  @NonNull
  public final TextView tvTechnicalErrorTitle;

  @NonNull
  public final TextView tvThankYou;

  @NonNull
  public final View viewFirstSeparator;

  @NonNull
  public final View viewSecondSeparator;

  @NonNull
  public final View viewThirdSeparator;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private FragmentMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout container,
      @NonNull CardView cvTechnicalError, @NonNull ImageView imvIcon,
      @NonNull LinearLayout linearLayoutThankYou, @NonNull LinearLayout llMemberService,
      @NonNull FlexboxLayout llOptions, @NonNull FragmentToolbarBinding toolbar,
      @NonNull TextView tvCallUs, @NonNull TextView tvChat, @NonNull TextView tvEmailUs,
      @NonNull TextView tvFaq, @NonNull TextView tvMemberServices, @NonNull TextView tvMsgServiceInfo,
      @NonNull TextView tvQuest, @NonNull TextView tvTechnicalErrorMessage,
      @NonNull TextView tvTechnicalErrorTitle, @NonNull TextView tvThankYou,
      @NonNull View viewFirstSeparator, @NonNull View viewSecondSeparator,
      @NonNull View viewThirdSeparator) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.cvTechnicalError = cvTechnicalError;
    this.imvIcon = imvIcon;
    this.linearLayoutThankYou = linearLayoutThankYou;
    this.llMemberService = llMemberService;
    this.llOptions = llOptions;
    this.toolbar = toolbar;
    this.tvCallUs = tvCallUs;
    this.tvChat = tvChat;
    this.tvEmailUs = tvEmailUs;
    this.tvFaq = tvFaq;
    this.tvMemberServices = tvMemberServices;
    this.tvMsgServiceInfo = tvMsgServiceInfo;
    this.tvQuest = tvQuest;
    this.tvTechnicalErrorMessage = tvTechnicalErrorMessage;
    this.tvTechnicalErrorTitle = tvTechnicalErrorTitle;
    this.tvThankYou = tvThankYou;
    this.viewFirstSeparator = viewFirstSeparator;
    this.viewSecondSeparator = viewSecondSeparator;
    this.viewThirdSeparator = viewThirdSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static FragmentMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call fails with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs; passing parent still lets the layout's root parameters be resolved
    // against it.
    View root = inflater.inflate(R.layout.fragment_message_received, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the returned binding wraps the layout root
      // whether or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageReceivedBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that view's ID, and
    // control falls through to the throw below. A full run returns from inside the block, so the
    // code after it runs only on failure. For example, if tvFaq is absent, id equals R.id.tvFaq at
    // the break, and the message names that resource.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root cast happens after the first lookup, so a non-ConstraintLayout root with that
      // child present fails with ClassCastException rather than the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cv_technical_error;
      CardView cvTechnicalError = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTechnicalError == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      ImageView imvIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutThankYou;
      LinearLayout linearLayoutThankYou = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThankYou == null) {
        break missingId;
      }

      id = R.id.ll_member_service;
      LinearLayout llMemberService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMemberService == null) {
        break missingId;
      }

      id = R.id.ll_options;
      FlexboxLayout llOptions = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      // Found as a plain View and not cast, because it is handed to FragmentToolbarBinding.bind
      // instead of being stored directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar subtree is wrapped before the remaining lookups run, so the nested binding is
      // created even if a later view turns out to be missing.
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      id = R.id.tvCallUs;
      TextView tvCallUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvEmailUs;
      TextView tvEmailUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUs == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvMemberServices;
      TextView tvMemberServices = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberServices == null) {
        break missingId;
      }

      id = R.id.tvMsgServiceInfo;
      TextView tvMsgServiceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgServiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_quest;
      TextView tvQuest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuest == null) {
        break missingId;
      }

      id = R.id.tvTechnicalErrorMessage;
      TextView tvTechnicalErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvTechnicalErrorTitle;
      TextView tvTechnicalErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvThankYou;
      TextView tvThankYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      // The three separators are kept as plain View, so no cast is applied to them.
      id = R.id.viewFirstSeparator;
      View viewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstSeparator == null) {
        break missingId;
      }

      id = R.id.viewSecondSeparator;
      View viewSecondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondSeparator == null) {
        break missingId;
      }

      id = R.id.viewThirdSeparator;
      View viewThirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as container.
      return new FragmentMessageReceivedBinding((ConstraintLayout) rootView, constraintLayout,
          container, cvTechnicalError, imvIcon, linearLayoutThankYou, llMemberService, llOptions,
          binding_toolbar, tvCallUs, tvChat, tvEmailUs, tvFaq, tvMemberServices, tvMsgServiceInfo,
          tvQuest, tvTechnicalErrorMessage, tvTechnicalErrorTitle, tvThankYou, viewFirstSeparator,
          viewSecondSeparator, viewThirdSeparator);
    }
    // Turns the numeric ID into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
