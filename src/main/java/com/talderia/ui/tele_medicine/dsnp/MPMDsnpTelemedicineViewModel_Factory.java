/*
 * Supplies MPMDsnpTelemedicineViewModel instances to Dagger through a single shared factory
 * object. create returns that one instance, while get builds a brand-new view model on every call
 * by way of newInstance, which takes no dependencies.
 */
package com.talderia.ui.tele_medicine.dsnp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMDsnpTelemedicineViewModel_Factory implements Factory<MPMDsnpTelemedicineViewModel>
{
    public static MPMDsnpTelemedicineViewModel_Factory create()
    {
        return InstanceHolder.getInstance();
    }

    public static MPMDsnpTelemedicineViewModel newInstance()
    {
        return new MPMDsnpTelemedicineViewModel();
    }

    public MPMDsnpTelemedicineViewModel get()
    {
        return newInstance();
    }

    /**
     * Holds the sole factory, built lazily when this holder class is first used, which happens on
     * the first create call.
     */
    public static final class InstanceHolder
    {
        private static final MPMDsnpTelemedicineViewModel_Factory INSTANCE = new MPMDsnpTelemedicineViewModel_Factory();

        private InstanceHolder()
        {
        }

        public static MPMDsnpTelemedicineViewModel_Factory getInstance()
        {
            return INSTANCE;
        }
    }
}
