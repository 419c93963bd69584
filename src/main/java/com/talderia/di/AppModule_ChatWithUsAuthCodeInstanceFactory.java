/*
 * Supplies IMPMChatWithUsAuthCodeService from three inputs: a CookieJar, an OkHttpClient and an
 * IMPMVariant. The cookie jar arrives through its own provider, apart from the client. get() reads
 * all three providers and forwards their values, in that order, through the static method to
 * AppModule.INSTANCE. No instance is cached, so each call builds the service again.
 */
package com.talderia.di;

import com.talderia.api.IMPMChatWithUsAuthCodeService;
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
public final class AppModule_ChatWithUsAuthCodeInstanceFactory implements Factory<IMPMChatWithUsAuthCodeService> {
  /**
   * Supplies the CookieJar, which is read first on each get() and becomes the first argument to
   * the module method.
   */
  private final Provider<CookieJar> okHttpCookieJarProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IMPMVariant> variantProvider;

  public AppModule_ChatWithUsAuthCodeInstanceFactory(Provider<CookieJar> okHttpCookieJarProvider,
      Provider<OkHttpClient> clientProvider, Provider<IMPMVariant> variantProvider) {
    this.okHttpCookieJarProvider = okHttpCookieJarProvider;
    this.clientProvider = clientProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public IMPMChatWithUsAuthCodeService get() {
    // The order of reads (cookie jar, client, variant) must match chatWithUsAuthCodeInstance's
    // parameters. Reordering the providers without reordering the call would mismatch the
    // arguments.
    return chatWithUsAuthCodeInstance(okHttpCookieJarProvider.get(), clientProvider.get(), variantProvider.get());
  }

  public static AppModule_ChatWithUsAuthCodeInstanceFactory create(
      Provider<CookieJar> okHttpCookieJarProvider, Provider<OkHttpClient> clientProvider,
      Provider<IMPMVariant> variantProvider) {
    return new AppModule_ChatWithUsAuthCodeInstanceFactory(okHttpCookieJarProvider, clientProvider, variantProvider);
  }

  public static IMPMChatWithUsAuthCodeService chatWithUsAuthCodeInstance(CookieJar cookieJar,
      OkHttpClient client, IMPMVariant variant) {
    IMPMChatWithUsAuthCodeService service = AppModule.INSTANCE.chatWithUsAuthCodeInstance(cookieJar, client, variant);
    // The service passes through Preconditions.b before it is returned.
    Preconditions.b(service);
    return service;
  }
}
