/*
 * Supplies a PracticeProvidersManager by passing an application Context to
 * AppModule.INSTANCE.providersManager. get reads the Context from its provider on each call and
 * routes it through the static method. That method throws a NullPointerException with a fixed
 * message if AppModule returns null.
 */
package com.talderia.di;

import android.content.Context;

import com.taldavo.sdk.manager.PracticeProvidersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link PracticeProvidersManager}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvidersManagerFactory implements Factory<PracticeProvidersManager> {
  // The Context is fetched lazily in get, not stored at construction.
  private final Provider<Context> appContextProvider;

  public AppModule_ProvidersManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PracticeProvidersManager get() {
    return providersManager(appContextProvider.get());
  }

  public static AppModule_ProvidersManagerFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvidersManagerFactory(appContextProvider);
  }

  public static PracticeProvidersManager providersManager(Context appContext) {
    // A null manager from AppModule fails here, at injection time.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providersManager(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
