/*
 * Builds MPMGlossaryViewModel instances for Dagger. get pulls a repository from the provider and
 * hands it to newInstance, which calls the view model constructor. create and the public
 * constructor only wrap the provider, and nothing is cached here.
 */
package com.talderia.ui.glossary;

import com.talderia.repository.IMPMGlossaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMGlossaryViewModel_Factory implements Factory<MPMGlossaryViewModel> {
    private final Provider<IMPMGlossaryRepository> repositoryProvider;

    @Override
    public MPMGlossaryViewModel get() {
        // The provider is asked again on every call, so whether two calls share a repository
        // depends on the provider's own scope.
        return newInstance(this.repositoryProvider.get());
    }

    public MPMGlossaryViewModel_Factory(Provider<IMPMGlossaryRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MPMGlossaryViewModel_Factory create(Provider<IMPMGlossaryRepository> repositoryProvider) {
        return new MPMGlossaryViewModel_Factory(repositoryProvider);
    }

    /**
     * Static, so callers that already hold a repository can build the view model without any
     * provider.
     */
    public static MPMGlossaryViewModel newInstance(IMPMGlossaryRepository repository) {
        return new MPMGlossaryViewModel(repository);
    }
}
