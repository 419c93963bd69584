/*
 * Registers MPMHealthAlertViewModel with Hilt's view model lookup through two modules installed in
 * the ViewModelComponent. KeyModule adds the class name to the key set, and BindsModule puts the
 * view model into the ViewModel map under that same string. The two strings must stay identical,
 * or the registered key finds no map entry.
 */
package com.talderia.ui.health_alerts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = MPMHealthAlertViewModel.class)
public final class MPMHealthAlertViewModel_HiltModules {
    /**
     * Private, since the outer class only groups the two nested modules and is never instantiated.
     */
    private MPMHealthAlertViewModel_HiltModules() {
    }

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @HiltViewModelMap.KeySet
        @Provides
        @IntoSet
        public static String provide() {
            return "com.talderia.ui.health_alerts.MPMHealthAlertViewModel";
        }
    }

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Binds the concrete view model as a ViewModel map entry, so the lookup receives the base
        // type under the class-name key.
        @HiltViewModelMap
        @Binds
        @StringKey("com.talderia.ui.health_alerts.MPMHealthAlertViewModel")
        @IntoMap
        public abstract ViewModel binds(MPMHealthAlertViewModel viewModel);
    }
}
