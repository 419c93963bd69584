/*
 * Declares asynchronous appointment operations for a Consumer. Each operation reports through an
 * SDKCallback, or through an SDKValidatedCallback when field errors can come back. Readiness and
 * updates follow a create-then-submit order: a factory method returns a fresh object, the caller
 * fills it in, and the matching update method takes it back.
 */
package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.Date;
import java.util.List;

/**
 * Appointment operations: scheduling, listing, updating and cancelling a consumer's appointments.
 */
public interface ConsumerAppointmentManager {

    /**
     * Schedules with a Visit as context. The result arrives through the callback, which for this
     * validated variant may instead receive onValidationFailure with a map of field name to
     * reason.
     */
    void scheduleAppointment(@NonNull Consumer consumer, @NonNull ProviderInfo providerInfo, @NonNull Date appointmentDate, @Nullable String noteToPatient, @Nullable ReminderOption reminderOption, @Nullable ReminderOption secondReminderOption, @Nullable Visit visit, @NonNull SDKValidatedCallback<Void, SDKError> callback);

    /**
     * Same scheduling, but with a VisitReportDetail as context instead of a Visit.
     */
    void scheduleAppointment(@NonNull Consumer consumer, @NonNull ProviderInfo providerInfo, @NonNull Date appointmentDate, @Nullable String noteToPatient, @Nullable ReminderOption reminderOption, @Nullable ReminderOption secondReminderOption, @Nullable VisitReportDetail visitReportDetail, @NonNull SDKValidatedCallback<Void, SDKError> callback);

    /**
     * Returns synchronously; fill the object and pass it to updateAppointmentReadiness.
     */
    @NonNull AppointmentReadiness newAppointmentReadiness();

    void getAppointmentReadiness(@NonNull Consumer consumer, @NonNull SDKCallback<AppointmentReadiness, SDKError> callback);

    /**
     * The callback gets an AppointmentReadiness back, not Void, so the caller receives the
     * readiness after the update.
     */
    void updateAppointmentReadiness(@NonNull Consumer consumer, @NonNull AppointmentReadiness appointmentReadiness, @NonNull SDKCallback<AppointmentReadiness, SDKError> callback);

    /**
     * Looks the appointment up by a deep-link engagement id; findAppointmentBySourceId does the
     * same from a source engagement id.
     */
    void findAppointment(@NonNull Consumer consumer, @NonNull String deepLinkEngagementId, @NonNull SDKCallback<Appointment, SDKError> callback);

    void findAppointmentBySourceId(@NonNull Consumer consumer, @NonNull String sourceEngagementId, @NonNull SDKCallback<Appointment, SDKError> callback);

    /**
     * Takes the appointment's identity from SDKLaunchParams instead of an id string.
     */
    void getAppointment(@NonNull Consumer consumer, @NonNull SDKLaunchParams sdkLaunchParams, @NonNull SDKCallback<Appointment, SDKError> callback);

    /**
     * upTo is nullable; the appointments arrive as a list in the callback.
     */
    void getAppointments(@NonNull Consumer consumer, @Nullable SDKLocalDate upTo, @NonNull SDKCallback<List<Appointment>, SDKError> callback);

    @NonNull AppointmentUpdateRequest newAppointmentUpdateRequest();

    /**
     * Takes a request obtained from newAppointmentUpdateRequest and answers with the resulting
     * Appointment.
     */
    void updateAppointment(@NonNull Consumer consumer, @NonNull AppointmentUpdateRequest updateRequest, @NonNull SDKCallback<Appointment, SDKError> callback);

    /**
     * Takes an Appointment object, such as one from getAppointments or findAppointment, and
     * reports no payload on success.
     */
    void cancelAppointment(@NonNull Consumer consumer, @NonNull Appointment appointment, @NonNull SDKCallback<Void, SDKError> callback);

}
