package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitContext;

/**
 * The outcome of accepting a transfer to another provider: a quick transfer moves the visit at
 * once ({@link #onVisitTransfer}) or starts a new one ({@link #onStartNewVisit}); otherwise the
 * caller gets a new visit context to build and start the visit with. {@code onResponse} reports
 * errors only.
 */
public interface VisitTransferCallback extends SDKValidatedCallback<Void, SDKError> {

    void onStartNewVisit(@NonNull Visit visit);

    void onVisitTransfer(@NonNull Visit visit);

    void onNewVisitContext(@NonNull VisitContext visitContext);

    /** The provider suggested for the transfer is no longer available. */
    void onProviderUnavailable();
}
