/*
 * Hilt singleton bindings: the flavour and the system are each created once, and the variant
 * delegates to those same two instances, so all three injected objects share them.
 */
package com.talderia.variant

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MPMVariantModule {

    @Provides
    @Singleton
    fun providesMPMFlavor(): IMPMFlavor = MPMFlavor()

    @Provides
    @Singleton
    fun providesMPMSystem(@ApplicationContext context: Context): IMPMSystem = MPMSystem(context)

    @Provides
    @Singleton
    fun providesMPMVariant(flavor: IMPMFlavor, system: IMPMSystem): IMPMVariant =
        MPMVariant(flavor, system)
}
