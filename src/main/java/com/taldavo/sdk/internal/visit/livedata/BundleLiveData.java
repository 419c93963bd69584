package com.taldavo.sdk.internal.visit.livedata;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

/**
 * Carries the visit-finished extras to the console screen.
 */
public class BundleLiveData extends MutableLiveData<Bundle> {
}
