package com.talderia.paymentandbillings.di;

import com.talderia.paymentandbillings.api.IMPMPaymentsApi;
import com.talderia.paymentandbillings.variant.IMPMPaymentVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * Supplies IMPMPaymentsApi from the module, which combines the payment variant, a cookie jar and
 * an OkHttpClient.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMPaymentsModule_ProvidesMPMPaymentApi$payment_and_billings_hnjhProdReleaseFactory implements Factory<IMPMPaymentsApi> {
  private final MPMPaymentsModule module;

  private final Provider<IMPMPaymentVariant> variantProvider;

  private final Provider<CookieJar> okHttpCookieJarProvider;

  private final Provider<OkHttpClient> clientProvider;

  public MPMPaymentsModule_ProvidesMPMPaymentApi$payment_and_billings_hnjhProdReleaseFactory(
      MPMPaymentsModule module, Provider<IMPMPaymentVariant> variantProvider,
      Provider<CookieJar> okHttpCookieJarProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.variantProvider = variantProvider;
    this.okHttpCookieJarProvider = okHttpCookieJarProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public IMPMPaymentsApi get() {
    // All three providers are resolved on every call, variant first, and the result is not cached
    // here.
    return providesMPMPaymentApi$payment_and_billings_hnjhProdRelease(module, variantProvider.get(), okHttpCookieJarProvider.get(), clientProvider.get());
  }

  public static MPMPaymentsModule_ProvidesMPMPaymentApi$payment_and_billings_hnjhProdReleaseFactory create(
      MPMPaymentsModule module, Provider<IMPMPaymentVariant> variantProvider,
      Provider<CookieJar> okHttpCookieJarProvider, Provider<OkHttpClient> clientProvider) {
    return new MPMPaymentsModule_ProvidesMPMPaymentApi$payment_and_billings_hnjhProdReleaseFactory(module, variantProvider, okHttpCookieJarProvider, clientProvider);
  }

  /**
   * Static entry point that forwards straight to the module. The parameter order (variant, cookie
   * jar, client) mirrors the module method.
   */
  public static IMPMPaymentsApi providesMPMPaymentApi$payment_and_billings_hnjhProdRelease(
      MPMPaymentsModule instance, IMPMPaymentVariant mpmPaymentsVariant,
      CookieJar okHttpCookieJar, OkHttpClient client) {
    IMPMPaymentsApi api = instance.providesMPMPaymentApi$payment_and_billings_hnjhProdRelease(mpmPaymentsVariant, okHttpCookieJar, client);
    Preconditions.b(api);
    return api;
  }
}
