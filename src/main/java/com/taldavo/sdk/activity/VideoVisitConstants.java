package com.taldavo.sdk.activity;

/**
 * Video visit constants
 */
public interface VideoVisitConstants {

    /**
     * Visit as Serializable Parcelable
     */
    String VISIT = "awsdkVisit";
    /**
     * Visit finished activity result intent extras component key
     */
    String VISIT_FINISHED_EXTRAS = "awsdkVisitFinishedExtras";
    /**
     * Visit "finished" activity result intent extras "resultCode" key
     */
    String VISIT_RESULT_CODE = "awsdkVisitResultCode";

    // common resultCode values for visit completion indicating action to be taken.

    /**
     * visit is no longer active and should be ended
     */
    int VISIT_RESULT_PROVIDER_GONE = 1000;
    /**
     * visit is dormant and a summary should be fetched
     */
    int VISIT_RESULT_READY_FOR_SUMMARY = 1001;
    /**
     * visit timed out and should be ended
     */
    int VISIT_RESULT_TIMED_OUT = 1002;
    /**
     * the consumer ended the visit
     */
    int VISIT_RESULT_CONSUMER_CANCEL = 1003;
    /**
     * the visit failed. you can try and attempt to restart the visit
     */
    int VISIT_RESULT_FAILED = 1004;
    /**
     * the provider declined the visit
     */
    int VISIT_RESULT_DECLINED = 1005;
    /**
     * a call permission was not granted
     */
    int VISIT_RESULT_PERMISSIONS_NOT_GRANTED = 1006;
    /**
     * the visit could not be ended
     */
    int VISIT_RESULT_FAILED_TO_END = 1007;
    /**
     * a network failure occurred
     */
    int VISIT_RESULT_NETWORK_FAILURE = 1008;
    /**
     * an IVR has been requested
     */
    int VISIT_RESULT_IVR_REQUESTED = 1009;
    /**
     * a fatal event occurred although the visit may not have actually been ended on the server
     */
    int VISIT_RESULT_FATAL_EVENT = 1010;
    /**
     * Visit Activity was never started
     */
    int VISIT_RESULT_INIT = -1;

    // result codes for Guest flows

    /**
     * guest consultation ended normally
     */
    int GUEST_CONFERENCE_RESULT_ENDED = 2000;
    /**
     * guest attempted to cancel out of the consultation
     */
    int GUEST_CONFERENCE_RESULT_CANCELED = 2001;
    /**
     * guest exited the consultation without signaling the end. can be resumed. a poll is still pending.
     */
    int GUEST_CONFERENCE_RESULT_EXITED = 2002;


    /**
     * intent action for use when broadcasting a visit resumed notification
     */
    String VISIT_RESUMED_NOTIFICATION = "extraVisitResumedNotification";

    /**
     * Status for the AW App Server Disconnect event
     */
    String VISIT_STATUS_APP_SERVER_DISCONNECTED = "statusAppServerDisconnected";
    /**
     * Status for the Video Connected event
     */
    String VISIT_STATUS_PROVIDER_CONNECTED = "statusProviderConnected";
    /**
     * Status for the Video Disconnected event
     */
    String VISIT_STATUS_VIDEO_DISCONNECTED = "statusVideoDisconnected";

}
