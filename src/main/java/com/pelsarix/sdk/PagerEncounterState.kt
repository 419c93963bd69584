package com.pelsarix.sdk

/**
 * Screen states of an encounter. Only Chat carries data, whether the message input is enabled, so
 * the rest are singletons.
 */
sealed class PagerEncounterState {

  /**
   * When the encounter is being loaded.
   */
  object Loading : PagerEncounterState()

  /**
   * When the patient is waiting to be attended.
   */
  object Pending : PagerEncounterState()

  /**
   * When the patient is in the virtual waiting room awaiting care.
   */
  object WaitingRoom : PagerEncounterState()

  /**
   * If the encounter was terminated. Above that, we should show all messages from confirmed
   * appointments.
   */
  object Closed : PagerEncounterState()

  /**
   * If there are errors during encounter loading.
   */
  object Error : PagerEncounterState()

  /**
   * Determines if we should show the input for chat.
   */
  data class Chat(val inputEnabled: Boolean) : PagerEncounterState()
}
