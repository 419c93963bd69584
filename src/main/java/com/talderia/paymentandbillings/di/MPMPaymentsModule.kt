/*
 * Wires the payment feature for Hilt at application scope. The app-wide flavor and system objects
 * are wrapped into payment-specific ones, combined into a payment variant, and that variant
 * supplies the base URL for the Retrofit API. The API, the data source and the same variant then
 * build the repository. None of the providers is scoped, so Dagger runs each one again for every
 * injection.
 */
package com.talderia.paymentandbillings.di

import com.talderia.datastore.IMPMDataSource
import com.talderia.paymentandbillings.api.IMPMPaymentsApi
import com.talderia.paymentandbillings.repositories.IMPMPaymentAndBillingRepository
import com.talderia.paymentandbillings.repositories.MPMPaymentAndBillingRepository
import com.talderia.paymentandbillings.variant.IMPMPaymentFlavor
import com.talderia.paymentandbillings.variant.IMPMPaymentSystem
import com.talderia.paymentandbillings.variant.IMPMPaymentVariant
import com.talderia.paymentandbillings.variant.MPMPaymentFlavor
import com.talderia.paymentandbillings.variant.MPMPaymentSystem
import com.talderia.paymentandbillings.variant.MPMPaymentVariant
import com.talderia.variant.IMPMFlavor
import com.talderia.variant.IMPMSystem

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import okhttp3.CookieJar
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Installed in `SingletonComponent`, so these bindings can be injected anywhere, though unscoped.
 */
@Module
@InstallIn(SingletonComponent::class)
class MPMPaymentsModule {
    /**
     * Built from the two wrappers produced by the providers below.
     */
    @Provides
    internal fun providesMPMPaymentVariant(
        flavor: IMPMPaymentFlavor,
        system: IMPMPaymentSystem,
    ): IMPMPaymentVariant {
        return MPMPaymentVariant(flavor, system)
    }


    @Provides
    internal fun providesMPMPaymentFlavor(
        flavor: IMPMFlavor
    ): IMPMPaymentFlavor {
        return MPMPaymentFlavor(flavor)
    }

    @Provides
    internal fun providesMPMPaymentSystem(
        system: IMPMSystem
    ): IMPMPaymentSystem {
        return MPMPaymentSystem(system)
    }


    /**
     * `newBuilder` shares the injected client's connection pool and interceptors but swaps in the
     * cookie jar, and the injected client itself is left unchanged. Retrofit throws at build time
     * if the base URL does not end in "/".
     */
    @Provides
    internal fun providesMPMPaymentApi(
        variant: IMPMPaymentVariant,
        okHttpCookieJar: CookieJar,
        client: OkHttpClient
    ): IMPMPaymentsApi = Retrofit.Builder()
        .client(
            client.newBuilder()
                .cookieJar(okHttpCookieJar)
                .build()
        )
        .baseUrl(variant.mpmPaymentsBaseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(IMPMPaymentsApi::class.java)

    /**
     * The variant is passed both here and to the API provider, so the base URL and the repository
     * config come from the same source.
     */
    @Provides
    internal fun provideMPMPaymentRepository(
        paymentsApi: IMPMPaymentsApi,
        mpmDataSource: IMPMDataSource,
        mpmPaymentConfig: IMPMPaymentVariant
    ): IMPMPaymentAndBillingRepository = MPMPaymentAndBillingRepository(
        paymentsApi,
        mpmDataSource,
        mpmPaymentConfig
    )
}
