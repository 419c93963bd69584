/*
 * Registers MPMDsnpTelemedicineViewModel with Hilt's view model lookup in two parts that share one
 * string key, the class's fully qualified name. BindsModule, in the ViewModelComponent, puts the
 * view model into a map under that key. KeyModule, in the ActivityRetainedComponent, adds the same
 * string to a key set. The two strings must stay identical, or the map entry and its key no longer
 * line up.
 */
package com.talderia.ui.tele_medicine.dsnp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = MPMDsnpTelemedicineViewModel.class)
public final class MPMDsnpTelemedicineViewModel_HiltModules
{
    /**
     * The private constructor keeps this grouping class from being instantiated from outside.
     */
    private MPMDsnpTelemedicineViewModel_HiltModules()
    {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule
    {
        private BindsModule()
        {
        }

        @Binds
        @IntoMap
        @StringKey("com.talderia.ui.tele_medicine.dsnp.MPMDsnpTelemedicineViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(MPMDsnpTelemedicineViewModel mpmDsnpTelemedicineViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule
    {
        private KeyModule()
        {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide()
        {
            return "com.talderia.ui.tele_medicine.dsnp.MPMDsnpTelemedicineViewModel";
        }
    }
}
