package com.calbeno.xm.sdk.internal;

import android.app.Application;

import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.ConfigurationStub;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A product the core starts. Calls made before the core has started wait in a queue and run, in
 * order, once it has; later calls run at once. Both run on the SDK's own thread.
 */
public abstract class BaseProduct {
    /** The configuration the core started with (an empty stub until then). */
    public static volatile Configuration config = new ConfigurationStub();
    public static volatile boolean isCoreStarted;
    private static final List<Runnable> pending = new ArrayList<>();
    private static final ExecutorService SDK_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "calbeno-sdk");
        t.setDaemon(true);
        return t;
    });

    public static void submitRunnableOrAddToQueueIfSdkNotStarted(Runnable runnable) {
        synchronized (pending) {
            if (!isCoreStarted) {
                pending.add(runnable);
                return;
            }
        }
        SDK_THREAD.execute(runnable);
    }

    /** Marks the core started and runs what waited for it. */
    public static void onCoreStarted() {
        List<Runnable> queued;
        synchronized (pending) {
            isCoreStarted = true;
            queued = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : queued) SDK_THREAD.execute(r);
    }

    public abstract boolean prepareProduct(Application application, IConfiguration configuration);

    protected abstract void completeProductInitialization(Application application, IConfiguration oldConfig, IConfiguration newConfig);

    public void completeInitialization(Application application, IConfiguration oldConfig, IConfiguration newConfig) {
        completeProductInitialization(application, oldConfig, newConfig);
    }

    public abstract boolean getIsStarted();

    public abstract void initStubInstance();

    public abstract void resetProductState();

    public void stopProduct() {
        resetProductState();
    }

    public abstract void logFeatures(Application application, IConfiguration configuration);

    public abstract boolean validateConfig(String json);
}
