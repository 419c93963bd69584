/*
 * Binds the views of the fragment_proof_of_coverage_dsnp layout to typed fields, so callers can
 * reach them without their own id lookups. Both inflate overloads inflate the layout and pass the
 * result to bind. bind finds every required child by id and builds a nested
 * FragmentToolbarIdCardBinding from the toolbar view. It calls the private constructor only after
 * all 29 lookups succeed. The first id that cannot be found stops binding with a
 * NullPointerException naming that id, so a returned instance never holds a null view.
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

/**
 * A view binding class for the layout file res/layout/fragment_proof_of_coverage_dsnp.xml.
 */
public final class FragmentProofOfCoverageDsnpBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one, or that cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is typed to the class bind casts to, so the matching XML element must
   * be that class or a subclass of it.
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
   * Typed as plain View, so bind applies no cast and accepts any view class with the id
   * footer_divider_id_card. The XML id uses underscores, while the field name is camel case.
   */
  @NonNull
  public final View footerDividerIdCard;

  @NonNull
  public final ImageView imvIDCardCoverageSupportIcon;

  @NonNull
  public final LinearLayout lvMemberName;

  @NonNull
  public final ConstraintLayout parentCL;

  /**
   * A ScrollView found by id under the root. It is a different object from the ConstraintLayout
   * that getRoot returns, since no view can be both types.
   */
  @NonNull
  public final ScrollView rootProofOfCoverage;

  /**
   * Held as a binding rather than a View: bind wraps the view with id toolbarLayout in
   * FragmentToolbarIdCardBinding, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final FragmentToolbarIdCardBinding toolbarLayout;

  @NonNull
  public final TextView tvCoverageDetailsBCBSPlanCodes;

  @NonNull
  public final TextView tvCoverageDetailsBCBSPlanCodesValue;

  @NonNull
  public final TextView tvCoverageDetailsEffectiveDate;

  @NonNull
  public final TextView tvCoverageDetailsEffectiveDateValue;

  @NonNull
  public final TextView tvCoverageDetailsMemberID;

  @NonNull
  public final TextView tvCoverageDetailsMemberIDValue;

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
  public final TextView tvMemberNamesTitle;

  /**
   * Private, and called only from bind after every lookup has returned non-null, so each argument
   * is non-null. The constructor only stores references and does no checks of its own.
   */
  private FragmentProofOfCoverageDsnpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCreatePDF,
      @NonNull ConstraintLayout clIDCardCoverageDetails,
      @NonNull ConstraintLayout clIDCardCoverageMembers,
      @NonNull ConstraintLayout constraintLayoutFooter, @NonNull View footerDividerIdCard,
      @NonNull ImageView imvIDCardCoverageSupportIcon, @NonNull LinearLayout lvMemberName,
      @NonNull ConstraintLayout parentCL, @NonNull ScrollView rootProofOfCoverage,
      @NonNull FragmentToolbarIdCardBinding toolbarLayout,
      @NonNull TextView tvCoverageDetailsBCBSPlanCodes,
      @NonNull TextView tvCoverageDetailsBCBSPlanCodesValue,
      @NonNull TextView tvCoverageDetailsEffectiveDate,
      @NonNull TextView tvCoverageDetailsEffectiveDateValue,
      @NonNull TextView tvCoverageDetailsMemberID,
      @NonNull TextView tvCoverageDetailsMemberIDValue,
      @NonNull TextView tvCoverageDetailsSubscriber,
      @NonNull TextView tvCoverageDetailsSubscriberValue,
      @NonNull TextView tvIDCardCoverageAddress,
      @NonNull TextView tvIDCardCoverageDetailTitle,
      @NonNull TextView tvIDCardCoverageInstructionSummary,
      @NonNull TextView tvIDCardCoverageNoteDetails,
      @NonNull TextView tvIDCardCoverageNoteLabel,
      @NonNull TextView tvIDCardCoveragePlanDetail,
      @NonNull TextView tvIDCardCoveragePlanDetailValue,
      @NonNull TextView tvIDCardCoverageSupport, @NonNull TextView tvIDCardCoverageTitle,
      @NonNull TextView tvIDCardCoverageValid, @NonNull TextView tvMemberNamesTitle) {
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
    this.tvCoverageDetailsMemberID = tvCoverageDetailsMemberID;
    this.tvCoverageDetailsMemberIDValue = tvCoverageDetailsMemberIDValue;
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
    this.tvMemberNamesTitle = tvMemberNamesTitle;
  }

  /**
   * Returns the same view that was passed to bind. When the binding came from inflate, that is the
   * layout's top-level view, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attach. The root then gets no layout params from a container, and
   * the caller adds it wherever it is needed.
   */
  @NonNull
  public static FragmentProofOfCoverageDsnpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProofOfCoverageDsnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so it can supply layout
    // params for the root. Attaching is done separately below, so bind receives the inflated root:
    // an inflate that attaches returns the parent instead.
    View root = inflater.inflate(R.layout.fragment_proof_of_coverage_dsnp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProofOfCoverageDsnpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labelled block: every failed lookup breaks out of it, skipping the return and falling
    // through to the exception after it. The label and the local String missingId share a name
    // without clashing, because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.buttonCreatePDF;
      // findChildViewById returns null when no view under rootView has the id. The cast then
      // checks the found view's class, so a view of the wrong type throws ClassCastException
      // instead of the missing-view message.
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

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before the remaining
      // text views are checked. Any exception it throws therefore surfaces ahead of a later
      // missing id.
      FragmentToolbarIdCardBinding binding_toolbarLayout =
          FragmentToolbarIdCardBinding.bind(toolbarLayout);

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

      // This is the last lookup. Checks run top to bottom, so if both parentCL and
      // tvMemberNamesTitle were absent, the exception would name parentCL, the earlier one.
      id = R.id.tvMemberNamesTitle;
      TextView tvMemberNamesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNamesTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The cast of rootView runs here, after every
      // child was found, so a wrong root type is reported only once the children are all present.
      return new FragmentProofOfCoverageDsnpBinding((ConstraintLayout) rootView, buttonCreatePDF,
          clIDCardCoverageDetails, clIDCardCoverageMembers, constraintLayoutFooter,
          footerDividerIdCard, imvIDCardCoverageSupportIcon, lvMemberName, parentCL,
          rootProofOfCoverage, binding_toolbarLayout, tvCoverageDetailsBCBSPlanCodes,
          tvCoverageDetailsBCBSPlanCodesValue, tvCoverageDetailsEffectiveDate,
          tvCoverageDetailsEffectiveDateValue, tvCoverageDetailsMemberID,
          tvCoverageDetailsMemberIDValue, tvCoverageDetailsSubscriber,
          tvCoverageDetailsSubscriberValue, tvIDCardCoverageAddress, tvIDCardCoverageDetailTitle,
          tvIDCardCoverageInstructionSummary, tvIDCardCoverageNoteDetails, tvIDCardCoverageNoteLabel,
          tvIDCardCoveragePlanDetail, tvIDCardCoveragePlanDetailValue, tvIDCardCoverageSupport,
          tvIDCardCoverageTitle, tvIDCardCoverageValid, tvMemberNamesTitle);
    }
    // getResourceName gives the full "package:type/entry" form, for example "com.talderia:id/parentCL",
    // so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
