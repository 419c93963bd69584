/*
 * Runs the survey flow as a process-wide singleton. update supplies the application and
 * configuration. Counter methods change the cached PersistedState and save it at once. checkState
 * reads those counters to choose a measure. showInvite records the invite and hands display to a
 * listener or to the SDK dialog on the main thread. acceptInvite and declineInvitation then act on
 * currentMeasure, which is the state shared with SurveyActivity, the listeners and the
 * notification service. Counter and state methods are synchronized. The invite and survey paths
 * are not synchronized and rely on volatile fields.
 */
package com.calbeno.xm.sdk.predictive.tracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.ConfigurationStub;
import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.configuration.MeasureCriteriaEvaluator;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.stateTracking.StateManager;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.MobSdkEvent;
import com.calbeno.xm.sdk.common.utils.StringsProvider;
import com.calbeno.xm.sdk.common.utils.UserSamplingSelection;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ContactInfoTextView;
import com.calbeno.xm.sdk.predictive.tracker.listeners.BaseInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.CustomContactInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.CustomExitSurveyInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.CustomInSessionInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.DefaultInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.service.Callback;
import com.calbeno.xm.sdk.predictive.tracker.service.ExitSurveyServiceClient;
import com.calbeno.xm.sdk.predictive.tracker.services.NotificationServiceImpl;
import com.calbeno.xm.sdk.rulesEngine.tracking.SurveyTrackerState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * The survey tracker: counts launches, page views and significant events (kept in
 * {@link PersistedState}), and on {@link #checkState()} evaluates each measure's criteria. For
 * the first eligible measure that passes sampling, and when no invite was accepted or declined
 * within the configured repeat days, it shows the invite: the SDK's own dialog over the top
 * activity, or the app's (a custom listener's showInvite). Accepting opens the survey activity
 * of the measure (exit invites schedule a survey notification instead; contact invites register
 * the contact entered); declining only records the decline.
 */
public class TrackingContext {
    /**
     * Created eagerly, and every caller shares this one instance.
     */
    private static final TrackingContext instance = new TrackingContext();
    /**
     * Dialogs, custom listeners and survey starts are posted here, so they run on the main thread
     * whatever thread triggered them.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Random random = new Random();

    /**
     * Volatile because many unsynchronized methods read it; a null value disables saving and event
     * logging.
     */
    private volatile Application application;
    private volatile IConfiguration configuration;
    /**
     * Guarded by the synchronized methods. It is loaded lazily by getState and replaced by update,
     * intitializeState and persistState.
     */
    private PersistedState state;
    private ExitSurveyServiceClient exitSurveyServiceClient;
    private UserSamplingSelection userSamplingSelection;
    private NotificationServiceImpl notificationServiceImpl;
    private SurveyTrackerState trackerState;
    private BaseInviteListener inviteListener;
    /**
     * Set by showInvite, triggerSurveyForName and startSurvey. It is read later by acceptInvite,
     * declineInvitation, refreshPendingInvites and SurveyActivity.onCreate.
     */
    private volatile MeasureConfigurationInternal currentMeasure;
    /**
     * Only the SDK's own dialog. checkState skips while it shows, and cancelPendingInvites
     * dismisses it.
     */
    private AlertDialog inviteDialog;

    public static TrackingContext getInstance() {
        return instance;
    }

    /** Takes the (new) configuration; loads the persisted state on first use. */
    public synchronized void update(Application application, IConfiguration configuration) {
        // The state is reloaded only when the application changes. Repeated calls with the same
        // application keep the in-memory state.
        if (application != null && application != this.application) {
            this.application = application;
            state = PersistedState.load(application);
        }
        // Replaced on every call, even with null. A null configuration makes checkState return
        // early and makes getConfiguration hand out a stub.
        this.configuration = configuration;
    }

    public synchronized void intitializeState(Context context) {
        // Reloads unconditionally, replacing the cached state with what is on disk. The context
        // must not be null.
        state = PersistedState.load(context.getApplicationContext());
    }

    /** Counts one app launch. */
    public synchronized void onAppLaunched() {
        PersistedState s = getState();
        s.logLaunch(new Date());
        persistState(s);
    }

    public Context getContext() {
        return application;
    }

    public IConfiguration getConfiguration() {
        IConfiguration c = configuration;
        // Returns a stub when no configuration is set, so callers never receive null.
        return c != null ? c : new ConfigurationStub();
    }

    public IConfiguration getCurrentConfiguration() {
        return getConfiguration();
    }

    public synchronized PersistedState getState() {
        // Without an application this is a fresh empty state, and save will not write it.
        if (state == null) state = application != null ? PersistedState.load(application) : new PersistedState();
        return state;
    }

    public synchronized void persistState(PersistedState persistedState) {
        state = persistedState;
        PersistedState.save(application, persistedState);
    }

    public void setPersistedState(PersistedState persistedState) {
        persistState(persistedState);
    }

    public void setExitSurveyServiceClient(ExitSurveyServiceClient client) {
        exitSurveyServiceClient = client;
    }

    public UserSamplingSelection getUserSamplingSelection() {
        return userSamplingSelection;
    }

    public void setUserSamplingSelection(UserSamplingSelection selection) {
        userSamplingSelection = selection;
    }

    public NotificationServiceImpl getNotificationServiceImpl() {
        return notificationServiceImpl;
    }

    public void setNotificationServiceImpl(NotificationServiceImpl service) {
        notificationServiceImpl = service;
    }

    public StringsProvider getStringsProvider() {
        IConfiguration c = configuration;
        // Invite texts are passed in only when the configuration is the concrete Configuration
        // type; otherwise the provider gets null.
        return new StringsProvider(c instanceof Configuration ? ((Configuration) c).getInvite() : null);
    }

    public SurveyTrackerState getTrackerState() {
        return trackerState;
    }

    public void setTrackerState(SurveyTrackerState trackerState) {
        this.trackerState = trackerState;
    }

    public void setInviteListener(BaseInviteListener listener) {
        inviteListener = listener;
    }

    /** The measure whose invite or survey is current. */
    public MeasureConfigurationInternal getCurrentMeasure() {
        return currentMeasure;
    }

    public int getPageViews() {
        return getState().getPageViews();
    }

    public synchronized void incrementPageViews() {
        getState().incrementPageViews();
        // getState may just have assigned state, so passing state saves that same object.
        persistState(state);
    }

    public synchronized void incrementSignificantEventsCountWithKey(String key) {
        if (key == null) return;
        getState().incrementSignificantEvent(key);
        persistState(state);
    }

    public synchronized void setSignificantEventCount(String key, int count) {
        if (key == null) return;
        getState().setSignificantEventCount(key, count);
        persistState(state);
    }

    public synchronized void resetSignificantEventCount(String key) {
        if (key == null) return;
        getState().resetSignificantEventCount(key);
        persistState(state);
    }

    public synchronized void resetSignificantEvents() {
        getState().resetSignificantEvents();
        persistState(state);
    }

    /** Evaluates the measures and shows an invite when one is eligible and sampled in. */
    public void checkState() {
        // Copies the volatile field once, so the whole check works against a single configuration.
        IConfiguration c = configuration;
        if (c == null) return;
        PersistedState s = getState();
        if (inviteDialog != null && inviteDialog.isShowing()) return;
        // Example: with a repeat of 7 days after decline and a decline 3 days ago, withinDays is
        // true and no invite is shown. A repeat of 0 days or less never blocks.
        if (withinDays(s.getInviteDeclinedDate(), c.getRepeatDaysAfterDecline())
                || withinDays(s.getInviteAcceptedDate(), c.getRepeatDaysAfterAccept())) {
            Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, "An invite was answered recently; no invite now");
            return;
        }
        List<MeasureConfigurationInternal> eligible = new ArrayList<>();
        // Loops over a snapshot of the measure list, so changes to that list during evaluation do
        // not disturb the loop.
        for (MeasureConfigurationInternal m : new ArrayList<>(c.getMeasureConfigs())) {
            MeasureCriteriaEvaluator evaluator = new MeasureCriteriaEvaluator(m, s.getLaunchCount(), s.getFirstLaunchDate(),
                    s.getSignificantEvents(), s.getPageViews(), s.getLastLaunchDate());
            if (evaluator.isEligible()) eligible.add(m);
        }
        EligibleMeasureConfigurations eligibleConfigs = new EligibleMeasureConfigurations(eligible);
        if (eligible.isEmpty()) {
            Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, "No measure is eligible");
            if (inviteListener != null) inviteListener.onInviteNotShownWithEligibilityFailed(eligibleConfigs);
            return;
        }
        // No sampling selection counts as selected. A user who is not selected fails every measure
        // below, so the sampling-failed callback runs.
        boolean userIn = userSamplingSelection == null || userSamplingSelection.isUserSelected();
        for (MeasureConfigurationInternal measure : eligible) {
            // The draw is 1 to 100, so a rate of 25 passes for draws 1–25, about a quarter of the
            // time. Each eligible measure gets its own draw, in list order, and the first pass
            // wins.
            if (userIn && random.nextInt(100) + 1 <= measure.getSamplingRate()) {
                showInvite(measure);
                return;
            }
            Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, "Not sampled for " + measure.getName());
        }
        if (inviteListener != null) inviteListener.onInviteNotShownWithSamplingFailed(eligibleConfigs);
    }

    /** Shows the invite of the named measure now, whatever its criteria. */
    public void triggerInvitation(String name) {
        // Skips the repeat-days check and the open-dialog check that checkState applies.
        MeasureConfigurationInternal m = findMeasure(name);
        if (m != null) showInvite(m);
    }

    /** Opens the named measure's survey now. */
    public void triggerSurveyForName(String name) {
        MeasureConfigurationInternal m = findMeasure(name);
        if (m != null) {
            // Set before posting, so the survey activity started later finds this measure.
            currentMeasure = m;
            main.post(() -> startSurvey(m));
        }
    }

    /** Shows the invite of the measure (records it as shown). */
    public void showInvite(final MeasureConfigurationInternal measure) {
        // Set first so that a later accept or decline acts on this measure.
        currentMeasure = measure;
        PersistedState s = getState();
        // The invite is recorded as shown before any listener or dialog actually displays it.
        s.logInviteShown(measure, new Date());
        persistState(s);
        logSdkEvent(SdkEventType.InviteShown, measure);
        final EligibleMeasureConfigurations configs = new EligibleMeasureConfigurations(Collections.singletonList(measure));
        // Read once, so the posted task uses the listener that was set at call time.
        final BaseInviteListener listener = inviteListener;
        // The first matching custom listener type displays the invite. Any other listener,
        // including the default one or none, gets the SDK dialog.
        if (listener instanceof CustomInSessionInviteListener) {
            main.post(() -> ((CustomInSessionInviteListener) listener).showInvite(configs));
        } else if (listener instanceof CustomContactInviteListener) {
            main.post(() -> ((CustomContactInviteListener) listener).showInvite(configs));
        } else if (listener instanceof CustomExitSurveyInviteListener) {
            main.post(() -> ((CustomExitSurveyInviteListener) listener).showInvite(configs));
        } else {
            main.post(() -> showInviteDialog(measure, configs));
        }
    }

    private void showInviteDialog(final MeasureConfigurationInternal measure, final EligibleMeasureConfigurations configs) {
        final Activity top = StateManager.getInstance().getTopActivity();
        // With no usable activity nothing is displayed, although the invite is already recorded as
        // shown.
        if (top == null || top.isFinishing()) {
            Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.UI, "No activity to show the invite over");
            return;
        }
        StringsProvider strings = getStringsProvider();
        final ContactInfoTextView contactView;
        if (measure.getNotificationType() == IConfiguration.NotificationType.CONTACT) {
            contactView = newContactView(top, measure);
        } else {
            contactView = null;
        }
        // Not cancelable, so only the two buttons close it. Accept passes the contact view, which
        // is null for non-contact invites.
        AlertDialog.Builder b = new AlertDialog.Builder(top)
                .setTitle(strings.getInviteTitleText())
                .setMessage(strings.getInviteBodyText())
                .setCancelable(false)
                .setPositiveButton(strings.getAcceptButtonText(), (d, w) -> acceptInvite(contactView))
                .setNegativeButton(strings.getDeclineButtonText(), (d, w) -> declineInvitation());
        if (contactView != null) b.setView(contactView.getView());
        // Kept so checkState and cancelPendingInvites can see whether it is showing.
        inviteDialog = b.show();
        if (inviteListener instanceof DefaultInviteListener) ((DefaultInviteListener) inviteListener).onInvitePresented(configs);
    }

    private ContactInfoTextView newContactView(Activity top, MeasureConfigurationInternal measure) {
        // Empty anonymous subclass, because the delegate type is abstract.
        AbstractInviteActivityDelegate delegate = new AbstractInviteActivityDelegate(top) { };
        ContactInfoTextView view;
        try {
            // A measure may name its own view class. It must have a (delegate, measure)
            // constructor. Any reflection failure falls back to the base view.
            Class<?> type = measure.getContactInfoTextViewClass();
            view = (ContactInfoTextView) (type != null ? type : ContactInfoTextView.class)
                    .getConstructor(AbstractInviteActivityDelegate.class, MeasureConfigurationInternal.class)
                    .newInstance(delegate, measure);
        } catch (Exception e) {
            view = new ContactInfoTextView(delegate, measure);
        }
        // Adds the views, so the view is empty until this runs.
        view.addInviteBody(getConfiguration());
        return view;
    }

    /** The app's own invite was accepted. */
    public void customInviteAccepted() {
        // With no contact view, registerContact falls back to the contact details stored in the
        // configuration.
        main.post(() -> acceptInvite(null));
    }

    private void acceptInvite(ContactInfoTextView contactView) {
        final MeasureConfigurationInternal measure = currentMeasure;
        // Without a current measure, accepting records nothing.
        if (measure == null) return;
        PersistedState s = getState();
        // Recorded before acting, so checkState is blocked for the repeat-after-accept days even
        // if the next step fails.
        s.setInviteAcceptedDate(new Date());
        persistState(s);
        logSdkEvent(SdkEventType.InviteAccepted, measure);
        final EligibleMeasureConfigurations configs = new EligibleMeasureConfigurations(Collections.singletonList(measure));
        switch (measure.getNotificationType()) {
            case CONTACT:
                registerContact(measure, contactView, configs);
                // Returns early: for contact invites, onInviteCompleteWithAccept comes only from
                // the validation callback in registerContact.
                return;
            case EXIT_INVITE:
                if (notificationServiceImpl != null) notificationServiceImpl.scheduleNotification(measure, 0);
                break;
            default:
                startSurvey(measure);
        }
        if (inviteListener != null) inviteListener.onInviteCompleteWithAccept(configs);
    }

    private void registerContact(MeasureConfigurationInternal measure, ContactInfoTextView contactView, final EligibleMeasureConfigurations configs) {
        final BaseInviteListener listener = inviteListener;
        // The typed contact is used when present, otherwise the configuration's stored details for
        // the preferred contact type.
        String contact = contactView != null ? contactView.getContact() : getConfiguration().getContactDetails(getConfiguration().getPreferredContactType());
        String country = contactView != null ? contactView.getSelectedCountryCode() : null;
        // An empty field yields null. The accept date is already saved, and only a custom contact
        // listener is told.
        if (contact == null) {
            if (listener instanceof CustomContactInviteListener) ((CustomContactInviteListener) listener).onContactMissing();
            return;
        }
        ContactType type = getConfiguration().getPreferredContactType();
        // The contact is stored in the configuration before the service validates it.
        getConfiguration().setContactDetails(type, contact);
        // Without a service client, no completion callback reaches the listener.
        if (exitSurveyServiceClient == null) return;
        exitSurveyServiceClient.initializeContactNotification(contact, type, country, this, measure,
                new Callback<ExitSurveyServiceClient.ValidationResult>() {
                    @Override
                    public void onComplete(ExitSurveyServiceClient.ValidationResult result) {
                        if (listener == null) return;
                        // VALID means accepted. INVALID_FORMAT reaches a custom contact listener
                        // as a format error. Every other result, including INVALID_FORMAT for
                        // other listeners, is reported as a network error.
                        if (result == ExitSurveyServiceClient.ValidationResult.VALID) {
                            listener.onInviteCompleteWithAccept(configs);
                        } else if (result == ExitSurveyServiceClient.ValidationResult.INVALID_FORMAT && listener instanceof CustomContactInviteListener) {
                            ((CustomContactInviteListener) listener).onContactFormatError();
                        } else {
                            listener.onInviteNotShownWithNetworkError(configs);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (listener != null) listener.onInviteNotShownWithNetworkError(configs);
                    }
                });
    }

    /** The invite was declined. */
    public void declineInvitation() {
        // Works even without a current measure: the date is recorded and the listener gets an
        // empty list.
        MeasureConfigurationInternal measure = currentMeasure;
        PersistedState s = getState();
        s.setInviteDeclinedDate(new Date());
        persistState(s);
        if (measure != null) logSdkEvent(SdkEventType.InviteDeclined, measure);
        if (inviteListener != null) {
            inviteListener.onInviteCompleteWithDecline(new EligibleMeasureConfigurations(
                    measure == null ? new ArrayList<>() : Collections.singletonList(measure)));
        }
    }

    /** Closes an open invite and cancels a scheduled survey notification. */
    public void cancelPendingInvites() {
        // Posted, because the dialog must be dismissed on the main thread.
        main.post(() -> {
            if (inviteDialog != null && inviteDialog.isShowing()) inviteDialog.dismiss();
        });
        if (notificationServiceImpl != null) notificationServiceImpl.cancelNotifications();
    }

    /** Schedules the survey notification of the current exit invite again. */
    public void refreshPendingInvites() {
        MeasureConfigurationInternal m = currentMeasure;
        // Only for exit invites, and only when some accept date exists. That date is not tied to
        // this measure.
        if (m != null && m.getNotificationType() == IConfiguration.NotificationType.EXIT_INVITE
                && notificationServiceImpl != null && getState().getInviteAcceptedDate() != null) {
            notificationServiceImpl.scheduleNotification(m, 0);
        }
    }

    private void startSurvey(MeasureConfigurationInternal measure) {
        currentMeasure = measure;
        Context ctx = application;
        if (ctx == null) return;
        // The notification service builds the intent when it is set; otherwise the measure's
        // survey activity is opened directly. NEW_TASK is required because the start comes from
        // the application context, not an activity.
        Intent intent = notificationServiceImpl != null
                ? notificationServiceImpl.createBaseIntent(ctx, measure)
                : new Intent(ctx, measure.getSurveyActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public void onSurveyShown(MeasureConfigurationInternal measure) {
        logSdkEvent(SdkEventType.SurveyShown, measure);
        BaseInviteListener l = inviteListener;
        // The default listener gets the measure list, the custom in-session listener gets a
        // no-argument call, and other listeners get nothing.
        if (l instanceof DefaultInviteListener) ((DefaultInviteListener) l).onSurveyPresented(single(measure));
        else if (l instanceof CustomInSessionInviteListener) ((CustomInSessionInviteListener) l).onSurveyPresented();
    }

    public void onSurveyCompleted(MeasureConfigurationInternal measure) {
        logSdkEvent(SdkEventType.SurveyCompleted, measure);
        BaseInviteListener l = inviteListener;
        if (l instanceof DefaultInviteListener) ((DefaultInviteListener) l).onSurveyCompleted(single(measure));
        else if (l instanceof CustomInSessionInviteListener) ((CustomInSessionInviteListener) l).onSurveyCompleted();
    }

    public void onSurveyAborted(MeasureConfigurationInternal measure) {
        // A null measure skips logging, because logSdkEvent dereferences it.
        if (measure != null) logSdkEvent(SdkEventType.SurveyAbandoned, measure);
        BaseInviteListener l = inviteListener;
        if (l instanceof DefaultInviteListener) ((DefaultInviteListener) l).onSurveyCancelledByUser(single(measure));
        else if (l instanceof CustomInSessionInviteListener) ((CustomInSessionInviteListener) l).onSurveyCancelledByUser();
    }

    /** The survey's last page was reached. */
    public void completeSurvey() {
        // Only records the date. Listener notification happens separately in onSurveyCompleted.
        PersistedState s = getState();
        s.setSurveyCompletedDate(new Date());
        persistState(s);
    }

    private EligibleMeasureConfigurations single(MeasureConfigurationInternal m) {
        return new EligibleMeasureConfigurations(m == null ? new ArrayList<>() : Collections.singletonList(m));
    }

    private void logSdkEvent(SdkEventType type, MeasureConfigurationInternal measure) {
        // Nothing is logged before an application is set. A null survey id is replaced, so the
        // event never carries null.
        if (application == null) return;
        String id = measure.getLocalizedOrDefaultSurveyId();
        CoreContext.getInstance().getSdkEventHandler().logEvent(new MobSdkEvent(type, id == null ? "" : id));
    }

    /**
     * Returns the first measure whose name matches exactly and case-sensitively. A null name or
     * configuration returns null without logging.
     */
    private MeasureConfigurationInternal findMeasure(String name) {
        IConfiguration c = configuration;
        if (c == null || name == null) return null;
        for (MeasureConfigurationInternal m : c.getMeasureConfigs()) {
            if (name.equals(m.getName())) return m;
        }
        Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "No survey named " + name);
        return null;
    }

    private static boolean withinDays(Date since, int days) {
        // No date, or a day count of zero or less, never counts as recent.
        if (since == null || days <= 0) return false;
        Calendar cal = Calendar.getInstance();
        cal.setTime(since);
        // Adds 24 × days hours. For example, a date of 10:00 with 2 days gives 10:00 two days
        // later, and any time before that is within.
        cal.add(Calendar.HOUR, 24 * days);
        return new Date().before(cal.getTime());
    }
}
