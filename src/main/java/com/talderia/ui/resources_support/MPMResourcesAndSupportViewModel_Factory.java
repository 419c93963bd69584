/*
 * Supplies MPMResourcesAndSupportViewModel to Dagger through a factory that has no dependencies,
 * so one shared factory object serves every request.
 */
package com.talderia.ui.resources_support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MPMResourcesAndSupportViewModel_Factory implements Factory<MPMResourcesAndSupportViewModel> {

    /**
     * The holder defers building the shared factory until create first touches it, relying on JVM
     * class initialization to run this once.
     */
    public static final class InstanceHolder {
        private static final MPMResourcesAndSupportViewModel_Factory INSTANCE = new MPMResourcesAndSupportViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static MPMResourcesAndSupportViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MPMResourcesAndSupportViewModel newInstance() {
        return new MPMResourcesAndSupportViewModel();
    }

    @Override
    public MPMResourcesAndSupportViewModel get() {
        return newInstance();
    }
}
