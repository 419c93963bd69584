/*
 * Supplies a MetricsInterface from a Retrofit.Builder: get() takes a builder from its provider and
 * passes it to NetworkModule.INSTANCE.provideMetricsInterface, returning the result after
 * Preconditions.b.
 */
package com.talderia.ui.awschat.chat_sdk.di;

import com.talderia.ui.awschat.chat_sdk.network.api.MetricsInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideMetricsInterfaceFactory implements Factory<MetricsInterface> {
  /**
   * A Retrofit.Builder is mutable. If this provider returns a shared builder, any settings the
   * module applies to it can be seen by other users of that builder.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideMetricsInterfaceFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public MetricsInterface get() {
    return provideMetricsInterface(retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideMetricsInterfaceFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideMetricsInterfaceFactory(retrofitBuilderProvider);
  }

  public static MetricsInterface provideMetricsInterface(Retrofit.Builder retrofitBuilder) {
    MetricsInterface metricsInterface = NetworkModule.INSTANCE.provideMetricsInterface(retrofitBuilder);
    Preconditions.b(metricsInterface);
    return metricsInterface;
  }
}
