/*
 * Bridges the tracker's invite callbacks to one app-supplied story-engine listener.
 * setInviteListener stores that listener in a static slot and registers with TrackingContext
 * whichever of five static wrapper objects matches its runtime type. Each wrapper method forwards
 * the same event and arguments to the stored listener through a getter that casts it to the
 * matching story-engine type; the base wrapper's getter does no cast. The wrappers hold no state
 * of their own, so a later setInviteListener call redirects every subsequent event to the new
 * listener.
 */
package com.calbeno.xm.sdk.surveymanagement.listener;

import android.annotation.SuppressLint;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.listeners.BaseInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.CustomContactInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.CustomExitSurveyInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.CustomInSessionInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.DefaultInviteListener;

public class InviteListeners {
    /**
     * The only state in the class, shared by all five wrappers and the public getters. Each
     * setInviteListener call overwrites it, and every forwarded event reads it again, so events
     * reach the most recently set listener; it is null until the first call.
     */
    private static com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener currentListener;

    /**
     * Registered when the stored listener is a story-engine CustomContactInviteListener. Besides
     * the invite outcome events, it forwards the three contact-specific callbacks, which carry no
     * configuration argument, and passes each EligibleMeasureConfigurations through unchanged.
     */
    public static CustomContactInviteListener contactListener = new CustomContactInviteListener() {
        @Override
        @SuppressLint({"SetTextI18n"})
        public void onContactFormatError() {
            // Each method fetches the listener at call time rather than capturing it.
            // getContactInviteListener casts it, so the stored listener must still be a contact
            // listener when the event arrives or the cast throws ClassCastException.
            getContactInviteListener().onContactFormatError();
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onContactMissing() {
            getContactInviteListener().onContactMissing();
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteCancelledWithNetworkError() {
            getContactInviteListener().onInviteCancelledWithNetworkError();
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteCompleteWithAccept(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getContactInviteListener().onInviteCompleteWithAccept(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteCompleteWithDecline(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getContactInviteListener().onInviteCompleteWithDecline(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithEligibilityFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getContactInviteListener().onInviteNotShownWithEligibilityFailed(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getContactInviteListener().onInviteNotShownWithNetworkError(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithSamplingFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getContactInviteListener().onInviteNotShownWithSamplingFailed(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void showInvite(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            // showInvite is forwarded like every other event, so whether and how the invite is
            // displayed is left entirely to the stored listener.
            getContactInviteListener().showInvite(eligibleMeasureConfigurations);
        }

    };


    /**
     * Registered for a story-engine CustomInSessionInviteListener. It forwards the invite outcome
     * events with their configuration, and also the survey lifecycle events: presented, completed,
     * and cancelled by the user or by a network error.
     */
    public static CustomInSessionInviteListener inSessionListener = new CustomInSessionInviteListener() {
        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteCompleteWithAccept(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getInSessionInviteListener().onInviteCompleteWithAccept(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteCompleteWithDecline(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getInSessionInviteListener().onInviteCompleteWithDecline(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithEligibilityFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getInSessionInviteListener().onInviteNotShownWithEligibilityFailed(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getInSessionInviteListener().onInviteNotShownWithNetworkError(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithSamplingFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getInSessionInviteListener().onInviteNotShownWithSamplingFailed(eligibleMeasureConfigurations);
        }

        // These survey callbacks take no arguments, so no measure configuration travels with them;
        // the default wrapper's equivalents do carry one.
        @Override
        @SuppressLint({"SetTextI18n"})
        public void onSurveyCancelledByUser() {
            getInSessionInviteListener().onSurveyCancelledByUser();
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onSurveyCancelledWithNetworkError() {
            getInSessionInviteListener().onSurveyCancelledWithNetworkError();
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onSurveyCompleted() {
            getInSessionInviteListener().onSurveyCompleted();
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onSurveyPresented() {
            getInSessionInviteListener().onSurveyPresented();
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void showInvite(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getInSessionInviteListener().showInvite(eligibleMeasureConfigurations);
        }
    };

    /**
     * Registered for a story-engine CustomExitSurveyInviteListener. It covers only the invite
     * outcome events and showInvite, with no survey lifecycle or contact callbacks, and forwards
     * each with its configuration unchanged.
     */
    public static CustomExitSurveyInviteListener exitSurveyListener = new CustomExitSurveyInviteListener() {
        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteCompleteWithAccept(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getExitSurveyInviteListener().onInviteCompleteWithAccept(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteCompleteWithDecline(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getExitSurveyInviteListener().onInviteCompleteWithDecline(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithEligibilityFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getExitSurveyInviteListener().onInviteNotShownWithEligibilityFailed(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getExitSurveyInviteListener().onInviteNotShownWithNetworkError(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithSamplingFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getExitSurveyInviteListener().onInviteNotShownWithSamplingFailed(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void showInvite(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getExitSurveyInviteListener().showInvite(eligibleMeasureConfigurations);
        }
    };


    /**
     * Registered for a story-engine DefaultInviteListener. Unlike the in-session wrapper, every
     * callback here receives and forwards an EligibleMeasureConfigurations, including
     * onInvitePresented and the survey lifecycle ones, so the target listener's methods take that
     * argument too.
     */
    public static DefaultInviteListener defaultListener = new DefaultInviteListener() {

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteCancelledWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onInviteCancelledWithNetworkError(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteCompleteWithAccept(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onInviteCompleteWithAccept(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteCompleteWithDecline(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onInviteCompleteWithDecline(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithEligibilityFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onInviteNotShownWithEligibilityFailed(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onInviteNotShownWithNetworkError(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithSamplingFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onInviteNotShownWithSamplingFailed(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInvitePresented(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onInvitePresented(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onSurveyCancelledByUser(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onSurveyCancelledByUser(eligibleMeasureConfigurations);
        }

        @Override
        public void onSurveyCancelledWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onSurveyCancelledWithNetworkError(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onSurveyCompleted(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onSurveyCompleted(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onSurveyPresented(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onSurveyPresented(eligibleMeasureConfigurations);
        }

    };

    /**
     * Fallback wrapper registered when the stored listener matches none of the four narrower
     * types. It forwards only the five invite outcome events, and it reaches the listener through
     * getBaseInviteListener, which needs no cast.
     */
    public static BaseInviteListener baseListener = new BaseInviteListener() {

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteCompleteWithAccept(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getBaseInviteListener().onInviteCompleteWithAccept(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteCompleteWithDecline(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getBaseInviteListener().onInviteCompleteWithDecline(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithEligibilityFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getBaseInviteListener().onInviteNotShownWithEligibilityFailed(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getBaseInviteListener().onInviteNotShownWithNetworkError(eligibleMeasureConfigurations);
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onInviteNotShownWithSamplingFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getBaseInviteListener().onInviteNotShownWithSamplingFailed(eligibleMeasureConfigurations);
        }

    };

    /**
     * Returns the stored listener cast to the contact type. It does no type check of its own; it
     * relies on setInviteListener registering contactListener only when that cast holds.
     */
    public static com.calbeno.xm.sdk.common.storyEngine.listeners.CustomContactInviteListener getContactInviteListener() {
        return getCurrentContactListener();
    }

    /**
     * Stores the listener before registering a wrapper, so an event raised right after
     * registration already finds it through the getters. It then hands exactly one wrapper to the
     * TrackingContext singleton.
     */
    public static void setInviteListener(com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener listener) {
        currentListener = listener;

        // register the tracker-side wrapper that matches the type of the given listener
        if (currentListener instanceof com.calbeno.xm.sdk.common.storyEngine.listeners.CustomContactInviteListener) {
            // Branch order matters: the first matching instanceof wins. A listener that implements
            // several of these interfaces is routed to the earliest matching wrapper, and
            // reordering the branches would change which callbacks it receives.
            TrackingContext.getInstance().setInviteListener(contactListener);
        } else if (currentListener instanceof com.calbeno.xm.sdk.common.storyEngine.listeners.CustomInSessionInviteListener) {
            TrackingContext.getInstance().setInviteListener(inSessionListener);
        } else if (currentListener instanceof com.calbeno.xm.sdk.common.storyEngine.listeners.CustomExitSurveyInviteListener) {
            TrackingContext.getInstance().setInviteListener(exitSurveyListener);
        } else if (currentListener instanceof com.calbeno.xm.sdk.common.storyEngine.listeners.DefaultInviteListener) {
            TrackingContext.getInstance().setInviteListener(defaultListener);
        } else {
            // A null argument also reaches this branch, because instanceof is false for null;
            // baseListener is then registered while the stored listener is null.
            TrackingContext.getInstance().setInviteListener(baseListener);
        }

    }

    /**
     * Casts the stored listener to the in-session type for inSessionListener. Like the other typed
     * getters, it returns null when nothing has been set, since casting null succeeds.
     */
    public static com.calbeno.xm.sdk.common.storyEngine.listeners.CustomInSessionInviteListener getInSessionInviteListener() {
        return  getCurrentInSessionListener();
    }

    /**
     * Exit-survey counterpart of the typed getters; within this class only exitSurveyListener uses
     * it.
     */
    public static com.calbeno.xm.sdk.common.storyEngine.listeners.CustomExitSurveyInviteListener getExitSurveyInviteListener() {
        return  getCurrentExitSurveyListener();
    }


    /**
     * Typed getter used by defaultListener; the cast throws ClassCastException if the stored
     * listener is not a DefaultInviteListener.
     */
    public static com.calbeno.xm.sdk.common.storyEngine.listeners.DefaultInviteListener getDefaultInviteListener() {
        return  getCurrentDefaultListener();
    }

    /**
     * Returns the stored listener without a cast, so it works for every listener type.
     * baseListener depends on this, because it is registered exactly when no narrower type
     * matched.
     */
    public static com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener getBaseInviteListener() {
        return currentListener;
    }

    /**
     * These private helpers do the unchecked casts behind the public getters. A type mismatch
     * surfaces only as a ClassCastException at the moment an event is forwarded, not when the
     * listener is set.
     */
    private static com.calbeno.xm.sdk.common.storyEngine.listeners.CustomContactInviteListener getCurrentContactListener() {
        return (com.calbeno.xm.sdk.common.storyEngine.listeners.CustomContactInviteListener) currentListener;
    }

    private static com.calbeno.xm.sdk.common.storyEngine.listeners.CustomExitSurveyInviteListener getCurrentExitSurveyListener() {
        return (com.calbeno.xm.sdk.common.storyEngine.listeners.CustomExitSurveyInviteListener) currentListener;
    }

    private static com.calbeno.xm.sdk.common.storyEngine.listeners.CustomInSessionInviteListener getCurrentInSessionListener() {
        return (com.calbeno.xm.sdk.common.storyEngine.listeners.CustomInSessionInviteListener) currentListener;
    }

    private static com.calbeno.xm.sdk.common.storyEngine.listeners.DefaultInviteListener getCurrentDefaultListener() {
        return (com.calbeno.xm.sdk.common.storyEngine.listeners.DefaultInviteListener) currentListener;

    }
}
