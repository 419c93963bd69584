/*
 * Supplies a CoroutineScope from MPMCoroutinesModule, built around the dispatcher that a second
 * Provider returns. get first resolves the dispatcher, then calls the static
 * providesMPMDispatchersIOCoroutineScope. That method delegates to the module and passes the
 * result through Preconditions.b before returning the same reference. The static form lets a
 * caller that already holds a module and a dispatcher skip the factory object.
 */
package com.talderia.coroutines.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MPMCoroutinesModule_ProvidesMPMDispatchersIOCoroutineScopeFactory implements Factory<CoroutineScope> {
    private final MPMCoroutinesModule module;

    private final Provider<CoroutineDispatcher> mpmDispatchersIOProvider;

    public MPMCoroutinesModule_ProvidesMPMDispatchersIOCoroutineScopeFactory(
            MPMCoroutinesModule module, Provider<CoroutineDispatcher> mpmDispatchersIOProvider) {
        this.module = module;
        this.mpmDispatchersIOProvider = mpmDispatchersIOProvider;
    }

    public static MPMCoroutinesModule_ProvidesMPMDispatchersIOCoroutineScopeFactory create(
            MPMCoroutinesModule module, Provider<CoroutineDispatcher> mpmDispatchersIOProvider) {
        return new MPMCoroutinesModule_ProvidesMPMDispatchersIOCoroutineScopeFactory(module, mpmDispatchersIOProvider);
    }

    public static CoroutineScope providesMPMDispatchersIOCoroutineScope(MPMCoroutinesModule instance,
                                                                        CoroutineDispatcher mpmDispatchersIO) {
        CoroutineScope scope = instance.providesMPMDispatchersIOCoroutineScope(mpmDispatchersIO);
        Preconditions.b(scope);
        return scope;
    }

    @Override
    public CoroutineScope get() {
        // The dispatcher is fetched again and the module is called again on each get, so no scope
        // is cached here.
        return providesMPMDispatchersIOCoroutineScope(module, this.mpmDispatchersIOProvider.get());
    }
}
