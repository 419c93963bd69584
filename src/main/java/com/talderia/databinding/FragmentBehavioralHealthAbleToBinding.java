/*
 * Holds direct, typed references to the views of the fragment_behavioral_health_able_to layout so
 * callers can reach them without calling findViewById themselves. The inflate overloads inflate
 * that layout and pass its root to bind. bind looks up each required child by id and wraps each
 * included sub-layout in its own binding class. It then hands everything to the private
 * constructor, so an instance exists only when every lookup succeeded. The fields are final and
 * set once, and getRoot returns the same root view that bind received. If any required view is
 * absent, bind throws a NullPointerException naming the first missing id instead of returning a
 * binding.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

/**
 * Implements ViewBinding, so code that handles bindings generically can get the layout's top view
 * through getRoot without knowing the concrete type.
 */
public final class FragmentBehavioralHealthAbleToBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout. It is kept private and exposed only
   * through getRoot, and it is a separate object from the constraintLayout field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout BehavioralHealthPhoneNoBlock;

  @NonNull
  public final TextView ableToDescription;

  /**
   * Holds a nested binding object for an included sub-layout, not the view itself, so its own
   * child views are reached through this object's fields.
   */
  @NonNull
  public final BhDescriptionLayoutBinding behavioralHealthDescBulletPoint;

  @NonNull
  public final TextView behavioralHealthDescription;

  @NonNull
  public final AppCompatButton buttonAbleTo;

  @NonNull
  public final AppCompatButton buttonBehavioralHealth;

  @NonNull
  public final AppCompatButton buttonFindCare;

  @NonNull
  public final AppCompatButton buttonHnjhBH;

  @NonNull
  public final AppCompatButton buttonMindCare;

  @NonNull
  public final CardView cardViewAbleToNew;

  @NonNull
  public final CardView cardViewBehavioralHealth;

  @NonNull
  public final CardView cardViewFindCare;

  @NonNull
  public final CardView cardViewHNJH;

  @NonNull
  public final CardView cardViewMindCare;

  /**
   * A descendant found by the id constraintLayout, not the root view; getRoot must be used to
   * reach the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dsnpBhCallingDay;

  @NonNull
  public final TextView findCareDescription;

  @NonNull
  public final FrameLayout flBehavioralHealth;

  /**
   * This field and the next two hold nested bindings, each built from one included view by that
   * binding class's own bind.
   */
  @NonNull
  public final FragmentFindCareCostBinding fragmentLayoutFindCareCost;

  @NonNull
  public final FragmentFindCareDsnpForBhBinding fragmentLayoutFindCareDsnp;

  @NonNull
  public final FragmentFindCareHznBinding fragmentLayoutFndCareHzn;

  @NonNull
  public final FrameLayout frameLayoutAbleTo;

  @NonNull
  public final FrameLayout frameLayoutFindCare;

  @NonNull
  public final FrameLayout frameLayoutHnjhBH;

  @NonNull
  public final FrameLayout frameLayoutmindCare;

  @NonNull
  public final TextView headingAbleTo;

  @NonNull
  public final TextView headingBehavioralHealth;

  @NonNull
  public final TextView headingFindCare;

  @NonNull
  public final TextView headingHnjhBh;

  @NonNull
  public final TextView headingMindCare;

  @NonNull
  public final TextView hnjhBhDescription;

  /**
   * Same binding class as behavioralHealthDescBulletPoint, but a separate instance bound to a
   * different included view, so changes through one do not touch the other.
   */
  @NonNull
  public final BhDescriptionLayoutBinding hnjhDescBulletPoint;

  @NonNull
  public final ConstraintLayout hnjhHbPhoneNoBlock;

  @NonNull
  public final TextView labelAbleTo1;

  @NonNull
  public final TextView labelAbleToHelpline;

  @NonNull
  public final TextView labelAbleToInstructionNew;

  @NonNull
  public final TextView labelAbleToInstructionNewCardViewHNJH;

  @NonNull
  public final TextView labelBehavioralHealthInstructionNew;

  @NonNull
  public final TextView labelFindCareInstructionNew;

  @NonNull
  public final TextView labelMindCareInstructionNew;

  @NonNull
  public final TextView labelPhoneHelplineTextView;

  @NonNull
  public final TextView labelPhoneHelplineTextViewForHnjh;

  @NonNull
  public final TextView labelPhoneNoTextView;

  @NonNull
  public final TextView labelPhoneNoTextViewForHnjh;

  /**
   * Uses a different binding class from the other two bullet-point fields, so its children are
   * exposed under that class's field names.
   */
  @NonNull
  public final BhDescriptionLayoutAbletoBinding mindCareDescBulletPoint;

  @NonNull
  public final TextView mindCareDescription;

  @NonNull
  public final ConstraintLayout mindcareInnerCardView;

  /**
   * Nested binding for the included toolbar view, built from the view found under the
   * toolbarLayout id.
   */
  @NonNull
  public final FragmentToolbarBinding toolbarLayout;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null check. Each nested-binding argument is the result of that class's bind on the
   * matching included view.
   */
  private FragmentBehavioralHealthAbleToBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout BehavioralHealthPhoneNoBlock, @NonNull TextView ableToDescription,
      @NonNull BhDescriptionLayoutBinding behavioralHealthDescBulletPoint,
      @NonNull TextView behavioralHealthDescription, @NonNull AppCompatButton buttonAbleTo,
      @NonNull AppCompatButton buttonBehavioralHealth, @NonNull AppCompatButton buttonFindCare,
      @NonNull AppCompatButton buttonHnjhBH, @NonNull AppCompatButton buttonMindCare,
      @NonNull CardView cardViewAbleToNew, @NonNull CardView cardViewBehavioralHealth,
      @NonNull CardView cardViewFindCare, @NonNull CardView cardViewHNJH,
      @NonNull CardView cardViewMindCare, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView dsnpBhCallingDay, @NonNull TextView findCareDescription,
      @NonNull FrameLayout flBehavioralHealth,
      @NonNull FragmentFindCareCostBinding fragmentLayoutFindCareCost,
      @NonNull FragmentFindCareDsnpForBhBinding fragmentLayoutFindCareDsnp,
      @NonNull FragmentFindCareHznBinding fragmentLayoutFndCareHzn,
      @NonNull FrameLayout frameLayoutAbleTo, @NonNull FrameLayout frameLayoutFindCare,
      @NonNull FrameLayout frameLayoutHnjhBH, @NonNull FrameLayout frameLayoutmindCare,
      @NonNull TextView headingAbleTo, @NonNull TextView headingBehavioralHealth,
      @NonNull TextView headingFindCare, @NonNull TextView headingHnjhBh,
      @NonNull TextView headingMindCare, @NonNull TextView hnjhBhDescription,
      @NonNull BhDescriptionLayoutBinding hnjhDescBulletPoint,
      @NonNull ConstraintLayout hnjhHbPhoneNoBlock, @NonNull TextView labelAbleTo1,
      @NonNull TextView labelAbleToHelpline, @NonNull TextView labelAbleToInstructionNew,
      @NonNull TextView labelAbleToInstructionNewCardViewHNJH,
      @NonNull TextView labelBehavioralHealthInstructionNew,
      @NonNull TextView labelFindCareInstructionNew, @NonNull TextView labelMindCareInstructionNew,
      @NonNull TextView labelPhoneHelplineTextView,
      @NonNull TextView labelPhoneHelplineTextViewForHnjh, @NonNull TextView labelPhoneNoTextView,
      @NonNull TextView labelPhoneNoTextViewForHnjh,
      @NonNull BhDescriptionLayoutAbletoBinding mindCareDescBulletPoint,
      @NonNull TextView mindCareDescription, @NonNull ConstraintLayout mindcareInnerCardView,
      @NonNull FragmentToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.BehavioralHealthPhoneNoBlock = BehavioralHealthPhoneNoBlock;
    this.ableToDescription = ableToDescription;
    this.behavioralHealthDescBulletPoint = behavioralHealthDescBulletPoint;
    this.behavioralHealthDescription = behavioralHealthDescription;
    this.buttonAbleTo = buttonAbleTo;
    this.buttonBehavioralHealth = buttonBehavioralHealth;
    this.buttonFindCare = buttonFindCare;
    this.buttonHnjhBH = buttonHnjhBH;
    this.buttonMindCare = buttonMindCare;
    this.cardViewAbleToNew = cardViewAbleToNew;
    this.cardViewBehavioralHealth = cardViewBehavioralHealth;
    this.cardViewFindCare = cardViewFindCare;
    this.cardViewHNJH = cardViewHNJH;
    this.cardViewMindCare = cardViewMindCare;
    this.constraintLayout = constraintLayout;
    this.dsnpBhCallingDay = dsnpBhCallingDay;
    this.findCareDescription = findCareDescription;
    this.flBehavioralHealth = flBehavioralHealth;
    this.fragmentLayoutFindCareCost = fragmentLayoutFindCareCost;
    this.fragmentLayoutFindCareDsnp = fragmentLayoutFindCareDsnp;
    this.fragmentLayoutFndCareHzn = fragmentLayoutFndCareHzn;
    this.frameLayoutAbleTo = frameLayoutAbleTo;
    this.frameLayoutFindCare = frameLayoutFindCare;
    this.frameLayoutHnjhBH = frameLayoutHnjhBH;
    this.frameLayoutmindCare = frameLayoutmindCare;
    this.headingAbleTo = headingAbleTo;
    this.headingBehavioralHealth = headingBehavioralHealth;
    this.headingFindCare = headingFindCare;
    this.headingHnjhBh = headingHnjhBh;
    this.headingMindCare = headingMindCare;
    this.hnjhBhDescription = hnjhBhDescription;
    this.hnjhDescBulletPoint = hnjhDescBulletPoint;
    this.hnjhHbPhoneNoBlock = hnjhHbPhoneNoBlock;
    this.labelAbleTo1 = labelAbleTo1;
    this.labelAbleToHelpline = labelAbleToHelpline;
    this.labelAbleToInstructionNew = labelAbleToInstructionNew;
    this.labelAbleToInstructionNewCardViewHNJH = labelAbleToInstructionNewCardViewHNJH;
    this.labelBehavioralHealthInstructionNew = labelBehavioralHealthInstructionNew;
    this.labelFindCareInstructionNew = labelFindCareInstructionNew;
    this.labelMindCareInstructionNew = labelMindCareInstructionNew;
    this.labelPhoneHelplineTextView = labelPhoneHelplineTextView;
    this.labelPhoneHelplineTextViewForHnjh = labelPhoneHelplineTextViewForHnjh;
    this.labelPhoneNoTextView = labelPhoneNoTextView;
    this.labelPhoneNoTextViewForHnjh = labelPhoneNoTextViewForHnjh;
    this.mindCareDescBulletPoint = mindCareDescBulletPoint;
    this.mindCareDescription = mindCareDescription;
    this.mindcareInnerCardView = mindcareInnerCardView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind unchanged, so repeated calls give the same view object.
    return rootView;
  }

  @NonNull
  public static FragmentBehavioralHealthAbleToBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root has no parent to resolve its layout
    // parameters against and is left detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBehavioralHealthAbleToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent; parent, when given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_behavioral_health_able_to, parent, false);
    // Attaching is a separate step so that bind still receives the layout root. A true
    // attachToParent therefore needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind, such as a missing child id, propagates out of inflate after the view
    // has already been inflated and, if requested, attached.
    return bind(root);
  }

  /**
   * rootView is expected to be a ConstraintLayout whose descendants carry all the ids below. A
   * root of another type fails only at the final cast, after every lookup has succeeded.
   */
  @NonNull
  public static FragmentBehavioralHealthAbleToBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of this block with its id set for the error below.
    int id;
    // Lookups run in field order, and the first null ends the block. If several views are missing,
    // only the first one checked is reported; for example, if both button_mindCare and
    // toolbarLayout are absent, the error names button_mindCare.
    missingId: {
      id = R.id.BehavioralHealth_phone_no_block;
      // The cast assumes this id belongs to a ConstraintLayout. A view of another type under the
      // same id throws ClassCastException here instead of taking the missing-id path.
      ConstraintLayout BehavioralHealthPhoneNoBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (BehavioralHealthPhoneNoBlock == null) {
        break missingId;
      }

      id = R.id.able_to_description;
      TextView ableToDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ableToDescription == null) {
        break missingId;
      }

      id = R.id.behavioral_health_desc_bullet_point;
      // Included layouts are fetched as a plain View, since only the nested binding's bind needs
      // their concrete type.
      View behavioralHealthDescBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (behavioralHealthDescBulletPoint == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and leaves this method
      // directly, bypassing the missing-id message below.
      BhDescriptionLayoutBinding behavioralHealthDescBulletPointBinding = BhDescriptionLayoutBinding.bind(behavioralHealthDescBulletPoint);

      id = R.id.behavioral_health_description;
      TextView behavioralHealthDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (behavioralHealthDescription == null) {
        break missingId;
      }

      id = R.id.buttonAbleTo;
      // Buttons are cast to AppCompatButton, so the layout must place that class, or a subclass,
      // under this id.
      AppCompatButton buttonAbleTo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAbleTo == null) {
        break missingId;
      }

      id = R.id.buttonBehavioralHealth;
      AppCompatButton buttonBehavioralHealth = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonBehavioralHealth == null) {
        break missingId;
      }

      id = R.id.buttonFindCare;
      AppCompatButton buttonFindCare = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonFindCare == null) {
        break missingId;
      }

      id = R.id.buttonHnjhBH;
      AppCompatButton buttonHnjhBH = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonHnjhBH == null) {
        break missingId;
      }

      id = R.id.button_mindCare;
      AppCompatButton buttonMindCare = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonMindCare == null) {
        break missingId;
      }

      id = R.id.cardViewAbleToNew;
      // Each card is looked up separately from its contents, which are checked under their own ids
      // further on.
      CardView cardViewAbleToNew = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewAbleToNew == null) {
        break missingId;
      }

      id = R.id.cardViewBehavioralHealth;
      CardView cardViewBehavioralHealth = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewBehavioralHealth == null) {
        break missingId;
      }

      id = R.id.cardViewFindCare;
      CardView cardViewFindCare = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewFindCare == null) {
        break missingId;
      }

      id = R.id.cardViewHNJH;
      CardView cardViewHNJH = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewHNJH == null) {
        break missingId;
      }

      id = R.id.cardViewMindCare;
      CardView cardViewMindCare = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewMindCare == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // Looks up a descendant whose id happens to be constraintLayout; the root view itself is not
      // matched here and is passed separately at the end.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dsnp_bh_calling_day;
      TextView dsnpBhCallingDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dsnpBhCallingDay == null) {
        break missingId;
      }

      id = R.id.findCareDescription;
      TextView findCareDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (findCareDescription == null) {
        break missingId;
      }

      id = R.id.flBehavioralHealth;
      FrameLayout flBehavioralHealth = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBehavioralHealth == null) {
        break missingId;
      }

      id = R.id.fragment_layout_find_care_cost;
      // Fetched as a plain View and wrapped on the next line; a missing view breaks out before
      // that bind runs.
      View fragmentLayoutFindCareCost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayoutFindCareCost == null) {
        break missingId;
      }
      FragmentFindCareCostBinding fragmentLayoutFindCareCostBinding = FragmentFindCareCostBinding.bind(fragmentLayoutFindCareCost);

      id = R.id.fragment_layout_find_care_dsnp;
      View fragmentLayoutFindCareDsnp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayoutFindCareDsnp == null) {
        break missingId;
      }
      // Built only after the cost sub-layout has bound, so an exception there prevents this one
      // from being attempted.
      FragmentFindCareDsnpForBhBinding fragmentLayoutFindCareDsnpBinding = FragmentFindCareDsnpForBhBinding.bind(fragmentLayoutFindCareDsnp);

      id = R.id.fragment_layout_fnd_care_hzn;
      View fragmentLayoutFndCareHzn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayoutFndCareHzn == null) {
        break missingId;
      }
      // The field name is kept in its fnd form, matching the id fragment_layout_fnd_care_hzn.
      FragmentFindCareHznBinding fragmentLayoutFndCareHznBinding = FragmentFindCareHznBinding.bind(fragmentLayoutFndCareHzn);

      id = R.id.frameLayoutAbleTo;
      FrameLayout frameLayoutAbleTo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAbleTo == null) {
        break missingId;
      }

      id = R.id.frameLayoutFindCare;
      FrameLayout frameLayoutFindCare = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFindCare == null) {
        break missingId;
      }

      id = R.id.frameLayoutHnjhBH;
      FrameLayout frameLayoutHnjhBH = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHnjhBH == null) {
        break missingId;
      }

      id = R.id.frameLayoutmindCare;
      // The id uses a lowercase m in frameLayoutmindCare, unlike the other frame layout ids; a
      // rename in the layout must keep this reference in step.
      FrameLayout frameLayoutmindCare = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutmindCare == null) {
        break missingId;
      }

      id = R.id.heading_able_to;
      TextView headingAbleTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headingAbleTo == null) {
        break missingId;
      }

      id = R.id.heading_behavioral_health;
      TextView headingBehavioralHealth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headingBehavioralHealth == null) {
        break missingId;
      }

      id = R.id.headingFindCare;
      TextView headingFindCare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headingFindCare == null) {
        break missingId;
      }

      id = R.id.heading_hnjh_bh;
      TextView headingHnjhBh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headingHnjhBh == null) {
        break missingId;
      }

      id = R.id.heading_mind_care;
      TextView headingMindCare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headingMindCare == null) {
        break missingId;
      }

      id = R.id.hnjh_bh_description;
      TextView hnjhBhDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hnjhBhDescription == null) {
        break missingId;
      }

      id = R.id.hnjh_desc_bullet_point;
      View hnjhDescBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (hnjhDescBulletPoint == null) {
        break missingId;
      }
      // Second bind of the same binding class, on a different included view, giving an independent
      // instance.
      BhDescriptionLayoutBinding hnjhDescBulletPointBinding = BhDescriptionLayoutBinding.bind(hnjhDescBulletPoint);

      id = R.id.hnjh_hb_phone_no_block;
      ConstraintLayout hnjhHbPhoneNoBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hnjhHbPhoneNoBlock == null) {
        break missingId;
      }

      id = R.id.label_able_to_1;
      TextView labelAbleTo1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAbleTo1 == null) {
        break missingId;
      }

      id = R.id.label_able_to_helpline;
      TextView labelAbleToHelpline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAbleToHelpline == null) {
        break missingId;
      }

      id = R.id.label_able_to_instructionNew;
      TextView labelAbleToInstructionNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAbleToInstructionNew == null) {
        break missingId;
      }

      id = R.id.label_able_to_instructionNew_cardViewHNJH;
      // Despite its cardViewHNJH suffix, this label is looked up from rootView like every other
      // view, not from inside cardViewHNJH.
      TextView labelAbleToInstructionNewCardViewHNJH = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAbleToInstructionNewCardViewHNJH == null) {
        break missingId;
      }

      id = R.id.label_behavioral_health_instructionNew;
      TextView labelBehavioralHealthInstructionNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelBehavioralHealthInstructionNew == null) {
        break missingId;
      }

      id = R.id.labelFindCareInstructionNew;
      TextView labelFindCareInstructionNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFindCareInstructionNew == null) {
        break missingId;
      }

      id = R.id.label_mind_care_instructionNew;
      TextView labelMindCareInstructionNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMindCareInstructionNew == null) {
        break missingId;
      }

      id = R.id.label_phone_helpline_text_view;
      TextView labelPhoneHelplineTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneHelplineTextView == null) {
        break missingId;
      }

      id = R.id.label_phone_helpline_text_view_for_hnjh;
      TextView labelPhoneHelplineTextViewForHnjh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneHelplineTextViewForHnjh == null) {
        break missingId;
      }

      id = R.id.label_phone_no_text_view;
      TextView labelPhoneNoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneNoTextView == null) {
        break missingId;
      }

      id = R.id.label_phone_no_text_view_for_hnjh;
      TextView labelPhoneNoTextViewForHnjh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneNoTextViewForHnjh == null) {
        break missingId;
      }

      id = R.id.mind_care_desc_bullet_point;
      View mindCareDescBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (mindCareDescBulletPoint == null) {
        break missingId;
      }
      // Uses a different binding class from the other bullet-point includes, so that included view
      // must carry the children its bind expects.
      BhDescriptionLayoutAbletoBinding mindCareDescBulletPointBinding = BhDescriptionLayoutAbletoBinding.bind(mindCareDescBulletPoint);

      id = R.id.mind_care_description;
      TextView mindCareDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mindCareDescription == null) {
        break missingId;
      }

      id = R.id.mindcareInnerCardView;
      ConstraintLayout mindcareInnerCardView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mindcareInnerCardView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is the last lookup, so it is reached only when every earlier required
      // view was found.
      FragmentToolbarBinding toolbarLayoutBinding = FragmentToolbarBinding.bind(toolbarLayout);

      // Reached only when no break fired, so every local is non-null. The root cast happens only
      // now; a root that is not a ConstraintLayout throws ClassCastException despite all ids being
      // present.
      return new FragmentBehavioralHealthAbleToBinding((ConstraintLayout) rootView,
          BehavioralHealthPhoneNoBlock, ableToDescription, behavioralHealthDescBulletPointBinding,
          behavioralHealthDescription, buttonAbleTo, buttonBehavioralHealth, buttonFindCare,
          buttonHnjhBH, buttonMindCare, cardViewAbleToNew, cardViewBehavioralHealth, cardViewFindCare,
          cardViewHNJH, cardViewMindCare, constraintLayout, dsnpBhCallingDay, findCareDescription,
          flBehavioralHealth, fragmentLayoutFindCareCostBinding, fragmentLayoutFindCareDsnpBinding,
          fragmentLayoutFndCareHznBinding, frameLayoutAbleTo, frameLayoutFindCare, frameLayoutHnjhBH,
          frameLayoutmindCare, headingAbleTo, headingBehavioralHealth, headingFindCare,
          headingHnjhBh, headingMindCare, hnjhBhDescription, hnjhDescBulletPointBinding,
          hnjhHbPhoneNoBlock, labelAbleTo1, labelAbleToHelpline, labelAbleToInstructionNew,
          labelAbleToInstructionNewCardViewHNJH, labelBehavioralHealthInstructionNew,
          labelFindCareInstructionNew, labelMindCareInstructionNew, labelPhoneHelplineTextView,
          labelPhoneHelplineTextViewForHnjh, labelPhoneNoTextView, labelPhoneNoTextViewForHnjh,
          mindCareDescBulletPointBinding, mindCareDescription, mindcareInnerCardView,
          toolbarLayoutBinding);
    }
    // Reached only through a break, so id still holds the id whose lookup just failed. For
    // example, if able_to_description is absent, id was last set to it, every later lookup is
    // skipped, and its full resource name, in package:type/entry form, is used here.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception, rather than returning null, means callers never receive a partly
    // filled binding, and the message points directly at the layout id to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
