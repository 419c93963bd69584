/*
 * Supplies a VisitManager by passing an application Context to
 * AppModule.INSTANCE.providersVisitManager. get reads the Context from its provider on each call
 * and sends it through the static method. That method throws a NullPointerException with a fixed
 * message if AppModule returns null.
 */
package com.talderia.di;

import android.content.Context;

import com.taldavo.sdk.manager.VisitManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link VisitManager}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvidersVisitManagerFactory implements Factory<VisitManager> {
  // The Context is resolved on every get call, not once.
  private final Provider<Context> appContextProvider;

  public AppModule_ProvidersVisitManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VisitManager get() {
    return providersVisitManager(appContextProvider.get());
  }

  public static AppModule_ProvidersVisitManagerFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvidersVisitManagerFactory(appContextProvider);
  }

  public static VisitManager providersVisitManager(Context appContext) {
    // Callers holding a Context can call this directly. A null result still fails here.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providersVisitManager(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
