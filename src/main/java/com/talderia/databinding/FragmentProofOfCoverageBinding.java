/*
 * Holds typed references to the views of the proof-of-coverage fragment layout, so callers reach
 * them as fields instead of repeated lookups. A binding comes from inflate, which builds the view
 * tree from R.layout.fragment_proof_of_coverage and hands its root to bind, or from bind alone for
 * a tree that already exists. bind looks up each id beneath the root in a fixed order. It stops at
 * the first id that is absent and throws an exception naming it; only when all are found does it
 * call the private constructor, which stores them in final fields. The toolbar include is exposed
 * as its own FragmentToolbarIdCardBinding rather than a plain view, and getRoot returns the
 * layout's outer ConstraintLayout.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class FragmentProofOfCoverageBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and assigned once in the constructor, so a binding always points
   * at one fixed view tree; to work with a new tree, build a new binding.
   */
  @NonNull
  public final AppCompatButton buttonCreatePDF;

  @NonNull
  public final ConstraintLayout clIDCardCoverageDetails;

  @NonNull
  public final ConstraintLayout clIDCardCoverageMembers;

  @NonNull
  public final ConstraintLayout constraintLayoutFooter;

  /**
   * Declared as plain View because bind stores whatever view carries this id without a cast, so
   * any view type in the layout is accepted here.
   */
  @NonNull
  public final View footerDividerIdCard;

  @NonNull
  public final ImageView imvIDCardCoverageSupportIcon;

  /**
   * bind only locates this LinearLayout by id and adds nothing to it.
   */
  @NonNull
  public final LinearLayout lvMemberName;

  @NonNull
  public final ConstraintLayout parentCL;

  /**
   * A ScrollView inside the root, not the root itself. getRoot returns rootView, so code that
   * needs the scrolling container must use this field.
   */
  @NonNull
  public final ScrollView rootProofOfCoverage;

  /**
   * Typed as a nested binding, not a view. bind finds the included layout's view by id and wraps
   * it with FragmentToolbarIdCardBinding.bind, so the toolbar's own views are reached through this
   * object.
   */
  @NonNull
  public final FragmentToolbarIdCardBinding toolbarLayout;

  /**
   * The tvCoverageDetails fields come in pairs, a view and a matching Value view. Each has a
   * separate id and bind requires both, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvCoverageDetailsBCBSPlanCodes;

  @NonNull
  public final TextView tvCoverageDetailsBCBSPlanCodesValue;

  @NonNull
  public final TextView tvCoverageDetailsEffectiveDate;

  @NonNull
  public final TextView tvCoverageDetailsEffectiveDateValue;

  @NonNull
  public final TextView tvCoverageDetailsGroupNumber;

  @NonNull
  public final TextView tvCoverageDetailsGroupNumberValue;

  @NonNull
  public final TextView tvCoverageDetailsMemberID;

  @NonNull
  public final TextView tvCoverageDetailsMemberIDValue;

  @NonNull
  public final TextView tvCoverageDetailsRelationship;

  @NonNull
  public final TextView tvCoverageDetailsRelationshipValue;

  @NonNull
  public final TextView tvCoverageDetailsSubGroupNumber;

  @NonNull
  public final TextView tvCoverageDetailsSubGroupNumberValue;

  @NonNull
  public final TextView tvCoverageDetailsSubscriber;

  @NonNull
  public final TextView tvCoverageDetailsSubscriberValue;

  @NonNull
  public final TextView tvIDCardCoverageAddress;

  @NonNull
  public final TextView tvIDCardCoverageDetailTitle;

  @NonNull
  public final TextView tvIDCardCoverageInstructionSummary;

  @NonNull
  public final TextView tvIDCardCoverageNoteDetails;

  @NonNull
  public final TextView tvIDCardCoverageNoteLabel;

  @NonNull
  public final TextView tvIDCardCoveragePlanDetail;

  @NonNull
  public final TextView tvIDCardCoveragePlanDetailValue;

  @NonNull
  public final TextView tvIDCardCoverageSupport;

  @NonNull
  public final TextView tvIDCardCoverageTitle;

  @NonNull
  public final TextView tvIDCardCoverageValid;

  @NonNull
  public final TextView tvIDCardPlan;

  @NonNull
  public final TextView tvIDCardPlanName;

  @NonNull
  public final TextView tvMemberNamesTitle;

  /**
   * Private, so a binding can only come from bind, which has already checked that no argument is
   * null. Arguments follow the field order, and the call in bind passes them by position, so
   * adding a view means changing the fields, this list and that call in step.
   */
  private FragmentProofOfCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCreatePDF, @NonNull ConstraintLayout clIDCardCoverageDetails,
      @NonNull ConstraintLayout clIDCardCoverageMembers,
      @NonNull ConstraintLayout constraintLayoutFooter, @NonNull View footerDividerIdCard,
      @NonNull ImageView imvIDCardCoverageSupportIcon, @NonNull LinearLayout lvMemberName,
      @NonNull ConstraintLayout parentCL, @NonNull ScrollView rootProofOfCoverage,
      @NonNull FragmentToolbarIdCardBinding toolbarLayout,
      @NonNull TextView tvCoverageDetailsBCBSPlanCodes,
      @NonNull TextView tvCoverageDetailsBCBSPlanCodesValue,
      @NonNull TextView tvCoverageDetailsEffectiveDate,
      @NonNull TextView tvCoverageDetailsEffectiveDateValue,
      @NonNull TextView tvCoverageDetailsGroupNumber,
      @NonNull TextView tvCoverageDetailsGroupNumberValue,
      @NonNull TextView tvCoverageDetailsMemberID, @NonNull TextView tvCoverageDetailsMemberIDValue,
      @NonNull TextView tvCoverageDetailsRelationship,
      @NonNull TextView tvCoverageDetailsRelationshipValue,
      @NonNull TextView tvCoverageDetailsSubGroupNumber,
      @NonNull TextView tvCoverageDetailsSubGroupNumberValue,
      @NonNull TextView tvCoverageDetailsSubscriber,
      @NonNull TextView tvCoverageDetailsSubscriberValue,
      @NonNull TextView tvIDCardCoverageAddress, @NonNull TextView tvIDCardCoverageDetailTitle,
      @NonNull TextView tvIDCardCoverageInstructionSummary,
      @NonNull TextView tvIDCardCoverageNoteDetails, @NonNull TextView tvIDCardCoverageNoteLabel,
      @NonNull TextView tvIDCardCoveragePlanDetail,
      @NonNull TextView tvIDCardCoveragePlanDetailValue,
      @NonNull TextView tvIDCardCoverageSupport, @NonNull TextView tvIDCardCoverageTitle,
      @NonNull TextView tvIDCardCoverageValid, @NonNull TextView tvIDCardPlan,
      @NonNull TextView tvIDCardPlanName, @NonNull TextView tvMemberNamesTitle) {
    this.rootView = rootView;
    this.buttonCreatePDF = buttonCreatePDF;
    this.clIDCardCoverageDetails = clIDCardCoverageDetails;
    this.clIDCardCoverageMembers = clIDCardCoverageMembers;
    this.constraintLayoutFooter = constraintLayoutFooter;
    this.footerDividerIdCard = footerDividerIdCard;
    this.imvIDCardCoverageSupportIcon = imvIDCardCoverageSupportIcon;
    this.lvMemberName = lvMemberName;
    this.parentCL = parentCL;
    this.rootProofOfCoverage = rootProofOfCoverage;
    this.toolbarLayout = toolbarLayout;
    this.tvCoverageDetailsBCBSPlanCodes = tvCoverageDetailsBCBSPlanCodes;
    this.tvCoverageDetailsBCBSPlanCodesValue = tvCoverageDetailsBCBSPlanCodesValue;
    this.tvCoverageDetailsEffectiveDate = tvCoverageDetailsEffectiveDate;
    this.tvCoverageDetailsEffectiveDateValue = tvCoverageDetailsEffectiveDateValue;
    this.tvCoverageDetailsGroupNumber = tvCoverageDetailsGroupNumber;
    this.tvCoverageDetailsGroupNumberValue = tvCoverageDetailsGroupNumberValue;
    this.tvCoverageDetailsMemberID = tvCoverageDetailsMemberID;
    this.tvCoverageDetailsMemberIDValue = tvCoverageDetailsMemberIDValue;
    this.tvCoverageDetailsRelationship = tvCoverageDetailsRelationship;
    this.tvCoverageDetailsRelationshipValue = tvCoverageDetailsRelationshipValue;
    this.tvCoverageDetailsSubGroupNumber = tvCoverageDetailsSubGroupNumber;
    this.tvCoverageDetailsSubGroupNumberValue = tvCoverageDetailsSubGroupNumberValue;
    this.tvCoverageDetailsSubscriber = tvCoverageDetailsSubscriber;
    this.tvCoverageDetailsSubscriberValue = tvCoverageDetailsSubscriberValue;
    this.tvIDCardCoverageAddress = tvIDCardCoverageAddress;
    this.tvIDCardCoverageDetailTitle = tvIDCardCoverageDetailTitle;
    this.tvIDCardCoverageInstructionSummary = tvIDCardCoverageInstructionSummary;
    this.tvIDCardCoverageNoteDetails = tvIDCardCoverageNoteDetails;
    this.tvIDCardCoverageNoteLabel = tvIDCardCoverageNoteLabel;
    this.tvIDCardCoveragePlanDetail = tvIDCardCoveragePlanDetail;
    this.tvIDCardCoveragePlanDetailValue = tvIDCardCoveragePlanDetailValue;
    this.tvIDCardCoverageSupport = tvIDCardCoverageSupport;
    this.tvIDCardCoverageTitle = tvIDCardCoverageTitle;
    this.tvIDCardCoverageValid = tvIDCardCoverageValid;
    this.tvIDCardPlan = tvIDCardPlan;
    this.tvIDCardPlanName = tvIDCardPlanName;
    this.tvMemberNamesTitle = tvMemberNamesTitle;
  }

  /**
   * Returns the view given to bind, cast to ConstraintLayout. When inflate created it, this is the
   * view already added to the parent, or the one the caller must attach itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attach. The root then gets no layout params from
   * a container, and the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentProofOfCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * directly. When a parent is given and attachToParent is false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static FragmentProofOfCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so LayoutInflater returns the layout's own root view
    // rather than parent. With true it would return parent, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_proof_of_coverage, parent, false);
    // Attaching here, after inflation, lets the inflated root be added to parent and still be the
    // view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind also surfaces from inflate. When attachToParent is true, the view has
    // already been added to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Takes an existing view tree, such as one inflated elsewhere, and resolves every required id
   * beneath it. Lookups run in the order below and end at the first null, so only one missing id
   * is reported even if several are absent. A view whose id matches but whose class differs from
   * the cast throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static FragmentProofOfCoverageBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it and skips the constructor.
    // On success the block is left only through the return.
    missingId: {
      // Assigning id before each lookup lets the code after the block name the view that was
      // absent. A lookup added without this step would report the id of the lookup before it.
      id = R.id.buttonCreatePDF;
      AppCompatButton buttonCreatePDF = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCreatePDF == null) {
        break missingId;
      }

      id = R.id.clIDCardCoverageDetails;
      ConstraintLayout clIDCardCoverageDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clIDCardCoverageDetails == null) {
        break missingId;
      }

      id = R.id.clIDCardCoverageMembers;
      ConstraintLayout clIDCardCoverageMembers = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clIDCardCoverageMembers == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFooter;
      ConstraintLayout constraintLayoutFooter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFooter == null) {
        break missingId;
      }

      id = R.id.footer_divider_id_card;
      // No cast on this lookup, matching the View type of footerDividerIdCard.
      View footerDividerIdCard = ViewBindings.findChildViewById(rootView, id);
      if (footerDividerIdCard == null) {
        break missingId;
      }

      id = R.id.imvIDCardCoverageSupportIcon;
      ImageView imvIDCardCoverageSupportIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvIDCardCoverageSupportIcon == null) {
        break missingId;
      }

      id = R.id.lvMemberName;
      LinearLayout lvMemberName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvMemberName == null) {
        break missingId;
      }

      id = R.id.parentCL;
      ConstraintLayout parentCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentCL == null) {
        break missingId;
      }

      id = R.id.rootProofOfCoverage;
      ScrollView rootProofOfCoverage = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rootProofOfCoverage == null) {
        break missingId;
      }

      // Included toolbar: found as a plain view first, so a missing include is reported with its
      // own id before any nested binding is tried.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. Any exception it throws leaves this
      // method at once, skipping the remaining lookups and this method's own error message.
      FragmentToolbarIdCardBinding binding_toolbarLayout = FragmentToolbarIdCardBinding.bind(toolbarLayout);

      id = R.id.tvCoverageDetailsBCBSPlanCodes;
      TextView tvCoverageDetailsBCBSPlanCodes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailsBCBSPlanCodes == null) {
        break missingId;
      }

      id = R.id.tvCoverageDetailsBCBSPlanCodesValue;
      TextView tvCoverageDetailsBCBSPlanCodesValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailsBCBSPlanCodesValue == null) {
        break missingId;
      }

      id = R.id.tvCoverageDetailsEffectiveDate;
      TextView tvCoverageDetailsEffectiveDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailsEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tvCoverageDetailsEffectiveDateValue;
      TextView tvCoverageDetailsEffectiveDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailsEffectiveDateValue == null) {
        break missingId;
      }

      id = R.id.tvCoverageDetailsGroupNumber;
      TextView tvCoverageDetailsGroupNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailsGroupNumber == null) {
        break missingId;
      }

      id = R.id.tvCoverageDetailsGroupNumberValue;
      TextView tvCoverageDetailsGroupNumberValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailsGroupNumberValue == null) {
        break missingId;
      }

      id = R.id.tvCoverageDetailsMemberID;
      TextView tvCoverageDetailsMemberID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailsMemberID == null) {
        break missingId;
      }

      id = R.id.tvCoverageDetailsMemberIDValue;
      TextView tvCoverageDetailsMemberIDValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailsMemberIDValue == null) {
        break missingId;
      }

      id = R.id.tvCoverageDetailsRelationship;
      TextView tvCoverageDetailsRelationship = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailsRelationship == null) {
        break missingId;
      }

      id = R.id.tvCoverageDetailsRelationshipValue;
      TextView tvCoverageDetailsRelationshipValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailsRelationshipValue == null) {
        break missingId;
      }

      id = R.id.tvCoverageDetailsSubGroupNumber;
      TextView tvCoverageDetailsSubGroupNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailsSubGroupNumber == null) {
        break missingId;
      }

      id = R.id.tvCoverageDetailsSubGroupNumberValue;
      TextView tvCoverageDetailsSubGroupNumberValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailsSubGroupNumberValue == null) {
        break missingId;
      }

      id = R.id.tvCoverageDetailsSubscriber;
      TextView tvCoverageDetailsSubscriber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailsSubscriber == null) {
        break missingId;
      }

      id = R.id.tvCoverageDetailsSubscriberValue;
      TextView tvCoverageDetailsSubscriberValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDetailsSubscriberValue == null) {
        break missingId;
      }

      id = R.id.tvIDCardCoverageAddress;
      TextView tvIDCardCoverageAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardCoverageAddress == null) {
        break missingId;
      }

      id = R.id.tvIDCardCoverageDetailTitle;
      TextView tvIDCardCoverageDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardCoverageDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvIDCardCoverageInstructionSummary;
      TextView tvIDCardCoverageInstructionSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardCoverageInstructionSummary == null) {
        break missingId;
      }

      id = R.id.tvIDCardCoverageNoteDetails;
      TextView tvIDCardCoverageNoteDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardCoverageNoteDetails == null) {
        break missingId;
      }

      id = R.id.tvIDCardCoverageNoteLabel;
      TextView tvIDCardCoverageNoteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardCoverageNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvIDCardCoveragePlanDetail;
      TextView tvIDCardCoveragePlanDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardCoveragePlanDetail == null) {
        break missingId;
      }

      id = R.id.tvIDCardCoveragePlanDetailValue;
      TextView tvIDCardCoveragePlanDetailValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardCoveragePlanDetailValue == null) {
        break missingId;
      }

      id = R.id.tvIDCardCoverageSupport;
      TextView tvIDCardCoverageSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardCoverageSupport == null) {
        break missingId;
      }

      id = R.id.tvIDCardCoverageTitle;
      TextView tvIDCardCoverageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardCoverageTitle == null) {
        break missingId;
      }

      id = R.id.tvIDCardCoverageValid;
      TextView tvIDCardCoverageValid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardCoverageValid == null) {
        break missingId;
      }

      id = R.id.tvIDCardPlan;
      TextView tvIDCardPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardPlan == null) {
        break missingId;
      }

      id = R.id.tvIDCardPlanName;
      TextView tvIDCardPlanName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardPlanName == null) {
        break missingId;
      }

      // Last required lookup. The order of ids here decides which one is reported when several are
      // missing: with both tvIDCardPlan and tvMemberNamesTitle absent, only tvIDCardPlan is named.
      id = R.id.tvMemberNamesTitle;
      TextView tvMemberNamesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNamesTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast only here, so a root that
      // is not a ConstraintLayout throws ClassCastException after all ids have been found.
      return new FragmentProofOfCoverageBinding((ConstraintLayout) rootView, buttonCreatePDF,
          clIDCardCoverageDetails, clIDCardCoverageMembers, constraintLayoutFooter,
          footerDividerIdCard, imvIDCardCoverageSupportIcon, lvMemberName, parentCL,
          rootProofOfCoverage, binding_toolbarLayout, tvCoverageDetailsBCBSPlanCodes,
          tvCoverageDetailsBCBSPlanCodesValue, tvCoverageDetailsEffectiveDate,
          tvCoverageDetailsEffectiveDateValue, tvCoverageDetailsGroupNumber,
          tvCoverageDetailsGroupNumberValue, tvCoverageDetailsMemberID,
          tvCoverageDetailsMemberIDValue, tvCoverageDetailsRelationship,
          tvCoverageDetailsRelationshipValue, tvCoverageDetailsSubGroupNumber,
          tvCoverageDetailsSubGroupNumberValue, tvCoverageDetailsSubscriber,
          tvCoverageDetailsSubscriberValue, tvIDCardCoverageAddress,
          tvIDCardCoverageDetailTitle, tvIDCardCoverageInstructionSummary,
          tvIDCardCoverageNoteDetails, tvIDCardCoverageNoteLabel, tvIDCardCoveragePlanDetail,
          tvIDCardCoveragePlanDetailValue, tvIDCardCoverageSupport, tvIDCardCoverageTitle,
          tvIDCardCoverageValid, tvIDCardPlan, tvIDCardPlanName, tvMemberNamesTitle);
    }
    // id holds the lookup that failed. getResourceName turns it into the full resource name in
    // package:type/entry form, so a name ending in :id/parentCL means parentCL was absent. If the
    // id cannot be resolved against these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view. Callers that catch it get the resource name,
    // not the numeric id, in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
