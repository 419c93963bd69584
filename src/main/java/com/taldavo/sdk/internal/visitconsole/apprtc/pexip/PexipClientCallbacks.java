/*
 * Routes RxJava results for a PexipRoomClient to its static dispatch methods, with one instance
 * per outcome chosen by the type code. Codes 0 and 1 carry the WebRTC calls answer or its error.
 * Code 2 carries the acknowledge error, code 3 the token response, and any other code a token
 * error.
 */
package com.taldavo.sdk.internal.visitconsole.apprtc.pexip;

import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipRequestToken;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipWebRTCCalls;

import io.reactivex.functions.Consumer;

public final  class PexipClientCallbacks implements Consumer {
    public final  int type;
    public final  PexipRoomClient client;

    public  PexipClientCallbacks(final PexipRoomClient client, final int type) {
        this.type = type;
        this.client = client;
    }

    @Override
    public final void accept(final Object o) {
        // Each branch casts its input to the type that matches its code. For example, code 3 must
        // receive a PexipRequestToken, or the cast throws a ClassCastException.
        switch (type) {
            case 0: {
                PexipRoomClient.dispatchCallsResponse(client, (PexipWebRTCCalls) o);
                break;
            }
            case 1: {
                PexipRoomClient.dispatchCallsFailure(client, (Throwable) o);
                break;
            }
            case 2: {
                PexipRoomClient.dispatchAckFailure(client, (Throwable) o);
                break;
            }
            case 3: {
                PexipRoomClient.dispatchTokenResponse(client, (PexipRequestToken) o);
                break;
            }
            default: {
                PexipRoomClient.dispatchTokenFailure(client, (Throwable) o);
            }
        }
    }
}
