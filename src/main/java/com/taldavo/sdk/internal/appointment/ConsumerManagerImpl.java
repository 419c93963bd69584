/*
 * Runs the consumer side of the SDK as asynchronous REST calls. Nearly every method first reads a
 * link URL from the entity passed in, or from getAwsdk().getBaseLink. It turns that URL into an
 * auth value and enforces Validator rules. It then builds a ConsumerAPI or ConfigurationAPI proxy
 * through apiFactory and enqueues the call with a callback wrapper that feeds the caller's
 * SDKCallback. Methods taking an SDKValidatedCallback first fill a field-to-error-code map and
 * return through onValidationFailure, sending nothing, when that map is not empty. The nested rule
 * classes guard enrollment state, dependent status and edits to protected fields, and their
 * isSatisfied must run before getMessage.
 */
package com.taldavo.sdk.internal.appointment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.AWSDK;
import com.taldavo.sdk.R;
import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.Country;
import com.taldavo.sdk.entity.FileAttachment;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.SDKPasswordError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.UploadAttachment;
import com.taldavo.sdk.entity.authentication.Authentication;
import com.taldavo.sdk.entity.authentication.AuthenticationRequest;
import com.taldavo.sdk.entity.consumer.AbsConsumerUpdate;
import com.taldavo.sdk.entity.consumer.BaseConsumerUpdate;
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
import com.taldavo.sdk.entity.practice.Practice;
import com.taldavo.sdk.entity.practice.PracticeFollowUpItem;
import com.taldavo.sdk.entity.practice.PracticeSearchType;
import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.entity.visit.LabOrder;
import com.taldavo.sdk.entity.visit.LabOrderResult;
import com.taldavo.sdk.entity.visit.PostVisitFollowUpItem;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.taldavo.sdk.entity.visit.VisitReport;
import com.taldavo.sdk.entity.visit.VisitReportDetail;
import com.taldavo.sdk.entity.visit.Vitals;
import com.taldavo.sdk.internal.api.ConfigurationAPI;
import com.taldavo.sdk.internal.api.ConsumerAPI;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.AttachmentReferenceImpl;
import com.taldavo.sdk.internal.entity.FileAttachmentImpl;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.entity.SDKPasswordErrorImpl;
import com.taldavo.sdk.internal.entity.StateImpl;
import com.taldavo.sdk.internal.entity.SystemConfigurationImpl;
import com.taldavo.sdk.internal.entity.authentication.AuthenticationImpl;
import com.taldavo.sdk.internal.entity.consumer.BaseConsumerUpdateImpl;
import com.taldavo.sdk.internal.entity.consumer.ConsumerDetailsOverrideImpl;
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl;
import com.taldavo.sdk.internal.entity.consumer.ConsumerUpdateImpl;
import com.taldavo.sdk.internal.entity.consumer.DependentUpdateImpl;
import com.taldavo.sdk.internal.entity.consumer.DeviceIntegrationRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.DocumentRecordImpl;
import com.taldavo.sdk.internal.entity.consumer.ExamDataRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.OnlineVisitFollowUpImpl;
import com.taldavo.sdk.internal.entity.consumer.PastProvidersSearchRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.search.DocumentRecordSearchRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.search.LabOrderSearchRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.search.PostVisitFollowUpSearchRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.search.PracticeFollowUpSearchRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.search.VisitReportSearchRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.tracker.TrackerDataPointEntryImpl;
import com.taldavo.sdk.internal.entity.consumer.tracker.TrackerEntryImpl;
import com.taldavo.sdk.internal.entity.consumer.tracker.TrackersRequestImpl;
import com.taldavo.sdk.internal.entity.enrollment.CompleteEnrollmentImpl;
import com.taldavo.sdk.internal.entity.enrollment.ConsumerEnrollmentImpl;
import com.taldavo.sdk.internal.entity.enrollment.DependentEnrollmentImpl;
import com.taldavo.sdk.internal.entity.health.ConsumerHealthItemImpl;
import com.taldavo.sdk.internal.entity.practice.PracticeFollowUpItemImpl;
import com.taldavo.sdk.internal.entity.practice.PracticeImpl;
import com.taldavo.sdk.internal.entity.visit.LabOrderImpl;
import com.taldavo.sdk.internal.entity.visit.LabOrderResultImpl;
import com.taldavo.sdk.internal.entity.visit.PostVisitFollowUpItemImpl;
import com.taldavo.sdk.internal.entity.visit.VisitContextImpl;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.entity.visit.VitalsImpl;
import com.taldavo.sdk.internal.entity.wrapper.AuthenticationWrapper;
import com.taldavo.sdk.internal.entity.wrapper.DependentListWrapper;
import com.taldavo.sdk.internal.entity.wrapper.DependentWrapper;
import com.taldavo.sdk.internal.entity.wrapper.LegalNoticeWrapper;
import com.taldavo.sdk.internal.entity.wrapper.LegalTextBodyWrapper;
import com.taldavo.sdk.internal.network.FileDownloadCallback;
import com.taldavo.sdk.internal.network.PasswordErrorCallback;
import com.taldavo.sdk.internal.network.RestErrorCallback;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.AppUtils;
import com.taldavo.sdk.internal.util.DeviceInfo;
import com.taldavo.sdk.internal.util.MeasurementConverter;
import com.taldavo.sdk.internal.util.StreamUtil;
import com.taldavo.sdk.internal.util.Validator;
import com.taldavo.sdk.manager.ConsumerManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.SDKValidatedCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.UninitializedPropertyAccessException;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no state of its own beyond what AbstractSdkManager supplies (apiFactory, apiUtil,
 * getAwsdk). Each operation stands alone and reports its outcome only through the callback it is
 * given, and some success callbacks write back into the Consumer objects passed in.
 */
public class ConsumerManagerImpl extends AbstractSdkManager implements ConsumerManager {

    /**
     * The log tag is the ConsumerManager interface name, not this class, so log lines from here
     * carry the interface's fully qualified name.
     */
    private static final String TAG = ConsumerManager.class.getName();

    public ConsumerManagerImpl(AWSDK delegate) {
        super(delegate);
    }

    /**
     * Static accessor for TAG, used by anonymous callbacks such as the one in
     * completeRegistration, which log through ConsumerManagerImpl.getTag().
     */
    public static String getTag() {
        return TAG;
    }

    @Override
    public void acceptDependentAccessRequest(@NonNull DependentAccessRequestAnswer answer, @NonNull final List<Consumer> dependents,
                                             @NonNull final SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "acceptDependentAccessRequest started");
        // The same link URL feeds getUserAuth here and then resolveEndpoint and apiFactory below,
        // so the request goes to the URL the answer itself carries.
        String href = ((AbsSDKEntity) answer).getLink("acceptDependentAccessRequest").getUrl();
        String sourceCid = getUserAuth(href);
        // An empty dependents list is rejected by NonEmptyListRule; the rules are enforced before
        // any ids are collected or a request is built.
        Validator.enforceAll(new Validator.NonEmptyListRule(dependents),
                new Validator.ConsumerIdRule(sourceCid),
                new Validator.MethodSupportedRule((AbsSDKEntity) answer, "acceptDependentAccessRequest"));

        // Each dependent is reduced to its encrypted id string, in list order: two consumers yield
        // two strings, and duplicates are kept as given.
        ArrayList<String> dependentIds = new ArrayList<>();
        for(Consumer entity : dependents){
            dependentIds.add(((AbsIdEntity) entity).getId().getEncryptedId());
        }

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .acceptDependentAccessRequest(sourceCid, resolveEndpoint(href), dependentIds).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void acceptOutstandingDisclaimer(@NonNull Authentication user, @NonNull final SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "acceptOutstandingDisclaimer started");
        // OutstandingDisclaimerCheck is satisfied only when the authentication carries a non-null
        // outstanding disclaimer, so an authentication without one is rejected here.
        Validator.enforceAll(new OutstandingDisclaimerCheck(user),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "outstandingDisclaimer"));

        // Unlike the Consumer-based methods, the auth value comes from getUserOrAnonymousAuth, and
        // the literal true passed last is the accepted value sent with the request.
        String href = ((AbsSDKEntity) user).getLink("outstandingDisclaimer").getUrl();
        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .acceptOutstandingDisclaimer(getUserOrAnonymousAuth(href), resolveEndpoint(href), true).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void addDeviceIntegration(@NonNull Consumer user, @NonNull DeviceIntegrationRequest integrationRequest,
                                     @NonNull final SDKCallback<DeviceIntegration, SDKError> callback) {
        // Only the SDK initialization flag is checked before the call; the casts to ConsumerImpl
        // and DeviceIntegrationRequestImpl throw ClassCastException for any other implementation.
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", getAwsdk().isInitialized()));
        String href = ((ConsumerImpl) user).getLink("deviceIntegrationData").getUrl();
        String cid = getUserAuth(href);

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .addDeviceIntegration(cid, resolveEndpoint(href), (DeviceIntegrationRequestImpl) integrationRequest).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void addServiceKey(@NonNull Consumer user, @NonNull String serviceKey, @NonNull final SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "addServiceKey started");
        // The service key string is sent as given, with no format check made on it here.
        String href = ((AbsSDKEntity) user).getLink("serviceKey").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "serviceKey"));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .addServiceKey(cid, resolveEndpoint(href), serviceKey).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void addTrackers(@NonNull Consumer user, @NonNull TrackersRequest trackersRequest,
                            @NonNull final SDKCallback<Void, SDKError> callback) {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", getAwsdk().isInitialized()));
        // Trackers are written through the consumer's "trackers" link, the same link that
        // deleteTrackers and searchTrackers use.
        String href = ((ConsumerImpl) user).getLink("trackers").getUrl();
        String cid = getUserAuth(href);

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .addTrackers(cid, resolveEndpoint(href), (TrackersRequestImpl) trackersRequest).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void declineDependentAccessRequest(@NonNull DependentAccessRequestAnswer answer,
                                              @NonNull final SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "declineDependentAccessRequest started");
        // Unlike acceptDependentAccessRequest, no dependents are sent; the answer's decline link
        // alone names the request.
        String href = ((AbsSDKEntity) answer).getLink("declineDependentAccessRequest").getUrl();
        String sourceCid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(sourceCid),
                new Validator.MethodSupportedRule((AbsSDKEntity) answer, "declineDependentAccessRequest"));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .declineDependentAccessRequest(sourceCid, resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void deleteTrackers(@NonNull Consumer user, @NonNull TrackerTemplate tracker,
                               @NonNull Date startDate, @NonNull Date endDate,
                               @NonNull final SDKCallback<Void, SDKError> callback) {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", getAwsdk().isInitialized()));

        String href = ((ConsumerImpl) user).getLink("trackers").getUrl();
        String cid = getUserAuth(href);

        // Both bounds are formatted in the device's current default time zone, and that zone's id
        // is sent with them, so each bound and its zone travel together. searchTrackers and
        // newTrackersRequest follow the same pattern.
        TimeZone tz = TimeZone.getDefault();
        String sdate = Validator.formatIsoDateTimeInZone(startDate, tz);
        String edate = Validator.formatIsoDateTimeInZone(endDate, tz);
        String timeZone = tz.getID();

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .deleteTrackers(cid, resolveEndpoint(href), tracker.getUUID(), sdate, edate, timeZone).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void dismissOnlineVisitFollowUps(@NonNull OnlineVisitFollowUp onlineVisitFollowUp, @NonNull final SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "dismissOnlineVisitFollowUps starting");
        // The follow-up is dismissed through its own "disposition" link, and the request carries
        // only the auth value and the endpoint.
        String href = ((OnlineVisitFollowUpImpl) onlineVisitFollowUp).getLink("disposition").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) onlineVisitFollowUp, "disposition"));
        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .dismissOnlineVisitFollowUps(cid, resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void dismissPracticeFollowUps(@NonNull PracticeFollowUpItem item, @NonNull SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "dismissPracticeFollowUps starting");
        // The item's own "resolve" link is both the target and the source of the auth value.
        String href = ((PracticeFollowUpItemImpl) item).getLink("resolve").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) item, "resolve"));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .dismissPracticeFollowUpItem(cid, resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));

    }

    @Override
    public void getAllergies(@NonNull Consumer user, @NonNull SDKCallback<List<Allergy>, SDKError> callback) {
        AppLogger.debug(TAG, "getAllergies started");
        // Reads the "allergies" link, the same one updateAllergies writes to. getConditions,
        // getMedications and getHealthSummary follow the identical link, auth, rules and enqueue
        // sequence under their own link names.
        String href = ((AbsSDKEntity) user).getLink("allergies").getUrl();
        String sourceCid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(sourceCid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "allergies"));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .getAllergies(sourceCid, resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void getConditions(@NonNull Consumer user, @NonNull SDKCallback<List<Condition>, SDKError> callback) {
        AppLogger.debug(TAG, "getConditions started");
        String href = ((AbsSDKEntity) user).getLink("conditions").getUrl();
        String sourceCid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(sourceCid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "conditions"));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .getConditions(sourceCid, resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void getConsumer(@NonNull Authentication user, @NonNull final SDKCallback<Consumer, SDKError> callback) {
        AppLogger.debug(TAG, "getConsumer starting");
        // PartiallyEnrolledCheck rejects an authentication that still needs to complete
        // enrollment, so a consumer is fetched only once registration is complete.
        Validator.enforceAll(new PartiallyEnrolledCheck(user),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "memberDetails"));

        // Unlike most methods here, the link is read after enforceAll, and the auth value comes
        // from getUserOrAnonymousAuth rather than getUserAuth.
        String href = ((AbsSDKEntity) user).getLink("memberDetails").getUrl();

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .getConsumerDetails(getUserOrAnonymousAuth(href), resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void getDependentAccessRequests(@NonNull Consumer user, @NonNull final SDKCallback<DependentAccessRequestAnswer, SDKError> callback) {
        AppLogger.debug(TAG, "getDependentAccessRequests started");
        // Delivers a single DependentAccessRequestAnswer, whose accept and decline links are the
        // ones acceptDependentAccessRequest and declineDependentAccessRequest read.
        String href = ((AbsSDKEntity) user).getLink("dependentAccessNotification").getUrl();
        String sourceCid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(sourceCid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "dependentAccessNotification"));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .getDependentAccessRequests(sourceCid, resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void getHealthSummary(@NonNull Consumer user, @NonNull final SDKCallback<HealthSummary, SDKError> callback) {
        AppLogger.debug(TAG, "getHealthSummary starting");
        String href = ((AbsSDKEntity) user).getLink("healthSummary").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "healthSummary"));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .getHealthSummary(cid, resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void getMedications(@NonNull Consumer user, @NonNull SDKCallback<List<Medication>, SDKError> callback) {
        AppLogger.debug(TAG, "getMedications started");
        String href = ((AbsSDKEntity) user).getLink("medications").getUrl();
        String sourceCid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(sourceCid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "medications"));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .getMedications(sourceCid, resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void getNotifications(@NonNull Consumer user, @NonNull SDKCallback<Notifications, SDKError> callback) {
        String href = ((AbsSDKEntity) user).getLink("notifications").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "notifications"));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .getNotifications(cid, resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void getVisitReportAttachment(@NonNull Consumer user, @NonNull VisitReport visitReport,
                                         @NonNull final SDKCallback<FileAttachment, SDKError> callback) {
        AppLogger.debug(TAG, "getVisitReportAttachment started");
        // The PDF is fetched through the visit report's own "report" link, which also drives the
        // auth value and the MethodSupportedRule check.
        String href = ((AbsSDKEntity) visitReport).getLink("report").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) visitReport, "report"));

        //noinspection unchecked
        ConsumerAPI api = ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class));
        // The file name prefix is built as the localized resource string, an underscore, and then
        // the Date.toString() text of the date from AppUtils.resolveReportDate.
        // FileDownloadCallback receives this prefix.
        Date date = AppUtils.resolveReportDate(visitReport);
        String reportPrefix = getAwsdk().getApplicationContext().getString(R.string.awsdk_visit_report_filename_prefix);
        String reportFilenamePrefix = reportPrefix + "_" + date;
        api.getVisitReportAttachment(cid, resolveEndpoint(href)).enqueue(new FileDownloadCallback(callback, reportFilenamePrefix));
    }

    @Override
    public void getVisitReportDetail(@NonNull Consumer user, @NonNull VisitReport visitReport,
                                     @NonNull final SDKCallback<VisitReportDetail, SDKError> callback) {
        AppLogger.debug(TAG, "getVisitReportDetail started");
        // The structured detail comes from the report's "data" link, which is separate from the
        // "report" link used for the PDF.
        String href = ((AbsSDKEntity) visitReport).getLink("data").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) visitReport, "data"));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .getVisitReportDetail(cid, resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void getVitals(@NonNull Consumer user, @Nullable VisitContext visitContext,
                          @NonNull final SDKCallback<Vitals, SDKError> callback) {
        AppLogger.debug(TAG, "getVitals started");
        String href = ((AbsSDKEntity) user).getLink("vitals").getUrl();
        String sourceCid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(sourceCid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "vitals"));

        ConsumerAPI apiProxy = ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class));
        // With no visit context the visit id is null. Otherwise it is the context's creation time
        // in milliseconds as a decimal string, so 42 becomes "42"; updateVitals builds the same
        // value.
        String visitId = visitContext != null ? Long.toString(((VisitContextImpl) visitContext).getCreatedAtMillis()) : null;
        apiProxy.getVitals(sourceCid, resolveEndpoint(href), visitId).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void markLabOrderResolved(@NonNull LabOrder order, @NonNull final SDKCallback<Void, SDKError> callback) {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", getAwsdk().isInitialized()));
        // The flag sent is the order's current getResolved value, so an order reporting true sends
        // true and one reporting false sends false.
        boolean resolved = order != null ? order.getResolved() : false;
        String href = ((LabOrderImpl) order).getLink("resolve").getUrl();
        String cid = getUserAuth(href);

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .markLabOrderResolved(cid, resolveEndpoint(href), resolved).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void refreshConsumer(@NonNull Consumer user, @NonNull final SDKCallback<Consumer, SDKError> callback) {
        AppLogger.debug(TAG, "refreshConsumer starting");
        // Re-reads the consumer from its own href rather than a named link, reusing
        // getConsumerDetails just as getConsumer does. Only ConsumerIdRule is applied.
        String href = ((ConsumerImpl) user).getHref();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .getConsumerDetails(cid, resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void removeHealthDocumentRecord(@NonNull Consumer user, @NonNull DocumentRecord documentRecord,
                                           @NonNull final SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "removeHealthDocumentRecord started");
        // The document record is deleted at its own href, which is also the input to getUserAuth.
        String href = ((AbsSDKEntity) documentRecord).getHref();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .removeDocumentRecord(cid, resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));

    }

    @Override
    public void requestDependentAccess(@NonNull Consumer user, @NonNull String emailAddress,
                                       @NonNull SDKCallback<List<Consumer>, SDKError> callback) {
        AppLogger.debug(TAG, "requestDependentAccess started");
        // Both the requesting consumer's encrypted id and the target email address are sent, and
        // the callback is typed to receive a list of Consumer.
        String href = ((AbsSDKEntity) user).getLink("requestDependentAccess").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "requestDependentAccess"));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .requestDependentAccess(cid, resolveEndpoint(href),
                        ((AbsIdEntity) user).getId().getEncryptedId(), emailAddress).enqueue(new RestErrorCallback<>(callback));
    }


    @Override
    public void searchConsumerLabOrders(@NonNull Consumer user, @NonNull LabOrderSearchRequest request,
                                        @NonNull final SDKCallback<LabOrderSearchResult, SDKError> callback) {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", getAwsdk().isInitialized()));
        // The request is cast to its Impl class before being handed to ConsumerAPI, so it must be
        // an instance built by the matching newLabOrderSearchRequest builder or the cast throws.
        // The other search methods below follow the same rule.
        String href = ((ConsumerImpl) user).getLink("labOrders").getUrl();
        String cid = getUserAuth(href);

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .searchConsumerLabOrders(cid, resolveEndpoint(href), (LabOrderSearchRequestImpl) request).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void searchDocumentRecords(@NonNull Consumer user, @NonNull DocumentRecordSearchRequest request,
                                      @NonNull SDKCallback<DocumentRecordSearchResult, SDKError> callback) {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", getAwsdk().isInitialized()));
        String href = ((ConsumerImpl) user).getLink("healthDocumentRecordList").getUrl();
        String cid = getUserAuth(href);

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .searchDocumentRecords(cid, resolveEndpoint(href),
                        (DocumentRecordSearchRequestImpl) request).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void searchOnlineVisitFollowUps(@NonNull Consumer user, @NonNull SDKCallback<OnlineVisitFollowUpSearchResult, SDKError> callback) {
        AppLogger.debug(TAG, "searchOnlineVisitFollowUps starting");
        // Online visit follow-ups use the consumer's "agendaItemFollowUps" link and take no
        // request object.
        String href = ((ConsumerImpl) user).getLink("agendaItemFollowUps").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "agendaItemFollowUps"));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .searchOnlineVisitFollowUps(cid, resolveEndpoint(href)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void searchPastProviders(@NonNull Consumer user, @NonNull PastProvidersSearchRequest request,
                                    @NonNull SDKCallback<List<Provider>, SDKError> callback) {
        AppLogger.debug(TAG, "searchPastProviders started");

        // A null request is tolerated: limit, practice and search type all become null, and null
        // is passed for each to the API call.
        Integer limit = request != null ? request.getMaxResults() : null;
        Practice practice = request != null ? request.getPractice() : null;
        PracticeSearchType searchType = request != null ? request.getType() : null;
        // The practice is reduced to its encrypted id and the search type to its getType string,
        // and either stays null when it is not set.
        AbsIdEntity practiceEntity = (PracticeImpl) practice;
        String practiceEnc = practiceEntity != null ? practiceEntity.getId().getEncryptedId() : null;
        String searchTypeName = searchType != null ? searchType.getType() : null;

        String href = ((AbsSDKEntity) user).getLink("pastProviders").getUrl();
        String cid = getUserAuth(href);
        // MaxResultsCheck accepts null or any value of zero or more: a limit of 0 passes, while -1
        // fails with the "limit must be greater than or equal to zero" message.
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "pastProviders"),
                new MaxResultsCheck(limit));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .getPastProviders(cid, resolveEndpoint(href), limit, practiceEnc, searchTypeName).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void searchPostVisitFollowUps(@NonNull Consumer user, @NonNull PostVisitFollowUpSearchRequest request,
                                         @NonNull final SDKCallback<PostVisitFollowUpSearchResult, SDKError> callback) {
        // Only the initialization flag is checked; the link comes from the ConsumerImpl cast of
        // the user.
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", getAwsdk().isInitialized()));

        String href = ((ConsumerImpl) user).getLink("postVisitFollowUpItems").getUrl();
        String cid = getUserAuth(href);

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .searchPostVisitFollowUps(cid, resolveEndpoint(href), (PostVisitFollowUpSearchRequestImpl) request).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void searchPracticeFollowUps(@NonNull Consumer user, @NonNull PracticeFollowUpSearchRequest request,
                                        @NonNull final SDKCallback<PracticeFollowUpSearchResult, SDKError> callback) {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", getAwsdk().isInitialized()));
        String href = ((ConsumerImpl) user).getLink("practiceFollowUps").getUrl();
        String cid = getUserAuth(href);

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .searchPracticeFollowUps(cid, resolveEndpoint(href), (PracticeFollowUpSearchRequestImpl) request).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void searchTrackerTemplates(@Nullable String search, @NonNull SDKCallback<List<TrackerTemplate>, SDKError> callback) {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", getAwsdk().isInitialized()));

        // Template search uses a base link rather than a consumer link, yet still takes its auth
        // value from getUserAuth on that URL. A null search string is passed through as is.
        String href = getAwsdk().getBaseLink("trackerTemplateSearch").getUrl();
        String cid = getUserAuth(href);

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .searchTrackerTemplates(cid, resolveEndpoint(href), search).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void searchTrackers(@NonNull Consumer user, @NonNull TrackerTemplate tracker,
                               @NonNull Date startDate, @NonNull Date endDate,
                               @NonNull SDKCallback<List<Tracker>, SDKError> callback) {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", getAwsdk().isInitialized()));

        String href = ((ConsumerImpl) user).getLink("trackers").getUrl();
        String cid = getUserAuth(href);

        // Uses the same default time zone handling as deleteTrackers: both bounds are formatted in
        // one zone, and that zone's id travels with them.
        TimeZone tz = TimeZone.getDefault();
        String sdate = Validator.formatIsoDateTimeInZone(startDate, tz);
        String edate = Validator.formatIsoDateTimeInZone(endDate, tz);
        String timeZone = tz.getID();
        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .searchTrackers(cid, resolveEndpoint(href), tracker.getUUID(), sdate, edate, timeZone).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void searchVisitReports(@NonNull Consumer user, @NonNull VisitReportSearchRequest request,
                                   @NonNull SDKCallback<VisitReportSearchResult, SDKError> callback) {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", getAwsdk().isInitialized()));
        String href = ((ConsumerImpl) user).getLink("visitReportList").getUrl();
        String cid = getUserAuth(href);

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .searchVisitReports(cid, resolveEndpoint(href), (VisitReportSearchRequestImpl) request).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void updateAllergies(@NonNull Consumer user, @NonNull List<Allergy> allergies, @NonNull SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "updateAllergies started");
        String href = ((AbsSDKEntity) user).getLink("allergies").getUrl();
        String sourceCid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(sourceCid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "allergies"));

        // Only items whose isCurrent is true are sent, each as its term id in decimal. Allergies
        // with term ids 12 (current) and 40 (not current) send just "12", and an empty or
        // all-non-current list sends an empty list.
        ArrayList<String> termIds = new ArrayList<>();
        for (Allergy allergy : allergies) {
            if ((allergy).isCurrent()) {
                termIds.add(Long.toString(((ConsumerHealthItemImpl) allergy).getTermId()));
            }
        }
        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .updateAllergies(sourceCid, resolveEndpoint(href), termIds).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void updateConditions(@NonNull Consumer user, @NonNull List<Condition> conditions, @NonNull SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "updateConditions started");
        String href = ((AbsSDKEntity) user).getLink("conditions").getUrl();
        String sourceCid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(sourceCid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "conditions"));

        // Uses the same filtering as updateAllergies: only current conditions are sent, each as
        // its term id in decimal.
        ArrayList<String> termIds = new ArrayList<>();
        for (Condition condition : conditions) {
            if ((condition).isCurrent()) {
                termIds.add(Long.toString(((ConsumerHealthItemImpl) condition).getTermId()));
            }
        }
        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .updateConditions(sourceCid, resolveEndpoint(href), termIds).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void updateMedications(@NonNull Consumer user, @NonNull List<Medication> medications, @NonNull SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "updateMedications started");
        String href = ((AbsSDKEntity) user).getLink("medications").getUrl();
        String sourceCid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(sourceCid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "medications"));

        // Unlike allergies and conditions, every medication is sent whatever its state, each by
        // its encrypted id and in list order.
        ArrayList<String> drugNameVersionIntegers = new ArrayList<>();
        for (Medication medication : medications) {
            drugNameVersionIntegers.add((((AbsIdEntity) medication).getId().getEncryptedId()));
        }
        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .updateMedications(sourceCid, resolveEndpoint(href), drugNameVersionIntegers).enqueue(new RestErrorCallback<>(callback));
    }

    /**
     * Shared checks for enrollment (enrolling true) and profile updates (enrolling false). Errors
     * are added to the caller's map, which may already hold entries, and the whole map is reported
     * once the base checks have run.
     */
    private void validateAbsConsumerUpdate(boolean enrolling, @NonNull AbsConsumerUpdate consumerUpdate, @NonNull Map<String, String> errors) {
        // Email is optional at this level: only a non-empty value is format-checked, so null or ""
        // adds nothing. validateConsumerEnrollment adds its own required check before calling
        // this.
        if (!TextUtils.isEmpty(consumerUpdate.getEmail()) && !Validator.isValidEmail(consumerUpdate.getEmail())) {
            //noinspection unchecked
            errors.put("email", "FIELD_INVALID_FORMAT");
        }
        // The address is required only when enrolling and the configuration demands it. The
        // enrolling flag and the multi-country setting are also passed to
        // Validator.validateAddress, with error keys under "address".
        Validator.validateAddress(enrolling && getAwsdk().getConfiguration().isConsumerAddressRequired(), enrolling, consumerUpdate.getAddress(),
                getAwsdk().getConfiguration().isMultiCountry(), errors, "address");
        // The preferred locale is checked against the list from getAwsdk().getSupportedLocales().
        Validator.validatePreferredLocale(consumerUpdate.getPreferredLocale(), getAwsdk().getSupportedLocales(), errors);

        // The name, date of birth and gender rules are shared with dependents and must run before
        // reportValidation so their entries are included in the report.
        validateBaseConsumerUpdate(enrolling, consumerUpdate, errors);

        reportValidation("validateConsumerUpdate", errors);
    }

    /**
     * Holds the rules common to consumers and dependents. First and last name are required in
     * every case, while enrolling also makes date of birth and gender required.
     */
    private void validateBaseConsumerUpdate(boolean enrolling, @NonNull BaseConsumerUpdate consumerUpdate, @NonNull Map<String, String> errors) {
        if (!Validator.isNotEmpty(consumerUpdate.getFirstName())) {
            //noinspection unchecked
            errors.put("firstName", "FIELD_REQUIRED");
        }

        if (!Validator.isNotEmpty(consumerUpdate.getLastName())) {
            //noinspection unchecked
            errors.put("lastName", "FIELD_REQUIRED");
        }

        // The branches are exclusive, so at most one dob error is set. A missing dob while
        // enrolling gives FIELD_REQUIRED, a non-null but invalid date gives FIELD_INVALID_FORMAT,
        // and a valid date later than now gives FIELD_INVALID_VALUE. A missing dob during an
        // update adds nothing.
        if (enrolling && (consumerUpdate.getDob() == null)) {
            //noinspection unchecked
            errors.put("dob", "FIELD_REQUIRED");
        } else if ((consumerUpdate.getDob() != null) && !consumerUpdate.getDob().isValidDate()) {
            //noinspection unchecked
            errors.put("dob", "FIELD_INVALID_FORMAT");
        } else if ((consumerUpdate.getDob() != null) && consumerUpdate.getDob().isValidDate() &&
                consumerUpdate.getDob().toDate().after(Calendar.getInstance().getTime())) {
           //noinspection unchecked
            errors.put("dob", "FIELD_INVALID_VALUE");
        }

        // With gender support enabled, a missing gender is keyed "biologicalSex" and a missing
        // gender identity key is keyed "gender". Without it, a missing gender is keyed "gender".
        // Both cases apply only while enrolling.
        if (getAwsdk().getConfiguration().isGenderSupportEnabled()) {
            if (enrolling && consumerUpdate.getGender() == null) {
                //noinspection unchecked
                errors.put("biologicalSex", "FIELD_REQUIRED");
            }
            if (enrolling && consumerUpdate.getGenderIdentityKey() == null) {
                //noinspection unchecked
                errors.put("gender", "FIELD_REQUIRED");
            }
        } else {
            if (enrolling && consumerUpdate.getGender() == null) {
                //noinspection unchecked
                errors.put("gender", "FIELD_REQUIRED");
            }
        }
    }

    @Override
    public void getVisitReportAttachment(@NonNull Consumer user, @NonNull String reportIdEnc,
                                         @NonNull final SDKCallback<FileAttachment, SDKError> callback) {
        AppLogger.debug(TAG, "getVisitReportAttachment by ID started");
        // This overload takes an encrypted report id instead of a VisitReport. It uses the
        // consumer's "visitReportPdfDeepLink" link and passes the id as a separate argument.
        String href = ((AbsSDKEntity) user).getLink("visitReportPdfDeepLink").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "visitReportPdfDeepLink"));

        //noinspection unchecked
        ConsumerAPI api = ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class));
        // Unlike the VisitReport overload, no date is appended, so the prefix is just the
        // localized resource string.
        String reportFilenamePrefix = getAwsdk().getApplicationContext().getString(R.string.awsdk_visit_report_filename_prefix);
        api.getVisitReportAttachment(cid, resolveEndpoint(href), reportIdEnc).enqueue(new FileDownloadCallback(callback, reportFilenamePrefix));
    }

    @Override
    public void getVisitReportDetail(@NonNull Consumer user, @NonNull String reportIdEnc,
                                     @NonNull final SDKCallback<VisitReportDetail, SDKError> callback) {
        AppLogger.debug(TAG, "getVisitReportDetail by ID started");
        // Counterpart of getVisitReportDetail for an encrypted id, going through the consumer's
        // "visitReportDataDeepLink" link.
        String href = ((AbsSDKEntity) user).getLink("visitReportDataDeepLink").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) user, "visitReportDataDeepLink"));

        //noinspection unchecked
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .getVisitReportDetail(cid, resolveEndpoint(href), reportIdEnc).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void searchPastProviders(@NonNull Consumer consumer, @NonNull SDKCallback<List<Provider>, SDKError> callback) {
        // Delegates with a request built from a builder that has nothing set, so limit, practice
        // and type take whatever defaults the builder's build gives.
        searchPastProviders(consumer, newPastProvidersRequest().build(), callback);
    }

    @Override
    public void addHealthDocument(@NonNull Consumer consumer, @NonNull UploadAttachment attachment,
                                  @NonNull SDKValidatedCallback<DocumentRecord, SDKError> callback) throws IOException {
        AppLogger.debug(TAG, "addHealthDocument started");
        // Every attachment problem is collected before returning, so the caller sees all missing
        // fields in one onValidationFailure call.
        String href = ((AbsSDKEntity) consumer).getLink("addHealthDocumentRecord").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) consumer, "addHealthDocumentRecord"));

        FileAttachmentImpl fileAttachment = (FileAttachmentImpl) attachment;
        HashMap<String, String> errors = new HashMap<>();
        InputStream inputStream = null;
        try {
            inputStream = fileAttachment.getInputStream();
        } catch (UninitializedPropertyAccessException e) {
            // An attachment built without a stream throws here instead of returning null.
        }
        // A thrown UninitializedPropertyAccessException and a null stream both leave inputStream
        // null, so both end in this FIELD_REQUIRED entry.
        if (inputStream == null) {
            errors.put("uploadAttachment.inputStream", "FIELD_REQUIRED");
        }
        if (attachment.getName() == null) {
            errors.put("uploadAttachment.name", "FIELD_REQUIRED");
        }
        // The type is lowercased before it is checked against the configured allowed list, so
        // "Image/PNG" matches an entry "image/png". A missing type sets only FIELD_REQUIRED and
        // skips the list check.
        if (attachment.getType() == null) {
            errors.put("uploadAttachment.type", "FIELD_REQUIRED");
        } else if (!getAwsdk().getConfiguration().getMimeTypeAllowedList().contains(fileAttachment.getType().toLowerCase())) {
            errors.put("uploadAttachment", "FIELD_ATTACHMENT_TYPE_REJECTED");
        }
        // The stream is read fully into memory here even when errors were already found. With no
        // stream the array is empty, and a length of 0 never trips the size check.
        byte[] bytes = inputStream == null ? new byte[0] : StreamUtil.readFully(inputStream);
        // Integer division truncates to whole kilobytes: with a limit of 1, 2047 bytes gives 1 and
        // passes, while 2048 gives 2 and fails. This shares the "uploadAttachment" key with the
        // rejected-type error, so a rejected type that is also too big reports only
        // FIELD_ATTACHMENT_TOO_BIG.
        if (bytes.length / 1024 > getAwsdk().getConfiguration().getSecureMessageAttachmentMaxSizeKB()) {
            errors.put("uploadAttachment", "FIELD_ATTACHMENT_TOO_BIG");
        }
        if (!errors.isEmpty()) {
            reportValidation("addHealthDocument", errors);
            callback.onValidationFailure(errors);
            return;
        }

        ConsumerAPI api = (ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class);
        // The name and the file bytes become multipart bodies. The visit part is null when no
        // visit is attached, and the comment part is null for a null or empty comment.
        RequestBody namePart = toMultipartBody(fileAttachment.getName());
        RequestBody filePart = toMultipartBytes(bytes);
        AbsIdEntity visit = (VisitImpl) attachment.getVisit();
        RequestBody visitPart = visit == null ? null : toMultipartBody(visit.getId().getEncryptedId());
        RequestBody commentPart = TextUtils.isEmpty(attachment.getComment()) ? null : toMultipartBody(attachment.getComment());
        api.addDocumentRecord(cid, resolveEndpoint(href), namePart, filePart, visitPart, commentPart)
                .enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void checkConsumerExists(@NonNull String email, @NonNull final SDKCallback<Boolean, SDKError> callback) {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", getAwsdk().isInitialized()));
        // Uses a base link and anonymousAuth, so no Consumer object or getUserAuth value is
        // involved.
        String href = getAwsdk().getBaseLink("memberSearch").getUrl();
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class)).checkExists(anonymousAuth(), resolveEndpoint(href), email)
                .enqueue(new RestErrorCallback<Void, SDKErrorImpl>(callback) {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // A successful reply maps to TRUE and a 404 to FALSE, both with a null
                        // error; any other status goes to the base RestErrorCallback handling.
                        if (response.isSuccessful()) {
                            callback.onResponse(Boolean.TRUE, null);
                        } else if (response.code() == 404) {
                            // not found means no consumer with this email
                            callback.onResponse(Boolean.FALSE, null);
                        } else {
                            super.onResponse(call, response);
                        }
                    }
                });
    }

    @Override
    public void completeRegistration(@NonNull Authentication authentication, @NonNull CompleteEnrollment enrollment,
                                     @NonNull final SDKCallback<Authentication, SDKPasswordError> callback) {
        AppLogger.debug(TAG, "completeRegistration started");
        // FullyEnrolledCheck is satisfied only while the authentication still needs to complete
        // enrollment, so an already complete one is rejected before any request.
        Validator.enforceAll(new FullyEnrolledCheck(authentication),
                new Validator.MethodSupportedRule((AbsSDKEntity) authentication, "completeEnrollment"));

        String href = ((AbsSDKEntity) authentication).getLink("completeEnrollment").getUrl();
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .completeRegistration(anonymousAuth(), resolveEndpoint(href), (CompleteEnrollmentImpl) enrollment)
                .enqueue(new PasswordErrorCallback<AuthenticationWrapper>(callback) {
                    @Override
                    public void onResponse(Call<AuthenticationWrapper> call, Response<AuthenticationWrapper> response) {
                        // On success, the new AuthenticationImpl from the wrapper's data is logged
                        // and delivered with a null error. Any other reply falls to
                        // PasswordErrorCallback's own handling, whose error type is
                        // SDKPasswordError.
                        if (response.isSuccessful()) {
                            AuthenticationImpl authenticationImpl = response.body().getData();
                            AppLogger.debug(ConsumerManagerImpl.getTag(),
                                    "attempted to authenticate - consumer is fully enrolled? "
                                            + !authenticationImpl.getNeedsToCompleteEnrollment());
                            callback.onResponse(authenticationImpl, null);
                        } else {
                            super.onResponse(call, response);
                        }
                    }
                });
    }

    @Override
    public void deleteConsumer(@NonNull Consumer consumer, @NonNull final SDKCallback<Boolean, SDKError> callback) {
        // Deletes at the consumer's own href, guarded only by ConsumerIdRule.
        String href = ((ConsumerImpl) consumer).getHref();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid));
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class)).deleteMember(cid, resolveEndpoint(href))
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onFailure(Call<Void> call, Throwable throwable) {
                        callback.onResponse(Boolean.FALSE, null);
                    }

                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        callback.onResponse(Boolean.valueOf(response.isSuccessful()), null);
                    }
                });
    }

    @Override
    public void enrollDependent(@NonNull DependentEnrollment enrollment,
                                @NonNull SDKValidatedCallback<Consumer, SDKError> callback) {
        AppLogger.debug(TAG, "enrollDependent starting");
        // Dependents are enrolled through a base link, with the auth value from getUserAuth on
        // that link, and validateDependentEnrollment runs before any request.
        String href = getAwsdk().getBaseLink("enrollDependent").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid));
        HashMap<String, String> errors = new HashMap<>();
        validateDependentEnrollment(enrollment, errors);
        if (!errors.isEmpty()) {
            AppLogger.error(TAG, "enrollDependent validation failed with " + errors.size() + " messages");
            callback.onValidationFailure(errors);
            return;
        }
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .enrollDependent(cid, resolveEndpoint(href), (DependentEnrollmentImpl) enrollment)
                .enqueue(new RestErrorCallback<DependentWrapper, SDKErrorImpl>(callback) {
                    @Override
                    public void onResponse(Call<DependentWrapper> call, Response<DependentWrapper> response) {
                        // The override only calls super, so replies are handled exactly as
                        // RestErrorCallback handles them.
                        super.onResponse(call, response);
                    }
                });
    }

    @Override
    public void getDependents(@NonNull final Consumer consumer, @NonNull SDKCallback<List<Consumer>, SDKError> callback) {
        AppLogger.debug(TAG, "getDependents started");
        String href = ((AbsSDKEntity) consumer).getLink("dependents").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) consumer, "dependents"));
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class)).getDependents(cid, resolveEndpoint(href))
                .enqueue(new RestErrorCallback<DependentListWrapper, SDKErrorImpl>(callback) {
                    @Override
                    public void onResponse(Call<DependentListWrapper> call, Response<DependentListWrapper> response) {
                        // On success, each returned dependent is given the id of the consumer
                        // passed in, via setConsumerId, before the base handler delivers the
                        // response.
                        if (response.isSuccessful()) {
                            for (ConsumerImpl dependent : response.body().getData()) {
                                dependent.setConsumerId(((ConsumerImpl) consumer).getId());
                            }
                        }
                        super.onResponse(call, response);
                    }
                });
    }

    @Override
    public void getEnrollmentDisclaimer(@NonNull final SDKCallback<String, SDKError> callback) {
        AppLogger.debug(TAG, "getEnrollmentDisclaimer starting");
        // The disclaimer is fetched anonymously from a base link through ConfigurationAPI.
        String href = getAwsdk().getBaseLink("enrollmentDisclaimer").getUrl();
        ((ConfigurationAPI) apiFactory.getJsonApi(href, ConfigurationAPI.class)).getLegalTextBody(anonymousAuth(), resolveEndpoint(href))
                .enqueue(new RestErrorCallback<LegalTextBodyWrapper, SDKErrorImpl>(callback) {
                    @Override
                    public void onResponse(Call<LegalTextBodyWrapper> call, Response<LegalTextBodyWrapper> response) {
                        // A non-null body delivers only its legal text string. A null body, as
                        // Retrofit gives for an unsuccessful reply, goes to the base handler.
                        LegalTextBodyWrapper body = response.body();
                        if (body != null) {
                            callback.onResponse(body.getData().getLegalText(), null);
                        } else {
                            super.onResponse(call, response);
                        }
                    }
                });
    }

    @Override
    public List<State> getEnrollmentStates(@NonNull Country country) {
        // Runs synchronously and makes no request. It builds a fresh list of the country's states
        // whose isSupportedForCurrentLocation is true, and a null state list gives an empty list.
        List<State> states = getAwsdk().getCountryWithStates(country).getStates();
        ArrayList<State> supportedStates = new ArrayList<>();
        if (states != null) {
            for (State state : states) {
                if (state.isSupportedForCurrentLocation()) {
                    supportedStates.add(state);
                }
            }
        }
        return supportedStates;
    }

    @Override
    public void getHealthDocumentRecordAttachment(@NonNull Consumer consumer, @NonNull DocumentRecord documentRecord,
                                                  @NonNull SDKCallback<FileAttachment, SDKError> callback) {
        AppLogger.debug(TAG, "getHealthDocumentRecordAttachment started");
        // The download link lives on the record's attachment reference, which also supplies the
        // file name passed to FileDownloadCallback. MethodSupportedRule checks that reference
        // rather than the record.
        AttachmentReferenceImpl attachmentReference = ((DocumentRecordImpl) documentRecord).getAttachment();
        String href = attachmentReference.getLink("getAttachment").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule(attachmentReference, "getAttachment"));
        ((ConfigurationAPI) apiFactory.getJsonApi(href, ConfigurationAPI.class)).getAttachment(cid, resolveEndpoint(href))
                .enqueue(new FileDownloadCallback(callback, attachmentReference.getName()));
    }

    @Override
    public void getLabOrderResultsAttachment(@NonNull LabOrderResult labOrderResult,
                                             @NonNull SDKValidatedCallback<FileAttachment, SDKError> callback) {
        AppLogger.debug(TAG, "getLabOrderResultsAttachment started");
        LabOrderResultImpl resultImpl = (LabOrderResultImpl) labOrderResult;
        String href = resultImpl.getLink("labResultsPdf").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid));
        // A result whose isReviewed is false is rejected locally under the key
        // LabOrder.isOrderReviewed and nothing is sent; ConsumerIdRule has already been enforced
        // by this point.
        if (!resultImpl.isReviewed()) {
            HashMap<String, String> errors = new HashMap<>();
            errors.put("LabOrder.isOrderReviewed", "FIELD_INVALID_VALUE");
            AppLogger.error(TAG, "getLabOrderResultsAttachment validation failed with " + errors.size() + " messages");
            callback.onValidationFailure(errors);
            return;
        }
        ConsumerAPI api = (ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class);
        // The file prefix is the localized lab result prefix, an underscore, and then the received
        // date's string form.
        String filenamePrefix = getAwsdk().getApplicationContext().getString(R.string.awsdk_lab_result_filename_prefix) + "_"
                + labOrderResult.getReceivedDate();
        api.getLabOrderResultsAttachment(cid, resolveEndpoint(href)).enqueue(new FileDownloadCallback(callback, filenamePrefix));
    }

    @Override
    public void getLegalNotice(@LegalNoticeType @NonNull String legalNoticeType, @NonNull Authentication authentication,
                               @NonNull final SDKCallback<String, SDKError> callback) {
        AppLogger.debug(TAG, "getLegalNotice started");
        String href;
        // Both supported notice types read the same "anonymousLegalNotice" link on the
        // authentication. Any other value leaves href null, and that null goes to LinkRule.
        switch (legalNoticeType) {
            case "TWO_FACTOR_AUTH_TERMS_OF_USE":
                AppLogger.debug(TAG, "terms of use legal notice");
                href = ((AbsSDKEntity) authentication).getLink("anonymousLegalNotice").getUrl();
                break;
            case "TWO_FACTOR_AUTH_PRIVACY_POLICY":
                AppLogger.debug(TAG, "privacy policy legal notice");
                href = ((AbsSDKEntity) authentication).getLink("anonymousLegalNotice").getUrl();
                break;
            default:
                AppLogger.error(TAG, "invalid disclaimer type");
                href = null;
                break;
        }
        // Here the endpoint comes from apiUtil.getEndpoint rather than resolveEndpoint, and the
        // call uses anonymousAuth.
        Validator.enforceAll(new PartiallyEnrolledCheck(authentication), new Validator.LinkRule(href));
        ((ConfigurationAPI) apiFactory.getJsonApi(href, ConfigurationAPI.class)).getLegalNotice(anonymousAuth(), apiUtil.getEndpoint(href))
                .enqueue(new RestErrorCallback<LegalNoticeWrapper, SDKErrorImpl>(callback) {
                    @Override
                    public void onResponse(Call<LegalNoticeWrapper> call, Response<LegalNoticeWrapper> response) {
                        // Handles the body the same way as getEnrollmentDisclaimer: legal text
                        // when the body is non-null, base handling otherwise.
                        LegalNoticeWrapper body = response.body();
                        if (body != null) {
                            callback.onResponse(body.getData().getLegalText(), null);
                        } else {
                            super.onResponse(call, response);
                        }
                    }
                });
    }

    @Override
    @NonNull
    public ConsumerEnrollment getNewConsumerEnrollment() {
        return new ConsumerEnrollmentImpl(getAwsdk());
    }

    @Override
    @NonNull
    public ConsumerUpdate getNewConsumerUpdate(@NonNull Consumer consumer) {
        SystemConfigurationImpl configuration = (SystemConfigurationImpl) getAwsdk().getConfiguration();
        // The configuration's protected field names are copied into a new HashSet, so the update
        // object gets its own set; the raw HashSet type leaves the element type unchecked.
        HashSet editableFields = new HashSet<>(configuration.getProtectedFieldNames());
        return new ConsumerUpdateImpl(consumer, editableFields, getAwsdk());
    }

    @Override
    @NonNull
    public DependentEnrollment getNewDependentEnrollment(@NonNull Consumer consumer) {
        // Only consumers whose type is not "HP" may enroll dependents; DtcConsumerCheck rejects
        // the rest before the enrollment object is created.
        Validator.enforceAll(new DtcConsumerCheck(consumer));
        return new DependentEnrollmentImpl(consumer);
    }

    @Override
    @NonNull
    public DependentUpdate getNewDependentUpdate(@NonNull Consumer consumer) {
        SystemConfigurationImpl configuration = (SystemConfigurationImpl) getAwsdk().getConfiguration();
        // Makes the same protected-field copy as getNewConsumerUpdate, but the dependent update is
        // built without the SDK reference.
        HashSet editableFields = new HashSet<>(configuration.getProtectedFieldNames());
        return new DependentUpdateImpl(consumer, editableFields);
    }

    @Override
    @NonNull
    public Vitals getNewVitals() {
        return new VitalsImpl();
    }

    @Override
    public void getPostVisitFollowUpAttachment(@NonNull PostVisitFollowUpItem item,
                                               @NonNull SDKCallback<FileAttachment, SDKError> callback) {
        AppLogger.debug(TAG, "getPostVisitFollowUpAttachment started");
        String href = ((PostVisitFollowUpItemImpl) item).getLink("download").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid));
        ConfigurationAPI api = (ConfigurationAPI) apiFactory.getJsonApi(href, ConfigurationAPI.class);
        // The description becomes the file name by lowercasing it and turning each space into an
        // underscore, so "Care Plan Notes" becomes "care_plan_notes"; other characters stay as
        // they are.
        String filename = item.getDescription().toLowerCase().replace(" ", "_");
        api.getAttachment(cid, resolveEndpoint(href)).enqueue(new FileDownloadCallback(callback, filename));
    }

    @Override
    public CompleteEnrollment newCompleteEnrollment(@NonNull String username, @NonNull String password) {
        // Besides the credentials, the enrollment carries the SDK client key and the device token.
        // It also carries the model, OS version and app version read through DeviceInfo from the
        // application context.
        CompleteEnrollmentImpl enrollment = new CompleteEnrollmentImpl(username, password);
        DeviceInfo deviceInfo = new DeviceInfo(getAwsdk().getApplicationContext());
        enrollment.setSdkApiKey(getAwsdk().getClientKey());
        enrollment.setDeviceToken(getAwsdk().getDeviceToken());
        enrollment.setDeviceModel(deviceInfo.getModel());
        enrollment.setDeviceOs(deviceInfo.getOsVersion());
        enrollment.setAppVersion(deviceInfo.getAppVersion());
        return enrollment;
    }

    @Override
    public ConsumerDetailsOverride newConsumerDetailsOverride() {
        return new ConsumerDetailsOverrideImpl();
    }

    @Override
    public DeviceIntegrationRequest newDeviceIntegrationRequest(@Nullable Visit visit) {
        return new DeviceIntegrationRequestImpl(visit);
    }

    @Override
    public DocumentRecordSearchRequest.Builder newDocumentRecordSearchRequest() {
        return new DocumentRecordSearchRequestImpl.DocumentRecordSearchRequestBuilder();
    }

    @Override
    public ExamDataRequest newExamDataRequest(@NonNull String type, @NonNull Date date, @NonNull String value) {
        return new ExamDataRequestImpl(type, date, value);
    }

    @Override
    @NotNull
    public LabOrderSearchRequest.Builder newLabOrderSearchRequest() {
        return new LabOrderSearchRequestImpl.LabOrderSearchRequestBuilder();
    }

    @Override
    public PastProvidersSearchRequest.Builder newPastProvidersRequest() {
        // The no-argument searchPastProviders builds its request from this builder.
        return new PastProvidersSearchRequestImpl.PastProvidersSearchRequestBuilderImpl();
    }

    @Override
    public PostVisitFollowUpSearchRequest.Builder newPostVisitFollowUpSearchRequest() {
        return new PostVisitFollowUpSearchRequestImpl.PostVisitFollowUpSearchRequestBuilder();
    }

    @Override
    @NonNull
    public PracticeFollowUpSearchRequest.Builder newPracticeFollowUpSearchRequest() {
        return new PracticeFollowUpSearchRequestImpl.PracticeFollowUpSearchRequestBuilder();
    }

    @Override
    public TrackerDataPointEntry newTrackerDataPointEntry(@NonNull TrackerComponentTemplate template, double value) {
        // Only the component template's UUID is kept, paired with the raw value.
        return new TrackerDataPointEntryImpl(template.getUUID(), value);
    }

    @Override
    public TrackerEntry newTrackerEntry(@NonNull TrackerTemplate template, @NonNull List<TrackerDataPointEntry> entries) {
        // The entry ties its data points to their tracker template by the template's UUID.
        return new TrackerEntryImpl(template.getUUID(), entries);
    }

    @Override
    public TrackersRequest newTrackersRequest(@NonNull Date date, @NonNull List<TrackerEntry> entries) {
        // The date is fixed as an ISO string in the default zone when the request is created, so a
        // zone change after this call does not alter the request.
        TimeZone tz = TimeZone.getDefault();
        return new TrackersRequestImpl(Validator.formatIsoDateTimeInZone(date, tz), tz.getID(), entries);
    }

    @Override
    public VisitReportSearchRequest.Builder newVisitReportSearchRequest() {
        return new VisitReportSearchRequestImpl.VisitReportSearchRequestBuilder();
    }

    @Override
    public void recoverEmail(@NonNull String lastName, @NonNull SDKLocalDate dob,
                             @NonNull SDKValidatedCallback<RecoverEmailResponse, SDKError> callback) {
        AppLogger.debug(TAG, "recoverEmail started");
        // Last name must be non-empty and dob non-null. Both checks run before returning, so both
        // errors can be reported together.
        HashMap<String, String> errors = new HashMap<>();
        if (TextUtils.isEmpty(lastName)) {
            errors.put("lastName", "FIELD_REQUIRED");
        }
        if (dob == null) {
            errors.put("dob", "FIELD_REQUIRED");
        }
        if (!errors.isEmpty()) {
            reportValidation("recoverEmail", errors);
            callback.onValidationFailure(errors);
            return;
        }
        // Sent anonymously, with the dob passed as its toString() form.
        String href = getAwsdk().getBaseLink("recoverEmail").getUrl();
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .recoverEmail(anonymousAuth(), resolveEndpoint(href), lastName, dob.toString())
                .enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void registerConsumer(@NonNull final ConsumerEnrollment enrollment,
                                 @NonNull final SDKValidatedCallback<Authentication, SDKPasswordError> callback) {
        AppLogger.debug(TAG, "registerConsumer starting");
        HashMap<String, String> errors = new HashMap<>();
        // All enrollment validation runs up front; on any error nothing is sent and only
        // onValidationFailure is called.
        validateConsumerEnrollment(enrollment, errors);
        if (!errors.isEmpty()) {
            AppLogger.error(TAG, "registerConsumer validation failed with " + errors.size() + " messages");
            callback.onValidationFailure(errors);
            return;
        }
        String href = getAwsdk().getBaseLink("enrollMember").getUrl();
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .registerConsumer(anonymousAuth(), resolveEndpoint(href), (ConsumerEnrollmentImpl) enrollment)
                .enqueue(new PasswordErrorCallback<Void>(callback) {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // A successful registration returns no body. When a password is known, the
                        // SDK then signs in with the enrollment's email and password so the caller
                        // receives an Authentication. Without a password, or on an unsuccessful
                        // reply, the reply goes to PasswordErrorCallback's default handling.
                        if (response.isSuccessful() && !TextUtils.isEmpty(enrollment.getPassword())) {
                            // log the newly registered consumer in right away
                            AuthenticationRequest request = ConsumerManagerImpl.this.getAwsdk()
                                    .newAuthenticationRequest(enrollment.getEmail(), enrollment.getPassword());
                            ConsumerManagerImpl.this.getAwsdk().authenticate(request, new SDKCallback<Authentication, SDKError>() {
                                @Override
                                public void onResponse(Authentication authentication, SDKError error) {
                                    // A sign-in error is converted with
                                    // SDKPasswordErrorImpl.fromSDKError to fit the caller's
                                    // SDKPasswordError type; the cast to SDKErrorImpl throws for
                                    // any other SDKError class.
                                    if (authentication != null && error == null) {
                                        callback.onResponse(authentication, null);
                                    } else {
                                        callback.onResponse(null, SDKPasswordErrorImpl.fromSDKError((SDKErrorImpl) error));
                                    }
                                }

                                @Override
                                public void onFailure(@NonNull Throwable throwable) {
                                    // Transport failures of the sign-in call are passed on
                                    // unchanged.
                                    callback.onFailure(throwable);
                                }
                            });
                        } else {
                            super.onResponse(call, response);
                        }
                    }
                });
    }

    @Override
    public void resetPassword(@NonNull String email, @NonNull String lastName, @NonNull SDKLocalDate dob,
                              @NonNull SDKValidatedCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "resetPassword started");
        HashMap<String, String> errors = new HashMap<>();
        // Email and last name are each checked for emptiness, and both results are reported
        // together.
        if (TextUtils.isEmpty(email)) {
            errors.put("email", "FIELD_REQUIRED");
        }
        if (TextUtils.isEmpty(lastName)) {
            errors.put("lastName", "FIELD_REQUIRED");
        }
        if (!errors.isEmpty()) {
            reportValidation("recoverEmail", errors);
            callback.onValidationFailure(errors);
            return;
        }
        // The reset is requested anonymously with the email, the last name and the dob's string
        // form.
        String href = getAwsdk().getBaseLink("resetPassword").getUrl();
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .resetPassword(anonymousAuth(), resolveEndpoint(href), email, lastName, dob.toString())
                .enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void searchMedications(@NonNull Consumer consumer, @NonNull String searchText,
                                  @NonNull SDKValidatedCallback<List<Medication>, SDKError> callback) {
        AppLogger.debug(TAG, "searchMedications started");
        // The search uses a base link but still takes its auth value from getUserAuth, which
        // ConsumerIdRule checks.
        String href = getAwsdk().getBaseLink("medicationSearch").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid));
        HashMap<String, String> errors = new HashMap<>();
        // An empty or null search gives FIELD_REQUIRED, and one of 1 or 2 characters gives
        // FIELD_TOO_SHORT. So "as" fails while "asp" is sent.
        if (TextUtils.isEmpty(searchText)) {
            errors.put("medicationSearch", "FIELD_REQUIRED");
        } else if (searchText.length() < 3) {
            errors.put("medicationSearch", "FIELD_TOO_SHORT");
        }
        if (!errors.isEmpty()) {
            reportValidation("medicationSearch", errors);
            callback.onValidationFailure(errors);
            return;
        }
        ((ConfigurationAPI) apiFactory.getJsonApi(href, ConfigurationAPI.class))
                .getMedications(cid, resolveEndpoint(href), searchText)
                .enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void setCurrentLocation(@NonNull final Consumer consumer, @NonNull final State state,
                                   @NonNull SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "setCurrentLocation started");
        String href = ((AbsSDKEntity) consumer).getLink("legalResidence").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) consumer, "legalResidence"));
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class))
                .setCurrentLocationState(cid, resolveEndpoint(href), state.getCode())
                .enqueue(new RestErrorCallback<Void, SDKErrorImpl>(callback) {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // Only a successful reply updates the local Consumer with the new legal
                        // residence, and this happens before the base handler delivers the result.
                        // A failed reply leaves the object unchanged.
                        if (response.isSuccessful()) {
                            ((ConsumerImpl) consumer).setLegalResidence((StateImpl) state);
                        }
                        super.onResponse(call, response);
                    }
                });
    }

    @Override
    public void updateConsumer(@NonNull ConsumerUpdate update,
                               @NonNull SDKValidatedCallback<Consumer, SDKPasswordError> callback) {
        AppLogger.debug(TAG, "updateConsumer starting");
        // The target consumer comes from the update object itself, so the update must be a
        // ConsumerUpdateImpl holding a ConsumerImpl or these casts throw.
        ConsumerUpdateImpl updateImpl = (ConsumerUpdateImpl) update;
        ConsumerImpl consumer = (ConsumerImpl) updateImpl.getConsumer();
        String href = consumer.getHref();
        String cid = getUserAuth(href);
        // NotDependentCheck rejects dependents, which go through updateDependent instead.
        // HpConsumerUpdateCheck rejects changes to fields that are not editable for "HP"
        // consumers. Both run before field validation.
        Validator.enforceAll(new Validator.ConsumerIdRule(cid), new NotDependentCheck(consumer),
                new HpConsumerUpdateCheck(update));
        HashMap<String, String> errors = new HashMap<>();
        // validateConsumerUpdate runs with enrolling false, so dob and gender are optional and no
        // address is required.
        validateConsumerUpdate(update, errors);
        if (!errors.isEmpty()) {
            AppLogger.error(TAG, "updateConsumer validation failed with " + errors.size() + " messages");
            callback.onValidationFailure(errors);
            return;
        }
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class)).updateConsumer(cid, resolveEndpoint(href), updateImpl)
                .enqueue(new PasswordErrorCallback<>(callback));
    }

    @Override
    public void updateDependent(@NonNull DependentUpdate update,
                                @NonNull SDKValidatedCallback<Consumer, SDKError> callback) {
        AppLogger.debug(TAG, "updateDependent starting");
        DependentUpdateImpl updateImpl = (DependentUpdateImpl) update;
        final ConsumerImpl consumer = (ConsumerImpl) updateImpl.getConsumer();
        String href = consumer.getHref();
        String cid = getUserAuth(href);
        // DependentCheck requires a dependent. BaseConsumerUpdateCheck compares only names, gender
        // and dob, not email, phone or address.
        Validator.enforceAll(new Validator.ConsumerIdRule(cid), new DependentCheck(consumer),
                new BaseConsumerUpdateCheck(update));
        HashMap<String, String> errors = new HashMap<>();
        validateDependentUpdate(update, errors);
        if (!errors.isEmpty()) {
            AppLogger.error(TAG, "updateDependent validation failed with " + errors.size() + " messages");
            callback.onValidationFailure(errors);
            return;
        }
        ((ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class)).updateDependent(cid, resolveEndpoint(href), updateImpl)
                .enqueue(new RestErrorCallback<DependentWrapper, SDKErrorImpl>(callback) {
                    @Override
                    public void onResponse(Call<DependentWrapper> call, Response<DependentWrapper> response) {
                        // On success, the returned dependent is given the consumerId held by the
                        // consumer being updated, before the base handler delivers it.
                        if (response.isSuccessful()) {
                            DependentWrapper body = response.body();
                            if (body != null) {
                                body.getData().setConsumerId(consumer.getConsumerId());
                            }
                        }
                        super.onResponse(call, response);
                    }
                });
    }

    @Override
    public void updateVitals(@NonNull Consumer consumer, @NonNull Vitals vitals, @Nullable VisitContext visitContext,
                             @NonNull SDKValidatedCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "updateVitals started");
        String href = ((AbsSDKEntity) consumer).getLink("vitals").getUrl();
        String cid = getUserAuth(href);
        Validator.enforceAll(new Validator.ConsumerIdRule(cid),
                new Validator.MethodSupportedRule((AbsSDKEntity) consumer, "vitals"));
        HashMap<String, String> errors = new HashMap<>();
        // Vitals are range-checked locally first, and nothing is sent while any error remains.
        validateVitals(vitals, errors);
        if (!errors.isEmpty()) {
            callback.onValidationFailure(errors);
            return;
        }
        ConsumerAPI api = (ConsumerAPI) apiFactory.getJsonApi(href, ConsumerAPI.class);
        String visitId = visitContext != null ? Long.toString(((VisitContextImpl) visitContext).getCreatedAtMillis()) : null;
        // Each vital is passed as its own argument, so fields left null on the Vitals go to the
        // API call as null.
        api.updateVitals(cid, resolveEndpoint(href), visitId, vitals.getSystolic(), vitals.getDiastolic(), vitals.getTemperature(),
                vitals.getWeight(), vitals.getWeightMajor(), vitals.getWeightMinor(), vitals.getHeightMajor(),
                vitals.getHeightMinor(), vitals.getPulse()).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void validateConsumerEnrollment(@NonNull ConsumerEnrollment enrollment, @NonNull Map<String, String> errors) {
        // Enrollment adds three requirements on top of the shared consumer rules: an accepted
        // disclaimer, a well-formed email and a current location state.
        if (!enrollment.isAcceptedDisclaimer()) {
            errors.put("acceptedDisclaimer", "FIELD_INVALID_SELECTION");
        }
        if (TextUtils.isEmpty(enrollment.getEmail())) {
            errors.put("email", "FIELD_REQUIRED");
        } else if (!TextUtils.isEmpty(enrollment.getEmail()) && !Validator.isValidEmail(enrollment.getEmail())) {
            errors.put("email", "FIELD_INVALID_FORMAT");
        }
        if (enrollment.getCurrentLocationState() == null) {
            errors.put("currentLocation", "FIELD_REQUIRED");
        }
        validateAbsConsumerUpdate(true, enrollment, errors);
        reportValidation("validateConsumerEnrollment", errors);
    }

    @Override
    public void validateConsumerUpdate(@NonNull ConsumerUpdate update, @NonNull Map<String, String> errors) {
        // Updates use enrolling false, so dob and gender become optional and no address is
        // demanded.
        validateAbsConsumerUpdate(false, update, errors);
    }

    @Override
    public void validateDependentEnrollment(@NonNull DependentEnrollment enrollment, @NonNull Map<String, String> errors) {
        // Dependents get only the base rules (names, dob and gender), without the email, address
        // or locale checks.
        validateBaseConsumerUpdate(true, enrollment, errors);
        reportValidation("validateDependentEnrollment", errors);
    }

    @Override
    public void validateDependentUpdate(@NonNull DependentUpdate update, @NonNull Map<String, String> errors) {
        validateBaseConsumerUpdate(false, update, errors);
    }

    @Override
    public void validateVitals(@NonNull Vitals vitals, @NonNull Map<String, String> errors) {
        // Range limits come from the system configuration, except the plain weight bound of 0 to
        // 1500 written below.
        MeasurementConverter converter = new MeasurementConverter();
        SystemConfigurationImpl configuration = (SystemConfigurationImpl) getAwsdk().getConfiguration();
        // Blood pressure bounds are inclusive: with a configured range of 40 to 130, both 40 and
        // 130 pass, while 39 and 131 give FIELD_OUT_OF_RANGE.
        if (vitals.getDiastolic() != null && (vitals.getDiastolic().intValue()
                < configuration.getMinDiastolicMeasurement().intValue()
                || vitals.getDiastolic().intValue() > configuration.getMaxDiastolicMeasurement().intValue())) {
            errors.put("vitals.diastolic", "FIELD_OUT_OF_RANGE");
        }
        if (vitals.getSystolic() != null && (vitals.getSystolic().intValue()
                < configuration.getMinSystolicMeasurement().intValue()
                || vitals.getSystolic().intValue() > configuration.getMaxSystolicMeasurement().intValue())) {
            errors.put("vitals.systolic", "FIELD_OUT_OF_RANGE");
        }
        // Runs after the range check and writes to the same key. So a diastolic of 140 with a
        // systolic of 120 ends as FIELD_INVALID_VALUE even if 140 was also out of range.
        if (vitals.getSystolic() != null && vitals.getDiastolic() != null
                && vitals.getDiastolic().intValue() > vitals.getSystolic().intValue()) {
            AppLogger.warn(TAG, "vitals: diastolic cannot be higher than systolic");
            errors.put("vitals.diastolic", "FIELD_INVALID_VALUE");
        }
        if (vitals.getTemperature() != null && (vitals.getTemperature() < configuration.getMinTemperatureMeasurement()
                || vitals.getTemperature() > configuration.getMaxTemperatureMeasurement())) {
            errors.put("vitals.temperature", "FIELD_OUT_OF_RANGE");
        }
        // One blood pressure value without the other marks the missing side FIELD_PART_OF_SET. The
        // missing side has no earlier entry, so nothing is overwritten.
        if (vitals.getDiastolic() == null && vitals.getSystolic() != null) {
            errors.put("vitals.diastolic", "FIELD_PART_OF_SET");
        }
        if (vitals.getSystolic() == null && vitals.getDiastolic() != null) {
            errors.put("vitals.systolic", "FIELD_PART_OF_SET");
        }
        // Weight is accepted from 0.0 to 1500.0 inclusive, so 1500.0 passes and 1500.1 fails.
        if (vitals.getWeight() != null && (vitals.getWeight() < 0.0 || vitals.getWeight() > 1500.0)) {
            errors.put("vitals.weight", "FIELD_OUT_OF_RANGE");
        }
        // The major and minor pair is checked whenever either part is set. The minor part alone
        // must lie in its configured range, and then the total from MeasurementConverter is
        // tested.
        if (vitals.getWeightMajor() != null || vitals.getWeightMinor() != null) {
            if (vitals.getWeightMinor() != null && (vitals.getWeightMinor().intValue()
                    < configuration.getMinWeightMinorMeasurement()
                    || vitals.getWeightMinor().intValue() > configuration.getMaxWeightMinorMeasurement())) {
                errors.put("vitals.weightMinor", "FIELD_OUT_OF_RANGE");
            }
            double totalWeight = converter.toTotalWeight(vitals.getWeightMajor(), vitals.getWeightMinor());
            // The lower bound is exclusive and the upper inclusive, so a total equal to the floor
            // fails while one equal to the maximum passes. The error is keyed on weightMajor even
            // when only the minor part was set.
            if (totalWeight <= configuration.getWeightMeasurementTotalMustBeGreaterThan()
                    || totalWeight > configuration.getMaxTotalWeightMeasurement()) {
                errors.put("vitals.weightMajor", "FIELD_OUT_OF_RANGE");
            }
        }
        // Height follows the same major and minor scheme as weight, with its own configured limits
        // and the same exclusive floor.
        if (vitals.getHeightMajor() != null || vitals.getHeightMinor() != null) {
            if (vitals.getHeightMinor() != null && (vitals.getHeightMinor().intValue()
                    < configuration.getMinHeightMinorMeasurement()
                    || vitals.getHeightMinor().intValue() > configuration.getMaxHeightMinorMeasurement())) {
                errors.put("vitals.heightMinor", "FIELD_OUT_OF_RANGE");
            }
            double totalHeight = converter.toTotalHeight(vitals.getHeightMajor(), vitals.getHeightMinor());
            if (totalHeight <= configuration.getHeightMeasurementTotalMustBeGreaterThan()
                    || totalHeight > configuration.getMaxTotalHeightMeasurement()) {
                errors.put("vitals.heightMajor", "FIELD_OUT_OF_RANGE");
            }
        }
        // Pulse bounds are inclusive on both ends, like the blood pressure checks.
        if (vitals.getPulse() != null && (vitals.getPulse().intValue()
                < configuration.getMinPulseMeasurement().intValue()
                || vitals.getPulse().intValue() > configuration.getMaxPulseMeasurement().intValue())) {
            errors.put("vitals.pulse", "FIELD_OUT_OF_RANGE");
        }
        // Reports the map as it stands, including any entries the caller had put in before.
        reportValidation("validateVitals", errors);
    }

    //region Validation checks
    public static class OutstandingDisclaimerCheck extends Validator.BooleanRule {
        public OutstandingDisclaimerCheck(Authentication user) {
            // Satisfied when the authentication carries a non-null outstanding disclaimer.
            super(user.getOutstandingDisclaimer() != null);
        }

        @Override public String getMessage() {
            return "authentication does not have outstanding disclaimer";
        }
    }

    public static class DtcConsumerCheck extends Validator.BooleanRule {
        public DtcConsumerCheck(Consumer user) {
            // Satisfied for any consumer type other than "HP", including a null type.
            super(!"HP".equals(user.getConsumerType()));
        }

        @Override public String getMessage() {
            return "consumer must be of type DTC to perform this operation";
        }
    }

    public static class MaxResultsCheck extends Validator.Rule<Integer> {
        public MaxResultsCheck(Integer limit) {
            super(limit);
        }

        @Override public boolean isSatisfied() {
            // Null means no limit was given and is accepted; otherwise the value must be zero or
            // more.
            return (value == null) || (value >= 0);
        }

        @Override public String getMessage() {
            return "limit must be greater than or equal to zero";
        }
    }

    public static class NotDependentCheck extends Validator.BooleanRule {
        public NotDependentCheck(Consumer user) {
            // Satisfied only for consumers that are not dependents; updateConsumer uses it.
            super(!user.isDependent());
        }

        @Override public String getMessage() {
            return "Cannot perform this action for a dependent";
        }
    }

    public static class DependentCheck extends Validator.BooleanRule {
        public DependentCheck(Consumer user) {
            // The inverse of NotDependentCheck, used by updateDependent.
            super(user.isDependent());
        }

        @Override public String getMessage() {
            return "Cannot perform this action for a consumer which is not a dependent";
        }
    }

    public static class PartiallyEnrolledCheck extends Validator.BooleanRule {
        public PartiallyEnrolledCheck(Authentication user) {
            // Satisfied when the authentication no longer needs to complete enrollment;
            // getConsumer and getLegalNotice enforce it.
            super(!user.getNeedsToCompleteEnrollment());
        }

        @Override public String getMessage() {
            return "Cannot fetch a partially enrolled consumer";
        }
    }

    public static class FullyEnrolledCheck extends Validator.BooleanRule {
        public FullyEnrolledCheck(Authentication user) {
            // The inverse of PartiallyEnrolledCheck, used by completeRegistration.
            super(user.getNeedsToCompleteEnrollment());
        }

        @Override public String getMessage() {
            return "Consumer is already fully enrolled";
        }
    }

    public static class BaseConsumerUpdateCheck extends Validator.Rule<BaseConsumerUpdate> {
        /**
         * The update being checked; the original Consumer is reached through it via
         * BaseConsumerUpdateImpl.getConsumer.
         */
        final BaseConsumerUpdate consumerUpdate;
        /**
         * Holds the field names found by the last isSatisfied call, which getMessage reads.
         * getMessage therefore reflects a check only after isSatisfied has run on the same
         * instance.
         */
        ArrayList<String> changedFields = new ArrayList<>();

        public BaseConsumerUpdateCheck(BaseConsumerUpdate consumerUpdate) {
            super(consumerUpdate);
            this.consumerUpdate = consumerUpdate;
        }

        public boolean valuesDiffer(String oldValue, String newValue) {
            boolean bothEmptyOrNull = TextUtils.isEmpty(oldValue) && TextUtils.isEmpty(newValue);
            // Two empty or null values never differ, and a null on either side never counts as a
            // change. So "Ann" to "Anna" differs, null to "Ann" does not, and "" to "Ann" does.
            boolean differ = !bothEmptyOrNull && newValue != null && oldValue != null && !newValue.equals(oldValue);
            return differ;
        }

        public void addIfChanged(ArrayList<String> changedFields, String fieldName, String oldValue, String newValue) {
            boolean differ = valuesDiffer(oldValue, newValue);
            boolean editable = consumerUpdate.isEditable(fieldName);
            // A field is recorded only when it differs and the update reports it as not editable;
            // an editable field may change freely.
            if (differ && !editable) {
                changedFields.add(fieldName);
            }
        }

        @Override public boolean isSatisfied() {
            // The list is rebuilt on every call so that repeated checks do not pile up names.
            changedFields = new ArrayList<>();
            Consumer original = (((BaseConsumerUpdateImpl) consumerUpdate).getConsumer());
            // Consumers of any type other than "HP" pass without any comparison.
            if (!"HP".equals(original.getConsumerType())) {
                return true;
            }
            // user firstName
            addIfChanged(changedFields, "firstName", original.getFirstName(), consumerUpdate.getFirstName());

            // user middleInitial
            addIfChanged(changedFields, "middleInitial", original.getMiddleInitial(), consumerUpdate.getMiddleInitial());

            // user middleName
            addIfChanged(changedFields, "middleName", original.getMiddleName(), consumerUpdate.getMiddleName());

            // user lastName
            addIfChanged(changedFields, "lastName", original.getLastName(), consumerUpdate.getLastName());

            // user gender
            if (consumerUpdate.getGender() != null && !original.getGender().equals(consumerUpdate.getGender()) &&
                    !consumerUpdate.isEditable("gender")) {
                // Gender counts only when the update sets a value different from the original's.
                // Gender identity below is also recorded as "gender", since both use that editable
                // flag, so the message can list "gender" twice.
                changedFields.add("gender");
            }

            // user genderIdentity
            if (((BaseConsumerUpdateImpl) consumerUpdate).getGenderIdentityKey() != null &&
                    !original.getGenderIdentity().equals(((BaseConsumerUpdateImpl) consumerUpdate).getGenderIdentityKey()) &&
                    !consumerUpdate.isEditable("gender")) {
                changedFields.add("gender");
            }

            // user dob
            if (consumerUpdate.getDob() != null && !consumerUpdate.getDob().equals(original.getDob()) &&
                    !consumerUpdate.isEditable("dob")) {
                // A non-null dob that is not equal to the original's counts as a change; a null
                // dob in the update never does.
                changedFields.add("dob");
            }

            boolean valid = changedFields.isEmpty();
            return valid;
        }

        @Override public String getMessage() {
            // Joins the recorded names with commas and a final period: ["firstName", "dob"] gives
            // "The following fields cannot be changed for consumers of type HP: firstName, dob."
            StringBuilder builder = new StringBuilder();
            builder.append("The following fields cannot be changed for consumers of type HP: ");
            int fieldsSize = changedFields.size();
            for (int i = 0; i < fieldsSize; i++) {
                builder.append(changedFields.get(i));
                if (i != fieldsSize - 1) {
                    builder.append(", ");
                }
            }
            builder.append(".");
            return builder.toString();
        }
    }

    public static class HpConsumerUpdateCheck extends BaseConsumerUpdateCheck {

        /**
         * Extends the base name, gender and dob comparison with email, phone and address.
         */
        public HpConsumerUpdateCheck(ConsumerUpdate consumerUpdate) {
            super(consumerUpdate);
        }

        private void addAddressChanges(ArrayList<String> changedFields, Address oldAddress, Address newAddress) {
            // Each part is compared with the same differ-and-not-editable rule, under the names
            // address1, address2, city, state (compared by state code) and zipCode.
            addIfChanged(changedFields, "address1", oldAddress.getAddress1(), newAddress.getAddress1());
            addIfChanged(changedFields, "address2", oldAddress.getAddress2(), newAddress.getAddress2());
            addIfChanged(changedFields, "city", oldAddress.getCity(), newAddress.getCity());
            addIfChanged(changedFields, "state", oldAddress.getState().getCode(), newAddress.getState().getCode());
            addIfChanged(changedFields, "zipCode", oldAddress.getZipCode(), newAddress.getZipCode());
        }

        @Override public boolean isSatisfied() {
            // When the base check fails, its changedFields list is kept, so getMessage names the
            // base fields. Only when the base check passes is the list reset for the contact
            // fields.
            if (!super.isSatisfied()) {
                return false;
            }
            changedFields = new ArrayList<>();
            ConsumerUpdate consumerUpdate = (ConsumerUpdate) this.consumerUpdate;
            Consumer original = (((ConsumerUpdateImpl) consumerUpdate).getConsumer());
            // Non-"HP" consumers already passed the base check and pass here too.
            if ("HP".equals(original.getConsumerType())) {
                // user email
                addIfChanged(changedFields, "email", original.getEmail(), consumerUpdate.getEmail());

                // user phone
                addIfChanged(changedFields, "phone", original.getPhone(), consumerUpdate.getPhone());

                // user address
                if (consumerUpdate.getAddress() != null) {
                    // Address parts are compared only when the update carries an address, so a
                    // null address means no address change.
                    addAddressChanges(changedFields, original.getAddress(), consumerUpdate.getAddress());
                }
                boolean valid = changedFields.isEmpty();
                return valid;
            }
            return true;
        }
    }
    //endregion
}
