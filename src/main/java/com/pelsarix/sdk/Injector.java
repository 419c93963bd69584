/*
 * Keeps a static registry that maps a class to a provider which fills in an object's fields or
 * dependencies. inject looks up the object's exact class, then its direct superclass, and throws
 * if neither was registered. register, unregister and unregisterAll change the map that every
 * later inject call reads.
 */
package com.pelsarix.sdk;

import java.util.HashMap;
import java.util.Map;

final class Injector {

    private Injector() { throw new AssertionError(); }

    private static Map<Class, Provider> providers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> void inject(T object) {
        Provider provider = providers.get(object.getClass());
        if (provider == null) {
            // Only one level up is tried, so a class two levels below a registered one needs its
            // own registration.
            provider = providers.get(object.getClass().getSuperclass());
        }
        if (provider == null) {
            throw new RuntimeException("No configuration specified for " + object.getClass().getSimpleName());
        }
        provider.inject(object);
    }

    public static <T> void register(Class<T> aClass, Provider<T> provider) {
        providers.put(aClass, provider);
    }

    public static <T> void unregister(Class<T> aClass) {
        providers.remove(aClass);
    }

    public static void unregisterAll() {
        providers.clear();
    }

    public interface Provider<T> { void inject(T object); }

}
