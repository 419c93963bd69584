/*
 * Builds MPMAuthLoginMFAAuthenticationViewModel instances for Dagger. The factory keeps a Provider
 * of SavedStateHandle and asks it for a handle on every get call, so each view model receives
 * whatever handle the provider yields at that moment. Unlike the key factories, create returns a
 * new factory on each call.
 */
package com.talderia.auth.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MPMAuthLoginMFAAuthenticationViewModel_Factory implements Factory<MPMAuthLoginMFAAuthenticationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MPMAuthLoginMFAAuthenticationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MPMAuthLoginMFAAuthenticationViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static MPMAuthLoginMFAAuthenticationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MPMAuthLoginMFAAuthenticationViewModel_Factory(savedStateHandleProvider);
  }

  // Constructs the view model directly from an existing handle, bypassing the Provider; get uses
  // this same path.
  public static MPMAuthLoginMFAAuthenticationViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new MPMAuthLoginMFAAuthenticationViewModel(savedStateHandle);
  }
}
