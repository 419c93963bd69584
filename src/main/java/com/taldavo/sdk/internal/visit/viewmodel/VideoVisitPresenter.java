/*
 * Drives a video visit screen on top of ConferenceViewModel. initialize creates visitController,
 * and setupStates subscribes to its event stream, which it relies on having been created first.
 * Events then pass through handleResult to handlers for poll responses (type 0) and connected
 * results (type 2). Poll responses either close the video view for an "Ended" or "Cancelled"
 * conference, or set the required provider and member ids and start the timer. Conference
 * callbacks enable controls and update the session label. Ending the visit goes through
 * ViewActionRunner action 0, which calls back into releaseResources.
 */
package com.taldavo.sdk.internal.visit.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.entity.visit.ConferenceParticipant;
import com.taldavo.sdk.internal.entity.visit.VideoParticipantImpl;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visit.model.VideoParticipantResult;
import com.taldavo.sdk.internal.monitor.TimeoutManager;
import com.taldavo.sdk.internal.d.viewmodel.VideoParticipantViewModel;
import com.taldavo.sdk.internal.d.result.ParticipantVisitResult;
import com.taldavo.sdk.internal.console.state.GuestLeftVisitState;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.player.ConferencePlayerMetrics;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public class VideoVisitPresenter extends ConferenceViewModel<VideoParticipantViewModel, VideoParticipantImpl> {
    private static final String TAG = "com.taldavo.sdk.internal.d.p.e";

    public VideoVisitPresenter(Application application, VideoConfig videoConfig) {
        super(application, videoConfig);
        // Stays hidden until onConferenceStarted reads isHidePatientTimer from the entity.
        conferenceTimer.setVisible(false);
    }

    // Entry point for ViewActionRunner, which cannot reach the private releaseResources()
    public static void callReleaseResources(VideoVisitPresenter presenter) {
        // A static bridge because releaseResources is private and declares Exception. sneakyThrow
        // rethrows any failure unchanged, without wrapping it.
        try {
            presenter.releaseResources();
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only lets the compiler accept the
            // method's exit.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ParticipantVisitResult getPresenter() {
        return ParticipantVisitResult.create(this);
    }

    @Override
    public GuestLeftVisitState getVisitModel() {
        return GuestLeftVisitState.create(this);
    }

    @Override
    public int getVisitTypeId() {
        return R.string.awsdk_video_conference_leave;
    }

    public String getEmptyLabel() {
        return "";
    }

    private void releaseResources() throws Exception {
        visitController.endVisit();
    }

    @Override
    public void attach(Context context) {
        super.attach(context);
        // A new TimeoutManager is made on each attach, with this presenter as its listener.
        timeoutManager = new TimeoutManager(context, false);
        timeoutManager.setListener(this);
    }

    @Override
    public void initialize(VideoConfig config) {
        super.initialize(config);
        // setupStates calls connect on this controller, so initialize must run before setupStates.
        visitController = VideoParticipantViewModel.create();
    }

    @Override
    public void setupStates(VideoConfig config) {
        super.setupStates(config);
        Observable observable = visitController.connect(config);
        // The stream has no error handler. Through ON_ERROR_MISSING, an error goes to
        // RxJavaPlugins.onError as OnErrorNotImplementedException.
        LambdaObserver observer = new LambdaObserver<>(this::acceptEvent, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        // Registered in the inherited disposables container so the subscription can be disposed
        // with the others.
        disposables.add(observer);
    }

    private void acceptEvent(Object object) throws Exception {
        // Every item from connect is cast to VideoParticipantResult, so an item of any other type
        // throws ClassCastException.
        handleEvent((VideoParticipantResult) object);
    }

    @Override
    public String visitTagName() {
        return TAG;
    }

    private void handleEvent(VideoParticipantResult visitEvent) {
        // The base class sees every event first. Only types 0 and 2 get extra handling here.
        super.handleResult(visitEvent);
        // 0: poll response, 2: send connected result
        switch (visitEvent.getType()) {
            case 0:
                onPollResponse(visitEvent.getEntity());
                break;
            case 2:
                onConnectedResult(visitEvent);
                break;
            default:
                break;
        }
    }

    private boolean checkResult(VideoParticipantResult visitEvent, String errorMessage) {
        // A result code of 0 counts as success. Any other code logs errorMessage together with the
        // event's error.
        if (visitEvent.getResultCode() == 0) {
            return true;
        }
        logError(errorMessage, visitEvent.getError());
        return false;
    }

    @Override
    public void onEndVisitDialogResult(boolean stayOnScreen) {
        super.onEndVisitDialogResult(stayOnScreen);
        // A true stayOnScreen is the branch that ends the visit. Action 0 calls
        // visitController.endVisit, and then the video view is hidden and the presenter state is
        // reset.
        if (stayOnScreen) {
            logInfo("user ended visit");
            VideoVisitPresenter presenter = this;
            runAction(new ViewActionRunner(presenter, 0));
            videoViewState.setVisible(false);
            getPresenter().setReset();
        } else {
            logInfo("visit not ended");
        }
    }

    @Override
    public void onJoinedConference(String conferenceId, ConferencePlayerMetrics metrics) {
        super.onJoinedConference(conferenceId, metrics);
    }

    private void onConnectedResult(VideoParticipantResult visitEvent) {
        if (checkResult(visitEvent, "send connected error")) {
            logInfo("send connected ok");
        }
    }

    private void onPollResponse(VideoParticipantImpl impl) {
        // Status comparison is case-sensitive. A null or unmatched status falls through to the
        // participant branch.
        if ("Ended".equals(impl.getConferenceStatus())) {
            AppLogger.debug("VISIT", TAG, "poll response - status = ended");
            videoViewState.setVisible(false);
            getPresenter().setRefreshed();
        } else if ("Cancelled".equals(impl.getConferenceStatus())) {
            AppLogger.debug("VISIT", TAG, "poll response - status = cancelled");
            videoViewState.setVisible(false);
            getPresenter().setRefreshing();
        } else {
            ConferenceParticipant providerParticipant = null;
            ConferenceParticipant memberParticipant = null;
            if (impl.getConference() != null) {
                providerParticipant = impl.getConference().getProviderParticipant();
            }
            if (impl.getConference() != null) {
                memberParticipant = impl.getConference().getMemberParticipant();
            }
            // The provider id falls back to the "unknownProviderId" sentinel and the member id to
            // null. For example, provider "p1" with no member sets the required ids but starts no
            // timer.
            String providerVendorId = providerParticipant != null && providerParticipant.getNormalizedVendorId() != null ? providerParticipant.getNormalizedVendorId() : "unknownProviderId";
            String memberVendorId = memberParticipant != null && memberParticipant.getNormalizedVendorId() != null ? memberParticipant.getNormalizedVendorId() : null;
            videoViewState.setRequiredParticipantIds(providerVendorId, memberVendorId);
            if (!providerVendorId.equals("unknownProviderId") && memberVendorId != null) {
                startTimer(impl.getTimeRemainingMilliseconds());
            }
        }
    }

    @Override
    public void onConferenceStarted(String conferenceId, ConferencePlayerMetrics metrics) {
        super.onConferenceStarted(conferenceId, metrics);
        // Connected is sent before the controls are enabled and the session label is set.
        sendConnected();
        enableControls();
        session.setSession(getVisitTag(), getEmptyLabel());

        VideoParticipantImpl impl = getEntity();
        if (impl != null) {
            // With no entity, the timer keeps the hidden state set in the constructor.
            conferenceTimer.setVisible(!impl.isHidePatientTimer());
        }
    }

    @Override
    public void onConferenceAllRequiredParticipantsJoined(ConferencePlayerMetrics metrics) {
        super.onConferenceAllRequiredParticipantsJoined(metrics);
        enableControls();
    }

    @Override
    public void onConferenceSpeakerChanged(String vendorId, String label) {
        super.onConferenceSpeakerChanged(vendorId, label);
        // Speaker changes with a null vendorId are ignored.
        if (vendorId != null) {
            VideoParticipantImpl impl = getEntity();
            if (impl != null) {
                ConferenceParticipant provider = null;
                if (impl.getConference() != null) {
                    provider = impl.getConference().getProviderParticipant();
                }
                // With no provider participant this is null, so every speaker takes the branch
                // that passes null as the second label.
                String providerVendorId = provider != null ? provider.getNormalizedVendorId() : null;
                // visitTag follows the latest speaker label whenever an entity exists.
                visitTag = label;
                if (vendorId.equals(providerVendorId)) {
                    session.setSession(label, getEmptyLabel());
                } else {
                    // patient - don't put name above patient feed.
                    session.setSession(label, null);
                }
            }
        }
    }

    public void sendConnected() {
        logInfo("send connected");
        visitController.onDisconnected();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, which lets a checked Throwable escape without being declared.
        // The method always throws.
        throw (T) thrown;
    }

    /**
     * Builds presenters with the stored Application and VideoConfig.
     */
    public static class VideoVisitPresenterFactory implements ViewModelProvider.Factory {

        private Application application;


        private VideoConfig config;

        public VideoVisitPresenterFactory(Application application, VideoConfig config) {
            this.application = application;
            this.config = config;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored, so requesting any other ViewModel class fails with a
            // ClassCastException at the caller.
            return (T)new VideoVisitPresenter(application, config);
        }


    }
}
