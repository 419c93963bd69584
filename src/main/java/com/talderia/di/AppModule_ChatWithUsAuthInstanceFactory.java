/*
 * Produces IMPMChatWithUsService by giving a CookieJar, an OkHttpClient and an IMPMVariant to
 * AppModule.INSTANCE.chatWithUsAuthInstance. It takes the same three inputs as the auth-code
 * factory beside it, but it returns a different service type and calls a different module method.
 */
package com.talderia.di;

import com.talderia.api.IMPMChatWithUsService;
import com.talderia.variant.IMPMVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ChatWithUsAuthInstanceFactory implements Factory<IMPMChatWithUsService> {
  /**
   * The cookie jar is held apart from the client provider and is passed on as a separate argument.
   */
  private final Provider<CookieJar> okHttpCookieJarProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_ChatWithUsAuthInstanceFactory(Provider<CookieJar> okHttpCookieJarProvider,
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    this.okHttpCookieJarProvider = okHttpCookieJarProvider;
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMChatWithUsService get() {
    // All three providers are read on every call, the cookie jar first. The values go to the
    // static method unchanged, and no result is kept.
    return chatWithUsAuthInstance(okHttpCookieJarProvider.get(), clientProvider.get(), variantProvider.get());
  }

  public static AppModule_ChatWithUsAuthInstanceFactory create(
      Provider<CookieJar> okHttpCookieJarProvider, Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_ChatWithUsAuthInstanceFactory(okHttpCookieJarProvider, clientProvider, variantProvider);
  }

  public static IMPMChatWithUsService chatWithUsAuthInstance(CookieJar cookieJar,
      OkHttpClient client, IMPMVariant variant) {
    IMPMChatWithUsService service = AppModule.INSTANCE.chatWithUsAuthInstance(cookieJar, client, variant);
    // The module's result passes through Preconditions.b before it reaches the caller.
    Preconditions.b(service);
    return service;
  }
}
