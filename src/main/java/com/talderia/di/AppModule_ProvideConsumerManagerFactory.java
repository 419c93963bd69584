/*
 * Exposes a ConsumerManager to the dependency graph by pulling a Context from its provider and
 * delegating to AppModule.INSTANCE.provideConsumerManager. The factory holds only the provider.
 * Building the factory does no work, and each get call repeats the whole lookup.
 */
package com.talderia.di;

import android.content.Context;

import com.taldavo.sdk.manager.ConsumerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideConsumerManagerFactory implements Factory<ConsumerManager> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideConsumerManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * Only wraps the provider; the provider is not queried at this point.
   */
  public static AppModule_ProvideConsumerManagerFactory create(Provider<Context> provider) {
    return new AppModule_ProvideConsumerManagerFactory(provider);
  }

  /**
   * Shared path for get and for direct callers that already hold a Context. The module's return
   * value goes through Preconditions.b before it reaches the caller.
   */
  public static ConsumerManager provideConsumerManager(Context context) {
    ConsumerManager manager = AppModule.INSTANCE.provideConsumerManager(context);
    Preconditions.b(manager);
    return manager;
  }

  @Override
  public ConsumerManager get() {
    return provideConsumerManager(this.appContextProvider.get());
  }
}
