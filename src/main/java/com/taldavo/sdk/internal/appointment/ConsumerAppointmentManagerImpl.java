/*
 * Implements the consumer's appointment calls on top of the base manager. Each network method
 * first gets a service URL from a link on the consumer or appointment, from the SDK's base links,
 * or from the appointment's href. It then gets a user auth token for that URL, checks Validator
 * rules, and enqueues an asynchronous Retrofit call on a ConsumerAPI built by apiFactory for the
 * same URL. Results reach the caller through a RestErrorCallback that wraps the caller's callback.
 * For calls that return appointments, an anonymous subclass first runs applyConsumerProxy on each
 * returned appointment. Both scheduleAppointment overloads feed scheduleAppointmentRequest, which
 * also checks locally that the date is in the future.
 */
package com.taldavo.sdk.internal.appointment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.AWSDK;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.SDKLaunchParams;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.consumer.AppointmentReadiness;
import com.taldavo.sdk.entity.consumer.AppointmentUpdateRequest;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.consumer.ReminderOption;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.visit.Appointment;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitReportDetail;
import com.taldavo.sdk.internal.api.ConsumerAPI;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.entity.SDKLaunchParamsImpl;
import com.taldavo.sdk.internal.entity.consumer.AppointmentReadinessImpl;
import com.taldavo.sdk.internal.entity.consumer.AppointmentReadinessRequest;
import com.taldavo.sdk.internal.entity.consumer.AppointmentUpdateRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl;
import com.taldavo.sdk.internal.entity.visit.AppointmentImpl;
import com.taldavo.sdk.internal.entity.visit.VisitReportDetailImpl;
import com.taldavo.sdk.internal.entity.wrapper.AppointmentWrapper;
import com.taldavo.sdk.internal.entity.wrapper.AppointmentsWrapper;
import com.taldavo.sdk.internal.network.RestErrorCallback;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.Validator;
import com.taldavo.sdk.manager.ConsumerAppointmentManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.SDKValidatedCallback;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each entity passed in is cast to its internal implementation type (AbsSDKEntity, AbsIdEntity,
 * ConsumerImpl, AppointmentImpl and others), so callers must pass objects created by this SDK.
 */
public class ConsumerAppointmentManagerImpl extends AbstractSdkManager implements ConsumerAppointmentManager {

    /**
     * Log tag for every debug message written by this class.
     */
    private static final String tag = "com.taldavo.sdk.internal.b.b";

    /**
     * @param awsdk The SDK for which this Manager implementation is supported.
     */
    public ConsumerAppointmentManagerImpl(AWSDK awsdk) {
        // The base constructor casts the SDK to AWSDKImpl and creates the apiUtil and apiFactory
        // that every request here uses.
        super(awsdk);
    }

    @Override
    public void scheduleAppointment(
            @NonNull Consumer consumer,
            @NonNull ProviderInfo providerInfo,
            @NonNull Date appointmentDate,
            @Nullable String noteToPatient,
            @Nullable ReminderOption reminderOption,
            @Nullable ReminderOption secondReminderOption, @Nullable Visit visit,
            @NonNull SDKValidatedCallback<Void, SDKError> callback) {
        // This overload takes the pre-auth ticket from a Visit; the other overload takes it from a
        // VisitReportDetail.
        AppLogger.debug(tag, "scheduleAppointment started");
        // Stays null when no visit is given, and scheduleAppointmentRequest then sends null as the
        // visit ticket.
        String preAuthTicket = null;
        if (visit != null) {
            // The visit's encrypted id is sent as the ticket, which ties the new appointment to
            // that visit.
            preAuthTicket = ((AbsIdEntity) visit).getId().getEncryptedId();
        }
        // The consumer is cast here, so a consumer that is not an AbsSDKEntity fails before any
        // validation runs.
        scheduleAppointmentRequest((AbsSDKEntity) consumer, providerInfo, appointmentDate, noteToPatient,
                reminderOption, secondReminderOption, callback, preAuthTicket);
    }

    @Override
    public void scheduleAppointment(
            @NonNull Consumer consumer,
            @NonNull ProviderInfo providerInfo,
            @NonNull Date appointmentDate,
            @Nullable String noteToPatient,
            @Nullable ReminderOption reminderOption,
            @Nullable ReminderOption secondReminderOption,
            @Nullable VisitReportDetail visitReportDetail,
            @NonNull SDKValidatedCallback<Void, SDKError> callback) {
        // Reconnect variant: the ticket comes from an earlier visit's report detail instead of a
        // live Visit.
        AppLogger.debug(tag, "scheduleAppointment reconnect started");
        String preAuthTicket = null;
        if (visitReportDetail != null) {
            VisitReportDetailImpl visitReportDetailImpl = (VisitReportDetailImpl) visitReportDetail;
            // The report detail's encrypted engagement id plays the same role as the visit id in
            // the other overload.
            preAuthTicket = visitReportDetailImpl
                    .getEngagementIdValue().getEncryptedId();
        }
        scheduleAppointmentRequest((AbsSDKEntity) consumer, providerInfo, appointmentDate, noteToPatient,
                reminderOption, secondReminderOption, callback, preAuthTicket);
    }

    @Override
    @NonNull
    public AppointmentReadiness newAppointmentReadiness() {
        // Returns a new empty object for the caller to fill. updateAppointmentReadiness casts it
        // back to AppointmentReadinessImpl, so callers should build readiness objects through this
        // method.
        return new AppointmentReadinessImpl();
    }

    @Override
    public void getAppointmentReadiness(@NonNull final Consumer consumer,
                                        @NonNull final SDKCallback<AppointmentReadiness, SDKError> callback) {
        AppLogger.debug(tag, "Retrieving Appointment Readiness");
        // Readiness is read and written through the same consumer link. getAppointmentReadiness
        // and updateAppointmentReadiness share this URL, token and rule set.
        final String serviceUrl = ((AbsSDKEntity) consumer)
                .getLink("appointmentReadiness").getUrl();
        // The token is fetched before validation because ConsumerIdRule takes the token as its
        // input.
        final String bearerToken = getUserAuth(serviceUrl);

        // Besides the token and link checks, the call is gated on the SDK configuration flag for
        // appointment readiness.
        Validator.enforceAll(
                new Validator.ConsumerIdRule(bearerToken),
                new Validator.MethodSupportedRule((AbsSDKEntity) consumer,
                        "appointmentReadiness"),
                new Validator.ReadinessUpdateRule(getAwsdk().getConfiguration().isAppointmentReadinessEnabled()));

        // The endpoint passed to Retrofit is resolved from the full link URL. The result arrives
        // through the plain RestErrorCallback, with no post-processing.
        apiFactory.getJsonApi(serviceUrl, ConsumerAPI.class).getAppointmentReadiness(bearerToken,
                        resolveEndpoint(serviceUrl)).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void updateAppointmentReadiness(@NonNull final Consumer consumer,
                                           @NonNull final AppointmentReadiness appointmentReadiness,
                                           @NonNull final SDKCallback<AppointmentReadiness, SDKError> callback) {
        AppLogger.debug(tag, "Updating Appointment Readiness with AppointmentReadiness");
        final String serviceUrl = ((AbsSDKEntity) consumer)
                .getLink("appointmentReadiness").getUrl();
        final String bearerToken = getUserAuth(serviceUrl);

        Validator.enforceAll(
                new Validator.ConsumerIdRule(bearerToken),
                new Validator.MethodSupportedRule((AbsSDKEntity) consumer,
                        "appointmentReadiness"),
                new Validator.ReadinessUpdateRule(getAwsdk().getConfiguration().isAppointmentReadinessEnabled()));

        // Wrap the appointment readiness impl object in a readiness request object for the api
        ConsumerAPI api = apiFactory.getJsonApi(serviceUrl, ConsumerAPI.class);
        // The API takes a request wrapper rather than the readiness object itself, so the public
        // interface is cast to its implementation and wrapped.
        AppointmentReadinessRequest request = new AppointmentReadinessRequest((AppointmentReadinessImpl)
                appointmentReadiness);

        api.updateAppointmentReadiness(bearerToken,
                resolveEndpoint(serviceUrl), request).enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void findAppointment(@NonNull final Consumer consumer, @NonNull final String deepLinkEngagementId,
                                @NonNull final SDKCallback<Appointment, SDKError> callback) {
        AppLogger.debug(tag, "findAppointment started");
        // Looks the appointment up by the engagement id carried in a deep link. The lookup URL
        // comes from the consumer's appointmentDeepLink link.
        final String fullEndpoint = ((AbsSDKEntity) consumer).getLink("appointmentDeepLink")
                .getUrl();
        final String userAuth = getUserAuth(fullEndpoint);

        Validator.enforceAll(new Validator.ConsumerIdRule(userAuth),
                new Validator.MethodSupportedRule((AbsSDKEntity) consumer,
                        "appointmentDeepLink"));

        ConsumerAPI api = apiFactory.getJsonApi(fullEndpoint, ConsumerAPI.class);

        // The trailing false argument is passed the same way to findAppointment,
        // findAppointmentBySourceId and getAppointment.
        api.findAppointment(userAuth, resolveEndpoint(fullEndpoint), deepLinkEngagementId, false).enqueue(new RestErrorCallback<AppointmentWrapper, SDKErrorImpl>(callback) {
            @Override
            public void onResponse(Call<AppointmentWrapper> requestCall, Response<AppointmentWrapper> response) {
                // Runs before super.onResponse, so the returned appointment already has
                // applyConsumerProxy applied when the base callback handles the response.
                processAppointmentResponse(response);
                super.onResponse(requestCall, response);
            }
        });
    }

    @Override
    public void findAppointmentBySourceId(@NonNull final Consumer consumer, @NonNull final String sourceEngagementId,
                                          @NonNull final SDKCallback<Appointment, SDKError> callback) {
        AppLogger.debug(tag, "findAppointmentBySourceId started");
        // Uses the same appointmentDeepLink link as findAppointment; only the API method and the
        // kind of id sent differ.
        final String fullEndpoint = ((AbsSDKEntity) consumer).getLink("appointmentDeepLink")
                .getUrl();
        final String userAuth = getUserAuth(fullEndpoint);

        Validator.enforceAll(new Validator.ConsumerIdRule(userAuth),
            new Validator.MethodSupportedRule((AbsSDKEntity) consumer,
                "appointmentDeepLink"));

        ConsumerAPI api = apiFactory.getJsonApi(fullEndpoint, ConsumerAPI.class);

        api.findAppointmentBySourceId(userAuth, resolveEndpoint(fullEndpoint), sourceEngagementId, false).enqueue(new RestErrorCallback<AppointmentWrapper, SDKErrorImpl>(callback) {
            @Override
            public void onResponse(Call<AppointmentWrapper> requestCall, Response<AppointmentWrapper> response) {
                processAppointmentResponse(response);
                super.onResponse(requestCall, response);
            }
        });
    }

    @Override
    public void getAppointment(@NonNull final Consumer consumer, @NonNull final SDKLaunchParams sdkLaunchParams,
                               @NonNull final SDKCallback<Appointment, SDKError> callback) {
        AppLogger.debug(tag, "getAppointment started");
        // Unlike the other lookups, the URL comes from the SDK's base links rather than from a
        // link on the consumer.
        final String fullEndpoint = getAwsdk().getBaseLink("telehealthAppointment").getUrl();
        final String userAuth = getUserAuth(fullEndpoint);

        // AppointmentRule checks the launch params (with false as its flag) in place of a
        // MethodSupportedRule on the consumer.
        Validator.enforceAll(new Validator.ConsumerIdRule(userAuth),
                new Validator.AppointmentRule(sdkLaunchParams, false));

        ConsumerAPI api = apiFactory.getJsonApi(fullEndpoint, ConsumerAPI.class);

        api.getAppointment(userAuth, resolveEndpoint(fullEndpoint),
                ((SDKLaunchParamsImpl) sdkLaunchParams).getEngagementId(), false).enqueue(new RestErrorCallback<AppointmentWrapper, SDKErrorImpl>(callback) {
            @Override
            public void onResponse(Call<AppointmentWrapper> requestCall, Response<AppointmentWrapper> response) {
                processAppointmentResponse(response);
                super.onResponse(requestCall, response);
            }
        });
    }

    @Override
    public void getAppointments(@NonNull final Consumer consumer, @Nullable final SDKLocalDate upTo,
                                @NonNull final SDKCallback<List<Appointment>, SDKError> callback) {
        AppLogger.debug(tag, "getAppointments started");
        final String fullEndpoint = ((AbsSDKEntity) consumer).getLink("appointments")
                .getUrl();
        final String userAuth = getUserAuth(fullEndpoint);

        Validator.enforceAll(new Validator.ConsumerIdRule(userAuth),
                new Validator.MethodSupportedRule((AbsSDKEntity) consumer, "appointments"));

        ConsumerAPI api = apiFactory.getJsonApi(fullEndpoint, ConsumerAPI.class);
        // A null upTo leaves this null, so the request is sent without a date bound. Otherwise the
        // SDKLocalDate's toString form is sent.
        String upToText = null;
        if (upTo != null) {
            upToText = upTo.toString();
        }

        api.getAppointments(userAuth, resolveEndpoint(fullEndpoint), upToText)
                .enqueue(new RestErrorCallback<AppointmentsWrapper, SDKErrorImpl>(callback) {
                    @Override
                    public void onResponse(Call<AppointmentsWrapper> requestCall, Response<AppointmentsWrapper> response) {
                        // Applies applyConsumerProxy to every appointment in the returned list
                        // before the base callback sees the response.
                        processAppointmentsResponse(response);
                        super.onResponse(requestCall, response);
                    }
                });
    }

    @Override
    @NonNull
    public AppointmentUpdateRequest newAppointmentUpdateRequest() {
        // Returns a new empty request. updateAppointment casts it back to
        // AppointmentUpdateRequestImpl, so callers should build update requests through this
        // method.
        return new AppointmentUpdateRequestImpl();
    }

    @Override
    public void updateAppointment(@NonNull final Consumer consumer,
                                  @NonNull final AppointmentUpdateRequest updateRequest,
                                  @NonNull final SDKCallback<Appointment, SDKError> callback) {
        AppLogger.debug(tag, "updateAppointment started");
        // The target URL is the href of the appointment held inside the request, not a consumer
        // link. This is why ServiceUrlRule checks that URL here.
        String appointmentUrl = ((AppointmentImpl) updateRequest.getAppointment()).getHref();
        final String userAuth = getUserAuth(appointmentUrl);

        Validator.enforceAll(new Validator.ServiceUrlRule(appointmentUrl),
                new Validator.ConsumerIdRule(userAuth));

        ConsumerAPI api = apiFactory.getJsonApi(appointmentUrl, ConsumerAPI.class);
        // The whole request object is sent as the body after being cast to its implementation.
        AppointmentUpdateRequestImpl body = (AppointmentUpdateRequestImpl) updateRequest;

        api.updateAppointment(userAuth, resolveEndpoint(appointmentUrl), body).enqueue(new RestErrorCallback<AppointmentWrapper, SDKErrorImpl>(callback) {
            @Override
            public void onResponse(Call<AppointmentWrapper> requestCall, Response<AppointmentWrapper> response) {
                processAppointmentResponse(response);
                super.onResponse(requestCall, response);
            }
        });
    }

    @Override
    public void cancelAppointment(final @NonNull Consumer consumer,
                                  final @NonNull Appointment appointment,
                                  @NonNull final SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(tag, "cancelAppointment started");
        // The cancel link is read from the appointment itself, so only appointments that carry a
        // cancelAppt link pass MethodSupportedRule.
        final String cancelApptUrl = ((AbsSDKEntity) appointment).getLink("cancelAppt").getUrl();
        final String bearerToken = getUserAuth(cancelApptUrl);

        Validator.enforceAll(new Validator.ConsumerIdRule(bearerToken),
                new Validator.MethodSupportedRule((AbsSDKEntity) appointment, "cancelAppt"));

        ConsumerAPI api = apiFactory.getJsonApi(cancelApptUrl, ConsumerAPI.class);

        // The third argument is passed as null. The result is delivered as Void through the plain
        // RestErrorCallback.
        api.cancelAppointment(bearerToken, resolveEndpoint(cancelApptUrl), null).enqueue(new RestErrorCallback<>(callback));
    }

    /**
     * visitTicket is the pre-auth ticket worked out by the calling overload and may be null.
     */
    private void scheduleAppointmentRequest(final @NonNull AbsSDKEntity consumer,
                                            final @NonNull ProviderInfo providerInfo,
                                            final @NonNull Date appointmentDate,
                                            final @Nullable String noteToPatient,
                                            final @Nullable ReminderOption reminderOption,
                                            final @Nullable ReminderOption secondReminderOption,
                                            @NonNull final SDKValidatedCallback<Void, SDKError> callback,
                                            final String visitTicket) {
        final String scheduleAppointmentUrl = consumer.getLink("scheduleAppointment")
                .getUrl();
        final String userAuth = getUserAuth(scheduleAppointmentUrl);

        // These shared rules run before the local date check below, so link and token checks come
        // first.
        Validator.enforceAll(new Validator.ConsumerIdRule(userAuth),
                new Validator.MethodSupportedRule(consumer, "scheduleAppointment"));

        // Collects field names mapped to reason codes. The map is reported to Validator and handed
        // to the caller unchanged.
        HashMap<String, String> localVal = new HashMap<>();
        final Date now = new Date();

        // The test uses milliseconds and is inclusive. A date equal to the current time fails, as
        // does any past date; a date one millisecond ahead passes.
        if (appointmentDate.getTime() <= now.getTime()) {
            // Appointment date is not in the future
            localVal.put("appointmentDate", "FIELD_OUT_OF_RANGE");
        }

        // A failed local check is logged through reportValidation and sent to onValidationFailure,
        // then the method returns, so no request is sent.
        if (!localVal.isEmpty()) {
            reportValidation("scheduleAppointment",
                    localVal);
            callback.onValidationFailure(localVal);
            return;
        }

        final ConsumerAPI api = apiFactory.getJsonApi(scheduleAppointmentUrl, ConsumerAPI.class);
        // The consumer is cast again to read the dependent fields used to build the request.
        final ConsumerImpl realConsumer = (ConsumerImpl) consumer;

        // For a dependent, the consumer-id argument holds the encrypted getConsumerId() value and
        // the dependent's own id goes in the later argument. For a non-dependent, the consumer's
        // own id is sent and the later argument is null. The date is formatted in the device's
        // default time zone, and each reminder is sent as its value or null.
        api.scheduleAppointment(userAuth, resolveEndpoint(scheduleAppointmentUrl),
                ((AbsIdEntity) providerInfo).getId().getEncryptedId(),
                realConsumer.isDependent() ? realConsumer.getConsumerId()
                        .getEncryptedId() : realConsumer.getId().getEncryptedId(),
                ((AbsIdEntity) providerInfo.getPracticeInfo()).getId().getEncryptedId(),
                Validator.formatIsoDateTimeInZone(appointmentDate,
                        TimeZone.getDefault()),
                noteToPatient,
                realConsumer.isDependent() ? realConsumer.getId().getEncryptedId()
                        : null, reminderOption != null ? reminderOption.getValue() : null,
                secondReminderOption != null ? secondReminderOption.getValue() : null, true,
                visitTicket
        ).enqueue(new RestErrorCallback<>(callback));
    }

    private void processAppointmentResponse(Response<AppointmentWrapper> response) {
        // Only successful responses are touched. On an error response the body is not read and the
        // base callback deals with the error.
        if (response.isSuccessful()) {
            // Relies on a successful response having a body with appointment data.
            AppointmentImpl appointment = response.body().getData();
            appointment.applyConsumerProxy();
        }
    }

    private void processAppointmentsResponse(Response<AppointmentsWrapper> response) {
        if (response.isSuccessful()) {
            // Each appointment in the returned list gets applyConsumerProxy, matching what the
            // single-appointment path does.
            for (AppointmentImpl appointment : response.body().getData()) {
                appointment.applyConsumerProxy();
            }
        }
    }
}
