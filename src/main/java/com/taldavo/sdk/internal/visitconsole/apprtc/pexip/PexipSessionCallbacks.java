/*
 * Adapts a PexipSseClient's static token handlers to RxJava callbacks. As a Consumer, type 0
 * passes a refresh token response to onRefreshTokenResponse, and any other type passes an error to
 * onRefreshTokenError. As a Function, apply ignores the type and returns what storeToken gives for
 * a PexipRequestToken.
 */
package com.taldavo.sdk.internal.visitconsole.apprtc.pexip;

import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipRefreshTokenWrapper;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipRequestToken;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final  class PexipSessionCallbacks implements Consumer, Function {
    public final  int type;
    public final  PexipSseClient client;

    public  PexipSessionCallbacks(final PexipSseClient client, final int type) {
        this.type = type;
        this.client = client;
    }

    @Override
    public final void accept(final Object o) {
        switch (type) {
            case 0: {
                PexipSseClient.onRefreshTokenResponse(client, (PexipRefreshTokenWrapper) o);
                return;
            }
            default: {
                PexipSseClient.onRefreshTokenError(client, (Throwable) o);
                return;
            }
        }
    }

    @Override
    public final Object apply(final Object o) {
        return PexipSseClient.storeToken(client, (PexipRequestToken) o);
    }
}
