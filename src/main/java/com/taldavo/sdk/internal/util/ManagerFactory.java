package com.taldavo.sdk.internal.util;

import com.taldavo.sdk.AWSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates each SDK manager once, on first request, and hands out that one instance after. Every
 * manager implementation has a public constructor taking the {@link AWSDK} it serves. The SDK is
 * only stored here, so managers are created after the SDK has finished constructing.
 */
public class ManagerFactory {

    private final AWSDK awsdk;
    private final Map<Class<?>, Object> managers = new HashMap<>();

    public ManagerFactory(AWSDK awsdk) {
        this.awsdk = awsdk;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getManager(Class<T> managerClass) {
        Object manager = managers.get(managerClass);
        if (manager == null) {
            try {
                manager = managerClass.getConstructor(AWSDK.class).newInstance(awsdk);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create manager " + managerClass.getName(), e);
            }
            managers.put(managerClass, manager);
        }
        return (T) manager;
    }
}
