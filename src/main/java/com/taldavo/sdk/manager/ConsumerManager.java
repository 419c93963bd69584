/*
 * Declares the consumer's account, dependent, health-record, tracker, vitals, enrollment and
 * follow-up operations. Remote operations return nothing and report through an SDKCallback, or an
 * SDKValidatedCallback when a field-error map can come back. Factory methods such as
 * getNewConsumerEnrollment, newTrackersRequest and the new...SearchRequest builders run
 * synchronously and produce the objects those operations take. The validate methods fill a
 * caller-supplied map of field name to reason, the same shape onValidationFailure delivers, so
 * input can be checked before it is submitted. Registration, completion and consumer updates use
 * SDKPasswordError as their error type instead of SDKError.
 */
package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavo.sdk.entity.Country;
import com.taldavo.sdk.entity.FileAttachment;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.SDKPasswordError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.UploadAttachment;
import com.taldavo.sdk.entity.authentication.Authentication;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.consumer.ConsumerDetailsOverride;
import com.taldavo.sdk.entity.consumer.ConsumerUpdate;
import com.taldavo.sdk.entity.consumer.DependentAccessRequestAnswer;
import com.taldavo.sdk.entity.consumer.DependentUpdate;
import com.taldavo.sdk.entity.consumer.DeviceIntegration;
import com.taldavo.sdk.entity.consumer.DeviceIntegrationRequest;
import com.taldavo.sdk.entity.consumer.DocumentRecord;
import com.taldavo.sdk.entity.consumer.ExamDataRequest;
import com.taldavo.sdk.entity.consumer.HealthSummary;
import com.taldavo.sdk.entity.consumer.Notifications;
import com.taldavo.sdk.entity.consumer.OnlineVisitFollowUp;
import com.taldavo.sdk.entity.consumer.PastProvidersSearchRequest;
import com.taldavo.sdk.entity.consumer.RecoverEmailResponse;
import com.taldavo.sdk.entity.consumer.search.DocumentRecordSearchRequest;
import com.taldavo.sdk.entity.consumer.search.DocumentRecordSearchResult;
import com.taldavo.sdk.entity.consumer.search.LabOrderSearchRequest;
import com.taldavo.sdk.entity.consumer.search.LabOrderSearchResult;
import com.taldavo.sdk.entity.consumer.search.OnlineVisitFollowUpSearchResult;
import com.taldavo.sdk.entity.consumer.search.PostVisitFollowUpSearchRequest;
import com.taldavo.sdk.entity.consumer.search.PostVisitFollowUpSearchResult;
import com.taldavo.sdk.entity.consumer.search.PracticeFollowUpSearchRequest;
import com.taldavo.sdk.entity.consumer.search.PracticeFollowUpSearchResult;
import com.taldavo.sdk.entity.consumer.search.VisitReportSearchRequest;
import com.taldavo.sdk.entity.consumer.search.VisitReportSearchResult;
import com.taldavo.sdk.entity.consumer.tracker.Tracker;
import com.taldavo.sdk.entity.consumer.tracker.TrackerComponentTemplate;
import com.taldavo.sdk.entity.consumer.tracker.TrackerDataPointEntry;
import com.taldavo.sdk.entity.consumer.tracker.TrackerEntry;
import com.taldavo.sdk.entity.consumer.tracker.TrackerTemplate;
import com.taldavo.sdk.entity.consumer.tracker.TrackersRequest;
import com.taldavo.sdk.entity.enrollment.CompleteEnrollment;
import com.taldavo.sdk.entity.enrollment.ConsumerEnrollment;
import com.taldavo.sdk.entity.enrollment.DependentEnrollment;
import com.taldavo.sdk.entity.health.Allergy;
import com.taldavo.sdk.entity.health.Condition;
import com.taldavo.sdk.entity.health.Medication;
import com.taldavo.sdk.entity.legal.LegalNoticeType;
import com.taldavo.sdk.entity.practice.PracticeFollowUpItem;
import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.entity.visit.LabOrder;
import com.taldavo.sdk.entity.visit.LabOrderResult;
import com.taldavo.sdk.entity.visit.PostVisitFollowUpItem;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.taldavo.sdk.entity.visit.VisitReport;
import com.taldavo.sdk.entity.visit.VisitReportDetail;
import com.taldavo.sdk.entity.visit.Vitals;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Consumer operations: the consumer's record, dependents, health items, vitals, enrollment and follow-ups.
 */
public interface ConsumerManager {

    /**
     * Last step of dependent access. requestDependentAccess and getDependentAccessRequests come
     * first; here the answer is accepted together with the list of dependents it covers.
     * declineDependentAccessRequest takes the answer alone.
     */
    void acceptDependentAccessRequest(@NonNull DependentAccessRequestAnswer answer, @NonNull List<Consumer> dependents, @NonNull SDKCallback<Void, SDKError> callback);

    /**
     * Works on an Authentication, like getConsumer and getLegalNotice, rather than on a Consumer.
     */
    void acceptOutstandingDisclaimer(@NonNull Authentication user, @NonNull SDKCallback<Void, SDKError> callback);

    /**
     * The request comes from newDeviceIntegrationRequest, and the callback returns the resulting
     * DeviceIntegration.
     */
    void addDeviceIntegration(@NonNull Consumer user, @NonNull DeviceIntegrationRequest integrationRequest, @NonNull SDKCallback<DeviceIntegration, SDKError> callback);

    void addServiceKey(@NonNull Consumer user, @NonNull String serviceKey, @NonNull SDKCallback<Void, SDKError> callback);

    /**
     * Submits a TrackersRequest built bottom-up. Values become entries via
     * newTrackerDataPointEntry, those are grouped per template with newTrackerEntry, and the
     * groups are collected for one date with newTrackersRequest.
     */
    void addTrackers(@NonNull Consumer user, @NonNull TrackersRequest trackersRequest, @NonNull SDKCallback<Void, SDKError> callback);

    void declineDependentAccessRequest(@NonNull DependentAccessRequestAnswer answer, @NonNull SDKCallback<Void, SDKError> callback);

    /**
     * Deletes one tracker template's data between startDate and endDate; searchTrackers takes the
     * same template and range to read it.
     */
    void deleteTrackers(@NonNull Consumer user, @NonNull TrackerTemplate tracker, @NonNull Date startDate, @NonNull Date endDate, @NonNull SDKCallback<Void, SDKError> callback);

    void dismissOnlineVisitFollowUps(@NonNull OnlineVisitFollowUp onlineVisitFollowUp, @NonNull SDKCallback<Void, SDKError> callback);

    void dismissPracticeFollowUps(@NonNull PracticeFollowUpItem item, @NonNull SDKCallback<Void, SDKError> callback);

    void getAllergies(@NonNull Consumer user, @NonNull SDKCallback<List<Allergy>, SDKError> callback);

    void getConditions(@NonNull Consumer user, @NonNull SDKCallback<List<Condition>, SDKError> callback);

    /**
     * Turns an Authentication into a Consumer; refreshConsumer reloads a Consumer that already
     * exists.
     */
    void getConsumer(@NonNull Authentication user, @NonNull SDKCallback<Consumer, SDKError> callback);

    /**
     * The response is a single DependentAccessRequestAnswer, not a list; that object is what the
     * accept and decline methods take.
     */
    void getDependentAccessRequests(@NonNull Consumer user, @NonNull SDKCallback<DependentAccessRequestAnswer, SDKError> callback);

    void getHealthSummary(@NonNull Consumer user, @NonNull SDKCallback<HealthSummary, SDKError> callback);

    void getMedications(@NonNull Consumer user, @NonNull SDKCallback<List<Medication>, SDKError> callback);

    void getNotifications(@NonNull Consumer user, @NonNull SDKCallback<Notifications, SDKError> callback);

    /**
     * Takes a VisitReport from searchVisitReports; an overload further down takes an encoded
     * report id string instead.
     */
    void getVisitReportAttachment(@NonNull Consumer user, @NonNull VisitReport visitReport, @NonNull SDKCallback<FileAttachment, SDKError> callback);

    void getVisitReportDetail(@NonNull Consumer user, @NonNull VisitReport visitReport, @NonNull SDKCallback<VisitReportDetail, SDKError> callback);

    /**
     * visitContext may be null; updateVitals takes the same optional context.
     */
    void getVitals(@NonNull Consumer user, @Nullable VisitContext visitContext, @NonNull SDKCallback<Vitals, SDKError> callback);

    void markLabOrderResolved(@NonNull LabOrder order, @NonNull SDKCallback<Void, SDKError> callback);

    void refreshConsumer(@NonNull Consumer user, @NonNull SDKCallback<Consumer, SDKError> callback);

    void removeHealthDocumentRecord(@NonNull Consumer user, @NonNull DocumentRecord documentRecord, @NonNull SDKCallback<Void, SDKError> callback);

    /**
     * Requests access to dependents by an email address; the callback lists the Consumers
     * involved.
     */
    void requestDependentAccess(@NonNull Consumer user, @NonNull String emailAddress, @NonNull SDKCallback<List<Consumer>, SDKError> callback);

    void searchConsumerLabOrders(@NonNull Consumer user, @NonNull LabOrderSearchRequest request, @NonNull SDKCallback<LabOrderSearchResult, SDKError> callback);

    void searchDocumentRecords(@NonNull Consumer user, @NonNull DocumentRecordSearchRequest request, @NonNull SDKCallback<DocumentRecordSearchResult, SDKError> callback);

    void searchOnlineVisitFollowUps(@NonNull Consumer user, @NonNull SDKCallback<OnlineVisitFollowUpSearchResult, SDKError> callback);

    void searchPastProviders(@NonNull Consumer user, @NonNull PastProvidersSearchRequest request, @NonNull SDKCallback<List<Provider>, SDKError> callback);

    void searchPostVisitFollowUps(@NonNull Consumer user, @NonNull PostVisitFollowUpSearchRequest request, @NonNull SDKCallback<PostVisitFollowUpSearchResult, SDKError> callback);

    void searchPracticeFollowUps(@NonNull Consumer user, @NonNull PracticeFollowUpSearchRequest request, @NonNull SDKCallback<PracticeFollowUpSearchResult, SDKError> callback);

    /**
     * Needs no Consumer, and search may be null; the templates found feed searchTrackers,
     * deleteTrackers and the tracker entry factories.
     */
    void searchTrackerTemplates(@Nullable String search, @NonNull SDKCallback<List<TrackerTemplate>, SDKError> callback);

    void searchTrackers(@NonNull Consumer user, @NonNull TrackerTemplate tracker, @NonNull Date startDate, @NonNull Date endDate, @NonNull SDKCallback<List<Tracker>, SDKError> callback);

    void searchVisitReports(@NonNull Consumer user, @NonNull VisitReportSearchRequest request, @NonNull SDKCallback<VisitReportSearchResult, SDKError> callback);

    /**
     * Takes the same Allergy type that getAllergies returns, so an edited list can be sent back;
     * updateConditions and updateMedications pair the same way with their getters.
     */
    void updateAllergies(@NonNull Consumer user, @NonNull List<Allergy> allergies, @NonNull SDKCallback<Void, SDKError> callback);

    void updateConditions(@NonNull Consumer user, @NonNull List<Condition> conditions, @NonNull SDKCallback<Void, SDKError> callback);

    void updateMedications(@NonNull Consumer user, @NonNull List<Medication> medications, @NonNull SDKCallback<Void, SDKError> callback);

    /**
     * Same as the VisitReport overloads above, but keyed by an encoded report id string.
     */
    void getVisitReportAttachment(@NonNull Consumer user, @NonNull String reportIdEnc, @NonNull SDKCallback<FileAttachment, SDKError> callback);

    void getVisitReportDetail(@NonNull Consumer user, @NonNull String reportIdEnc, @NonNull SDKCallback<VisitReportDetail, SDKError> callback);

    /**
     * Overload without a request; the other searchPastProviders takes one built from
     * newPastProvidersRequest.
     */
    void searchPastProviders(@NonNull Consumer consumer, @NonNull SDKCallback<List<Provider>, SDKError> callback);

    /**
     * Declares IOException, so a failure can be thrown straight to the caller instead of reaching
     * the callback. The validated callback returns the stored DocumentRecord on success.
     */
    void addHealthDocument(@NonNull Consumer consumer, @NonNull UploadAttachment attachment, @NonNull SDKValidatedCallback<DocumentRecord, SDKError> callback) throws IOException;

    /**
     * Answers with a Boolean for the given email.
     */
    void checkConsumerExists(@NonNull String email, @NonNull SDKCallback<Boolean, SDKError> callback);

    /**
     * Takes a CompleteEnrollment from newCompleteEnrollment and answers with an Authentication;
     * errors arrive as SDKPasswordError.
     */
    void completeRegistration(@NonNull Authentication authentication, @NonNull CompleteEnrollment enrollment, @NonNull SDKCallback<Authentication, SDKPasswordError> callback);

    void deleteConsumer(@NonNull Consumer consumer, @NonNull SDKCallback<Boolean, SDKError> callback);

    /**
     * The enrollment comes from getNewDependentEnrollment; validateDependentEnrollment can check
     * it beforehand into an error map.
     */
    void enrollDependent(@NonNull DependentEnrollment enrollment, @NonNull SDKValidatedCallback<Consumer, SDKError> callback);

    void getDependents(@NonNull Consumer consumer, @NonNull SDKCallback<List<Consumer>, SDKError> callback);

    void getEnrollmentDisclaimer(@NonNull SDKCallback<String, SDKError> callback);

    /**
     * Synchronous: returns the states for the country directly, with no callback.
     */
    List<State> getEnrollmentStates(@NonNull Country country);

    void getHealthDocumentRecordAttachment(@NonNull Consumer consumer, @NonNull DocumentRecord documentRecord, @NonNull SDKCallback<FileAttachment, SDKError> callback);

    void getLabOrderResultsAttachment(@NonNull LabOrderResult labOrderResult, @NonNull SDKValidatedCallback<FileAttachment, SDKError> callback);

    /**
     * The LegalNoticeType annotation restricts legalNoticeType to that type's declared values.
     */
    void getLegalNotice(@LegalNoticeType @NonNull String legalNoticeType, @NonNull Authentication authentication, @NonNull SDKCallback<String, SDKError> callback);

    @NonNull ConsumerEnrollment getNewConsumerEnrollment();

    /**
     * Like getNewDependentEnrollment and getNewDependentUpdate, this starts from an existing
     * Consumer; getNewConsumerEnrollment and getNewVitals need none.
     */
    @NonNull ConsumerUpdate getNewConsumerUpdate(@NonNull Consumer consumer);

    @NonNull DependentEnrollment getNewDependentEnrollment(@NonNull Consumer consumer);

    @NonNull DependentUpdate getNewDependentUpdate(@NonNull Consumer consumer);

    @NonNull Vitals getNewVitals();

    void getPostVisitFollowUpAttachment(@NonNull PostVisitFollowUpItem item, @NonNull SDKCallback<FileAttachment, SDKError> callback);

    /**
     * Pairs a username and password into the CompleteEnrollment that completeRegistration takes.
     */
    CompleteEnrollment newCompleteEnrollment(@NonNull String username, @NonNull String password);

    ConsumerDetailsOverride newConsumerDetailsOverride();

    /**
     * visit may be null; the request is then submitted with addDeviceIntegration.
     */
    DeviceIntegrationRequest newDeviceIntegrationRequest(@Nullable Visit visit);

    /**
     * Returns a Builder, not a request; the built request goes to searchDocumentRecords. The other
     * ...SearchRequest builders pair with their search methods the same way.
     */
    DocumentRecordSearchRequest.Builder newDocumentRecordSearchRequest();

    ExamDataRequest newExamDataRequest(@NonNull String type, @NonNull Date date, @NonNull String value);

    LabOrderSearchRequest.Builder newLabOrderSearchRequest();

    PastProvidersSearchRequest.Builder newPastProvidersRequest();

    PostVisitFollowUpSearchRequest.Builder newPostVisitFollowUpSearchRequest();

    @NonNull PracticeFollowUpSearchRequest.Builder newPracticeFollowUpSearchRequest();

    /**
     * Wraps one double reading for a tracker component; these entries are grouped per template by
     * newTrackerEntry.
     */
    TrackerDataPointEntry newTrackerDataPointEntry(@NonNull TrackerComponentTemplate template, double value);

    TrackerEntry newTrackerEntry(@NonNull TrackerTemplate template, @NonNull List<TrackerDataPointEntry> entries);

    TrackersRequest newTrackersRequest(@NonNull Date date, @NonNull List<TrackerEntry> entries);

    VisitReportSearchRequest.Builder newVisitReportSearchRequest();

    /**
     * Identifies the account by last name and date of birth; the validated callback may report
     * field errors instead of a response.
     */
    void recoverEmail(@NonNull String lastName, @NonNull SDKLocalDate dob, @NonNull SDKValidatedCallback<RecoverEmailResponse, SDKError> callback);

    /**
     * Answers with an Authentication, reporting errors as SDKPasswordError;
     * validateConsumerEnrollment can check the same enrollment first.
     */
    void registerConsumer(@NonNull ConsumerEnrollment enrollment, @NonNull SDKValidatedCallback<Authentication, SDKPasswordError> callback);

    void resetPassword(@NonNull String email, @NonNull String lastName, @NonNull SDKLocalDate dob, @NonNull SDKValidatedCallback<Void, SDKError> callback);

    void searchMedications(@NonNull Consumer consumer, @NonNull String searchText, @NonNull SDKValidatedCallback<List<Medication>, SDKError> callback);

    /**
     * Sets the consumer's current location to a State; getEnrollmentStates lists states per
     * Country.
     */
    void setCurrentLocation(@NonNull Consumer consumer, @NonNull State state, @NonNull SDKCallback<Void, SDKError> callback);

    /**
     * Takes the update from getNewConsumerUpdate, returns the updated Consumer, and uses
     * SDKPasswordError as for registration.
     */
    void updateConsumer(@NonNull ConsumerUpdate update, @NonNull SDKValidatedCallback<Consumer, SDKPasswordError> callback);

    void updateDependent(@NonNull DependentUpdate update, @NonNull SDKValidatedCallback<Consumer, SDKError> callback);

    /**
     * visitContext may be null, matching getVitals; vitals come from getNewVitals and can be
     * checked with validateVitals first.
     */
    void updateVitals(@NonNull Consumer consumer, @NonNull Vitals vitals, @Nullable VisitContext visitContext, @NonNull SDKValidatedCallback<Void, SDKError> callback);

    /**
     * Adds field-name-to-reason entries to the caller's errors map and returns nothing; the other
     * validate methods work the same way for their own object types.
     */
    void validateConsumerEnrollment(@NonNull ConsumerEnrollment enrollment, @NonNull Map<String, String> errors);

    void validateConsumerUpdate(@NonNull ConsumerUpdate update, @NonNull Map<String, String> errors);

    void validateDependentEnrollment(@NonNull DependentEnrollment enrollment, @NonNull Map<String, String> errors);

    void validateDependentUpdate(@NonNull DependentUpdate update, @NonNull Map<String, String> errors);

    void validateVitals(@NonNull Vitals vitals, @NonNull Map<String, String> errors);

}
