/*
 * Runs the member side of a video visit console. setupStates subscribes to the status controller's
 * stream of visit results, and each result reaches onDataChanged, which routes it by request type
 * to a handler. Those handlers and the conference player callbacks change presenter state, update
 * the connecting screen, and post LiveData values for the UI. A second strand pairs an external
 * device through conferenceController and reports progress, QR bitmaps, status strings and
 * navigation targets through LiveData. initialize assigns both controllers, so the methods that
 * use them depend on it having run first.
 */
package com.taldavo.sdk.internal.visit.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.taldavo.sdk.R;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.internal.entity.device.QRRequestData;
import com.taldavo.sdk.internal.entity.tytoLiveStream.DevicePairingResponse;
import com.taldavo.sdk.internal.entity.visit.ConferenceParticipant;
import com.taldavo.sdk.internal.entity.visit.GuestInvite;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.util.APIUtil;
import com.taldavo.sdk.internal.util.WifiQrEncoder;
import com.taldavo.sdk.internal.connecting.model.Participants;
import com.taldavo.sdk.internal.d.livedata.ExtensionLiveData;
import com.taldavo.sdk.internal.d.livedata.SingleLiveEvent2;
import com.taldavo.sdk.internal.d.viewmodel.PairingViewModel;
import com.taldavo.sdk.internal.d.viewmodel.VisitStatusViewModel;
import com.taldavo.sdk.internal.monitor.TimeoutManager;
import com.taldavo.sdk.internal.d.result.ProviderVisitResult;
import com.taldavo.sdk.internal.visitmodel.VisitResult;
import com.taldavo.sdk.internal.visitmodel.VisitSnapshot;
import com.taldavo.sdk.internal.console.state.UserEndedVisitState;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.player.ConferencePlayerMetrics;
import com.taldavo.sdk.manager.SDKCallback;
import com.google.zxing.WriterException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.RendererCommon;

public class VisitConsoleViewModel extends ConferenceViewModel<VisitStatusViewModel, VisitImpl> {

	/**
	 * Returned unchanged by visitTagName.
	 */
	private static final String CLASS_NAME = "com.taldavo.sdk.internal.d.p.d";

	/**
	 * Receives videoInvites after a successful guest-invite fetch, and receives null after
	 * sendGuestInvites.
	 */
	private MutableLiveData<Participants> videoInvitesLiveData = new MutableLiveData<>();
	/**
	 * Carries the result code of each invite-guests response, where 0 means success.
	 */
	private MutableLiveData<Integer> guestInviteCountLiveData = new SingleLiveEvent2<>();
	/**
	 * Only ever set here, to true, by onCancelVisitTapped.
	 */
	private MutableLiveData<Boolean> inviteGuestVisibleLiveData = new MutableLiveData<>();
	/**
	 * Posted by notifyPairingAborted with the current isEndRequested value.
	 */
	private MutableLiveData<Boolean> endDialogVisibleLiveData = new SingleLiveEvent2<>();

	/**
	 * Carries target names from handlePairingError, switchToNetworkInput and navigateTo.
	 */
	private MutableLiveData<String> navigationLiveData = new SingleLiveEvent2<>();
	private MutableLiveData<Boolean> progressLiveData = new SingleLiveEvent2<>();
	/**
	 * Set by setConnectionMessageFor: true for a PAIRED device and false otherwise.
	 */
	private MutableLiveData<Boolean> streamActiveLiveData = new SingleLiveEvent2<>();
	/**
	 * Holds the generated QR bitmap, or null when QR encoding throws.
	 */
	private MutableLiveData<Bitmap> qrCodeLiveData = new SingleLiveEvent2<>();
	/**
	 * Holds either PAIRING_SUCCEED or PAIRING_FAILED, both coming from pairDeviceWithStatus.
	 */
	private MutableLiveData<String> statusLiveData = new SingleLiveEvent2<>();
	/**
	 * In the onResponse branches this is true only when the error reason equals
	 * DEVICE_LIVE_STREAM_NETWORK_ERROR, and a null error gives false.
	 */
	private MutableLiveData<Boolean> connectionStateLiveData = new SingleLiveEvent2<>();

	/**
	 * Created in initialize from the VideoConfig. It holds the paired flag, device name, serial
	 * number, pairing status and connection message that the pairing methods read and write.
	 */
	private PairingViewModel conferenceController;
	/**
	 * Acts both as the LiveData that carries the extension alert snapshot and as the holder of the
	 * extension visible and confirmed flags.
	 */
	private ExtensionLiveData extensionAlert = new ExtensionLiveData();

	/**
	 * Read from a boolean resource in attach. It decides which deferred action startEndingVisit
	 * queues.
	 */
	private boolean ivrEnabled;
	/**
	 * Created only in initialize, and only when multiple video participants are enabled; otherwise
	 * it stays null and getVideoInvites returns null.
	 */
	private Participants videoInvites;
	/**
	 * Once set through setAlertShown, the one-minute alert is no longer raised.
	 */
	private boolean alertShown = false;
	/**
	 * Set in onProviderConferenceTimeout and never cleared in this class.
	 */
	private boolean providerTimedOut = false;
	/**
	 * Makes handleEndReason pick setAborted over setWaiting for the member cancel and disconnect
	 * reasons.
	 */
	private boolean permissionsDenied = false;

	public VisitConsoleViewModel(Application application, VideoConfig config) {
		super(application, config);
	}

	// Static entry points that run deferred actions on the given view model.
	public static void dispatchResult(VisitConsoleViewModel viewModel, Object data) {
		// Lets the subscriber lambda in setupStates reach the private onResult. Any throwable,
		// checked ones included, propagates unchanged through rethrow.
		try {
			viewModel.onResult(data);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Gives the private showReconnecting, which declares Exception, a static entry point that
	 * throws no checked exception; the three wrappers below follow the same pattern.
	 */
	public static void callShowReconnecting(VisitConsoleViewModel viewModel) {
		try {
			viewModel.showReconnecting();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static void callShowProviderLeft(VisitConsoleViewModel viewModel) {
		try {
			viewModel.showProviderLeft();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static void callShowVisitEnding(VisitConsoleViewModel viewModel) {
		try {
			viewModel.showVisitEnding();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static void callShowVisitEnded(VisitConsoleViewModel viewModel) {
		try {
			viewModel.showVisitEnded();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as it is, even a
		// checked one. The RuntimeException return type only lets callers write throw rethrow(...)
		// so the compiler treats the branch as ended.
		throw (T) thrown;
	}

	public boolean isVideoEnabled() {
		// Video counts as enabled exactly when the pairing controller reports paired.
		// enableConnection, switchToNetworkInput and navigateTo with CLEAR_BACK_STACK change that
		// flag.
		return conferenceController.isPaired();
	}

	public void updateSpeakerInfo(String serialNumber, String deviceName) {
		conferenceController.setDeviceName(serialNumber);
		conferenceController.setSerialNumber(deviceName);
	}

	public String getAssignedProviderSpecialty() {
		VisitImpl visit = getEntity();
		// Returns an empty string when there is no visit entity. With an entity, the assigned
		// provider and its specialty are dereferenced without null checks.
		return visit != null ? visit.getAssignedProvider().getSpecialty().getName() : "";
	}

	public void onPermissionsDenied() {
		// The flag is recorded before resources are released, so a later member cancel or
		// disconnect end reason leads to setAborted.
		permissionsDenied = true;
		logError("permissions denied - ending visit");
		releaseVisitResources();
	}

	@Override
	public void onUserConferenceTimeout() {
		logWarning("on user conference timeout");
		// polling marks that the member's conference timed out, and handleEndReason later reads it
		// through isPolling to choose setDropped.
		polling = true;
		userConferenceState.set(false);
		// A member who connected at some point moves on to ending the visit; a member who never
		// connected gets the unable-to-connect screen.
		if (playerMetrics.hasUserEverConnected()) {
			startEndingVisit();
		} else {
			connectingScreen.showUnableToConnect();
		}
	}

	public boolean isProviderTimedOut() {
		return providerTimedOut;
	}

	@Override
	public int getVisitTypeId() {
		// Returns a string resource id from the button bar set.
		return R.string.awsdk_button_bar_end;
	}

	public boolean isAlertShown() {
		return alertShown;
	}

	public void setAlertShown(boolean alertShown) {
		this.alertShown = alertShown;
	}

	public boolean isExtensionPaid() {
		return this.extensionAlert.isExtensionVisible();
	}

	public void setExtensionPaid(boolean extensionPaid) {
		this.extensionAlert.setExtensionVisible(extensionPaid);
	}

	@Override
	public String getVisitTag() {
		VisitImpl visit = getEntity();
		// Falls back to the inherited visitTag when there is no visit entity.
		return visit != null ? visit.getAssignedProvider().getFullName() : visitTag;
	}

	@Override
	public void onEndVisitDialogResult(boolean userEnded) {
		// On confirmation it queues deferred action 3, releases resources and hides video. The
		// conference is marked inactive in playerMetrics before sendMetrics, so the sent metrics
		// show the ended state.
		super.onEndVisitDialogResult(userEnded);
		if (userEnded) {
			logInfo("user ended visit");
			runAction(new CallbackActionRunner(this, 3));
			releaseVisitResources();
			videoViewState.setVisible(false);
			playerMetrics.setConferenceActive(false);
			sendMetrics();
		} else {
			logInfo("visit not ended");
		}
	}

	private void setConnectionState(boolean connection) {
		connectionStateLiveData.setValue(connection);
	}

	@Override
	public void onProviderConferenceTimeout() {
		logWarning("on provider conference timeout");
		providerTimedOut = true;
		providerConferenceState.set(false);
		// Tells a provider who joined and then dropped apart from one who never joined. Both
		// screens show the provider name from getVisitTag.
		if (playerMetrics.hasRequiredParticipantsEverConnected()) {
			connectingScreen.showProviderDropped(getVisitTag());
		} else {
			connectingScreen.showNoProvider(getVisitTag());
		}
	}

	public LiveData<Boolean> getConnectionStateLiveData() {
		return connectionStateLiveData;
	}

	@Override
	public void attach(Context context) {
		super.attach(context);
		// A new TimeoutManager is built on each attach and this view model is registered as its
		// listener.
		timeoutManager = new TimeoutManager(context, true);
		timeoutManager.setListener(this);
		ivrEnabled = context.getResources().getBoolean(R.bool.awsdk_enable_ivr_callback);
	}


	@Override
	public void onBackgroundTimeout() {
		logWarning("on background time out - handling.");
		logError("background time out - ending visit");
		releaseVisitResources();
	}

	public void onCallMeBackTapped(View view) {
		logInfo("onCallMeBackTapped");
		// Cancel stays disabled while the IVR request is pending. handleIvrInitiatedResponse
		// enables it again only when that request fails.
		connectingScreen.setCancelEnabled(false);
		visitController.initiateIvr();
	}

	public void onCancelVisitTapped(View view) {
		this.inviteGuestVisibleLiveData.setValue(Boolean.TRUE);
	}

	public void onInviteGuestTapped(View view) {
		logInfo("onInviteGuestTapped");
		// The invites come back as request type 11 and are handled in handleGuestInvitesResponse.
		inviteGuests();
	}

	@Override
	public void onConferenceAllRequiredParticipantsJoined(ConferencePlayerMetrics playerMetrics) {
		// Base handling runs first, then metrics are sent, controls enabled and conference state
		// reset, in that order.
		super.onConferenceAllRequiredParticipantsJoined(playerMetrics);
		sendMetrics();
		enableControls();
		resetConferenceState();
	}

	@Override
	public void onConferenceStarted(String id, ConferencePlayerMetrics playerMetrics) {
		super.onConferenceStarted(id, playerMetrics);
		// Reports the member as connected and passes the conference id as the vendor id.
		sendConnected(true, id);
		sendMetrics();
		enableControls();
		session.setSession(getVisitTag(), getAssignedProviderSpecialty());
		VisitImpl visit = getEntity();
		// The timer is shown unless the visit asks to hide the patient timer; with no entity, its
		// visibility is left as it was.
		if (visit != null) {
			conferenceTimer.setVisible(!visit.isHidePatientTimer());
		}
	}


	@Override
	public void onConferenceSpeakerChanged(String participantId, String participantName) {
		super.onConferenceSpeakerChanged(participantId, participantName);
		// A null speaker id changes nothing. When the speaker matches the provider participant's
		// normalized vendor id, the session shows the provider name and specialty; any other
		// speaker is shown by its own name with no specialty. A missing provider participant never
		// matches, because equals with null returns false.
		if (participantId != null) {
			VisitImpl visit = getEntity();
			if (visit != null) {
				ConferenceParticipant participant = visit.getConference() != null ? visit.getConference().getProviderParticipant() : null;
				if (participantId.equals(participant != null ? participant.getNormalizedVendorId() : null)) {
					session.setSession(getVisitTag(), getAssignedProviderSpecialty());
				} else {
					session.setSession(participantName, null);
				}
			}
		}
	}

	@Override
	public void onConferenceRequiredParticipantLeft(ConferencePlayerMetrics playerMetrics) {
		super.onConferenceRequiredParticipantLeft(playerMetrics);
		// Queues deferred action 0, sends metrics, and then sets providerConferenceState to true.
		runAction(new CallbackActionRunner(this, 0));
		sendMetrics();
		providerConferenceState.set(true);
	}

	@Override
	public void onConferenceDisconnected(ConferencePlayerMetrics playerMetrics) {
		super.onConferenceDisconnected(playerMetrics);
		sendMetrics();
	}

	@Override
	public void onJoinedConference(String id, ConferencePlayerMetrics playerMetrics) {
		super.onJoinedConference(id, playerMetrics);
		sendMetrics();
	}

	private void checkVisitAlerts() {
		// A paid extension offer takes priority: while it is offered and unconfirmed, the low-time
		// alert is not checked on that update.
		if (isPaidExtensionOffered()) {
			logInfo("paid extension is offered, show alert");
			VisitSnapshot visitSnapshot = new VisitSnapshot(getEntity());
			this.extensionAlert.setValue(visitSnapshot);
		} else if (isLessThanOneMinuteRemaining()) {
			logInfo("less than 1 minute remaining, show alert");
			progressCounter.showTimeAlert();
		}
	}

	private void startEndingVisit() {
		// End visit is always enabled. With the IVR callback on, cancel is enabled too and action
		// 1 runs; otherwise action 2 runs.
		connectingScreen.setEndVisitEnabled(true);
		if (ivrEnabled) {
			connectingScreen.setCancelEnabled(true);
			runAction(new CallbackActionRunner(this, 1));
		} else {
			runAction(new CallbackActionRunner(this, 2));
		}
	}

	private void sendMetrics() {
		logInfo("send metrics");
		visitController.sendMetrics(playerMetrics);
	}

	private void releaseVisitResources() {
		visitController.onStart();
	}

	private void finishVisit() {
		visitController.wrapUp();
	}

	private void inviteGuests() {
		visitController.getGuestInvites();
	}

	private boolean isLessThanOneMinuteRemaining() {
		// For example, a remaining value of 1 or 0 qualifies and 2 does not, and only while
		// alertShown is false and the visit is unfinished. This needs a non-null entity.
		return getEntity().getTimeRemaining() <= 1L && !alertShown && !getEntity().isFinished();
	}

	private boolean isPaidExtensionOffered() {
		// Once the extension is confirmed, this returns false whatever the entity reports.
		return !extensionAlert.isExtensionConfirmed() && getEntity().isPaidExtensionOffered();
	}

	private void showReconnecting() throws Exception {
		connectingScreen.showReconnecting(getVisitTag());
	}

	private void showVisitEnding() throws Exception {
		connectingScreen.showEnding();
	}

	private void showProviderLeft() throws Exception {
		connectingScreen.showProviderDropped(getVisitTag());
	}

	private void showVisitEnded() throws Exception {
		connectingScreen.hideConnecting();
	}

	private void sendConnected(boolean providerJoined, String rawVendorId) {
		logInfo("send connected: " + providerJoined + ", vendorId: " + rawVendorId);
		visitController.sendConnected(providerJoined, rawVendorId);
	}

	private boolean checkResponseError(VisitResult response, String errorWhat) {
		// Only result code 0 counts as success and returns true. For example, a code of 2 returns
		// false and the caller takes its error branch.
		if (response.getResultCode() == 0) {
			return true;
		}
		updateSpeakerInfo(errorWhat, response.getErrorMessage());
		return false;
	}

	@Override
	public void setupStates(VideoConfig videoConfig) {
		super.setupStates(videoConfig);
		// Every emitted item goes through dispatchResult to onDataChanged. Errors go to RxJava's
		// ON_ERROR_MISSING consumer, and the observer is added to disposables so it is disposed
		// along with the other subscriptions.
		Consumer<Object> visitResultHandler = result -> dispatchResult(this, result);
		Observable observable = visitController.connect(videoConfig);
		Consumer errorHandler = Functions.ON_ERROR_MISSING;
		LambdaObserver observer = new LambdaObserver<>(visitResultHandler, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
		observable.subscribe(observer);
		disposables.add(observer);
		// Uses the conference room's modality type.
		applyMobileScaling(videoConfig.getConferenceRoomData().getModalityType());
	}

	private void applyMobileScaling(String participantType) {
		// Any other modality, including null, leaves the scaling type unchanged.
		if ("MOBILE".equals(participantType)) {
			videoViewState.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
		}
	}

	private void onResult(Object data) throws Exception {
		// Casts without checking, so an item that is not a VisitResult throws ClassCastException,
		// which dispatchResult rethrows.
		onDataChanged((VisitResult) data);
	}

	// Routes a result to its handler by request type.
	private void onDataChanged(VisitResult response) {
		// Base handling runs first for every result. Request types 6 and 9 have no case here and,
		// like any other unlisted value, only log a warning.
		super.handleResult(response);
		switch (response.getRequestType()) {
			case 0:
				handleVisitUpdate(response.getVisit());
				break;
			case 1:
				handleEndVisitResponse(response);
				break;
			case 2:
				handleSendConnectedResponse(response);
				break;
			case 3:
				handleSendMetricsResponse(response);
				break;
			case 4:
				handleExtensionResponse(response);
				break;
			case 5:
				handleCancelVisitResponse(response);
				break;
			case 7:
				handleInviteGuestsResponse(response);
				break;
			case 8:
				handleIvrInitiatedResponse(response);
				break;
			case 10:
				handleWrapUpResponse(response);
				break;
			case 11:
				handleGuestInvitesResponse(response);
				break;
			default:
				logWarning("onDataChanged - unknown request type");
				break;
		}
	}

	private void handleCancelVisitResponse(VisitResult response) {
		if (checkResponseError(response, "cancel visit error")) {
			logInfo("cancel visit ok");
		}
		// the visit is ended whether or not the cancel succeeded
		logInfo("set visit failed");
		getPresenter().setEnded();
	}

	private void handleEndReason(String endReason) {
		logInfo("Finish Visit Called. EndReason: " + endReason);

		// A switch on a null String throws NullPointerException. As an example, MEMBER_CANCEL with
		// permissionsDenied true gives setAborted, and with it false gives setWaiting.
		switch (endReason) {
			case "MEMBER_END":
			case "PROVIDER_END":
			case "ENGAGEMENT_EXPIRED":
			case "MEMBER_DISCONNECT_POST_THRESHOLD":

				logInfo("consumer or provider ended or expired - go to wrap up");
				// Metrics go out before the presenter state changes.
				sendMetrics();
				// A visit that ended after the member's conference timed out (isPolling, set by
				// onUserConferenceTimeout) is dropped; otherwise it completed.
				if (isPolling()) {
					getPresenter().setDropped();
				} else {
					getPresenter().setCancelled();
				}
				break;
			case "PROVIDER_DECLINE":
			case "ASSISTANT_DECLINE":
				logInfo("provider or assistant declined");
				getPresenter().setConnected();
				break;
			case "MEMBER_DISCONNECT_PRE_THRESHOLD":
			case "MEMBER_CANCEL":
			case "MEMBER_FORCED_DISCONNECT":
				logInfo("consumer canceled or disconnected");
				if (permissionsDenied) {
					getPresenter().setAborted();
				} else {
					getPresenter().setWaiting();
				}
				break;
			default:
				logInfo("provider gone (catch-all)");
				// Any reason not listed above, including an empty string, ends in setInitialized.
				getPresenter().setInitialized();
				break;
		}
	}

	@Override
	public void initialize(VideoConfig videoConfig) {
		super.initialize(videoConfig);
		// A fresh status controller is created on each initialize, after the base class has
		// initialized.
		visitController = VisitStatusViewModel.create();
		conferenceController = new PairingViewModel(videoConfig);
		// Without multiple video participants the count state is disabled and videoInvites stays
		// null.
		if (videoConfig.isMultipleVideoParticipantsEnabled()) {
			videoInvites = new Participants(videoConfig.getMaxVideoInvites());
		} else {
			countState.setEnabled(false);
		}
	}

	private void setStatusMessage(String qrCodeUrl) {
		statusLiveData.setValue(qrCodeUrl);
	}

	private void setQrCode(Bitmap takeScreenShot) {
		qrCodeLiveData.setValue(takeScreenShot);
	}

	public void sendGuestInvites(List<String> labels) {
		// Posts null after sending to reset the invites LiveData. The send's outcome later reaches
		// handleInviteGuestsResponse, which posts the result code.
		this.visitController.inviteGuests(labels);
		videoInvitesLiveData.setValue(null);
	}

	public Participants getVideoInvites() {
		return this.videoInvites;
	}

	public LiveData<Participants> getVideoInvitesLiveData() {
		return videoInvitesLiveData;
	}

	public LiveData<String> getNavigationLiveData() {
		return navigationLiveData;
	}

	public LiveData<Integer> getGuestInviteCountLiveData() {
		return guestInviteCountLiveData;
	}

	@Override
	public ProviderVisitResult getPresenter() {
		// A new ProviderVisitResult is created on every call and not cached; getVisitModel does
		// the same.
		return ProviderVisitResult.create(this);
	}

	@Override
	public UserEndedVisitState getVisitModel() {
		return UserEndedVisitState.create(this);
	}

	@Override
	public String visitTagName() {
		return CLASS_NAME;
	}

	/**
	 * ViewModel Factory
	 */
	public static class VisitConsoleViewModelFactory implements ViewModelProvider.Factory {

		private Application application;
		private VideoConfig videoConfig;

		public VisitConsoleViewModelFactory(Application application, VideoConfig videoConfig) {
			this.application = application;
			this.videoConfig = videoConfig;
		}

		@NonNull
		@Override
		public VisitConsoleViewModel create(@NonNull Class modelClass) {
			// Ignores the requested class and always builds a VisitConsoleViewModel from the
			// stored application and config.
			return new VisitConsoleViewModel(application, videoConfig);
		}

	}

	public void startDevicePairing(boolean installedWithPairing) {
		// Clears the extension visible flag and passes the argument to confirmExtension. That
		// response arrives as request type 4.
		extensionAlert.setExtensionVisible(false);
		visitController.confirmExtension(installedWithPairing);
	}

	public void handlePairingError(String errorCode) {
		String navigateTo;
		// A null code throws here. Any unlisted code returns without navigating, so no navigation
		// value is posted.
		switch (errorCode) {
			case "PAIRING_FAILED":
				navigateTo = "QR_CODE";
				break;
			case "TIMEOUT_REACHED":
				navigateTo = "NETWORK_INPUT";
				break;
			case "NETWORK_ERROR":
				navigateTo = "POP_BACK_STACK";
				break;
			case "RECURRING_NETWORK_ERROR":
				navigateTo = "CLEAR_BACK_STACK";
				break;
			default:
				return;
		}
		navigateTo(navigateTo);
	}


	public void pairDeviceWithStatus() {
		setProgressVisible(true);
		// Progress is shown before the asynchronous call and hidden in every callback path.
		conferenceController.pairDevice(getEntity(), new SDKCallback<DevicePairingResponse, SDKError>() {
			@Override
			public void onResponse(@Nullable DevicePairingResponse response, @Nullable SDKError error) {
				if (response != null) {
					boolean isOnline = response.isDeviceOnline();
					// An offline device counts as failed whatever its status. For an online
					// device, only the status PAIRED gives PAIRING_SUCCEED, and anything else,
					// null included, gives PAIRING_FAILED.
					if (!isOnline) {
						setStatusMessage("PAIRING_FAILED");
					} else {
						String status = response.getDevicePairingStatus();
						String state = "PAIRED".equals(status) ? "PAIRING_SUCCEED" : "PAIRING_FAILED";
						setStatusMessage(state);
					}
				} else {
					// With no response, connection state becomes true only for the live-stream
					// network error reason.
					setConnectionState(error != null && "DEVICE_LIVE_STREAM_NETWORK_ERROR".equals(error.getSDKErrorReason()));
				}
				setProgressVisible(false);
			}

			@Override
			public void onFailure(@NonNull Throwable t) {
				setConnectionState(false);
				setProgressVisible(false);
			}
		});
	}

	public void requestQrCode() {

		setProgressVisible(true);
		conferenceController.unpairDevice(getEntity(), new SDKCallback<DevicePairingResponse, SDKError>() {
			@Override
			public void onResponse(@Nullable DevicePairingResponse response, @Nullable SDKError error) {

				// Both the pairing code and the server URL are required; if either is null, the
				// response is handled like a missing response.
				if (response != null && response.getPairingCode() != null && response.getApplicationServerUrl() != null) {

					String pairingCode = response.getPairingCode();
					String applicationServerUrl = response.getApplicationServerUrl();

					String deviceToken = "{\"pairingCode\":\"" + pairingCode + "\",\"applicationServerUrl\":\""
							+ applicationServerUrl + "\"}";

					APIUtil apiUtil = new APIUtil();
					WifiQrEncoder encoder = new WifiQrEncoder();

					QRRequestData requestData = new QRRequestData();
					requestData.setNetworkPassword(conferenceController.getDeviceName());
					requestData.setNetworkSsid(conferenceController.getSerialNumber());
					requestData.setDeviceSerial(apiUtil.getUtcTime());
					requestData.setDeviceId(apiUtil.encodeBitCode(conferenceController.getSerialNumber()));
					requestData.setDeviceToken(deviceToken);


					// The filled request data is encoded into a single QR payload string.
					String requestQR = encoder.buildQrPayload(requestData);

					Bitmap qr;
					try {
						// A WriterException yields a null bitmap, which is still posted so
						// observers always get an update.
						qr = apiUtil.generateQRImage(requestQR);
					} catch (WriterException e) {
						qr = null;
					}
					setQrCode(qr);
				} else {
					setConnectionState(error != null && "DEVICE_LIVE_STREAM_NETWORK_ERROR".equals(error.getSDKErrorReason()));
				}
				setProgressVisible(false);
			}

			@Override
			public void onFailure(@NonNull Throwable t) {
				setConnectionState(false);
				setProgressVisible(false);
			}
		});
	}

	public void switchToNetworkInput() {
		// Clears paired first, so isVideoEnabled is false by the time observers see NETWORK_INPUT.
		this.conferenceController.setPaired(false);
		navigateTo("NETWORK_INPUT");
	}

	public void setConnectionMessageFor() {
		setProgressVisible(true);
		conferenceController.pairDevice(getEntity(), new SDKCallback<DevicePairingResponse, SDKError>() {
			@Override
			public void onResponse(@Nullable DevicePairingResponse response, @Nullable SDKError error) {
				if (response != null && response.getDevicePairingStatus() != null) {
					// Only PAIRED counts as connected. Any other non-null status sets not
					// Connected and marks the stream inactive without touching connection state.
					if ("PAIRED".equals(response.getDevicePairingStatus())) {
						conferenceController.setConnectionMessage("connected");
						setStreamActive(true);
					} else {
						conferenceController.setConnectionMessage("not Connected");
						setStreamActive(false);
					}
				} else {
					conferenceController.setConnectionMessage("not Connected");
					setConnectionState(error != null && "DEVICE_LIVE_STREAM_NETWORK_ERROR".equals(error.getSDKErrorReason()));
				}
				setProgressVisible(false);
			}

			@Override
			public void onFailure(@NonNull Throwable t) {
				setConnectionState(true);
				setProgressVisible(false);
			}
		});
	}

	public void navigateTo(@NonNull String navigateTo) {
		// CLEAR_BACK_STACK also clears the paired flag. For example, handlePairingError with
		// RECURRING_NETWORK_ERROR arrives here and leaves video disabled.
		if ("CLEAR_BACK_STACK".equals(navigateTo)) {
			this.conferenceController.setPaired(false);
		}
		navigationLiveData.setValue(navigateTo);

	}

	public void enableConnection() {
		this.conferenceController.setPaired(true);
	}

	public void onCancelDialogResult(boolean shouldEndVisit) {
		logDebug(shouldEndVisit ? "clicked 'end' from cancel visit dialog - canceling" : "clicked 'cancel' from cancel visit dialog - not canceling");
		// The IVR option is turned off when ending and kept when the user declines.
		connectingScreen.setIvrEnabled(!shouldEndVisit);
		// The full end-visit path runs only if both the provider and the member have ever
		// connected. Otherwise only video visibility changes, and when ending, metrics are both
		// sent and reported.
		if (playerMetrics.hasRequiredParticipantsEverConnected() && playerMetrics.hasUserEverConnected()) {
			onEndVisitDialogResult(shouldEndVisit);
		} else {
			videoViewState.setVisible(!shouldEndVisit);
			if (shouldEndVisit) {
				sendMetrics();
				visitController.reportMetrics(playerMetrics);
			}
		}
	}

	private void setStreamActive(boolean isConsumerActive) {
		streamActiveLiveData.setValue(isConsumerActive);
	}

	public void notifyPairingAborted() {
		this.endDialogVisibleLiveData.setValue(isEndRequested());
	}

	public LiveData<Boolean> getEndDialogLiveData() {
		return endDialogVisibleLiveData;
	}

	public String getVendorId() {
		// Returns the pairing controller's pairing status string; setDeviceId writes the same
		// field.
		return conferenceController.getPairingStatus();
	}

	public void setDeviceId(String unifierKey) {
		conferenceController.setPairingStatus(unifierKey);
	}

	public LiveData<Bitmap> getQrCodeLiveData() {
		return qrCodeLiveData;
	}


	public LiveData<String> getStatusLiveData() {
		return statusLiveData;
	}

	public LiveData<Boolean> getStreamActiveLiveData() {
		return streamActiveLiveData;
	}


	public LiveData<VisitSnapshot> getExtensionAlertLiveData() {
		return extensionAlert;
	}

	public LiveData<Boolean> getProgressLiveData() {
		return progressLiveData;
	}

	public void setProgressVisible(boolean visible) {
		progressLiveData.setValue(visible);
	}

	public LiveData<Boolean> getInviteGuestVisibleLiveData() {
		return inviteGuestVisibleLiveData;
	}

	private void handleWrapUpResponse(VisitResult response) {
		// On success the visit's end reason picks the presenter state; on failure the presenter is
		// set to transferred.
		if (checkResponseError(response, "wrap up error")) {
			logInfo("wrap up ok");
			handleEndReason(response.getVisit().getEndReason());
		} else {
			getPresenter().setTransferred();
		}
	}

	private void handleExtensionResponse(VisitResult response) {
		if (checkResponseError(response, "confirm extension error")) {
			logInfo("confirm extension ok");
			// After confirmation isPaidExtensionOffered returns false, so checkVisitAlerts falls
			// through to the low-time check. On failure the progress counter is stopped.
			extensionAlert.confirmExtension();
		} else {
			progressCounter.stop();
		}
	}

	private void handleIvrInitiatedResponse(VisitResult response) {
		if (checkResponseError(response, "IVR initiated error")) {
			logInfo("IVR initiated ok");
			getPresenter().setRecovered();
		} else {
			// Enables cancel again, after onCallMeBackTapped disabled it, so the user is not
			// stuck.
			connectingScreen.setCancelEnabled(true);
			progressCounter.showIvrError();
		}
	}

	@SuppressWarnings("unchecked")
	private void handleGuestInvitesResponse(VisitResult response) {
		if (checkResponseError(response, "get guest invites error")) {
			logInfo("get guest invites ok");
			// Only member invites contribute their email. For example, three invites of which two
			// are member invites give two labels. This relies on videoInvites having been created
			// in initialize.
			List<GuestInvite> invites = (List<GuestInvite>) response.getValue();
			List<String> labels = new ArrayList<>();
			for (GuestInvite invite : invites) {
				if (invite.isMemberInvite()) {
					labels.add(invite.getEmail());
				}
			}
			videoInvites.setParticipantIds(labels);
			videoInvitesLiveData.setValue(videoInvites);
		} else {
			progressCounter.showGuestError();
		}
	}

	private void handleSendConnectedResponse(VisitResult response) {
		if (checkResponseError(response, "send connected error")) {
			logInfo("send connected ok");
		}
	}

	private void handleSendMetricsResponse(VisitResult response) {
		if (checkResponseError(response, "send metrics error")) {
			logInfo("send metrics ok");
		}
	}

	private void handleEndVisitResponse(VisitResult response) {
		if (checkResponseError(response, "end visit error")) {
			logInfo("end visit ok");
			// Success moves on to wrap-up through the controller; failure marks the presenter
			// transferred.
			finishVisit();
		} else {
			getPresenter().setTransferred();
		}
	}

	private void handleInviteGuestsResponse(VisitResult response) {
		if (checkResponseError(response, "invite guests error")) {
			logInfo("invite guests ok");
		}
		// Posted whether or not the request succeeded, so observers see 0 on success and the
		// failing code otherwise.
		guestInviteCountLiveData.setValue(response.getResultCode());
	}

	private void handleVisitUpdate(VisitImpl entity) {
		// A finished visit hides video and is resolved by its end reason; no timer or alert work
		// follows.
		if (entity.isFinished()) {
			videoViewState.setVisible(false);
			handleEndReason(entity.getEndReason());
		} else {
			ConferenceParticipant participant = entity.getConference() != null ? entity.getConference().getProviderParticipant() : null;
			if (participant != null) {
				// A placeholder id is used when the provider has no normalized vendor id.
				String vendorId = participant.getNormalizedVendorId() != null ? participant.getNormalizedVendorId() : "unknownProviderId";
				videoViewState.setRequiredParticipantId(vendorId);
				// The timer is restarted from the remaining milliseconds on every unfinished
				// update that has a provider participant.
				startTimer(entity.getTimeRemainingMillis());
			} else {
				logInfo("conference provider participant not set");
			}
			// Alerts are checked on every unfinished update, even when no provider participant is
			// set.
			checkVisitAlerts();
		}
	}
}
