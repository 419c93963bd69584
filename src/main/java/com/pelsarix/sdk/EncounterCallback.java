package com.pelsarix.sdk;

import androidx.annotation.NonNull;

/**
 * onSuccess always receives a non-null encounter; failures go to onError.
 */
public interface EncounterCallback {

  /**
   * Called when an encounter response has returned.
   */
  void onSuccess(@NonNull Encounter encounter);

  /**
   * Called when an error is thrown in trying to retrieve
   * an encounter.
   */
  void onError(PagerException error);
}
