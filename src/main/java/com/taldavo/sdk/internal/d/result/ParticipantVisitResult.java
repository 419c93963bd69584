/*
 * Result handler for the participant conference view. It adds refresh-related codes (2000 to 2002)
 * and saves a bundle holding only the code and status flags.
 */
package com.taldavo.sdk.internal.d.result;

import android.os.Bundle;

import com.taldavo.sdk.internal.visit.viewmodel.VideoVisitPresenter;

public class ParticipantVisitResult extends BaseVisitResultHandler<VideoVisitPresenter> {
    private static final String TAG = "com.taldavo.sdk.internal.d.l.e";

    /**
     * The constructor is private; instances come from create().
     */
    private ParticipantVisitResult(VideoVisitPresenter videoVisitPresenter) {
        super(videoVisitPresenter);
    }

    public static ParticipantVisitResult create(VideoVisitPresenter videoVisitPresenter) {
        return new ParticipantVisitResult(videoVisitPresenter);
    }

    /**
     * Like every setter here, this leaves the stored code unchanged once any code has been set,
     * though it still republishes.
     */
    public void setRefreshing() {
        setResultCode(2001);
    }

    public void setRefreshed() {
        setResultCode(2000);
    }

    public void setReset() {
        setResultCode(2002);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public Bundle createBundle() {
        return new Bundle();
    }
}
