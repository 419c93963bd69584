/*
 * Sets the three injected fields of MPMApplication from Dagger providers. The constructor and
 * create only store the providers, and nothing is fetched before injectMembers. That method calls
 * get on each provider in a fixed order (worker factory, flavor, system) and assigns each result
 * through the matching static helper. The helpers write the field directly, so code that already
 * holds a value can use them without a provider.
 */
package com.talderia.application;

import androidx.hilt.work.HiltWorkerFactory;

import com.talderia.variant.IMPMFlavor;
import com.talderia.variant.IMPMSystem;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MPMApplication_MembersInjector implements MembersInjector<MPMApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<IMPMFlavor> mpmFlavorProvider;

  private final Provider<IMPMSystem> mpmSystemProvider;

  public MPMApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<IMPMFlavor> mpmFlavorProvider, Provider<IMPMSystem> mpmSystemProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.mpmFlavorProvider = mpmFlavorProvider;
    this.mpmSystemProvider = mpmSystemProvider;
  }

  public static MembersInjector<MPMApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider, Provider<IMPMFlavor> mpmFlavorProvider,
      Provider<IMPMSystem> mpmSystemProvider) {
    return new MPMApplication_MembersInjector(workerFactoryProvider, mpmFlavorProvider, mpmSystemProvider);
  }

  // Each get runs at injection time, so a provider that fails throws here and leaves the later
  // fields unset.
  @Override
  public void injectMembers(MPMApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectMpmFlavor(instance, mpmFlavorProvider.get());
    injectMpmSystem(instance, mpmSystemProvider.get());
  }

  // The annotation holds the target field's full name; the direct assignment needs that field to
  // be visible from this package, so it cannot be private.
  @InjectedFieldSignature("com.talderia.application.MPMApplication.workerFactory")
  public static void injectWorkerFactory(MPMApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.talderia.application.MPMApplication.mpmFlavor")
  public static void injectMpmFlavor(MPMApplication instance, IMPMFlavor mpmFlavor) {
    instance.mpmFlavor = mpmFlavor;
  }

  @InjectedFieldSignature("com.talderia.application.MPMApplication.mpmSystem")
  public static void injectMpmSystem(MPMApplication instance, IMPMSystem mpmSystem) {
    instance.mpmSystem = mpmSystem;
  }
}
