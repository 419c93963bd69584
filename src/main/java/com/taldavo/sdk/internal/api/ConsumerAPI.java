/*
 * Declares the consumer HTTP calls for Retrofit, which builds the implementation from these
 * annotations at runtime. Each method turns its arguments into one request: @Url replaces the
 * path, and @Query values go into the query string. Bodies are sent as JSON through @Body, as a
 * form through @FormUrlEncoded with @Field, or as multipart parts through @Part. Retrofit leaves
 * out any null query, field, part or header value. Every method but checkEligibilityStatus returns
 * a Call, which the caller runs once with execute or enqueue, cloning it to retry. That method
 * returns an RxJava Observable, where each subscription runs a fresh request. The interface holds
 * no state.
 */
package com.taldavo.sdk.internal.api;

import com.taldavo.sdk.internal.entity.consumer.AppointmentReadinessRequest;
import com.taldavo.sdk.internal.entity.consumer.AppointmentUpdateRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.ConsumerUpdateImpl;
import com.taldavo.sdk.internal.entity.consumer.DependentUpdateImpl;
import com.taldavo.sdk.internal.entity.consumer.DeviceIntegrationRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.RecoverEmailResponseImpl;
import com.taldavo.sdk.internal.entity.consumer.search.DocumentRecordSearchRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.search.DocumentRecordSearchResultImpl;
import com.taldavo.sdk.internal.entity.consumer.search.LabOrderSearchRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.search.LabOrderSearchResultResultImpl;
import com.taldavo.sdk.internal.entity.consumer.search.OnlineVisitFollowUpSearchResultImpl;
import com.taldavo.sdk.internal.entity.consumer.search.PostVisitFollowUpSearchRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.search.PostVisitFollowUpSearchResultImpl;
import com.taldavo.sdk.internal.entity.consumer.search.PracticeFollowUpSearchRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.search.PracticeFollowUpSearchResultImpl;
import com.taldavo.sdk.internal.entity.consumer.search.VisitReportSearchRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.search.VisitReportSearchResultResultImpl;
import com.taldavo.sdk.internal.entity.consumer.tracker.TrackerImpl;
import com.taldavo.sdk.internal.entity.consumer.tracker.TrackerTemplateImpl;
import com.taldavo.sdk.internal.entity.consumer.tracker.TrackersRequestImpl;
import com.taldavo.sdk.internal.entity.enrollment.CompleteEnrollmentImpl;
import com.taldavo.sdk.internal.entity.enrollment.ConsumerEnrollmentImpl;
import com.taldavo.sdk.internal.entity.enrollment.DependentEnrollmentImpl;
import com.taldavo.sdk.internal.entity.visit.VisitReportDetailImpl;
import com.taldavo.sdk.internal.entity.visit.VitalsImpl;
import com.taldavo.sdk.internal.entity.wrapper.AllergiesWrapper;
import com.taldavo.sdk.internal.entity.wrapper.AppointmentReadinessWrapper;
import com.taldavo.sdk.internal.entity.wrapper.AppointmentWrapper;
import com.taldavo.sdk.internal.entity.wrapper.AppointmentsWrapper;
import com.taldavo.sdk.internal.entity.wrapper.AuthenticationWrapper;
import com.taldavo.sdk.internal.entity.wrapper.ConditionsWrapper;
import com.taldavo.sdk.internal.entity.wrapper.ConsumerWrapper;
import com.taldavo.sdk.internal.entity.wrapper.DependentAccessRequestAnswerWrapper;
import com.taldavo.sdk.internal.entity.wrapper.DependentListWrapper;
import com.taldavo.sdk.internal.entity.wrapper.DependentWrapper;
import com.taldavo.sdk.internal.entity.wrapper.DeviceIntegrationWrapper;
import com.taldavo.sdk.internal.entity.wrapper.DocumentRecordWrapper;
import com.taldavo.sdk.internal.entity.wrapper.EligibilityCheckWrapper;
import com.taldavo.sdk.internal.entity.wrapper.HealthSummaryWrapper;
import com.taldavo.sdk.internal.entity.wrapper.MedicationsWrapper;
import com.taldavo.sdk.internal.entity.wrapper.MessageDetailWrapper;
import com.taldavo.sdk.internal.entity.wrapper.NotificationsWrapper;
import com.taldavo.sdk.internal.entity.wrapper.PastProvidersWrapper;
import com.taldavo.sdk.internal.entity.wrapper.PaymentMethodWrapper;
import com.taldavo.sdk.internal.entity.wrapper.SubscriptionWrapper;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The telehealth platform's consumer resources. Like the other SDK APIs, every url is a link the
 * platform handed out (made relative by {@code APIUtil.getEndpoint}), and the first argument is
 * the Authorization header (the consumer's bearer token, or the SDK's anonymous Basic auth).
 * Bodies are JSON; answers are wrapped with their links unless noted.
 */
public interface ConsumerAPI {

    // --- the consumer and dependents ---

    @GET
    @Headers("Accept: application/json")
    Call<ConsumerWrapper> getConsumerDetails(@Header("Authorization") String authorization, @Url String url);

    /**
     * Sends the ConsumerUpdateImpl with PUT as a JSON body and parses the answer into a
     * ConsumerWrapper.
     */
    @PUT
    @Headers("Accept: application/json")
    Call<ConsumerWrapper> updateConsumer(@Header("Authorization") String authorization, @Url String url,
                                         @Body ConsumerUpdateImpl update);

    /**
     * The answer body is ignored (Call<Void>), so success shows only in the HTTP status. Compare
     * completeRegistration, whose answer is parsed.
     */
    @POST
    @Headers("Accept: application/json")
    Call<Void> registerConsumer(@Header("Authorization") String authorization, @Url String url,
                                @Body ConsumerEnrollmentImpl enrollment);

    /**
     * This is the only call in the interface whose answer is parsed into an AuthenticationWrapper.
     */
    @POST
    @Headers("Accept: application/json")
    Call<AuthenticationWrapper> completeRegistration(@Header("Authorization") String authorization, @Url String url,
                                                     @Body CompleteEnrollmentImpl enrollment);

    /** 2xx: a consumer with this email exists; 404: it does not. */
    @GET
    Call<Void> checkExists(@Header("Authorization") String authorization, @Url String url,
                           @Query("email") String email);

    /**
     * A DELETE on the given link with no body; only the status tells the caller whether it worked.
     */
    @DELETE
    Call<Void> deleteMember(@Header("Authorization") String authorization, @Url String url);

    /**
     * A form-encoded POST of lastName and dob. A null field is left out, and dob is sent as text,
     * so its format is whatever the caller builds.
     */
    @FormUrlEncoded
    @POST
    @Headers("Accept: application/json")
    Call<RecoverEmailResponseImpl> recoverEmail(@Header("Authorization") String authorization, @Url String url,
                                                @Field("lastName") String lastName, @Field("dob") String dob);

    /**
     * Uses the same form fields as recoverEmail plus email, and returns no answer body.
     */
    @FormUrlEncoded
    @POST
    Call<Void> resetPassword(@Header("Authorization") String authorization, @Url String url,
                             @Field("email") String email, @Field("lastName") String lastName,
                             @Field("dob") String dob);

    /**
     * The primitive boolean is always sent, as accepted=true or accepted=false.
     */
    @FormUrlEncoded
    @PUT
    Call<Void> acceptOutstandingDisclaimer(@Header("Authorization") String authorization, @Url String url,
                                           @Field("accepted") boolean accepted);

    /**
     * A PUT form with one field; a null stateCode is left out of the form.
     */
    @FormUrlEncoded
    @PUT
    Call<Void> setCurrentLocationState(@Header("Authorization") String authorization, @Url String url,
                                       @Field("currentLocationState") String stateCode);

    /**
     * Posts the key as the single form field serviceKey; the answer body is discarded.
     */
    @FormUrlEncoded
    @POST
    Call<Void> addServiceKey(@Header("Authorization") String authorization, @Url String url,
                             @Field("serviceKey") String serviceKey);

    /**
     * The answer is parsed into a DependentListWrapper, the same type that requestDependentAccess
     * returns.
     */
    @GET
    @Headers("Accept: application/json")
    Call<DependentListWrapper> getDependents(@Header("Authorization") String authorization, @Url String url);

    /**
     * Posts the DependentEnrollmentImpl as JSON and parses the answer into a DependentWrapper, the
     * same type updateDependent returns.
     */
    @POST
    @Headers("Accept: application/json")
    Call<DependentWrapper> enrollDependent(@Header("Authorization") String authorization, @Url String url,
                                           @Body DependentEnrollmentImpl enrollment);

    /**
     * A PUT of a DependentUpdateImpl as JSON; the answer is parsed into a DependentWrapper, as in
     * enrollDependent.
     */
    @PUT
    @Headers("Accept: application/json")
    Call<DependentWrapper> updateDependent(@Header("Authorization") String authorization, @Url String url,
                                           @Body DependentUpdateImpl update);

    /**
     * A GET with no query, so the link alone decides which requests come back.
     */
    @GET
    @Headers("Accept: application/json")
    Call<DependentAccessRequestAnswerWrapper> getDependentAccessRequests(@Header("Authorization") String authorization,
                                                                         @Url String url);

    /**
     * Sends memberId and email as form fields, dropping either one from the form when it is null.
     * The answer is parsed as a dependent list.
     */
    @FormUrlEncoded
    @POST
    @Headers("Accept: application/json")
    Call<DependentListWrapper> requestDependentAccess(@Header("Authorization") String authorization, @Url String url,
                                                     @Field("memberId") String memberId, @Field("email") String email);

    /**
     * The ids go out as a JSON array body, for example ["a","b"]; an empty list sends [].
     */
    @POST
    Call<Void> acceptDependentAccessRequest(@Header("Authorization") String authorization, @Url String url,
                                            @Body List<String> dependentIds);

    /**
     * Declining is a DELETE on the request's link, with no body in either direction.
     */
    @DELETE
    Call<Void> declineDependentAccessRequest(@Header("Authorization") String authorization, @Url String url);

    @GET
    @Headers("Accept: application/json")
    Call<NotificationsWrapper> getNotifications(@Header("Authorization") String authorization, @Url String url);

    // --- health history ---

    @GET
    @Headers("Accept: application/json")
    Call<AllergiesWrapper> getAllergies(@Header("Authorization") String authorization, @Url String url);

    /** Replaces the consumer's current allergies with these term ids. */
    @PUT
    Call<Void> updateAllergies(@Header("Authorization") String authorization, @Url String url,
                               @Body List<String> termIds);

    /**
     * Conditions mirror allergies: they are read with a GET here and written with a PUT of term
     * ids in updateConditions.
     */
    @GET
    @Headers("Accept: application/json")
    Call<ConditionsWrapper> getConditions(@Header("Authorization") String authorization, @Url String url);

    /**
     * Follows the same pattern as updateAllergies: a JSON array of term ids in a PUT body, with no
     * answer body.
     */
    @PUT
    Call<Void> updateConditions(@Header("Authorization") String authorization, @Url String url,
                                @Body List<String> termIds);

    /**
     * Medications are read like allergies and conditions but are written back as codes rather than
     * term ids.
     */
    @GET
    @Headers("Accept: application/json")
    Call<MedicationsWrapper> getMedications(@Header("Authorization") String authorization, @Url String url);

    /**
     * Sends medication codes as a JSON array in a PUT body.
     */
    @PUT
    Call<Void> updateMedications(@Header("Authorization") String authorization, @Url String url,
                                 @Body List<String> medicationCodes);

    /** The consumer's last vitals, for the visit when a visit (engagement) id is given. */
    @GET
    @Headers("Accept: application/json")
    Call<VitalsImpl> getVitals(@Header("Authorization") String authorization, @Url String url,
                               @Query("engagementId") String visitId);

    /**
     * Each measurement is boxed, so a null value is left out of the form. For example, systolic
     * 120 and diastolic 80 with the rest null sends only engagementId (when given), systolic=120
     * and diastolic=80.
     */
    @FormUrlEncoded
    @PUT
    Call<Void> updateVitals(@Header("Authorization") String authorization, @Url String url,
                            @Field("engagementId") String visitId, @Field("systolic") Integer systolic,
                            @Field("diastolic") Integer diastolic, @Field("temperature") Double temperature,
                            @Field("weight") Double weight, @Field("weightMajor") Integer weightMajor,
                            @Field("weightMinor") Integer weightMinor, @Field("heightMajor") Integer heightMajor,
                            @Field("heightMinor") Integer heightMinor, @Field("pulse") Integer pulse);

    /**
     * The answer is parsed into a HealthSummaryWrapper; there is no query, so the link alone
     * selects the summary.
     */
    @GET
    @Headers("Accept: application/json")
    Call<HealthSummaryWrapper> getHealthSummary(@Header("Authorization") String authorization, @Url String url);

    // --- health documents, reports, labs, follow-ups ---

    @Multipart
    @POST
    @Headers("Accept: application/json")
    Call<DocumentRecordWrapper> addDocumentRecord(@Header("Authorization") String authorization, @Url String url,
                                                  @Part("name") RequestBody name, @Part("file") RequestBody file,
                                                  @Part("engagementId") RequestBody visitId,
                                                  @Part("comment") RequestBody comment);

    /**
     * No Accept header is sent: nothing is parsed, and only the status counts.
     */
    @DELETE
    Call<Void> removeDocumentRecord(@Header("Authorization") String authorization, @Url String url);

    /**
     * Searches POST a JSON request object and parse the answer straight into a result object
     * rather than a wrapper type.
     */
    @POST
    @Headers("Accept: application/json")
    Call<DocumentRecordSearchResultImpl> searchDocumentRecords(@Header("Authorization") String authorization, @Url String url,
                                                               @Body DocumentRecordSearchRequestImpl request);

    /**
     * Follows the same POST search pattern as searchDocumentRecords, with a visit-report request
     * and result.
     */
    @POST
    @Headers("Accept: application/json")
    Call<VisitReportSearchResultResultImpl> searchVisitReports(@Header("Authorization") String authorization, @Url String url,
                                                               @Body VisitReportSearchRequestImpl request);

    /**
     * This overload takes no reportId; the one below adds it as a query parameter.
     */
    @GET
    @Headers("Accept: application/json")
    Call<VisitReportDetailImpl> getVisitReportDetail(@Header("Authorization") String authorization, @Url String url);

    /**
     * A null reportId is omitted, so the request matches the overload above.
     */
    @GET
    @Headers("Accept: application/json")
    Call<VisitReportDetailImpl> getVisitReportDetail(@Header("Authorization") String authorization, @Url String url,
                                                     @Query("reportId") String reportId);

    /** The visit report as a file (PDF). */
    @GET
    Call<ResponseBody> getVisitReportAttachment(@Header("Authorization") String authorization, @Url String url);

    /**
     * Returns a raw ResponseBody holding the file bytes, which the caller must close after
     * reading. reportId behaves as in getVisitReportDetail.
     */
    @GET
    Call<ResponseBody> getVisitReportAttachment(@Header("Authorization") String authorization, @Url String url,
                                                @Query("reportId") String reportId);

    @POST
    @Headers("Accept: application/json")
    Call<LabOrderSearchResultResultImpl> searchConsumerLabOrders(@Header("Authorization") String authorization, @Url String url,
                                                                 @Body LabOrderSearchRequestImpl request);

    /**
     * resolved is a primitive boolean, so it is always sent as true or false.
     */
    @FormUrlEncoded
    @PUT
    Call<Void> markLabOrderResolved(@Header("Authorization") String authorization, @Url String url,
                                    @Field("resolved") boolean resolved);

    /**
     * Another raw ResponseBody download, sent without the JSON Accept header used by the parsed
     * calls.
     */
    @GET
    Call<ResponseBody> getLabOrderResultsAttachment(@Header("Authorization") String authorization, @Url String url);

    /**
     * Unlike the other follow-up searches, this one is a GET with no request body; the link alone
     * selects the results.
     */
    @GET
    @Headers("Accept: application/json")
    Call<OnlineVisitFollowUpSearchResultImpl> searchOnlineVisitFollowUps(@Header("Authorization") String authorization,
                                                                         @Url String url);

    /**
     * A DELETE on the link; no body is sent or read.
     */
    @DELETE
    Call<Void> dismissOnlineVisitFollowUps(@Header("Authorization") String authorization, @Url String url);

    /**
     * A POST with a JSON request body, unlike the GET used for online-visit follow-ups.
     */
    @POST
    @Headers("Accept: application/json")
    Call<PostVisitFollowUpSearchResultImpl> searchPostVisitFollowUps(@Header("Authorization") String authorization, @Url String url,
                                                                     @Body PostVisitFollowUpSearchRequestImpl request);

    @POST
    @Headers("Accept: application/json")
    Call<PracticeFollowUpSearchResultImpl> searchPracticeFollowUps(@Header("Authorization") String authorization, @Url String url,
                                                                   @Body PracticeFollowUpSearchRequestImpl request);

    /**
     * Dismisses one practice follow-up with a DELETE on that item's link.
     */
    @DELETE
    Call<Void> dismissPracticeFollowUpItem(@Header("Authorization") String authorization, @Url String url);

    /**
     * maxResults is a boxed Integer, so null leaves it out of the query. practiceId and searchType
     * are dropped the same way when null.
     */
    @GET
    @Headers("Accept: application/json")
    Call<PastProvidersWrapper> getPastProviders(@Header("Authorization") String authorization, @Url String url,
                                                @Query("maxResults") Integer maxResults,
                                                @Query("practiceId") String practiceId,
                                                @Query("searchType") String searchType);

    // --- devices and trackers ---

    @POST
    @Headers("Accept: application/json")
    Call<DeviceIntegrationWrapper> addDeviceIntegration(@Header("Authorization") String authorization, @Url String url,
                                                        @Body DeviceIntegrationRequestImpl request);

    /**
     * The answer is a bare JSON array parsed straight into a list, not a wrapper. A null search
     * omits the query parameter.
     */
    @GET
    @Headers("Accept: application/json")
    Call<List<TrackerTemplateImpl>> searchTrackerTemplates(@Header("Authorization") String authorization, @Url String url,
                                                           @Query("search") String search);

    /**
     * All four filters are strings and each is omitted when null. Dates and the time zone are sent
     * exactly as the caller formats them.
     */
    @GET
    @Headers("Accept: application/json")
    Call<List<TrackerImpl>> searchTrackers(@Header("Authorization") String authorization, @Url String url,
                                           @Query("uuid") String trackerUuid, @Query("startDate") String startDate,
                                           @Query("endDate") String endDate, @Query("timeZone") String timeZone);

    /**
     * Posts the TrackersRequestImpl as JSON; only the status shows success.
     */
    @POST
    Call<Void> addTrackers(@Header("Authorization") String authorization, @Url String url,
                           @Body TrackersRequestImpl request);

    /**
     * Takes the same four query parameters as searchTrackers, so the filter values used to list
     * trackers can be passed here unchanged.
     */
    @DELETE
    Call<Void> deleteTrackers(@Header("Authorization") String authorization, @Url String url,
                              @Query("uuid") String trackerUuid, @Query("startDate") String startDate,
                              @Query("endDate") String endDate, @Query("timeZone") String timeZone);

    // --- appointments ---

    @GET
    @Headers("Accept: application/json")
    Call<AppointmentsWrapper> getAppointments(@Header("Authorization") String authorization, @Url String url,
                                              @Query("upTo") String upTo);

    /**
     * includeCancelled is a primitive, so it is always in the query, for example
     * includeCancelled=false.
     */
    @GET
    @Headers("Accept: application/json")
    Call<AppointmentWrapper> getAppointment(@Header("Authorization") String authorization, @Url String url,
                                            @Query("engagementId") String engagementId,
                                            @Query("includeCancelled") boolean includeCancelled);

    /**
     * Declared exactly like getAppointment; the two differ only in the link the caller passes.
     */
    @GET
    @Headers("Accept: application/json")
    Call<AppointmentWrapper> findAppointment(@Header("Authorization") String authorization, @Url String url,
                                             @Query("engagementId") String engagementId,
                                             @Query("includeCancelled") boolean includeCancelled);

    /**
     * Looks the appointment up by sourceEngagementId instead of engagementId, with the same
     * includeCancelled flag.
     */
    @GET
    @Headers("Accept: application/json")
    Call<AppointmentWrapper> findAppointmentBySourceId(@Header("Authorization") String authorization, @Url String url,
                                                       @Query("sourceEngagementId") String sourceEngagementId,
                                                       @Query("includeCancelled") boolean includeCancelled);

    /**
     * A form-encoded POST. Null fields such as dependentId or secondReminderOption are left out,
     * while sendEmail is always sent as true or false.
     */
    @FormUrlEncoded
    @POST
    Call<Void> scheduleAppointment(@Header("Authorization") String authorization, @Url String url,
                                   @Field("providerId") String providerId, @Field("memberId") String memberId,
                                   @Field("practiceId") String practiceId, @Field("appointmentDate") String appointmentDate,
                                   @Field("noteToPatient") String noteToPatient, @Field("dependentId") String dependentId,
                                   @Field("reminderOption") String reminderOption,
                                   @Field("secondReminderOption") String secondReminderOption,
                                   @Field("sendEmail") boolean sendEmail, @Field("visitTicket") String visitTicket);

    /**
     * Unlike scheduleAppointment, this sends a JSON body and parses the answer into an
     * AppointmentWrapper.
     */
    @PUT
    @Headers("Accept: application/json")
    Call<AppointmentWrapper> updateAppointment(@Header("Authorization") String authorization, @Url String url,
                                               @Body AppointmentUpdateRequestImpl request);

    /**
     * This DELETE has no body, so the reason travels as a query parameter; a null reason is
     * omitted.
     */
    @DELETE
    Call<Void> cancelAppointment(@Header("Authorization") String authorization, @Url String url,
                                 @Query("reason") String reason);

    /**
     * Readiness is read here with GET and written below with PUT, and both answers are parsed as
     * AppointmentReadinessWrapper.
     */
    @GET
    @Headers("Accept: application/json")
    Call<AppointmentReadinessWrapper> getAppointmentReadiness(@Header("Authorization") String authorization, @Url String url);

    /**
     * A PUT of an AppointmentReadinessRequest as JSON, answered with the same wrapper type that
     * getAppointmentReadiness returns.
     */
    @PUT
    @Headers("Accept: application/json")
    Call<AppointmentReadinessWrapper> updateAppointmentReadiness(@Header("Authorization") String authorization, @Url String url,
                                                                 @Body AppointmentReadinessRequest request);

    // --- insurance ---

    @GET
    @Headers("Accept: application/json")
    Call<SubscriptionWrapper> getInsuranceSubscription(@Header("Authorization") String authorization, @Url String url);

    /**
     * Fifteen form fields, each dropped when null, so the request carries only what the caller
     * fills in. ignoreEligibilityChecks is a String, so its text is the caller's choice rather
     * than a fixed true or false.
     */
    @FormUrlEncoded
    @PUT
    @Headers("Accept: application/json")
    Call<SubscriptionWrapper> updateInsuranceSubscription(@Header("Authorization") String authorization, @Url String url,
                                                          @Field("memberId") String memberId,
                                                          @Field("healthPlanId") String healthPlanId,
                                                          @Field("subscriberId") String subscriberId,
                                                          @Field("subscriberSuffix") String subscriberSuffix,
                                                          @Field("primarySubscriberFirstName") String primarySubscriberFirstName,
                                                          @Field("primarySubscriberLastName") String primarySubscriberLastName,
                                                          @Field("primarySubscriberDateOfBirth") String primarySubscriberDob,
                                                          @Field("relationshipToSubscriberCode") String relationshipCode,
                                                          @Field("eligibilityRequestId") String eligibilityRequestId,
                                                          @Field("ignoreEligibilityChecks") String ignoreEligibilityChecks,
                                                          @Field("firstName") String firstName,
                                                          @Field("lastName") String lastName,
                                                          @Field("middleInitial") String middleInitial,
                                                          @Field("gender") String gender,
                                                          @Field("dob") String dob);

    /** Polled until the eligibility check of an insurance update has finished. */
    @GET
    @Headers("Accept: application/json")
    Observable<EligibilityCheckWrapper> checkEligibilityStatus(@Header("Authorization") String authorization, @Url String url);

    // --- payment and pharmacy ---

    /** The consumer's stored payment method (card). */
    @GET
    @Headers("Accept: application/json")
    Call<PaymentMethodWrapper> getPaymentMethod(@Header("Authorization") String authorization, @Url String url);

    /** Sets the consumer's preferred pharmacy. */
    @FormUrlEncoded
    @PUT
    Call<Void> updateConsumerPharmacy(@Header("Authorization") String authorization, @Url String url,
                                      @Field("pharmacyId") String pharmacyId);

    // --- secure messages ---

    @GET
    @Headers("Accept: application/json")
    Call<MessageDetailWrapper> getMessageDetail(@Header("Authorization") String authorization, @Url String url,
                                                @Query("messageId") String messageId,
                                                @Query("messageType") String messageType);
}
