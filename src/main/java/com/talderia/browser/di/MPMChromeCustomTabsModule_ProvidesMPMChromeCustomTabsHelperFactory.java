/*
 * Supplies an IMPMChromeCustomTabsHelper for injection by having MPMChromeCustomTabsModule build
 * it. The module and four providers (context, IO dispatcher, cookie jar, request headers helper)
 * are fixed at construction. Each get() reads one value from every provider and hands them, with
 * the module, to the static providesMPMChromeCustomTabsHelper. That method calls the module method
 * and passes the result to Preconditions.b before returning it.
 */
package com.talderia.browser.di;

import android.content.Context;

import com.talderia.browser.IMPMChromeCustomTabsHelper;
import com.talderia.utils.IMPMRequestHeadersHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.CookieJar;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMChromeCustomTabsModule_ProvidesMPMChromeCustomTabsHelperFactory implements Factory<IMPMChromeCustomTabsHelper> {
  /**
   * Module whose providesMPMChromeCustomTabsHelper method builds the helper; it is kept for the
   * factory's lifetime and reused on every get().
   */
  private final MPMChromeCustomTabsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> mpmDispatchersIOProvider;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<IMPMRequestHeadersHelper> mpmRequestHeadersHelperProvider;

  public MPMChromeCustomTabsModule_ProvidesMPMChromeCustomTabsHelperFactory(
      MPMChromeCustomTabsModule module, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mpmDispatchersIOProvider, Provider<CookieJar> cookieJarProvider,
      Provider<IMPMRequestHeadersHelper> mpmRequestHeadersHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mpmDispatchersIOProvider = mpmDispatchersIOProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.mpmRequestHeadersHelperProvider = mpmRequestHeadersHelperProvider;
  }

  /**
   * Java evaluates the provider reads left to right, context first, so a provider that throws
   * stops the later ones from being read. Nothing is cached here, so each call runs the module
   * method again.
   */
  @Override
  public IMPMChromeCustomTabsHelper get() {
    return providesMPMChromeCustomTabsHelper(module, contextProvider.get(), mpmDispatchersIOProvider.get(), cookieJarProvider.get(), mpmRequestHeadersHelperProvider.get());
  }

  public static MPMChromeCustomTabsModule_ProvidesMPMChromeCustomTabsHelperFactory create(
      MPMChromeCustomTabsModule module, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mpmDispatchersIOProvider, Provider<CookieJar> cookieJarProvider,
      Provider<IMPMRequestHeadersHelper> mpmRequestHeadersHelperProvider) {
    return new MPMChromeCustomTabsModule_ProvidesMPMChromeCustomTabsHelperFactory(module, contextProvider, mpmDispatchersIOProvider, cookieJarProvider, mpmRequestHeadersHelperProvider);
  }

  /**
   * Static route to the module call that takes ready values instead of providers. get() goes
   * through here too, so a change here affects both paths. Arguments reach the module unchanged,
   * in the order they arrive.
   */
  public static IMPMChromeCustomTabsHelper providesMPMChromeCustomTabsHelper(
      MPMChromeCustomTabsModule instance, Context context, CoroutineDispatcher mpmDispatchersIO,
      CookieJar cookieJar, IMPMRequestHeadersHelper mpmRequestHeadersHelper) {
    IMPMChromeCustomTabsHelper helper = instance.providesMPMChromeCustomTabsHelper(context, mpmDispatchersIO, cookieJar, mpmRequestHeadersHelper);
    Preconditions.b(helper);
    return helper;
  }
}
