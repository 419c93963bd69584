/*
 * Dagger factory for the string that names MPMResourcesAndSupportViewModel in Hilt's key set. The
 * holder class builds one shared instance lazily and create hands it out, while get delegates to
 * the static provide, which reads the key from KeyModule.
 */
package com.talderia.ui.resources_support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MPMResourcesAndSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        private static final MPMResourcesAndSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMResourcesAndSupportViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static MPMResourcesAndSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = MPMResourcesAndSupportViewModel_HiltModules.KeyModule.provide();
        Preconditions.b(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
