/*
 * Connects this package's 88 data-bound layouts to their binding classes for the data binding
 * library, and names the variable ids those bindings use. A static table first turns a layout
 * resource id into an internal number from 1 to 88. That number, split into blocks of 50, picks
 * one of two switch methods, which check the root view's tag string and then construct the
 * matching binding. Two nested classes hold the reverse lookups: tag string to layout resource id,
 * and variable id to variable name. Every table is filled in a static initializer and only read
 * afterwards, and collectDependencies returns seven further mappers for the library to consult as
 * well.
 */
package com.talderia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderia.databinding.ActivityHomeBindingImpl;
import com.talderia.databinding.ActivitySubmitClaimAcitivityBindingImpl;
import com.talderia.databinding.FaqPopupItemListBindingImpl;
import com.talderia.databinding.FragmentAboutBindingImpl;
import com.talderia.databinding.FragmentAllClaimsBindingImpl;
import com.talderia.databinding.FragmentAsamCriteriaBindingImpl;
import com.talderia.databinding.FragmentAuthReferBindingImpl;
import com.talderia.databinding.FragmentAuthReferDetailsBindingImpl;
import com.talderia.databinding.FragmentBenefitsOverviewBindingImpl;
import com.talderia.databinding.FragmentBenefitsSearchBindingImpl;
import com.talderia.databinding.FragmentCareManagerBindingImpl;
import com.talderia.databinding.FragmentCareManagerDsnpBindingImpl;
import com.talderia.databinding.FragmentChatWIthUsSubCategoryBindingImpl;
import com.talderia.databinding.FragmentChatWithUsBindingImpl;
import com.talderia.databinding.FragmentChatWithUsEnrollmentBindingImpl;
import com.talderia.databinding.FragmentClaimFilterBindingImpl;
import com.talderia.databinding.FragmentClaimsBindingImpl;
import com.talderia.databinding.FragmentClaimsDetailsBindingImpl;
import com.talderia.databinding.FragmentClaimsFilterSopBindingImpl;
import com.talderia.databinding.FragmentClaimsListBindingImpl;
import com.talderia.databinding.FragmentClaimsSopBindingImpl;
import com.talderia.databinding.FragmentDefinitionBindingImpl;
import com.talderia.databinding.FragmentDentalWhatsCoveredBindingImpl;
import com.talderia.databinding.FragmentDocumentCenterBindingImpl;
import com.talderia.databinding.FragmentDsnpMedicalPoliciesBindingImpl;
import com.talderia.databinding.FragmentDsnpResourcesSupportBindingImpl;
import com.talderia.databinding.FragmentFaqBindingImpl;
import com.talderia.databinding.FragmentFeedBackBSBindingImpl;
import com.talderia.databinding.FragmentFeedbackBindingImpl;
import com.talderia.databinding.FragmentFilterOutOfPocketExpensesBindingImpl;
import com.talderia.databinding.FragmentFormsBindingImpl;
import com.talderia.databinding.FragmentGlossaryBindingImpl;
import com.talderia.databinding.FragmentHealthAlertDetailBindingImpl;
import com.talderia.databinding.FragmentHorizonExtraBenefitsCardBindingImpl;
import com.talderia.databinding.FragmentHorizonMedicalPoliciesBindingImpl;
import com.talderia.databinding.FragmentMainHealthAlertsBindingImpl;
import com.talderia.databinding.FragmentMcgCareGuidelinesBindingImpl;
import com.talderia.databinding.FragmentMedicalWhatsCoveredBindingImpl;
import com.talderia.databinding.FragmentMemberAuthReferBindingImpl;
import com.talderia.databinding.FragmentMyWayBindingImpl;
import com.talderia.databinding.FragmentNotificationPreferenceBindingImpl;
import com.talderia.databinding.FragmentNotificationsBindingImpl;
import com.talderia.databinding.FragmentOutOfPocketBindingImpl;
import com.talderia.databinding.FragmentOutOfPocketTabBindingImpl;
import com.talderia.databinding.FragmentPaperlessSettingsBindingImpl;
import com.talderia.databinding.FragmentPoliciesBindingImpl;
import com.talderia.databinding.FragmentProfileSettingBindingImpl;
import com.talderia.databinding.FragmentQuarterlySummeriesBindingImpl;
import com.talderia.databinding.FragmentRXWhatsCoveredBindingImpl;
import com.talderia.databinding.FragmentResourcesSupportBindingImpl;
import com.talderia.databinding.FragmentSanofiHealthGuideVideoBindingImpl;
import com.talderia.databinding.FragmentSubmitClaimBindingImpl;
import com.talderia.databinding.FragmentSurgicalImplantableDeviceManagementBindingImpl;
import com.talderia.databinding.FragmentTaxDocumentsBindingImpl;
import com.talderia.databinding.FragmentViewPdfBindingImpl;
import com.talderia.databinding.FragmentWebviewGenericBindingImpl;
import com.talderia.databinding.InnerItemChildAdditionalCoverageBindingImpl;
import com.talderia.databinding.ItemShbpDentalAccumBindingImpl;
import com.talderia.databinding.LayoutAccountsItemBindingImpl;
import com.talderia.databinding.LayoutActiveServiceItemBindingImpl;
import com.talderia.databinding.LayoutAdditionalCoverageBindingImpl;
import com.talderia.databinding.LayoutAutRefBindingImpl;
import com.talderia.databinding.LayoutBannerContentBindingImpl;
import com.talderia.databinding.LayoutBenefitsOverviewMembersBindingImpl;
import com.talderia.databinding.LayoutBenefitsPlansExpandBindingImpl;
import com.talderia.databinding.LayoutCareManagerDsnpBindingImpl;
import com.talderia.databinding.LayoutCaseManagerBindingImpl;
import com.talderia.databinding.LayoutClaimsBindingImpl;
import com.talderia.databinding.LayoutClaimsSopBindingImpl;
import com.talderia.databinding.LayoutContactUsCommonItemBindingImpl;
import com.talderia.databinding.LayoutContactusItemBindingImpl;
import com.talderia.databinding.LayoutFormsErrorBindingImpl;
import com.talderia.databinding.LayoutHealthGuideChatBindingImpl;
import com.talderia.databinding.LayoutInboxItemsBindingImpl;
import com.talderia.databinding.LayoutItemDocumentCenterBindingImpl;
import com.talderia.databinding.LayoutItemFormBindingImpl;
import com.talderia.databinding.LayoutItemQuarterlySummaryBindingImpl;
import com.talderia.databinding.LayoutMainNotificationsBindingImpl;
import com.talderia.databinding.LayoutMembersBindingImpl;
import com.talderia.databinding.LayoutMembersListBindingImpl;
import com.talderia.databinding.LayoutMenuItemBindingImpl;
import com.talderia.databinding.LayoutOopPbBindingImpl;
import com.talderia.databinding.LayoutOutOfPocketBindingImpl;
import com.talderia.databinding.LayoutReplyItemsBindingImpl;
import com.talderia.databinding.LayoutSanofiHealthGuideBindingImpl;
import com.talderia.databinding.LayoutSectionQuarterlySummaryBindingImpl;
import com.talderia.databinding.SelectMemberPopupItemListBindingImpl;
import com.talderia.databinding.TooltipTextviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Extends the data binding library's DataBinderMapper, so the library calls these overrides for
 * three jobs: turning an inflated root view into its binding, turning a tag back into a layout id,
 * and naming variable ids. The class keeps no instance state. Every table is static, so all
 * instances share the same lookups, and each call depends only on its arguments and those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 88 with no gaps and no repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as a layout it does
   * not list. Each number must also sit in the switch method of its block: 1 to 50 are handled by
   * internalGetViewDataBinding0, and 51 to 88 by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  /**
   * The spelling in the constant, the resource name and the binding class name is kept exactly as
   * it stands in all four places it appears. The tag comparison and both lookup tables match
   * character by character, so a corrected spelling in one place alone would break the lookup.
   */
  private static final int LAYOUT_ACTIVITYSUBMITCLAIMACITIVITY = 2;

  private static final int LAYOUT_FAQPOPUPITEMLIST = 3;

  private static final int LAYOUT_FRAGMENTABOUT = 4;

  private static final int LAYOUT_FRAGMENTALLCLAIMS = 5;

  private static final int LAYOUT_FRAGMENTASAMCRITERIA = 6;

  private static final int LAYOUT_FRAGMENTAUTHREFER = 7;

  private static final int LAYOUT_FRAGMENTAUTHREFERDETAILS = 8;

  private static final int LAYOUT_FRAGMENTBENEFITSOVERVIEW = 9;

  private static final int LAYOUT_FRAGMENTBENEFITSSEARCH = 10;

  private static final int LAYOUT_FRAGMENTCAREMANAGER = 11;

  private static final int LAYOUT_FRAGMENTCAREMANAGERDSNP = 12;

  /**
   * This constant holds 14, after the sub-category layout's 13. The numbers follow the order of
   * the table entries below, not the order of these declarations: there,
   * fragment_chat_w_ith_us_sub_category sorts ahead of fragment_chat_with_us because the
   * underscore is a lower character than the letter i.
   */
  private static final int LAYOUT_FRAGMENTCHATWITHUS = 14;

  private static final int LAYOUT_FRAGMENTCHATWITHUSENROLLMENT = 15;

  /**
   * This constant holds 13, so it ranks below the two constants declared just above it. Only the
   * value matters to the lookup table and the switches, not where the declaration sits. Moving it
   * in the file changes nothing, but changing its value would also move it between switch cases.
   */
  private static final int LAYOUT_FRAGMENTCHATWITHUSSUBCATEGORY = 13;

  private static final int LAYOUT_FRAGMENTCLAIMFILTER = 16;

  private static final int LAYOUT_FRAGMENTCLAIMS = 17;

  private static final int LAYOUT_FRAGMENTCLAIMSDETAILS = 18;

  private static final int LAYOUT_FRAGMENTCLAIMSFILTERSOP = 19;

  private static final int LAYOUT_FRAGMENTCLAIMSLIST = 20;

  private static final int LAYOUT_FRAGMENTCLAIMSSOP = 21;

  private static final int LAYOUT_FRAGMENTDEFINITION = 22;

  private static final int LAYOUT_FRAGMENTDENTALWHATSCOVERED = 23;

  private static final int LAYOUT_FRAGMENTDOCUMENTCENTER = 24;

  private static final int LAYOUT_FRAGMENTDSNPMEDICALPOLICIES = 25;

  private static final int LAYOUT_FRAGMENTDSNPRESOURCESSUPPORT = 26;

  private static final int LAYOUT_FRAGMENTFAQ = 27;

  /**
   * This constant holds 29, while the b_s variant below holds 28. In the lookup table,
   * fragment_feed_back_b_s comes before fragment_feedback, since the underscore after "feed" sorts
   * before the letter b, and the numbers follow that table order.
   */
  private static final int LAYOUT_FRAGMENTFEEDBACK = 29;

  /**
   * This constant holds 28, one below the plain feedback layout declared above it. Both values lie
   * in the first block, so both cases live in internalGetViewDataBinding0 whatever their
   * declaration order.
   */
  private static final int LAYOUT_FRAGMENTFEEDBACKBS = 28;

  private static final int LAYOUT_FRAGMENTFILTEROUTOFPOCKETEXPENSES = 30;

  private static final int LAYOUT_FRAGMENTFORMS = 31;

  private static final int LAYOUT_FRAGMENTGLOSSARY = 32;

  private static final int LAYOUT_FRAGMENTHEALTHALERTDETAIL = 33;

  private static final int LAYOUT_FRAGMENTHORIZONEXTRABENEFITSCARD = 34;

  private static final int LAYOUT_FRAGMENTHORIZONMEDICALPOLICIES = 35;

  private static final int LAYOUT_FRAGMENTMAINHEALTHALERTS = 36;

  private static final int LAYOUT_FRAGMENTMCGCAREGUIDELINES = 37;

  private static final int LAYOUT_FRAGMENTMEDICALWHATSCOVERED = 38;

  private static final int LAYOUT_FRAGMENTMEMBERAUTHREFER = 39;

  private static final int LAYOUT_FRAGMENTMYWAY = 40;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPREFERENCE = 41;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 42;

  private static final int LAYOUT_FRAGMENTOUTOFPOCKET = 43;

  private static final int LAYOUT_FRAGMENTOUTOFPOCKETTAB = 44;

  private static final int LAYOUT_FRAGMENTPAPERLESSSETTINGS = 45;

  private static final int LAYOUT_FRAGMENTPOLICIES = 46;

  private static final int LAYOUT_FRAGMENTPROFILESETTING = 47;

  private static final int LAYOUT_FRAGMENTQUARTERLYSUMMERIES = 48;

  /**
   * 50 is the last number the first switch method handles, since (50 - 1) / 50 = 0. The RX
   * constant below holds 49, following the table order where fragment_r_x_whats_covered precedes
   * fragment_resources_support.
   */
  private static final int LAYOUT_FRAGMENTRESOURCESSUPPORT = 50;

  /**
   * This constant holds 49 although it is declared after the 50 above. Both values still fall in
   * block 0, so swapping their declarations would not move either case to another method.
   */
  private static final int LAYOUT_FRAGMENTRXWHATSCOVERED = 49;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this layout and every one numbered after it
   * is built by internalGetViewDataBinding1, not the first switch method.
   */
  private static final int LAYOUT_FRAGMENTSANOFIHEALTHGUIDEVIDEO = 51;

  private static final int LAYOUT_FRAGMENTSUBMITCLAIM = 52;

  private static final int LAYOUT_FRAGMENTSURGICALIMPLANTABLEDEVICEMANAGEMENT = 53;

  private static final int LAYOUT_FRAGMENTTAXDOCUMENTS = 54;

  private static final int LAYOUT_FRAGMENTVIEWPDF = 55;

  private static final int LAYOUT_FRAGMENTWEBVIEWGENERIC = 56;

  private static final int LAYOUT_INNERITEMCHILDADDITIONALCOVERAGE = 57;

  private static final int LAYOUT_ITEMSHBPDENTALACCUM = 58;

  private static final int LAYOUT_LAYOUTACCOUNTSITEM = 59;

  private static final int LAYOUT_LAYOUTACTIVESERVICEITEM = 60;

  private static final int LAYOUT_LAYOUTADDITIONALCOVERAGE = 61;

  private static final int LAYOUT_LAYOUTAUTREF = 62;

  private static final int LAYOUT_LAYOUTBANNERCONTENT = 63;

  private static final int LAYOUT_LAYOUTBENEFITSOVERVIEWMEMBERS = 64;

  private static final int LAYOUT_LAYOUTBENEFITSPLANSEXPAND = 65;

  private static final int LAYOUT_LAYOUTCAREMANAGERDSNP = 66;

  private static final int LAYOUT_LAYOUTCASEMANAGER = 67;

  private static final int LAYOUT_LAYOUTCLAIMS = 68;

  private static final int LAYOUT_LAYOUTCLAIMSSOP = 69;

  private static final int LAYOUT_LAYOUTCONTACTUSCOMMONITEM = 70;

  private static final int LAYOUT_LAYOUTCONTACTUSITEM = 71;

  private static final int LAYOUT_LAYOUTFORMSERROR = 72;

  private static final int LAYOUT_LAYOUTHEALTHGUIDECHAT = 73;

  private static final int LAYOUT_LAYOUTINBOXITEMS = 74;

  private static final int LAYOUT_LAYOUTITEMDOCUMENTCENTER = 75;

  private static final int LAYOUT_LAYOUTITEMFORM = 76;

  private static final int LAYOUT_LAYOUTITEMQUARTERLYSUMMARY = 77;

  private static final int LAYOUT_LAYOUTMAINNOTIFICATIONS = 78;

  private static final int LAYOUT_LAYOUTMEMBERS = 79;

  private static final int LAYOUT_LAYOUTMEMBERSLIST = 80;

  private static final int LAYOUT_LAYOUTMENUITEM = 81;

  private static final int LAYOUT_LAYOUTOOPPB = 82;

  private static final int LAYOUT_LAYOUTOUTOFPOCKET = 83;

  private static final int LAYOUT_LAYOUTREPLYITEMS = 84;

  private static final int LAYOUT_LAYOUTSANOFIHEALTHGUIDE = 85;

  private static final int LAYOUT_LAYOUTSECTIONQUARTERLYSUMMARY = 86;

  private static final int LAYOUT_SELECTMEMBERPOPUPITEMLIST = 87;

  /**
   * 88 is the highest number and equals the count of layouts; the tables below are sized with the
   * same 88. A new layout would take 89, which stays in block 1 because (89 - 1) / 50 = 1. Only
   * numbers above 100 would give a block index of 2, for which getDataBinder has no case.
   */
  private static final int LAYOUT_TOOLTIPTEXTVIEW = 88;

  /**
   * Maps an R.layout resource id to the internal number above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, avoiding boxed keys. Calling get on a missing key
   * yields 0, which is why no layout is given 0. The initial capacity of 88 equals the entry
   * count, so filling the table needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Runs once when the class is initialized, before any lookup can read the table. Each listed
    // resource id must appear exactly once. A layout missing from this table is treated as foreign
    // by getDataBinder, which returns null for it even if a switch case exists for its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_claim_acitivity, LAYOUT_ACTIVITYSUBMITCLAIMACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_popup_item_list, LAYOUT_FAQPOPUPITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_claims, LAYOUT_FRAGMENTALLCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asam_criteria, LAYOUT_FRAGMENTASAMCRITERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_refer, LAYOUT_FRAGMENTAUTHREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_refer_details, LAYOUT_FRAGMENTAUTHREFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefits_overview, LAYOUT_FRAGMENTBENEFITSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefits_search, LAYOUT_FRAGMENTBENEFITSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_manager, LAYOUT_FRAGMENTCAREMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_manager_dsnp, LAYOUT_FRAGMENTCAREMANAGERDSNP);
    // Pairs the sub-category resource with the constant holding 13. The order of these put calls
    // has no effect on lookups, since each call passes its constant rather than a position. The
    // numbers merely happen to follow this order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_w_ith_us_sub_category, LAYOUT_FRAGMENTCHATWITHUSSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_with_us, LAYOUT_FRAGMENTCHATWITHUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_with_us_enrollment, LAYOUT_FRAGMENTCHATWITHUSENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_filter, LAYOUT_FRAGMENTCLAIMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claims, LAYOUT_FRAGMENTCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claims_details, LAYOUT_FRAGMENTCLAIMSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claims_filter_sop, LAYOUT_FRAGMENTCLAIMSFILTERSOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claims_list, LAYOUT_FRAGMENTCLAIMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claims_sop, LAYOUT_FRAGMENTCLAIMSSOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_definition, LAYOUT_FRAGMENTDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dental_whats_covered, LAYOUT_FRAGMENTDENTALWHATSCOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_center, LAYOUT_FRAGMENTDOCUMENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dsnp_medical_policies, LAYOUT_FRAGMENTDSNPMEDICALPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dsnp_resources_support, LAYOUT_FRAGMENTDSNPRESOURCESSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    // The b_s resource is stored under 28 and the plain feedback resource on the next line under
    // 29. Two distinct resource ids are two distinct keys, so neither entry overwrites the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back_b_s, LAYOUT_FRAGMENTFEEDBACKBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_out_of_pocket_expenses, LAYOUT_FRAGMENTFILTEROUTOFPOCKETEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forms, LAYOUT_FRAGMENTFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_glossary, LAYOUT_FRAGMENTGLOSSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_alert_detail, LAYOUT_FRAGMENTHEALTHALERTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horizon_extra_benefits_card, LAYOUT_FRAGMENTHORIZONEXTRABENEFITSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horizon_medical_policies, LAYOUT_FRAGMENTHORIZONMEDICALPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_health_alerts, LAYOUT_FRAGMENTMAINHEALTHALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mcg_care_guidelines, LAYOUT_FRAGMENTMCGCAREGUIDELINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_whats_covered, LAYOUT_FRAGMENTMEDICALWHATSCOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_auth_refer, LAYOUT_FRAGMENTMEMBERAUTHREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_way, LAYOUT_FRAGMENTMYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_preference, LAYOUT_FRAGMENTNOTIFICATIONPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_out_of_pocket, LAYOUT_FRAGMENTOUTOFPOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_out_of_pocket_tab, LAYOUT_FRAGMENTOUTOFPOCKETTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paperless_settings, LAYOUT_FRAGMENTPAPERLESSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policies, LAYOUT_FRAGMENTPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_setting, LAYOUT_FRAGMENTPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quarterly_summeries, LAYOUT_FRAGMENTQUARTERLYSUMMERIES);
    // The RX resource gets 49 and the next line's resource gets 50. Both sit below the block
    // boundary, so getDataBinder sends both to the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_r_x_whats_covered, LAYOUT_FRAGMENTRXWHATSCOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resources_support, LAYOUT_FRAGMENTRESOURCESSUPPORT);
    // This is the first entry whose number, 51, lands in the second block. Every entry from here
    // to the end of the table is served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sanofi_health_guide_video, LAYOUT_FRAGMENTSANOFIHEALTHGUIDEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_claim, LAYOUT_FRAGMENTSUBMITCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_surgical_implantable_device_management, LAYOUT_FRAGMENTSURGICALIMPLANTABLEDEVICEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_documents, LAYOUT_FRAGMENTTAXDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pdf, LAYOUT_FRAGMENTVIEWPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_generic, LAYOUT_FRAGMENTWEBVIEWGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_item_child_additional_coverage, LAYOUT_INNERITEMCHILDADDITIONALCOVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shbp_dental_accum, LAYOUT_ITEMSHBPDENTALACCUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_accounts_item, LAYOUT_LAYOUTACCOUNTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_active_service_item, LAYOUT_LAYOUTACTIVESERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_additional_coverage, LAYOUT_LAYOUTADDITIONALCOVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_aut_ref, LAYOUT_LAYOUTAUTREF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_content, LAYOUT_LAYOUTBANNERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_benefits_overview_members, LAYOUT_LAYOUTBENEFITSOVERVIEWMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_benefits_plans_expand, LAYOUT_LAYOUTBENEFITSPLANSEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_care_manager_dsnp, LAYOUT_LAYOUTCAREMANAGERDSNP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_case_manager, LAYOUT_LAYOUTCASEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_claims, LAYOUT_LAYOUTCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_claims_sop, LAYOUT_LAYOUTCLAIMSSOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_us_common_item, LAYOUT_LAYOUTCONTACTUSCOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contactus_item, LAYOUT_LAYOUTCONTACTUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forms_error, LAYOUT_LAYOUTFORMSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_health_guide_chat, LAYOUT_LAYOUTHEALTHGUIDECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inbox_items, LAYOUT_LAYOUTINBOXITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_document_center, LAYOUT_LAYOUTITEMDOCUMENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_form, LAYOUT_LAYOUTITEMFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_quarterly_summary, LAYOUT_LAYOUTITEMQUARTERLYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_notifications, LAYOUT_LAYOUTMAINNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_members, LAYOUT_LAYOUTMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_members_list, LAYOUT_LAYOUTMEMBERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_item, LAYOUT_LAYOUTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_oop_pb, LAYOUT_LAYOUTOOPPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_out_of_pocket, LAYOUT_LAYOUTOUTOFPOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reply_items, LAYOUT_LAYOUTREPLYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sanofi_health_guide, LAYOUT_LAYOUTSANOFIHEALTHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_quarterly_summary, LAYOUT_LAYOUTSECTIONQUARTERLYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_member_popup_item_list, LAYOUT_SELECTMEMBERPOPUPITEMLIST);
    // The last entry maps the tooltip layout to 88. After this block the table holds 88 pairs, one
    // for each constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_textview, LAYOUT_TOOLTIPTEXTVIEW);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The caller has already turned the resource id
   * into internalId and rejected a null tag. For a listed number, the tag must equal that layout's
   * key string with its "_0" ending, or an IllegalArgumentException reports the tag it received. A
   * number with no case here falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Java dispatches on the value, so the order of the cases does not change which one runs. The
    // cases for 13, 28 and 49 sit out of numeric order without effect; what matters is that every
    // number from 1 to 50 appears once.
    switch(internalId) {
      case  LAYOUT_ACTIVITYHOME: {
        // Calls equals on the string literal rather than on tag, so a tag of any type is compared
        // without a cast. A tag that is not a String simply fails the test and reaches the
        // exception below.
        if ("layout/activity_home_0".equals(tag)) {
          // Constructs the binding around the already inflated view and the given component.
          // Because each case uses new, two calls with the same view return two distinct binding
          // objects.
          return new ActivityHomeBindingImpl(component, view);
        }
        // Reached when the view's tag is not this layout's key, for example when a view of another
        // layout is passed with this layout's resource id. The message names the expected layout
        // and appends the received tag, whatever its type, through string concatenation.
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITCLAIMACITIVITY: {
        // The tag keeps the resource name's spelling exactly. Matching is case- and
        // character-exact, so a tag spelled any other way throws below instead of building the
        // binding.
        if ("layout/activity_submit_claim_acitivity_0".equals(tag)) {
          return new ActivitySubmitClaimAcitivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_claim_acitivity is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQPOPUPITEMLIST: {
        if ("layout/faq_popup_item_list_0".equals(tag)) {
          return new FaqPopupItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_popup_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCLAIMS: {
        if ("layout/fragment_all_claims_0".equals(tag)) {
          return new FragmentAllClaimsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_claims is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASAMCRITERIA: {
        if ("layout/fragment_asam_criteria_0".equals(tag)) {
          return new FragmentAsamCriteriaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asam_criteria is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHREFER: {
        if ("layout/fragment_auth_refer_0".equals(tag)) {
          return new FragmentAuthReferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_refer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHREFERDETAILS: {
        if ("layout/fragment_auth_refer_details_0".equals(tag)) {
          return new FragmentAuthReferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_refer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBENEFITSOVERVIEW: {
        if ("layout/fragment_benefits_overview_0".equals(tag)) {
          return new FragmentBenefitsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefits_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBENEFITSSEARCH: {
        if ("layout/fragment_benefits_search_0".equals(tag)) {
          return new FragmentBenefitsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefits_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREMANAGER: {
        if ("layout/fragment_care_manager_0".equals(tag)) {
          return new FragmentCareManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREMANAGERDSNP: {
        if ("layout/fragment_care_manager_dsnp_0".equals(tag)) {
          return new FragmentCareManagerDsnpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_manager_dsnp is invalid. Received: " + tag);
      }
      // This case handles value 13. The constant, the tag string and the class name spell this
      // layout three different ways, and each must be kept exactly as written, since the tag is
      // compared character by character.
      case  LAYOUT_FRAGMENTCHATWITHUSSUBCATEGORY: {
        if ("layout/fragment_chat_w_ith_us_sub_category_0".equals(tag)) {
          return new FragmentChatWIthUsSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_w_ith_us_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATWITHUS: {
        if ("layout/fragment_chat_with_us_0".equals(tag)) {
          return new FragmentChatWithUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_with_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATWITHUSENROLLMENT: {
        if ("layout/fragment_chat_with_us_enrollment_0".equals(tag)) {
          return new FragmentChatWithUsEnrollmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_with_us_enrollment is invalid. Received: " + tag);
      }
      // fragment_claim_filter (16) and fragment_claims_filter_sop (19) are separate layouts with
      // separate binding classes. A view of one fails the other's tag test and throws rather than
      // being bound to the wrong class.
      case  LAYOUT_FRAGMENTCLAIMFILTER: {
        if ("layout/fragment_claim_filter_0".equals(tag)) {
          return new FragmentClaimFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMS: {
        if ("layout/fragment_claims_0".equals(tag)) {
          return new FragmentClaimsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claims is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMSDETAILS: {
        if ("layout/fragment_claims_details_0".equals(tag)) {
          return new FragmentClaimsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claims_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMSFILTERSOP: {
        if ("layout/fragment_claims_filter_sop_0".equals(tag)) {
          return new FragmentClaimsFilterSopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claims_filter_sop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMSLIST: {
        if ("layout/fragment_claims_list_0".equals(tag)) {
          return new FragmentClaimsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claims_list is invalid. Received: " + tag);
      }
      // This is value 21, distinct from fragment_claims at 17. Their tags differ by the _sop part,
      // so each binding class accepts only views of its own layout.
      case  LAYOUT_FRAGMENTCLAIMSSOP: {
        if ("layout/fragment_claims_sop_0".equals(tag)) {
          return new FragmentClaimsSopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claims_sop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEFINITION: {
        if ("layout/fragment_definition_0".equals(tag)) {
          return new FragmentDefinitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_definition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDENTALWHATSCOVERED: {
        if ("layout/fragment_dental_whats_covered_0".equals(tag)) {
          return new FragmentDentalWhatsCoveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dental_whats_covered is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTCENTER: {
        if ("layout/fragment_document_center_0".equals(tag)) {
          return new FragmentDocumentCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDSNPMEDICALPOLICIES: {
        if ("layout/fragment_dsnp_medical_policies_0".equals(tag)) {
          return new FragmentDsnpMedicalPoliciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dsnp_medical_policies is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDSNPRESOURCESSUPPORT: {
        if ("layout/fragment_dsnp_resources_support_0".equals(tag)) {
          return new FragmentDsnpResourcesSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dsnp_resources_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      // This case handles value 28, written before the case for 29 below. The tag is the b_s
      // resource name with the _0 ending; it differs from the plain feedback tag, so neither
      // layout's view can pass the other's check.
      case  LAYOUT_FRAGMENTFEEDBACKBS: {
        if ("layout/fragment_feed_back_b_s_0".equals(tag)) {
          return new FragmentFeedBackBSBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back_b_s is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTEROUTOFPOCKETEXPENSES: {
        if ("layout/fragment_filter_out_of_pocket_expenses_0".equals(tag)) {
          return new FragmentFilterOutOfPocketExpensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_out_of_pocket_expenses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORMS: {
        if ("layout/fragment_forms_0".equals(tag)) {
          return new FragmentFormsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLOSSARY: {
        if ("layout/fragment_glossary_0".equals(tag)) {
          return new FragmentGlossaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_glossary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHALERTDETAIL: {
        if ("layout/fragment_health_alert_detail_0".equals(tag)) {
          return new FragmentHealthAlertDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_alert_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHORIZONEXTRABENEFITSCARD: {
        if ("layout/fragment_horizon_extra_benefits_card_0".equals(tag)) {
          return new FragmentHorizonExtraBenefitsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horizon_extra_benefits_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHORIZONMEDICALPOLICIES: {
        if ("layout/fragment_horizon_medical_policies_0".equals(tag)) {
          return new FragmentHorizonMedicalPoliciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horizon_medical_policies is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHEALTHALERTS: {
        if ("layout/fragment_main_health_alerts_0".equals(tag)) {
          return new FragmentMainHealthAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_health_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMCGCAREGUIDELINES: {
        if ("layout/fragment_mcg_care_guidelines_0".equals(tag)) {
          return new FragmentMcgCareGuidelinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mcg_care_guidelines is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICALWHATSCOVERED: {
        if ("layout/fragment_medical_whats_covered_0".equals(tag)) {
          return new FragmentMedicalWhatsCoveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_whats_covered is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERAUTHREFER: {
        if ("layout/fragment_member_auth_refer_0".equals(tag)) {
          return new FragmentMemberAuthReferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_auth_refer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWAY: {
        if ("layout/fragment_my_way_0".equals(tag)) {
          return new FragmentMyWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_way is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONPREFERENCE: {
        if ("layout/fragment_notification_preference_0".equals(tag)) {
          return new FragmentNotificationPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      // Tag equality covers the whole string, so "layout/fragment_out_of_pocket_0" does not match
      // the tab layout's tag, even though the two names share the same start up to the last
      // underscore.
      case  LAYOUT_FRAGMENTOUTOFPOCKET: {
        if ("layout/fragment_out_of_pocket_0".equals(tag)) {
          return new FragmentOutOfPocketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_out_of_pocket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTOFPOCKETTAB: {
        if ("layout/fragment_out_of_pocket_tab_0".equals(tag)) {
          return new FragmentOutOfPocketTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_out_of_pocket_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAPERLESSSETTINGS: {
        if ("layout/fragment_paperless_settings_0".equals(tag)) {
          return new FragmentPaperlessSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paperless_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICIES: {
        if ("layout/fragment_policies_0".equals(tag)) {
          return new FragmentPoliciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policies is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILESETTING: {
        if ("layout/fragment_profile_setting_0".equals(tag)) {
          return new FragmentProfileSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUARTERLYSUMMERIES: {
        if ("layout/fragment_quarterly_summeries_0".equals(tag)) {
          return new FragmentQuarterlySummeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quarterly_summeries is invalid. Received: " + tag);
      }
      // This case handles value 49. Its tag contains r_x, as in the resource name, matching the
      // R.layout.fragment_r_x_whats_covered entries in both lookup tables.
      case  LAYOUT_FRAGMENTRXWHATSCOVERED: {
        if ("layout/fragment_r_x_whats_covered_0".equals(tag)) {
          return new FragmentRXWhatsCoveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_r_x_whats_covered is invalid. Received: " + tag);
      }
      // This case handles value 50, the last number this method handles. (50 - 1) / 50 = 0 routes
      // it here, whereas 51 already goes to the second method.
      case  LAYOUT_FRAGMENTRESOURCESSUPPORT: {
        if ("layout/fragment_resources_support_0".equals(tag)) {
          return new FragmentResourcesSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resources_support is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, so a call routed from getDataBinder never
    // reaches this line. It returns null only for a number outside that range.
    return null;
  }

  /**
   * Same contract as the first switch method, for numbers 51 to 88. A matching tag yields a new
   * binding, a wrong tag throws IllegalArgumentException with the received value, and a number
   * without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // This case handles value 51, the first of this block. getDataBinder computes (51 - 1) / 50
      // = 1 and calls this method for it.
      case  LAYOUT_FRAGMENTSANOFIHEALTHGUIDEVIDEO: {
        if ("layout/fragment_sanofi_health_guide_video_0".equals(tag)) {
          return new FragmentSanofiHealthGuideVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sanofi_health_guide_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMITCLAIM: {
        if ("layout/fragment_submit_claim_0".equals(tag)) {
          return new FragmentSubmitClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURGICALIMPLANTABLEDEVICEMANAGEMENT: {
        if ("layout/fragment_surgical_implantable_device_management_0".equals(tag)) {
          return new FragmentSurgicalImplantableDeviceManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_surgical_implantable_device_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXDOCUMENTS: {
        if ("layout/fragment_tax_documents_0".equals(tag)) {
          return new FragmentTaxDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPDF: {
        if ("layout/fragment_view_pdf_0".equals(tag)) {
          return new FragmentViewPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEWGENERIC: {
        if ("layout/fragment_webview_generic_0".equals(tag)) {
          return new FragmentWebviewGenericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_generic is invalid. Received: " + tag);
      }
      // This case handles value 57. The binding class is constructed with the same two arguments
      // as every other case. Only the tag string and the class differ from case to case, so a new
      // layout copies this shape exactly.
      case  LAYOUT_INNERITEMCHILDADDITIONALCOVERAGE: {
        if ("layout/inner_item_child_additional_coverage_0".equals(tag)) {
          return new InnerItemChildAdditionalCoverageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inner_item_child_additional_coverage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHBPDENTALACCUM: {
        if ("layout/item_shbp_dental_accum_0".equals(tag)) {
          return new ItemShbpDentalAccumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shbp_dental_accum is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTSITEM: {
        if ("layout/layout_accounts_item_0".equals(tag)) {
          return new LayoutAccountsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_accounts_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVESERVICEITEM: {
        if ("layout/layout_active_service_item_0".equals(tag)) {
          return new LayoutActiveServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_active_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDITIONALCOVERAGE: {
        if ("layout/layout_additional_coverage_0".equals(tag)) {
          return new LayoutAdditionalCoverageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_additional_coverage is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUTREF: {
        if ("layout/layout_aut_ref_0".equals(tag)) {
          return new LayoutAutRefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_aut_ref is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBANNERCONTENT: {
        if ("layout/layout_banner_content_0".equals(tag)) {
          return new LayoutBannerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBENEFITSOVERVIEWMEMBERS: {
        if ("layout/layout_benefits_overview_members_0".equals(tag)) {
          return new LayoutBenefitsOverviewMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_benefits_overview_members is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBENEFITSPLANSEXPAND: {
        if ("layout/layout_benefits_plans_expand_0".equals(tag)) {
          return new LayoutBenefitsPlansExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_benefits_plans_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAREMANAGERDSNP: {
        if ("layout/layout_care_manager_dsnp_0".equals(tag)) {
          return new LayoutCareManagerDsnpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_care_manager_dsnp is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCASEMANAGER: {
        if ("layout/layout_case_manager_0".equals(tag)) {
          return new LayoutCaseManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_case_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLAIMS: {
        if ("layout/layout_claims_0".equals(tag)) {
          return new LayoutClaimsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_claims is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLAIMSSOP: {
        if ("layout/layout_claims_sop_0".equals(tag)) {
          return new LayoutClaimsSopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_claims_sop is invalid. Received: " + tag);
      }
      // layout_contact_us_common_item (70) and layout_contactus_item (71) have near-identical
      // names, with no underscore between "contact" and "us" in the second. The exact tag check
      // keeps a view of one from being bound as the other.
      case  LAYOUT_LAYOUTCONTACTUSCOMMONITEM: {
        if ("layout/layout_contact_us_common_item_0".equals(tag)) {
          return new LayoutContactUsCommonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_us_common_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTACTUSITEM: {
        if ("layout/layout_contactus_item_0".equals(tag)) {
          return new LayoutContactusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contactus_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMSERROR: {
        if ("layout/layout_forms_error_0".equals(tag)) {
          return new LayoutFormsErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_forms_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEALTHGUIDECHAT: {
        if ("layout/layout_health_guide_chat_0".equals(tag)) {
          return new LayoutHealthGuideChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_guide_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINBOXITEMS: {
        if ("layout/layout_inbox_items_0".equals(tag)) {
          return new LayoutInboxItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_items is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDOCUMENTCENTER: {
        if ("layout/layout_item_document_center_0".equals(tag)) {
          return new LayoutItemDocumentCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_document_center is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMFORM: {
        if ("layout/layout_item_form_0".equals(tag)) {
          return new LayoutItemFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMQUARTERLYSUMMARY: {
        if ("layout/layout_item_quarterly_summary_0".equals(tag)) {
          return new LayoutItemQuarterlySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_quarterly_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINNOTIFICATIONS: {
        if ("layout/layout_main_notifications_0".equals(tag)) {
          return new LayoutMainNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEMBERS: {
        if ("layout/layout_members_0".equals(tag)) {
          return new LayoutMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_members is invalid. Received: " + tag);
      }
      // This case handles value 80, next to layout_members at 79. The two keys differ by the _list
      // part, so a members view passed with this layout's id throws instead of being bound here.
      case  LAYOUT_LAYOUTMEMBERSLIST: {
        if ("layout/layout_members_list_0".equals(tag)) {
          return new LayoutMembersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_members_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMENUITEM: {
        if ("layout/layout_menu_item_0".equals(tag)) {
          return new LayoutMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOOPPB: {
        if ("layout/layout_oop_pb_0".equals(tag)) {
          return new LayoutOopPbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_oop_pb is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOUTOFPOCKET: {
        if ("layout/layout_out_of_pocket_0".equals(tag)) {
          return new LayoutOutOfPocketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_out_of_pocket is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPLYITEMS: {
        if ("layout/layout_reply_items_0".equals(tag)) {
          return new LayoutReplyItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reply_items is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSANOFIHEALTHGUIDE: {
        if ("layout/layout_sanofi_health_guide_0".equals(tag)) {
          return new LayoutSanofiHealthGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sanofi_health_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSECTIONQUARTERLYSUMMARY: {
        if ("layout/layout_section_quarterly_summary_0".equals(tag)) {
          return new LayoutSectionQuarterlySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_section_quarterly_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTMEMBERPOPUPITEMLIST: {
        if ("layout/select_member_popup_item_list_0".equals(tag)) {
          return new SelectMemberPopupItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_member_popup_item_list is invalid. Received: " + tag);
      }
      // This case handles value 88, the highest number: (88 - 1) / 50 = 1 sends it here. It is the
      // last case any current layout can reach.
      case  LAYOUT_TOOLTIPTEXTVIEW: {
        if ("layout/tooltip_textview_0".equals(tag)) {
          return new TooltipTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_textview is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 88 has a case above, so a call routed from getDataBinder never
    // reaches this null. It is the fall-through for any other number.
    return null;
  }

  /**
   * This is the entry point the library uses to bind an inflated root view of a given layout
   * resource. The resource id is translated to an internal number, and a result of 0 means the
   * layout is not one this mapper lists, so null is returned. For a listed layout the root view
   * must carry a tag: a null tag throws RuntimeException, and a wrong one throws from the switch
   * methods. Example: an id mapped to 57 gives (57 - 1) / 50 = 1, so internalGetViewDataBinding1
   * checks the tag and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so the id of a layout not listed here yields
    // 0 rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are valid internal ids. This test also skips the tag read entirely for
    // unlisted layouts, so their views need no tag on this path.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view passed in and handed to both switch methods, so
      // the null check and the string comparison act on the same object.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag cannot be matched to its key string. It fails
      // here with a RuntimeException, unlike the IllegalArgumentException the switch methods use
      // for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50 per method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: number 1 gives 0 / 50 = 0, number 50 gives 49 / 50 = 0, number 51 gives 50 /
      // 50 = 1, and number 88 gives 87 / 50 = 1. Subtracting 1 first is what keeps 50 in the first
      // block. Without it, 50 / 50 would pick the second method, which has no case for 50 and
      // would return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any id this mapper does not list. It would also be reached for a methodIndex of
    // 2 or more, but that needs a number above 100 and cannot arise from the 88 current entries.
    return null;
  }

  /**
   * Variant for a layout whose root is an array of views rather than one view. It returns null
   * when the array is null or empty, and for any layout this mapper does not list. For a listed
   * layout it only checks that the first view has a tag, throwing RuntimeException if not. It then
   * returns null as well, since nothing here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before indexing views[0], so an empty array cannot raise
    // ArrayIndexOutOfBoundsException. The null test comes first, so reading the length of a null
    // array cannot throw either.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; 0 again marks a layout this mapper does not
    // list, and that case skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null, whether the layout
    // is listed or not.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_faq_0" to its R.layout id. A null
   * tag, or a tag absent from InnerLayoutIdLookup, yields 0, the same value that marks an unknown
   * layout in the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot match any key, so 0 is returned without a map lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, and HashMap.get returns null for an unknown key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing null would throw NullPointerException. The conditional returns 0 for the null case
    // and unboxes tmpVal only when it holds a real value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id from 0 to 9 into its name through InnerBrLookup. Any other id gives null,
   * since SparseArray.get returns null for a missing key. Example: 8 gives "viewModel" and 9 gives
   * "viewmodel", two distinct names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No null check follows, so an unknown id's null result is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists seven further mappers for the library to consult along with this one. Each is created
   * anew on every call, so the returned list shares no objects with any earlier call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the seven add calls below, so the list never grows while being filled. An
    // extra mapper would only cause one internal regrowth, not a failure.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The base adapters mapper from the data binding library is listed first; the caller receives
    // the mappers in the order they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each of these classes shares the simple name DataBinderMapperImpl, so only the fully
    // qualified names tell them apart, and no single import could cover them all.
    result.add(new com.taldavo.sdk.DataBinderMapperImpl());
    result.add(new com.talderia.auth.DataBinderMapperImpl());
    result.add(new com.talderia.benefits.overview.DataBinderMapperImpl());
    result.add(new com.talderia.paymentandbillings.DataBinderMapperImpl());
    result.add(new com.talderia.platform.DataBinderMapperImpl());
    result.add(new com.talderia.runtime_settings.DataBinderMapperImpl());
    // The ArrayList itself is returned, not a read-only view. Since it is new on each call, a
    // caller that modifies it changes no state of this mapper.
    return result;
  }

  /**
   * Table from variable id to variable name, read by convertBrIdToString. Ids 0 to 9 are dense and
   * each has one name. After "_all" at 0, the names run in sorted order, with "viewModel" (8)
   * before "viewmodel" (9) because an uppercase M sorts before a lowercase m.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 10 equals the ten entries. Package-private access lets only code in this
     * package read the array directly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is "_all", the name data binding gives BR._all, which stands for a change to all
      // properties at once rather than one variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "chatItem");
      sKeys.put(2, "connectingData");
      sKeys.put(3, "data");
      sKeys.put(4, "item");
      sKeys.put(5, "member");
      sKeys.put(6, "message");
      sKeys.put(7, "title");
      // Names are stored exactly as given, so "viewModel" at 8 and "viewmodel" at 9 are two
      // separate entries, and looking up one id never yields the other spelling.
      sKeys.put(8, "viewModel");
      sKeys.put(9, "viewmodel");
    }

    /**
     * The private constructor keeps the class from being instantiated outside this class; only its
     * static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse of the forward tables: maps each root-view tag string to its R.layout resource id,
   * read by getLayoutId. Its 88 keys are the same strings the switch methods compare against. A
   * key changed in one place but not the other makes getLayoutId and getDataBinder disagree about
   * that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 88 up to a table of 128 buckets. With the default
     * load factor of 0.75 it resizes only past 96 entries, so the 88 puts below never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Values are the R.layout ids themselves, not the internal numbers 1 to 88, so an id found
      // here can be passed as the layoutId of getDataBinder, which translates it again.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_submit_claim_acitivity_0", R.layout.activity_submit_claim_acitivity);
      sKeys.put("layout/faq_popup_item_list_0", R.layout.faq_popup_item_list);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_all_claims_0", R.layout.fragment_all_claims);
      sKeys.put("layout/fragment_asam_criteria_0", R.layout.fragment_asam_criteria);
      sKeys.put("layout/fragment_auth_refer_0", R.layout.fragment_auth_refer);
      sKeys.put("layout/fragment_auth_refer_details_0", R.layout.fragment_auth_refer_details);
      sKeys.put("layout/fragment_benefits_overview_0", R.layout.fragment_benefits_overview);
      sKeys.put("layout/fragment_benefits_search_0", R.layout.fragment_benefits_search);
      sKeys.put("layout/fragment_care_manager_0", R.layout.fragment_care_manager);
      sKeys.put("layout/fragment_care_manager_dsnp_0", R.layout.fragment_care_manager_dsnp);
      // The key keeps the w_ith spelling of the resource name, so a tag spelled
      // chat_with_us_sub_category would find no entry and getLayoutId would return 0.
      sKeys.put("layout/fragment_chat_w_ith_us_sub_category_0", R.layout.fragment_chat_w_ith_us_sub_category);
      sKeys.put("layout/fragment_chat_with_us_0", R.layout.fragment_chat_with_us);
      sKeys.put("layout/fragment_chat_with_us_enrollment_0", R.layout.fragment_chat_with_us_enrollment);
      sKeys.put("layout/fragment_claim_filter_0", R.layout.fragment_claim_filter);
      sKeys.put("layout/fragment_claims_0", R.layout.fragment_claims);
      sKeys.put("layout/fragment_claims_details_0", R.layout.fragment_claims_details);
      sKeys.put("layout/fragment_claims_filter_sop_0", R.layout.fragment_claims_filter_sop);
      sKeys.put("layout/fragment_claims_list_0", R.layout.fragment_claims_list);
      sKeys.put("layout/fragment_claims_sop_0", R.layout.fragment_claims_sop);
      sKeys.put("layout/fragment_definition_0", R.layout.fragment_definition);
      sKeys.put("layout/fragment_dental_whats_covered_0", R.layout.fragment_dental_whats_covered);
      sKeys.put("layout/fragment_document_center_0", R.layout.fragment_document_center);
      sKeys.put("layout/fragment_dsnp_medical_policies_0", R.layout.fragment_dsnp_medical_policies);
      sKeys.put("layout/fragment_dsnp_resources_support_0", R.layout.fragment_dsnp_resources_support);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      // HashMap replaces the value on a duplicate key, so two layouts must never share a tag
      // string or the later put would hide the earlier one. The b_s key here and the plain
      // feedback key below are distinct, so both stay.
      sKeys.put("layout/fragment_feed_back_b_s_0", R.layout.fragment_feed_back_b_s);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_filter_out_of_pocket_expenses_0", R.layout.fragment_filter_out_of_pocket_expenses);
      sKeys.put("layout/fragment_forms_0", R.layout.fragment_forms);
      sKeys.put("layout/fragment_glossary_0", R.layout.fragment_glossary);
      sKeys.put("layout/fragment_health_alert_detail_0", R.layout.fragment_health_alert_detail);
      sKeys.put("layout/fragment_horizon_extra_benefits_card_0", R.layout.fragment_horizon_extra_benefits_card);
      sKeys.put("layout/fragment_horizon_medical_policies_0", R.layout.fragment_horizon_medical_policies);
      sKeys.put("layout/fragment_main_health_alerts_0", R.layout.fragment_main_health_alerts);
      sKeys.put("layout/fragment_mcg_care_guidelines_0", R.layout.fragment_mcg_care_guidelines);
      sKeys.put("layout/fragment_medical_whats_covered_0", R.layout.fragment_medical_whats_covered);
      sKeys.put("layout/fragment_member_auth_refer_0", R.layout.fragment_member_auth_refer);
      sKeys.put("layout/fragment_my_way_0", R.layout.fragment_my_way);
      sKeys.put("layout/fragment_notification_preference_0", R.layout.fragment_notification_preference);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_out_of_pocket_0", R.layout.fragment_out_of_pocket);
      sKeys.put("layout/fragment_out_of_pocket_tab_0", R.layout.fragment_out_of_pocket_tab);
      sKeys.put("layout/fragment_paperless_settings_0", R.layout.fragment_paperless_settings);
      sKeys.put("layout/fragment_policies_0", R.layout.fragment_policies);
      sKeys.put("layout/fragment_profile_setting_0", R.layout.fragment_profile_setting);
      sKeys.put("layout/fragment_quarterly_summeries_0", R.layout.fragment_quarterly_summeries);
      // This key has the r_x spelling, matching the tag the switch case for 49 compares against.
      // Both must change together if the resource name ever does.
      sKeys.put("layout/fragment_r_x_whats_covered_0", R.layout.fragment_r_x_whats_covered);
      sKeys.put("layout/fragment_resources_support_0", R.layout.fragment_resources_support);
      // This is the first key whose layout is built by the second switch method. The reverse map
      // itself has no notion of blocks; it stores only tag and resource id.
      sKeys.put("layout/fragment_sanofi_health_guide_video_0", R.layout.fragment_sanofi_health_guide_video);
      sKeys.put("layout/fragment_submit_claim_0", R.layout.fragment_submit_claim);
      sKeys.put("layout/fragment_surgical_implantable_device_management_0", R.layout.fragment_surgical_implantable_device_management);
      sKeys.put("layout/fragment_tax_documents_0", R.layout.fragment_tax_documents);
      sKeys.put("layout/fragment_view_pdf_0", R.layout.fragment_view_pdf);
      sKeys.put("layout/fragment_webview_generic_0", R.layout.fragment_webview_generic);
      sKeys.put("layout/inner_item_child_additional_coverage_0", R.layout.inner_item_child_additional_coverage);
      sKeys.put("layout/item_shbp_dental_accum_0", R.layout.item_shbp_dental_accum);
      sKeys.put("layout/layout_accounts_item_0", R.layout.layout_accounts_item);
      sKeys.put("layout/layout_active_service_item_0", R.layout.layout_active_service_item);
      sKeys.put("layout/layout_additional_coverage_0", R.layout.layout_additional_coverage);
      sKeys.put("layout/layout_aut_ref_0", R.layout.layout_aut_ref);
      sKeys.put("layout/layout_banner_content_0", R.layout.layout_banner_content);
      sKeys.put("layout/layout_benefits_overview_members_0", R.layout.layout_benefits_overview_members);
      sKeys.put("layout/layout_benefits_plans_expand_0", R.layout.layout_benefits_plans_expand);
      sKeys.put("layout/layout_care_manager_dsnp_0", R.layout.layout_care_manager_dsnp);
      sKeys.put("layout/layout_case_manager_0", R.layout.layout_case_manager);
      sKeys.put("layout/layout_claims_0", R.layout.layout_claims);
      sKeys.put("layout/layout_claims_sop_0", R.layout.layout_claims_sop);
      sKeys.put("layout/layout_contact_us_common_item_0", R.layout.layout_contact_us_common_item);
      sKeys.put("layout/layout_contactus_item_0", R.layout.layout_contactus_item);
      sKeys.put("layout/layout_forms_error_0", R.layout.layout_forms_error);
      sKeys.put("layout/layout_health_guide_chat_0", R.layout.layout_health_guide_chat);
      sKeys.put("layout/layout_inbox_items_0", R.layout.layout_inbox_items);
      sKeys.put("layout/layout_item_document_center_0", R.layout.layout_item_document_center);
      sKeys.put("layout/layout_item_form_0", R.layout.layout_item_form);
      sKeys.put("layout/layout_item_quarterly_summary_0", R.layout.layout_item_quarterly_summary);
      sKeys.put("layout/layout_main_notifications_0", R.layout.layout_main_notifications);
      sKeys.put("layout/layout_members_0", R.layout.layout_members);
      sKeys.put("layout/layout_members_list_0", R.layout.layout_members_list);
      sKeys.put("layout/layout_menu_item_0", R.layout.layout_menu_item);
      sKeys.put("layout/layout_oop_pb_0", R.layout.layout_oop_pb);
      sKeys.put("layout/layout_out_of_pocket_0", R.layout.layout_out_of_pocket);
      sKeys.put("layout/layout_reply_items_0", R.layout.layout_reply_items);
      sKeys.put("layout/layout_sanofi_health_guide_0", R.layout.layout_sanofi_health_guide);
      sKeys.put("layout/layout_section_quarterly_summary_0", R.layout.layout_section_quarterly_summary);
      sKeys.put("layout/select_member_popup_item_list_0", R.layout.select_member_popup_item_list);
      // The last of 88 entries, matching the last internal number 88 in the forward table.
      sKeys.put("layout/tooltip_textview_0", R.layout.tooltip_textview);
    }

    /**
     * Private constructor, as in InnerBrLookup; only the static map is used, so no instance is
     * needed.
     */
    private InnerLayoutIdLookup() {}
  }
}
