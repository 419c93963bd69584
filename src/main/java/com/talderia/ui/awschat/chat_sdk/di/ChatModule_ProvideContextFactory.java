/*
 * Supplies a Context: get() takes the app Context from its provider, passes it to
 * ChatModule.INSTANCE.provideContext, and returns what that yields after Preconditions.b.
 */
package com.talderia.ui.awschat.chat_sdk.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ProvideContextFactory implements Factory<Context> {
  /**
   * Holds the source of the input Context, which is read only inside get() and not at
   * construction, so the context is resolved only when a Context is requested.
   */
  private final Provider<Context> appContextProvider;

  public ChatModule_ProvideContextFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Context get() {
    return provideContext(appContextProvider.get());
  }

  public static ChatModule_ProvideContextFactory create(Provider<Context> appContextProvider) {
    return new ChatModule_ProvideContextFactory(appContextProvider);
  }

  public static Context provideContext(Context appContext) {
    Context context = ChatModule.INSTANCE.provideContext(appContext);
    Preconditions.b(context);
    return context;
  }
}
