/*
 * Timer task that on each tick queues an ObjectRunnableDispatcher for itself on WebRtcClient's
 * shared executor; requestStats forwards to the client's stats request.
 */
package com.taldavo.sdk.internal.webrtc;

import java.util.TimerTask;

class StatsTimerTask extends TimerTask {
    final WebRtcClient webRtcClient;

    void requestStats() {
        WebRtcClient.requestStats(webRtcClient);
    }

    public StatsTimerTask(WebRtcClient client) {
        webRtcClient = client;
    }

    @Override
    public void run() {
        WebRtcClient.getExecutor().execute(new ObjectRunnableDispatcher(this, 1));
    }
}
