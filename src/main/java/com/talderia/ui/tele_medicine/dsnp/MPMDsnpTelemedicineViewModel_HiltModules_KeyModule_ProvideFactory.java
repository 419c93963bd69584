/*
 * Wraps KeyModule.provide as a Dagger Factory of String so the view model's key can join the Hilt
 * key set. create hands out one shared factory, and each get call reads the key again through the
 * static provide.
 */
package com.talderia.ui.tele_medicine.dsnp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMDsnpTelemedicineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String>
{
    public static MPMDsnpTelemedicineViewModel_HiltModules_KeyModule_ProvideFactory create()
    {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns the same fully qualified class name string that KeyModule.provide returns, after
     * handing it to Preconditions.b.
     */
    public static String provide()
    {
        String provide = MPMDsnpTelemedicineViewModel_HiltModules.KeyModule.provide();
        Preconditions.b(provide);
        return provide;
    }

    public String get()
    {
        return provide();
    }

    /**
     * Lazy holder: the single factory is created when getInstance is first called.
     */
    public static final class InstanceHolder
    {
        private static final MPMDsnpTelemedicineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPMDsnpTelemedicineViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder()
        {
        }

        public static MPMDsnpTelemedicineViewModel_HiltModules_KeyModule_ProvideFactory getInstance()
        {
            return INSTANCE;
        }
    }
}
