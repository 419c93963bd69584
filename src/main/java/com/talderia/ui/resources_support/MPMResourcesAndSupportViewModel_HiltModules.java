/*
 * Registers MPMResourcesAndSupportViewModel with Hilt's view model lookup through two modules. One
 * binds the class into the view model map under its fully qualified name, and the other adds the
 * same name to the key set. The identical strings pair the map entry with its key-set entry.
 */
package com.talderia.ui.resources_support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = MPMResourcesAndSupportViewModel.class)
public final class MPMResourcesAndSupportViewModel_HiltModules {

    /**
     * Installed in ViewModelComponent so the binding is resolved within each view model's
     * component.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.talderia.ui.resources_support.MPMResourcesAndSupportViewModel")
        public abstract ViewModel binds(MPMResourcesAndSupportViewModel vM);
    }

    /**
     * Installed in SingletonComponent, which makes the key set available application-wide.
     */
    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // This string must stay identical to the StringKey in BindsModule so the two entries
            // refer to the same view model.
            return "com.talderia.ui.resources_support.MPMResourcesAndSupportViewModel";
        }
    }

    private MPMResourcesAndSupportViewModel_HiltModules() {
    }
}
