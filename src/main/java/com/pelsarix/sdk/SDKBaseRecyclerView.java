package com.pelsarix.sdk;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base {@link RecyclerView} for SDK components.
 * It performs dependency injection when the SDK has been initialized.
 */
abstract class SDKBaseRecyclerView extends RecyclerView {

    public SDKBaseRecyclerView(final Context context) {
        super(context, null);
        init();
    }

    public SDKBaseRecyclerView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SDKBaseRecyclerView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, so views inflated from XML and views built in code are treated
     * the same.
     */
    private void init() {
        // Touches are not split across children, so a multi-touch gesture cannot start
        // interactions on two rows at once.
        setMotionEventSplittingEnabled(false);
        requestInjection();
    }

    private void requestInjection() {
        if (Pager.isInitialized()) {
            // Only inject if PAGER SDK has been initialized
            Injector.inject(this);
        }
    }
}
