/*
 * Builds MPMIDCardViewModel for Dagger from an ID card repository and an Android Context, each
 * taken from its own Provider. create() captures the providers; get() resolves both again for
 * every new view model, and newInstance() takes ready values instead.
 */
package com.talderia.ui.id_card;

import android.content.Context;

import com.talderia.repository.IMPMIDCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMIDCardViewModel_Factory implements Factory<MPMIDCardViewModel> {
  private final Provider<IMPMIDCardRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public MPMIDCardViewModel_Factory(Provider<IMPMIDCardRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MPMIDCardViewModel get() {
    // The repository is resolved before the context. The Context binding decides which context is
    // passed, and this factory adds no lifetime handling of its own.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static MPMIDCardViewModel_Factory create(Provider<IMPMIDCardRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new MPMIDCardViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static MPMIDCardViewModel newInstance(IMPMIDCardRepository repository, Context context) {
    return new MPMIDCardViewModel(repository, context);
  }
}
