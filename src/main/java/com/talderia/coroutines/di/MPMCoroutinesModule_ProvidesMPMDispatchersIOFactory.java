/*
 * Supplies the CoroutineDispatcher from MPMCoroutinesModule.providesMPMDispatchersIO. get calls
 * the static providesMPMDispatchersIO with the stored module, which passes the module's result
 * through Preconditions.b and returns that same reference.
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
public final class MPMCoroutinesModule_ProvidesMPMDispatchersIOFactory implements Factory<CoroutineDispatcher> {
  private final MPMCoroutinesModule module;

  public MPMCoroutinesModule_ProvidesMPMDispatchersIOFactory(MPMCoroutinesModule module) {
    this.module = module;
  }

  public static MPMCoroutinesModule_ProvidesMPMDispatchersIOFactory create(
      MPMCoroutinesModule module) {
    return new MPMCoroutinesModule_ProvidesMPMDispatchersIOFactory(module);
  }

  public static CoroutineDispatcher providesMPMDispatchersIO(MPMCoroutinesModule instance) {
    CoroutineDispatcher dispatcher = instance.providesMPMDispatchersIO();
    Preconditions.b(dispatcher);
    return dispatcher;
  }

  @Override
  public CoroutineDispatcher get() {
    // Nothing is cached, so each get asks the module again, and the module decides whether the
    // same dispatcher comes back.
    return providesMPMDispatchersIO(module);
  }
}
