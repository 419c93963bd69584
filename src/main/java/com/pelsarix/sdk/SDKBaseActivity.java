package com.pelsarix.sdk;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Base for SDK activities. Injection runs only when the SDK is initialized, and the activity
 * finishes on resume if the SDK is not initialized.
 */
abstract class SDKBaseActivity extends PagerActivity {
    public SDKBaseActivity() {
    }

    /**
     * Checks to see if the SDK has been initialized.
     * If not it will finish the activity.
     */
    private void checkSdkInitialization() {
        if (!Pager.isInitialized()) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Pager.isInitialized()) {
            // Only invoke injection if the SDK has been initialized
            onRequestInjection();
        }
    }

    /**
     * Request the subclass to perform dependency injection.
     * This method will ONLY be called if the SDK has been initialized.
     */
    public abstract void onRequestInjection();

    @Override
    public void onResume() {
        // This runs on every resume, not only at creation, so an activity created without
        // injection never stays on screen.
        super.onResume();
        // Check to see if the SDK has been initialized after regaining focus
        checkSdkInitialization();
    }
}
