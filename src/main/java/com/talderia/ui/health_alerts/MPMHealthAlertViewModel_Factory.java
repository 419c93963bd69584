/*
 * Creates MPMHealthAlertViewModel instances for Dagger from three providers: a health alert
 * repository, a data source and a digital contents repository. get draws one value from each
 * provider and passes them to newInstance, which calls the view model constructor in that same
 * order. create and the public constructor only store the providers, and nothing is cached, so
 * every get call does fresh lookups.
 */
package com.talderia.ui.health_alerts;

import com.talderia.datastore.IMPMDataSource;
import com.talderia.repository.IMPMHealthAlertRepository;
import com.talderia.ui.medical_policies.IMPMDigitalContentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMHealthAlertViewModel_Factory implements Factory<MPMHealthAlertViewModel> {
    /**
     * Each field holds a provider rather than a value, so no dependency is looked up until get
     * runs.
     */
    private final Provider<IMPMHealthAlertRepository> repositoryProvider;
    private final Provider<IMPMDataSource> dataSourceProvider;
    private final Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider;

    @Override
    public MPMHealthAlertViewModel get() {
        // The providers are read left to right; if any of them throws, no view model is built.
        return newInstance(this.repositoryProvider.get(), this.dataSourceProvider.get(), this.repositoryDigitalContentsProvider.get());
    }

    public MPMHealthAlertViewModel_Factory(Provider<IMPMHealthAlertRepository> repositoryProvider, Provider<IMPMDataSource> dataSourceProvider, Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryDigitalContentsProvider = repositoryDigitalContentsProvider;
    }

    public static MPMHealthAlertViewModel_Factory create(Provider<IMPMHealthAlertRepository> repositoryProvider, Provider<IMPMDataSource> dataSourceProvider, Provider<IMPMDigitalContentsRepository> repositoryDigitalContentsProvider) {
        return new MPMHealthAlertViewModel_Factory(repositoryProvider, dataSourceProvider, repositoryDigitalContentsProvider);
    }

    /**
     * Static, so callers that already hold all three dependencies can build the view model without
     * providers.
     */
    public static MPMHealthAlertViewModel newInstance(IMPMHealthAlertRepository repository, IMPMDataSource dataSource, IMPMDigitalContentsRepository repositoryDigitalContents) {
        return new MPMHealthAlertViewModel(repository, dataSource, repositoryDigitalContents);
    }
}
