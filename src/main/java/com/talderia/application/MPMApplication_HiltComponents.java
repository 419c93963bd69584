/*
 * Declares the Dagger component tree that Hilt uses for this application: a singleton root, plus
 * subcomponents for the activity-retained, activity, fragment, view, view-with-fragment,
 * view-model and service lifetimes. Each parent exposes builder methods for its children.
 * SingletonC hands out ActivityRetainedC and ServiceC builders, ActivityRetainedC hands out
 * ActivityC, ActivityC hands out FragmentC, ViewC and ViewModelC, and FragmentC hands out
 * ViewWithFragmentC. Builders that take an Android object bind it into the child graph, so it must
 * be supplied before build(). The nested modules bind each concrete Builder to the matching Hilt
 * builder interface.
 */
package com.talderia.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.talderia.auth.fragments.MPMAuthLaunchBannerFragment_GeneratedInjector;
import com.talderia.auth.fragments.MPMAuthLoginFragment_GeneratedInjector;
import com.talderia.auth.fragments.MPMAuthLoginMFAFragment_GeneratedInjector;
import com.talderia.auth.fragments.MPMAuthLoginOTPFragment_GeneratedInjector;
import com.talderia.auth.fragments.MPMAuthMFADialogFragment_GeneratedInjector;
import com.talderia.auth.fragments.MPMForceUpdateFragment_GeneratedInjector;
import com.talderia.browser.di.IMPMChromeCustomTabsEntryPoint;
import com.talderia.configuration.di.HiltWrapper_MPMFeatureConfigEntryPoint;
import com.talderia.paymentandbillings.fragments.MPMAccountOverviewFragment_GeneratedInjector;
import com.talderia.paymentandbillings.fragments.MPMActiveAccountFragment_GeneratedInjector;
import com.talderia.paymentandbillings.fragments.MPMBillingHistoryFragment_GeneratedInjector;
import com.talderia.paymentandbillings.fragments.MPMMakePaymentFragment_GeneratedInjector;
import com.talderia.paymentandbillings.fragments.MPMMakePaymentNewFragment_GeneratedInjector;
import com.talderia.paymentandbillings.fragments.MPMManageAutoPayFragment_GeneratedInjector;
import com.talderia.paymentandbillings.fragments.MPMPaymentCenterFragment_GeneratedInjector;
import com.talderia.paymentandbillings.fragments.MPMPaymentFilterFragment_GeneratedInjector;
import com.talderia.paymentandbillings.fragments.MPMPaymentsHistoryFragment_GeneratedInjector;
import com.talderia.paymentandbillings.fragments.MPMTerminatedAccountFragment_GeneratedInjector;
import com.talderia.paymentandbillings.fragments.WebViewFragment_GeneratedInjector;
import com.talderia.paymentandbillings.ui.PaymentsBaseFragment_GeneratedInjector;
import com.talderia.root.activity.MpmRootNavigationActivity_GeneratedInjector;
import com.talderia.ui.auth_refer.AuthReferDetailsFragment_GeneratedInjector;
import com.talderia.ui.auth_refer.AuthReferFragment_GeneratedInjector;
import com.talderia.ui.auth_refer.MemberAuthReferFragment_GeneratedInjector;
import com.talderia.ui.behavioral_health.AbleToBehavioralHealthFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.BenefitsCoverageFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.DSNPBenefitsCoverageFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.DSNPWhatsCoveredBenefitDetailFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.DSNPWhatsCoveredFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.additional_coverage.AddCoverageFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.additional_coverage.AdditionalCoverageFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.additional_coverage.RemoveCoverageFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.additional_coverage.ThankYouAdditionalCoverageFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.benefits_overview.BenefitOverviewVisionFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.benefits_overview.BenefitsOverviewFilterFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.benefits_overview.BenefitsOverviewFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.benefits_overview.DentalWhatsCoveredFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.benefits_overview.MedicalWhatsCoveredFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.benefits_overview.RXWhatsCoveredFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.change_pcp.ChangePCPFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.change_pcp.ViewPCPFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.plan_documents.FilterPlanDocumentsFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.plan_documents.PlanDocumentsFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.plan_documents.tabs.ConfirmMailAddressFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.whats_covered.DentalCoveredFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.whats_covered.MedicalCoveredFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.whats_covered.MemberCoverageDetailFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.whats_covered.PrescriptionCoveredFragment_GeneratedInjector;
import com.talderia.ui.benefits_coverage.whats_covered.WhatsCoveredFragment_GeneratedInjector;
import com.talderia.ui.benefits_search.BenefitsByEvaluationFragment_GeneratedInjector;
import com.talderia.ui.benefits_search.BenefitsSearchFragment_GeneratedInjector;
import com.talderia.ui.benefits_search.WhatsCoveredHnjhFragment_GeneratedInjector;
import com.talderia.ui.benefits_search.WhatsNotCoveredFragment_GeneratedInjector;
import com.talderia.ui.care_manager.CareManagerFragment_GeneratedInjector;
import com.talderia.ui.care_manager.dsnp.DSNPCareManagerFragment_GeneratedInjector;
import com.talderia.ui.chat.ChatWIthUsSubCatFragment_GeneratedInjector;
import com.talderia.ui.chat.ChatWithUsEnrollment_GeneratedInjector;
import com.talderia.ui.chat.ChatWithUsFragment_GeneratedInjector;
import com.talderia.ui.claims.ClaimFilterFragment_GeneratedInjector;
import com.talderia.ui.claims.ClaimsDetailsFragment_GeneratedInjector;
import com.talderia.ui.claims.ClaimsFragment_GeneratedInjector;
import com.talderia.ui.claims.ClaimsListFragment_GeneratedInjector;
import com.talderia.ui.claims.SOP.ClaimsFilterSOPFragment_GeneratedInjector;
import com.talderia.ui.claims.SOP.ClaimsSOPFragment_GeneratedInjector;
import com.talderia.ui.claims.SubmitClaimFragment_GeneratedInjector;
import com.talderia.ui.claims.claim_submission.ClaimsSubmissionFragment_GeneratedInjector;
import com.talderia.ui.claims.claim_submission.ClaimsSubmissionReqFragment_GeneratedInjector;
import com.talderia.ui.claims.claim_submission.ClaimsSubmissionUploadImageFragment_GeneratedInjector;
import com.talderia.ui.claims.out_of_pocket.FilterOutOfPocketExpensesFragment_GeneratedInjector;
import com.talderia.ui.claims.out_of_pocket.OOPExpenseDetailsFragment_GeneratedInjector;
import com.talderia.ui.claims.out_of_pocket.OutOfPocketFragment_GeneratedInjector;
import com.talderia.ui.claims.out_of_pocket.OutOfPocketPagerFragment_GeneratedInjector;
import com.talderia.ui.claims.out_of_pocket.dental_shbp.DentalExpenseFragment_GeneratedInjector;
import com.talderia.ui.claims.out_of_pocket.dental_shbp.DentalExpenseSummaryFragment_GeneratedInjector;
import com.talderia.ui.claims.out_of_pocket.dental_shbp.DentalNoClaimFragment_GeneratedInjector;
import com.talderia.ui.claims.out_of_pocket.dental_shbp.DentalSHBPFiltersBottomSheet_GeneratedInjector;
import com.talderia.ui.claims.out_of_pocket.dental_shbp.SHBPDentalFragment_GeneratedInjector;
import com.talderia.ui.contact_us.CallUsBravenFragment_GeneratedInjector;
import com.talderia.ui.contact_us.CallUsFragment_GeneratedInjector;
import com.talderia.ui.contact_us.CallUsHNJHFragment_GeneratedInjector;
import com.talderia.ui.contact_us.ContactUsFragment_GeneratedInjector;
import com.talderia.ui.contact_us.EmailComposeFragment_GeneratedInjector;
import com.talderia.ui.contact_us.EmailUsFeedbackFragment_GeneratedInjector;
import com.talderia.ui.contact_us.EmailUsFragment_GeneratedInjector;
import com.talderia.ui.contact_us.InformationReviewFragment_GeneratedInjector;
import com.talderia.ui.contact_us.MessageReceivedFragment_GeneratedInjector;
import com.talderia.ui.contact_us.ReplyFragment_GeneratedInjector;
import com.talderia.ui.contact_us.StatusDetailsFragment_GeneratedInjector;
import com.talderia.ui.contact_us.email_us.EmailComposeHnjhFragment_GeneratedInjector;
import com.talderia.ui.document_center.DocumentCenterFragment_GeneratedInjector;
import com.talderia.ui.document_center.forms.FormsFragment_GeneratedInjector;
import com.talderia.ui.document_center.policies.PoliciesFragment_GeneratedInjector;
import com.talderia.ui.document_center.policies.pages.AsamCriteriaFragment_GeneratedInjector;
import com.talderia.ui.document_center.policies.pages.HorizonMedicalPoliciesFragment_GeneratedInjector;
import com.talderia.ui.document_center.policies.pages.McgCareGuidlinesFragment_GeneratedInjector;
import com.talderia.ui.document_center.policies.pages.SurgicalImplantableDeviceManagementFragment_GeneratedInjector;
import com.talderia.ui.document_center.quarterly_summaries.QuarterlySummariesFragment_GeneratedInjector;
import com.talderia.ui.document_center.tax_documents.TaxDocumentsFragment_GeneratedInjector;
import com.talderia.ui.faq.FaqFeedbackFragment_GeneratedInjector;
import com.talderia.ui.faq.FaqFragment_GeneratedInjector;
import com.talderia.ui.faq.FaqThankYouFragment_GeneratedInjector;
import com.talderia.ui.faq.FaqWithSpecificIdFragment_GeneratedInjector;
import com.talderia.ui.find_care.FindCareAndCostFragment_GeneratedInjector;
import com.talderia.ui.find_care.FindCareBravenFragment_GeneratedInjector;
import com.talderia.ui.find_care.FindCareFragment_GeneratedInjector;
import com.talderia.ui.find_care.FindCareHNJHFragment_GeneratedInjector;
import com.talderia.ui.find_care.dsnp.FindCareDSNPFragment_GeneratedInjector;
import com.talderia.ui.glossary.DefinitionFragment_GeneratedInjector;
import com.talderia.ui.glossary.GlossaryFragment_GeneratedInjector;
import com.talderia.ui.health_alerts.HealthAlertDetailFragment_GeneratedInjector;
import com.talderia.ui.health_alerts.HealthAlertListFragment_GeneratedInjector;
import com.talderia.ui.health_alerts.HealthAlertsMainFragment_GeneratedInjector;
import com.talderia.ui.home.FeedBackBSFragment_GeneratedInjector;
import com.talderia.ui.home.HomeFragment_GeneratedInjector;
import com.talderia.ui.home.HorizonBlueActivity_GeneratedInjector;
import com.talderia.ui.horizon.extra_benefits_card.HorizonExtraBenefitsCardFragment_GeneratedInjector;
import com.talderia.ui.horizon_myway.MyWayFragment_GeneratedInjector;
import com.talderia.ui.id_card.CommonViewIDCardFragment_GeneratedInjector;
import com.talderia.ui.id_card.FilterCoverageIDCardFragment_GeneratedInjector;
import com.talderia.ui.id_card.IDCardBottomSheet_GeneratedInjector;
import com.talderia.ui.id_card.MemberIDCardsFragment_GeneratedInjector;
import com.talderia.ui.id_card.OrderNewIDCardFragment_GeneratedInjector;
import com.talderia.ui.id_card.ProofOfCoverageFragment_GeneratedInjector;
import com.talderia.ui.id_card.ViewIDCardFragment_GeneratedInjector;
import com.talderia.ui.id_card.braven.BravenViewIDCardFragment_GeneratedInjector;
import com.talderia.ui.id_card.dsnp.DSNPOrderNewIDCardFragment_GeneratedInjector;
import com.talderia.ui.id_card.dsnp.DSNPProofOfCoverageFragment_GeneratedInjector;
import com.talderia.ui.id_card.dsnp.DSNPViewIDCardFragment_GeneratedInjector;
import com.talderia.ui.id_card.hnjh.HNJHOrderNewIDCardFragment_GeneratedInjector;
import com.talderia.ui.id_card.hnjh.HNJHViewIDCardFragment_GeneratedInjector;
import com.talderia.ui.medical_policies.DSNPMedicalPoliciesFragment_GeneratedInjector;
import com.talderia.ui.notifications.NotificationsFragment_GeneratedInjector;
import com.talderia.ui.out_of_pocket.OutOfPocketExpensesFragment_GeneratedInjector;
import com.talderia.ui.prescriptions.DSNPPrescriptionDetailFragment_GeneratedInjector;
import com.talderia.ui.prescriptions.DSNPPrescriptionFragment_GeneratedInjector;
import com.talderia.ui.prescriptions.PrescriptionsFragment_GeneratedInjector;
import com.talderia.ui.profile_settings.ChangeAddressDSNPSettingsFragment_GeneratedInjector;
import com.talderia.ui.profile_settings.ChangeAddressSettingsFragment_GeneratedInjector;
import com.talderia.ui.profile_settings.FeedbackFragment_GeneratedInjector;
import com.talderia.ui.profile_settings.LanguageSettingFragment_GeneratedInjector;
import com.talderia.ui.profile_settings.MailingAddressFragment_GeneratedInjector;
import com.talderia.ui.profile_settings.NotificationPreferenceFragment_GeneratedInjector;
import com.talderia.ui.profile_settings.PaperlessSettingsFragment_GeneratedInjector;
import com.talderia.ui.profile_settings.ProfileSettingFragment_GeneratedInjector;
import com.talderia.ui.profile_settings.about.AboutFragment_GeneratedInjector;
import com.talderia.ui.profile_settings.change_pcp.MemberDialogFragment_GeneratedInjector;
import com.talderia.ui.profile_settings.change_pcp.ProfilePCPFragment_GeneratedInjector;
import com.talderia.ui.profile_settings.personal_representative.LegalPersonalRepresentativeFragment_GeneratedInjector;
import com.talderia.ui.profile_settings.personal_representative.LimitedPersonalRepresentativeFragment_GeneratedInjector;
import com.talderia.ui.profile_settings.personal_representative.PersonalRepresentativeFragment_GeneratedInjector;
import com.talderia.ui.standalone_landing.StandaloneLandingFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.AboutYouFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.AboutYourChildFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.AllergiesFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.BillingFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.CallDoctorNowFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.ChoosePharmacyFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.DoctorProfileFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.GetStartedFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.LandingPageFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.LocationFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.MedicationsFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.OptionalQuestionnaireFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.PreExistingConditionsFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.TermsOfUseFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.WaitingRoomFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.bottomsheets.AddChildFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.dsnp.DsnpTelemedicineFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.schedule_appointment.AppointmentDetailsFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.schedule_appointment.AppointmentScheduledFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.schedule_appointment.AvailableAppointmentProfile_GeneratedInjector;
import com.talderia.ui.tele_medicine.schedule_appointment.ScheduleAppointmentConfirmationFragment_GeneratedInjector;
import com.talderia.ui.tele_medicine.schedule_appointment.ScheduleAppointmentFragment_GeneratedInjector;
import com.talderia.ui.urgent_care.UrgentCareFragment_GeneratedInjector;
import com.talderia.ui.urgent_care.UrgentCareLocationFragment_GeneratedInjector;
import com.talderia.ui.webview.GenericWebViewFragment_GeneratedInjector;
import com.talderia.ui.wellness.WellnessDetailFragment_GeneratedInjector;
import com.talderia.ui.wellness.WellnessStateDetailFragment_GeneratedInjector;
import com.talderia.ui.wellness.WellnessSubmitDetailFragment_GeneratedInjector;
import com.talderia.ui.wellness.dsnp.WellnessPostDischargeMealDeliveryFragment_GeneratedInjector;
import com.talderia.ui.wellness.dsnp.WellnessSilverFitFragment_GeneratedInjector;
import com.talderia.utils.ViewPdfFragment_GeneratedInjector;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Holder only: every member is a nested type. Dagger reads their annotations to build each
 * component, and Hilt's managers reach them through the builder and entry-point interfaces they
 * implement.
 */
public final class MPMApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested component and module types are
   * used.
   */
  private MPMApplication_HiltComponents() {
  }

  @Subcomponent
  @FragmentScoped
  public static abstract class FragmentC implements MPMAuthLaunchBannerFragment_GeneratedInjector, 
      MPMAuthLoginFragment_GeneratedInjector, MPMAuthLoginMFAFragment_GeneratedInjector, 
      MPMAuthLoginOTPFragment_GeneratedInjector, MPMAuthMFADialogFragment_GeneratedInjector, 
      MPMForceUpdateFragment_GeneratedInjector, MPMAccountOverviewFragment_GeneratedInjector, 
      MPMActiveAccountFragment_GeneratedInjector, MPMBillingHistoryFragment_GeneratedInjector, 
      MPMMakePaymentFragment_GeneratedInjector, MPMMakePaymentNewFragment_GeneratedInjector, 
      MPMManageAutoPayFragment_GeneratedInjector, MPMPaymentCenterFragment_GeneratedInjector, 
      MPMPaymentFilterFragment_GeneratedInjector, MPMPaymentsHistoryFragment_GeneratedInjector, 
      MPMTerminatedAccountFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, 
      PaymentsBaseFragment_GeneratedInjector, AuthReferDetailsFragment_GeneratedInjector, 
      AuthReferFragment_GeneratedInjector, MemberAuthReferFragment_GeneratedInjector, 
      AbleToBehavioralHealthFragment_GeneratedInjector, 
      BenefitsCoverageFragment_GeneratedInjector, DSNPBenefitsCoverageFragment_GeneratedInjector, 
      DSNPWhatsCoveredBenefitDetailFragment_GeneratedInjector, 
      DSNPWhatsCoveredFragment_GeneratedInjector, AddCoverageFragment_GeneratedInjector, 
      AdditionalCoverageFragment_GeneratedInjector, RemoveCoverageFragment_GeneratedInjector, 
      ThankYouAdditionalCoverageFragment_GeneratedInjector, 
      BenefitOverviewVisionFragment_GeneratedInjector, 
      BenefitsOverviewFilterFragment_GeneratedInjector, BenefitsOverviewFragment_GeneratedInjector, 
      DentalWhatsCoveredFragment_GeneratedInjector, 
      MedicalWhatsCoveredFragment_GeneratedInjector, RXWhatsCoveredFragment_GeneratedInjector, 
      ChangePCPFragment_GeneratedInjector, ViewPCPFragment_GeneratedInjector, 
      FilterPlanDocumentsFragment_GeneratedInjector, PlanDocumentsFragment_GeneratedInjector, 
      ConfirmMailAddressFragment_GeneratedInjector, DentalCoveredFragment_GeneratedInjector, 
      MedicalCoveredFragment_GeneratedInjector, MemberCoverageDetailFragment_GeneratedInjector, 
      PrescriptionCoveredFragment_GeneratedInjector, WhatsCoveredFragment_GeneratedInjector, 
      BenefitsByEvaluationFragment_GeneratedInjector, BenefitsSearchFragment_GeneratedInjector, 
      WhatsCoveredHnjhFragment_GeneratedInjector, WhatsNotCoveredFragment_GeneratedInjector, 
      CareManagerFragment_GeneratedInjector, DSNPCareManagerFragment_GeneratedInjector, 
      ChatWIthUsSubCatFragment_GeneratedInjector, ChatWithUsEnrollment_GeneratedInjector, 
      ChatWithUsFragment_GeneratedInjector, ClaimFilterFragment_GeneratedInjector, 
      ClaimsDetailsFragment_GeneratedInjector, ClaimsFragment_GeneratedInjector, 
      ClaimsListFragment_GeneratedInjector, ClaimsFilterSOPFragment_GeneratedInjector, 
      ClaimsSOPFragment_GeneratedInjector, SubmitClaimFragment_GeneratedInjector, 
      ClaimsSubmissionFragment_GeneratedInjector, ClaimsSubmissionReqFragment_GeneratedInjector, 
      ClaimsSubmissionUploadImageFragment_GeneratedInjector, 
      FilterOutOfPocketExpensesFragment_GeneratedInjector, 
      OOPExpenseDetailsFragment_GeneratedInjector, OutOfPocketFragment_GeneratedInjector, 
      OutOfPocketPagerFragment_GeneratedInjector, DentalExpenseFragment_GeneratedInjector, 
      DentalExpenseSummaryFragment_GeneratedInjector, DentalNoClaimFragment_GeneratedInjector, 
      DentalSHBPFiltersBottomSheet_GeneratedInjector, SHBPDentalFragment_GeneratedInjector, 
      CallUsBravenFragment_GeneratedInjector, CallUsFragment_GeneratedInjector, 
      CallUsHNJHFragment_GeneratedInjector, ContactUsFragment_GeneratedInjector, 
      EmailComposeFragment_GeneratedInjector, EmailUsFeedbackFragment_GeneratedInjector, 
      EmailUsFragment_GeneratedInjector, InformationReviewFragment_GeneratedInjector, 
      MessageReceivedFragment_GeneratedInjector, ReplyFragment_GeneratedInjector, 
      StatusDetailsFragment_GeneratedInjector, EmailComposeHnjhFragment_GeneratedInjector, 
      DocumentCenterFragment_GeneratedInjector, FormsFragment_GeneratedInjector, 
      PoliciesFragment_GeneratedInjector, AsamCriteriaFragment_GeneratedInjector, 
      HorizonMedicalPoliciesFragment_GeneratedInjector, 
      McgCareGuidlinesFragment_GeneratedInjector, 
      SurgicalImplantableDeviceManagementFragment_GeneratedInjector, 
      QuarterlySummariesFragment_GeneratedInjector, TaxDocumentsFragment_GeneratedInjector, 
      FaqFeedbackFragment_GeneratedInjector, FaqFragment_GeneratedInjector, 
      FaqThankYouFragment_GeneratedInjector, FaqWithSpecificIdFragment_GeneratedInjector, 
      FindCareAndCostFragment_GeneratedInjector, FindCareBravenFragment_GeneratedInjector, 
      FindCareFragment_GeneratedInjector, FindCareHNJHFragment_GeneratedInjector, 
      FindCareDSNPFragment_GeneratedInjector, DefinitionFragment_GeneratedInjector, 
      GlossaryFragment_GeneratedInjector, HealthAlertDetailFragment_GeneratedInjector, 
      HealthAlertListFragment_GeneratedInjector, HealthAlertsMainFragment_GeneratedInjector, 
      FeedBackBSFragment_GeneratedInjector, HomeFragment_GeneratedInjector, 
      HorizonExtraBenefitsCardFragment_GeneratedInjector, MyWayFragment_GeneratedInjector, 
      CommonViewIDCardFragment_GeneratedInjector, FilterCoverageIDCardFragment_GeneratedInjector, 
      IDCardBottomSheet_GeneratedInjector, MemberIDCardsFragment_GeneratedInjector, 
      OrderNewIDCardFragment_GeneratedInjector, ProofOfCoverageFragment_GeneratedInjector, 
      ViewIDCardFragment_GeneratedInjector, BravenViewIDCardFragment_GeneratedInjector, 
      DSNPOrderNewIDCardFragment_GeneratedInjector, 
      DSNPProofOfCoverageFragment_GeneratedInjector, DSNPViewIDCardFragment_GeneratedInjector, 
      HNJHOrderNewIDCardFragment_GeneratedInjector, HNJHViewIDCardFragment_GeneratedInjector, 
      DSNPMedicalPoliciesFragment_GeneratedInjector, NotificationsFragment_GeneratedInjector, 
      OutOfPocketExpensesFragment_GeneratedInjector, DSNPPrescriptionDetailFragment_GeneratedInjector, 
      DSNPPrescriptionFragment_GeneratedInjector, PrescriptionsFragment_GeneratedInjector, 
      ChangeAddressDSNPSettingsFragment_GeneratedInjector, 
      ChangeAddressSettingsFragment_GeneratedInjector, FeedbackFragment_GeneratedInjector, 
      LanguageSettingFragment_GeneratedInjector, MailingAddressFragment_GeneratedInjector, 
      NotificationPreferenceFragment_GeneratedInjector, PaperlessSettingsFragment_GeneratedInjector, 
      ProfileSettingFragment_GeneratedInjector, AboutFragment_GeneratedInjector, 
      MemberDialogFragment_GeneratedInjector, ProfilePCPFragment_GeneratedInjector, 
      LegalPersonalRepresentativeFragment_GeneratedInjector, 
      LimitedPersonalRepresentativeFragment_GeneratedInjector, 
      PersonalRepresentativeFragment_GeneratedInjector, 
      StandaloneLandingFragment_GeneratedInjector, AboutYouFragment_GeneratedInjector, 
      AboutYourChildFragment_GeneratedInjector, AllergiesFragment_GeneratedInjector, 
      BillingFragment_GeneratedInjector, CallDoctorNowFragment_GeneratedInjector, 
      ChoosePharmacyFragment_GeneratedInjector, DoctorProfileFragment_GeneratedInjector, 
      GetStartedFragment_GeneratedInjector, LandingPageFragment_GeneratedInjector, 
      LocationFragment_GeneratedInjector, MedicationsFragment_GeneratedInjector, 
      OptionalQuestionnaireFragment_GeneratedInjector, 
      PreExistingConditionsFragment_GeneratedInjector, TermsOfUseFragment_GeneratedInjector, 
      WaitingRoomFragment_GeneratedInjector, AddChildFragment_GeneratedInjector, 
      DsnpTelemedicineFragment_GeneratedInjector, AppointmentDetailsFragment_GeneratedInjector, 
      AppointmentScheduledFragment_GeneratedInjector, 
      AvailableAppointmentProfile_GeneratedInjector, 
      ScheduleAppointmentConfirmationFragment_GeneratedInjector, 
      ScheduleAppointmentFragment_GeneratedInjector, UrgentCareFragment_GeneratedInjector, 
      UrgentCareLocationFragment_GeneratedInjector, GenericWebViewFragment_GeneratedInjector, 
      WellnessDetailFragment_GeneratedInjector, WellnessStateDetailFragment_GeneratedInjector, 
      WellnessSubmitDetailFragment_GeneratedInjector, 
      WellnessPostDischargeMealDeliveryFragment_GeneratedInjector, 
      WellnessSilverFitFragment_GeneratedInjector, ViewPdfFragment_GeneratedInjector, FragmentComponent, 
      DefaultViewModelFactories.FragmentEntryPoint, 
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, 
      GeneratedComponent {
    // Returns the factory-of-factories that DefaultViewModelFactories uses to wrap a fragment's
    // default ViewModelProvider factory. Declaring it here, where FragmentEntryPoint requires it,
    // lets fragment view models be created from bindings visible at fragment scope.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
  
    // Hands out the builder for ViewWithFragmentC, so views created inside a fragment get a
    // component whose parent is this fragment's graph. ViewComponentManager reaches it through the
    // ViewWithFragmentComponentBuilderEntryPoint this class extends.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
  
    // Subcomponent builder Dagger implements. It extends Hilt's FragmentComponentBuilder so
    // FragmentComponentManager can create FragmentC knowing only Hilt's interface type.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
  
      @Override
      FragmentComponent build();
    }
  }

  @Subcomponent
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, 
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Override
    @HiltViewModelMap
    public abstract Map getHiltViewModelMap();
  
    /**
     * Builder that HiltViewModelFactory drives through Hilt's ViewModelComponentBuilder interface.
     * Both setters below must be called before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
      /**
       * Binds the SavedStateHandle of the view model being created, so constructor parameters of
       * that type receive this handle rather than a shared one.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);
  
      /**
       * Binds the ViewModelLifecycle for this view model, letting scoped bindings in the graph
       * register work tied to the view model being cleared.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(
          @BindsInstance ViewModelLifecycle viewModelLifecycle);
  
      @Override
      ViewModelComponent build();
    }
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder reached by ViewComponentManager through Hilt's ViewComponentBuilder interface.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
      @Override
      ViewComponentBuilder view(@BindsInstance View view);
  
      @Override
      ViewComponent build();
    }
  }

  /**
   * Activity-level component built from ActivityRetainedC.activityComponentBuilder() and recreated
   * with each activity instance. It extends the injector interfaces for the two activities named
   * here plus IMPMChromeCustomTabsEntryPoint, so those become reachable from an activity
   * component. Through its builder methods it is the parent of FragmentC, ViewC and ViewModelC.
   * The view-model entry points it extends let Hilt supply an activity's default view-model
   * factory.
   */
  @Subcomponent
  @ActivityScoped
  public static abstract class ActivityC implements IMPMChromeCustomTabsEntryPoint, 
      MpmRootNavigationActivity_GeneratedInjector, HorizonBlueActivity_GeneratedInjector, ActivityComponent, 
      DefaultViewModelFactories.ActivityEntryPoint, 
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, 
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, 
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Supplies the factory-of-factories DefaultViewModelFactories uses for an activity's default
     * ViewModelProvider factory, as required by ActivityEntryPoint.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
  
    @HiltViewModelMap.KeySet
    public abstract Set getViewModelKeys();
  
    /**
     * Exposes the ViewModelC builder as Hilt's interface type. HiltViewModelFactory calls it per
     * view model creation, so each view model gets its own child of this activity graph.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();
  
    /**
     * Gives FragmentComponentManager a FragmentC builder. Fragments hosted by this activity
     * therefore see activity-scoped bindings through their parent chain.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();
  
    /**
     * Returns the builder for ViewC, which ViewComponentManager uses for views whose context is
     * this activity rather than a fragment.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();
  
    /**
     * Builder that ActivityComponentManager uses through Hilt's ActivityComponentBuilder
     * interface.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
      /**
       * Binds the Activity being created so bindings requesting Activity receive this instance. It
       * is required before build().
       */
      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);
  
      @Override
      ActivityComponent build();
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, 
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, 
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, 
      GeneratedComponent {
    /**
     * Returns the ActivityC builder that ActivityComponentManager calls each time an activity
     * instance is created under this retained scope.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();
  
    /**
     * Exposes the ActivityRetainedLifecycle for this retained scope. The entry point this class
     * extends lets Hilt's retained manager fetch it to signal when the scope ends.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
  
    /**
     * Builder with no bound instances: only build() is needed, since this scope is not tied to one
     * Android object.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder reached by ServiceComponentManager through Hilt's ServiceComponentBuilder interface.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
      /**
       * Binds the Service being injected so bindings needing Service receive it. It must be set
       * before build().
       */
      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);
  
      /**
       * Creates one ServiceC per call, typed as Hilt's ServiceComponent.
       */
      @Override
      ServiceComponent build();
    }
  }

  @Component
  @Singleton
  public static abstract class SingletonC implements MPMApplication_GeneratedInjector, 
      HiltWrapper_MPMFeatureConfigEntryPoint, 
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, 
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, 
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, 
      GeneratedComponent {
    /**
     * Returns the set qualified for FragmentGetContextFix, which that helper reads to decide
     * whether its fragment-context behavior is switched off. The raw Set type means the helper
     * interprets its elements itself.
     */
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set getDisableFragmentGetContextFix();
  
    /**
     * Exposes the ServiceC builder, which ServiceComponentManager uses through the
     * ServiceComponentBuilderEntryPoint this class extends.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  
    /**
     * Gives Hilt's retained-component manager the ActivityRetainedC builder, as the interface type
     * required by the entry point this method overrides.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Module binding ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, which is the
   * type returned by SingletonC.retainedComponentBuilder().
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Alias only. Without such a binding, a request for the Hilt builder interface would have no
     * provider in the graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Module binding ActivityC.Builder to ActivityComponentBuilder, which is the type
   * ActivityRetainedC.activityComponentBuilder() returns.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Alias from the concrete activity builder to Hilt's interface, with no extra instance
     * created.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Module binding ViewModelC.Builder to ViewModelComponentBuilder, which is the type
   * ActivityC.getViewModelComponentBuilder() returns.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Alias letting callers that hold only Hilt's view-model builder type receive ViewModelC's
     * builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Module binding ViewC.Builder to ViewComponentBuilder, which is the type
   * ActivityC.viewComponentBuilder() returns.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Alias from the concrete view builder to Hilt's interface.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Module binding FragmentC.Builder to FragmentComponentBuilder, which is the type
   * ActivityC.fragmentComponentBuilder() returns.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Alias letting FragmentComponentManager get FragmentC's builder while asking only for Hilt's
     * interface.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder that ViewComponentManager uses through Hilt's ViewWithFragmentComponentBuilder
     * interface.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Binds the View being injected. It must be set before build(), and the return type matches
       * Hilt's interface for chaining.
       */
      @Override
      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
  
      /**
       * Creates one ViewWithFragmentC per call, returned as Hilt's ViewWithFragmentComponent.
       */
      @Override
      ViewWithFragmentComponent build();
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Alias from the concrete builder to Hilt's interface, so requests for the interface resolve
     * to the Dagger-built builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
