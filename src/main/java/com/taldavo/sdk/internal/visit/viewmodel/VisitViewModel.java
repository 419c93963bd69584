/*
 * Drives the patient side of a video visit once it has started. initialize subscribes to the visit
 * controller's result stream. Each result is first passed to the base class, then routed by
 * request type to a handler that updates LiveData for the UI or changes the presenter's state.
 * Visit updates restart the countdown, send the connected signal once, add provider details,
 * filter and publish chat items, and decide between a paid extension offer and a last-minute
 * alert. UI actions such as sending chat, ending the visit or answering the extension offer call
 * the visit controller.
 */
package com.taldavo.sdk.internal.visit.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.taldavo.sdk.R;
import com.taldavo.sdk.entity.visit.ChatItem;
import com.taldavo.sdk.entity.visit.ChatReport;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.d.viewmodel.VisitStatusViewModel;
import com.taldavo.sdk.internal.d.livedata.ExtensionLiveData;
import com.taldavo.sdk.internal.visitmodel.VisitResult;
import com.taldavo.sdk.internal.visitmodel.VisitSnapshot;
import com.taldavo.sdk.internal.monitor.TimeoutManager;
import com.taldavo.sdk.internal.d.result.PatientVisitResult;
import com.taldavo.sdk.internal.d.state.VisitInfo;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.visit.PollState;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Handles video-specific behavior after a visit has started such as the chat module, Connected state,
 * and wrapping up.
 * </p>
 */
public class VisitViewModel extends BaseVisitViewModel<VisitStatusViewModel, VisitImpl> {

    /**
     * Returned by getVisitTag as this view model's tag.
     */
    private static final String CLASS_NAME = "com.taldavo.sdk.internal.d.p.c";

    /**
     * Text of the chat input, read and then cleared by sendChatMessage. initialize replaces this
     * instance, so observers bound before initialize keep the old one.
     */
    public MutableLiveData<String> chatMessage = new MutableLiveData<>();
    /**
     * Created only in initialize, so the handlers that post to it depend on initialize having run
     * first. It holds null until the first visit update or chat reply.
     */
    private MutableLiveData<List<ChatItem>> chatItemsLive;
    /**
     * Holds the extension offer snapshot along with its visible and confirmed flags;
     * getExtensionAlert exposes it read-only.
     */
    private ExtensionLiveData extensionAlertState = new ExtensionLiveData();
    /**
     * Set on the first non-finished update, so the connected signal, provider details and timer
     * visibility are applied only once.
     */
    private boolean connectedSent = false;
    /**
     * Set by the UI through setTimeAlertShown; while it is true the last-minute alert is not
     * raised again.
     */
    private boolean timeAlertShown = false;
    /**
     * Latches true once an ADMIN ProviderEnter item is seen; after that, chat items are published
     * unfiltered.
     */
    private boolean adminEntered = false;
    private MutableLiveData<VisitInfo> visitInfoLive;

    /**
     * Creates a new {@link VisitViewModel}.
     *
     * @param application the application
     * @param config      the video configuration
     */
    public VisitViewModel(
            Application application,
            VideoConfig config) {
        super(application, config);
        visitInfoLive = new MutableLiveData<>();
        // A new MutableLiveData starts with no value, so a fresh VisitInfo is built here to carry
        // the visit type from config before any result arrives.
        VisitInfo value = visitInfoLive.getValue();
        if (value == null) {
            value = new VisitInfo();
        }
        value.setVisitType(config.getVisitContainer().getVisitType());
        visitInfoLive.setValue(value);
    }

    @Override
    public void attach(Context context) {
        super.attach(context);
        // Creates a TimeoutManager for this context and registers this view model as its listener.
        networkMonitor = new TimeoutManager(context, true);
        networkMonitor.setListener(this);
    }

    /**
     * Subscriber callback that casts each emitted item to VisitResult; anything else on the stream
     * throws ClassCastException.
     */
    private void onResponse(Object obj) throws Exception {
        dispatchResponse((VisitResult) obj);
    }

    private void dispatchResponse(VisitResult result) {
        // Base handling runs for every result before the type-specific handler, including unknown
        // types, which are then only logged.
        super.handleResult(result);
        switch (result.getRequestType()) {
            case 0:
                handleVisitUpdate(result.getEntity());
                break;
            case 1:
                handleEndVisitResult(result);
                break;
            case 2:
                handleSendConnectedResult(result);
                break;
            case 4:
                handleConfirmExtensionResult(result);
                break;
            case 10:
                handleWrapUpResult(result);
                break;
            case 12:
                handleAddChatMessageResult(result);
                break;
            default:
                logError("onDataChanged - unknown request type");
        }
    }

    private void handleVisitUpdate(VisitImpl visit) {
        // A finished visit only maps its end reason to a presenter state; the timer, chat and
        // extension steps are skipped.
        if (visit.isFinished()) {
            handleEndReason(visit.getEndReason());

        } else {
            // Restarts the countdown from the server's remaining time on every update.
            startTimer(visit.getTimeRemainingMillis());

            if (!connectedSent) {
                sendConnected(true);
                connectedSent = true;

                // Adds provider name and specialty to the existing VisitInfo so the visit type set
                // earlier is kept.
                VisitInfo value = visitInfoLive.getValue();
                if (value == null) {
                    value = new VisitInfo();
                }
                value.setProviderName(getProviderName());
                value.setProviderSpecialty(getProviderSpecialty());
                visitInfoLive.setValue(value);

                // The timer view is shown unless the visit asks to hide the patient timer.
                connectionState.setVisible(!visit.isHidePatientTimer());

            }
            if (visit.getChatReport() != null) {
                PollState pollState = getPollState();
                // Moves the poll marker forward only if the report is newer and polling is not
                // completed. For example, marker 5 with ordinal 8 becomes 8, while ordinal 3
                // leaves it at 5.
                if (visit.getChatReport().getLastOrdinal() > pollState.getLastPollTime()
                        && !getPollState().isCompleted()) {
                    pollState.setLastPollTime(visit.getChatReport().getLastOrdinal());
                }
                // Full copy of the report's items, published as-is once the provider has entered.
                List<ChatItem> chatItems = new ArrayList<>(visit.getChatReport().getChatItems());
                if (!adminEntered) {
                    // only show chat items from the provider's entry onwards
                    ArrayList<ChatItem> pendingItems = new ArrayList<>();
                    // Items before the first ADMIN ProviderEnter are dropped, and the entry item
                    // itself is kept because the flag is set before the add. For example, [patient
                    // msg, ADMIN ProviderEnter, provider msg] publishes the last two; with no
                    // entry item, an empty list is published.
                    for (ChatItem item : visit.getChatReport().getChatItems()) {
                        if ("ADMIN".equals(item.getUserType())) {
                            if (item.getMessageType().equals("ProviderEnter")) {
                                adminEntered = true;
                            }
                        }
                        if (adminEntered) {
                            pendingItems.add(item);
                        }
                    }
                    chatItems = pendingItems;
                }
                // postValue allows this to run off the main thread; observers receive the value on
                // the main thread.
                chatItemsLive.postValue(chatItems);

            }

            // Runs on every non-finished update, so the offer and the time alert are re-checked as
            // time passes.
            checkExtensionOffer();
        }
    }

    private void handleEndReason(String endReason) {
        logDebug("Finish Visit Called. EndReason: " + endReason);
        // Any reason not listed here falls through to setInitialized.
        switch (endReason) {
            case "ENGAGEMENT_EXPIRED":
            case "MEMBER_DISCONNECT_POST_THRESHOLD":
            case "MEMBER_END":
            case "PROVIDER_END":
                logInfo("consumer or provider ended or expired - go to wrap up");
                // For expiry or an end by either side, the outcome depends on polling: aborted if
                // polling completed, terminated otherwise.
                if (getPollState().isCompleted()) {
                    getPresenter().setAborted();
                } else {
                    getPresenter().setTerminated();
                }
                break;
            case "MEMBER_DISCONNECT_PRE_THRESHOLD":
            case "MEMBER_CANCEL":
            case "MEMBER_FORCED_DISCONNECT":
                logInfo("consumer canceled or disconnected");
                getPresenter().setProviderLeft();
                break;
            case "PROVIDER_DECLINE":
            case "ASSISTANT_DECLINE":
                logInfo("provider or assistant declined");
                getPresenter().setTimedOut();
                break;
            default:
                logInfo("provider gone (catch-all)");
                getPresenter().setInitialized();
                break;
        }
    }

    @Override
    public void initialize(VideoConfig config) {
        super.initialize(config);
        // Chat LiveData starts with null items and an empty message; calling initialize again
        // replaces both objects.
        chatItemsLive = new MutableLiveData<>();
        chatItemsLive.setValue(null);
        chatMessage = new MutableLiveData<>();
        chatMessage.setValue("");

        // An existing VisitInfo is reused so provider details from earlier updates survive; only
        // the visit type is refreshed from config.
        if (visitInfoLive == null) {
            visitInfoLive = new MutableLiveData<>();
        }
        VisitInfo value = visitInfoLive.getValue();
        if (value == null) {
            value = new VisitInfo();
        }
        value.setVisitType(config.getVisitContainer().getVisitType());
        visitInfoLive.setValue(value);

        // Next items go to onResponse, errors go to RxJava's missing-error consumer, and
        // completion and subscription are ignored. Adding the observer to disposables ties its
        // disposal to that container.
        Consumer<Object> onNext = this::onResponse;
        Observable observable = visitController.connect(config);
        Consumer errorConsumer = Functions.ON_ERROR_MISSING;
        LambdaObserver observer = new LambdaObserver<>(onNext, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        disposables.add(observer);
    }

    private boolean isLessThanOneMinuteLeft() {
        // code to handle 1 minute left in visit
        return getEntity().getTimeRemaining() <= 1L && !timeAlertShown
                && !getEntity().isFinished();
    }

    private boolean canOfferExtension() {
        // An offer counts only while the server offers a paid extension that has not been
        // confirmed locally.
        return !extensionAlertState.isExtensionConfirmed() && getEntity().isPaidExtensionOffered();
    }

    /**
     * A user has ended the visit locally
     *
     * @param endVisit whether to end visit or not
     */

    @Override
    public void onEndVisitDialogResult(boolean endVisit) {
        super.onEndVisitDialogResult(endVisit);

        // Only a confirming answer ends the visit; declining is just logged after the base
        // handling.
        if (endVisit) {
            logInfo("user ended visit");
            endVisit();
        } else {
            logInfo("visit not ended");
        }
    }

    public void setEndVisitState(boolean canceled) {
        // Hides the extension alert and passes the user's answer to the controller.
        extensionAlertState.setExtensionVisible(false);
        visitController.confirmExtension(canceled);
    }

    private void checkExtensionOffer() {
        // The extension offer takes precedence; the last-minute alert is considered only when no
        // offer is available.
        if (canOfferExtension()) {
            logInfo("paid extension is offered, show alert");
            VisitSnapshot snapshot = new VisitSnapshot(getEntity());
            extensionAlertState.setValue(snapshot);
        } else if (isLessThanOneMinuteLeft()) {
            logInfo("less than 1 minute remaining, show alert");
            progressCounter.showTimeAlert();
        }
    }

    private boolean checkResponseOk(VisitResult obj, String errorMessage) {
        // Any result code other than 0 counts as failure and is logged with the result's error.
        if (obj.getResultCode() != 0) {
            logError(errorMessage, obj.getError());
            return false;
        } else {
            return true;
        }
    }

    private void handleEndVisitResult(VisitResult obj) {
        // A successful end visit is followed by a wrap-up request, while a failure moves the
        // presenter to transferred.
        if (checkResponseOk(obj, "end visit error")) {
            logInfo("end visit ok");
            closeVisit();
        } else {
            getPresenter().setTransferred();   //error case
        }
    }

    private void handleSendConnectedResult(VisitResult obj) {
        if (checkResponseOk(obj, "send connected error")) {
            logInfo("send connected ok");
            // handleVisitUpdate already set this flag before sending, so a failed send is only
            // logged and not retried.
            connectedSent = true;
        }
    }

    private void sendConnected(boolean isConnected) {
        logInfo("send connected: " + isConnected);
        visitController.sendConnected(isConnected, null);
    }

    private void handleConfirmExtensionResult(VisitResult obj) {
        if (checkResponseOk(obj, "confirm extension error")) {
            logInfo("confirm extension ok");
            extensionAlertState.confirmExtension();
        } else {
            // If confirming fails, the progress counter is stopped instead.
            progressCounter.stop();
        }
    }

    private void handleWrapUpResult(VisitResult obj) {
        if (checkResponseOk(obj, "wrap up error")) {
            logInfo("wrap up ok");
            // On success, the wrap-up entity's end reason goes through the same mapping as a
            // finished visit update.
            handleEndReason(obj.getEntity().getEndReason());
        } else {
            getPresenter().setTransferred(); //error case
        }
    }

    private void handleAddChatMessageResult(VisitResult obj) {
        if (checkResponseOk(obj, "add chat message error")) {
            logInfo("add chat message ok");
            // The value is cast to ChatReport. When present, the poll marker is set to its last
            // ordinal without the newer-only check, and its items are published without the
            // provider-entry filter.
            ChatReport chatReport = (ChatReport) obj.getValue();
            if (chatReport != null) {
                getPollState().setLastPollTime(chatReport.getLastOrdinal());
                chatItemsLive.postValue(chatReport.getChatItems());
            }

        }
    }

    public LiveData<VisitSnapshot> getExtensionAlert() {
        return extensionAlertState;
    }

    /**
     * Returns information about the visit state.
     *
     * @return information about the visit state.
     */
    public LiveData<VisitInfo> getVisitInfo() {
        return visitInfoLive;
    }

    /**
     * Returns the name of the provider to patient
     */
    public String getProviderName() {
        VisitImpl visit = visitController.getEntity();
        // Returns an empty string while the controller has no entity.
        return visit != null ? visit.getAssignedProvider().getFullName() : "";
    }

    /**
     * Returns the provider specialty of the patient
     */
    public String getProviderSpecialty() {
        VisitImpl visit = visitController.getEntity();
        return visit != null
                ? visit.getAssignedProvider().getSpecialty().getName() : "";
    }

    private void endVisit() {
        visitController.onStart();
    }

    private void closeVisit() {
        visitController.wrapUp();
    }

    @Override
    public PatientVisitResult getPresenter() {
        // Creates a fresh presenter wrapper on every call; nothing is cached in this class.
        return PatientVisitResult.create(this);
    }

    public void sendChatMessage() {
        String value = chatMessage.getValue();
        // Blank input is ignored. Otherwise the current poll marker is sent with the text and the
        // input is cleared.
        if (!TextUtils.isEmpty(value)) {
            long lastPoll = getPollState().getLastPollTime();
            visitController.addChatMessage(lastPoll, value);
            chatMessage.postValue("");
        }
    }

    public void setExtensionAlertVisible(boolean visible) {
        extensionAlertState.setExtensionVisible(visible);
    }

    @Override
    public int getVisitType() {
        // Returns a string resource id.
        return R.string.awsdk_button_bar_end;
    }

    @Override
    public String getVisitTag() {
        return CLASS_NAME;
    }

    @Override
    public void resetTimer() {
        super.resetTimer();
        // Swaps in a new controller after the base reset; the subscription made in initialize
        // belongs to the previous controller's stream.
        visitController = VisitStatusViewModel.create();

    }

    /**
     * Returns the chat items.
     *
     * @return the chat items.
     */
    public LiveData<List<ChatItem>> getChatItems() {
        return chatItemsLive;
    }

    public void setTimeAlertShown(boolean timeAlertShown) {
        this.timeAlertShown = timeAlertShown;
    }

    /**
     * ViewModel factory for creating {@link VisitViewModel}s.
     */
    public static class VisitViewModelFactory implements ViewModelProvider.Factory {

        /**
         * Stored so that each create call builds the view model from the same application and
         * config.
         */
        private VideoConfig config;
        private Application application;

        /**
         * Creates a new {@link VisitViewModelFactory}.
         *
         * @param application the application
         * @param config      the video configuration
         */
        public VisitViewModelFactory(
                Application application,
                VideoConfig config) {
            this.application = application;
            this.config = config;
        }

        /**
         * Creates a {@code VisitViewModel}
         *
         * @param modelClass a {@code VisitViewModel} class.
         * @return A new {@code VisitViewModel}
         */
        @SuppressWarnings("unchecked")
        @Override
        public VisitViewModel create(Class modelClass) {
            // Ignores modelClass and always returns a new VisitViewModel.
            return new VisitViewModel(application,
                    config);
        }
    }
}
