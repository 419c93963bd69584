package com.calbeno.xm.sdk.internal;

import com.calbeno.xm.sdk.common.environment.Environment;

/** Lets SDK tools switch the server environment. */
public final class CoreProxy {
    private CoreProxy() {
    }

    public static void setEnvironment(Environment.EnvTypes environment) {
        Environment.instance().setEnvironment(environment);
    }
}
