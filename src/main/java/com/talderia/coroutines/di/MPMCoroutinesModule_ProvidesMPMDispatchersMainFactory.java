/*
 * Supplies the CoroutineDispatcher from MPMCoroutinesModule.providesMPMDispatchersMain. get hands
 * the stored module to the static providesMPMDispatchersMain, which passes the module's result
 * through Preconditions.b and returns it.
 */
package com.talderia.coroutines.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MPMCoroutinesModule_ProvidesMPMDispatchersMainFactory implements Factory<CoroutineDispatcher> {
  private final MPMCoroutinesModule module;

  public MPMCoroutinesModule_ProvidesMPMDispatchersMainFactory(MPMCoroutinesModule module) {
    this.module = module;
  }

  public static MPMCoroutinesModule_ProvidesMPMDispatchersMainFactory create(
      MPMCoroutinesModule module) {
    return new MPMCoroutinesModule_ProvidesMPMDispatchersMainFactory(module);
  }

  /**
   * Static so that a caller holding a module can get the dispatcher without creating this factory;
   * the get path of the factory ends here too.
   */
  public static CoroutineDispatcher providesMPMDispatchersMain(MPMCoroutinesModule instance) {
    CoroutineDispatcher dispatcher = instance.providesMPMDispatchersMain();
    Preconditions.b(dispatcher);
    return dispatcher;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMPMDispatchersMain(module);
  }
}
