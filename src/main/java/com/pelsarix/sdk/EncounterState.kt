/*
 * Models an encounter's high-level state as a closed set of Serializable subtypes, each exposing a
 * nullable backend state string and a non-null SDK state string. The three singleton objects fix
 * sdkState and leave beState null, while the data classes take both strings from their caller.
 * InternalErrorState, ClosedState and ErrorState also implement TerminalState, so a `when` or `is
 * TerminalState` check can tell ending states apart.
 */
package com.pelsarix.sdk

import java.io.Serializable

/** High-level state of an encounter */
sealed class EncounterState : Serializable {
  /**
   * Null for the three objects and by default for UnknownState; the data classes take it from
   * their constructor.
   */
  abstract val beState: String?
  abstract val sdkState: String

  /** Initial loading state */
  object LoadingState : EncounterState() {
    /**
     * As an object, a single shared instance stands for every loading state, so equality is by
     * identity.
     */
    override val beState: String? = null
    override val sdkState: String = "initial_loading"
  }

  /** Connectivity error state */
  object ConnectivityErrorState : EncounterState() {
    override val beState: String? = null
    override val sdkState: String = "connectivity_error"
  }

  /** Internal error state */
  object InternalErrorState : EncounterState(), TerminalState {
    override val beState: String? = null
    override val sdkState: String = "connection_error"
  }

  /** Waiting room state */
  data class WaitingRoomState(override val beState: String?, override val sdkState: String) : EncounterState()

  /**
   * The message is nullable and is compared in data-class equality together with both state
   * strings.
   */
  data class PendingChatState(
    val message: String?,
    override val beState: String?,
    override val sdkState: String,
  ) : EncounterState()

  /** Active chat state */
  data class ChatState(
    val isInputEnabled: Boolean,
    override val beState: String?,
    override val sdkState: String,
  ) : EncounterState()

  /** Closed state - encounter ended */
  data class ClosedState(
    val reason: String?,
    val title: String?,
    val message: String?,
    val buttonTitle: String?,
    override val beState: String?,
    override val sdkState: String,
  ) : EncounterState(), TerminalState

  /** Error state */
  data class ErrorState(
    val code: String?,
    val message: String?,
    override val beState: String?,
    override val sdkState: String,
  ) : EncounterState(), TerminalState

  /** Unknown state */
  data class UnknownState(override val beState: String? = null) : EncounterState() {
    /**
     * Declared in the body rather than the constructor, so data-class equality and copy() consider
     * only beState; two UnknownState values with the same beState are equal.
     */
    override val sdkState: String = "unknown"
  }
}
