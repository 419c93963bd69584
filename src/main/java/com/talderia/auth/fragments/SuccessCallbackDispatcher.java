/*
 * Adapts a task OnSuccessListener to Kotlin callbacks. Each instance holds an action index and a
 * Function1. onSuccess hands the raw result and that callback to one static handler chosen by the
 * index, covering the OTP screen, several ID-card screens, urgent care and two location lookups.
 */
package com.talderia.auth.fragments;

import com.google.android.gms.tasks.OnSuccessListener;
import com.talderia.ui.id_card.CommonViewIDCardFragment;
import com.talderia.ui.id_card.braven.BravenViewIDCardFragment;
import com.talderia.ui.id_card.dsnp.DSNPViewIDCardFragment;
import com.talderia.ui.id_card.hnjh.HNJHViewIDCardFragment;
import com.talderia.ui.urgent_care.UrgentCareLocationFragment;
import com.talderia.utils.LocationHelper;

import kotlin.jvm.functions.Function1;

/**
 * Routes task success results to static handlers with the given callback, chosen by action index.
 */
public final class SuccessCallbackDispatcher implements OnSuccessListener {
    public final int action;
    public final Function1 callback;

    public SuccessCallbackDispatcher(int action, Function1 callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        Function1 cb = callback;
        // Indexes 0 to 6 are explicit, and any other value, such as 7 or -1, goes to
        // invokeLocationCallback. The result arrives untyped, so each handler must accept whatever
        // the task produced.
        switch (action) {
            case 0: MPMAuthLoginOTPFragment.invokeSmsConsentCallback(result, cb); break;
            case 1: CommonViewIDCardFragment.invokeFunction(result, cb); break;
            case 2: BravenViewIDCardFragment.invokeWalletAvailabilityCallback(result, cb); break;
            case 3: DSNPViewIDCardFragment.invokeOnSuccess(result, cb); break;
            case 4: HNJHViewIDCardFragment.invokeSuccessCallback(result, cb); break;
            case 5: UrgentCareLocationFragment.invokeOnSuccess(result, cb); break;
            case 6: LocationHelper.invokeAddressCallback(result, cb); break;
            default: LocationHelper.invokeLocationCallback(result, cb); break;
        }
    }
}
