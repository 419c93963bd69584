package com.dynatrace.agent.userinteraction.model

/**
 * Touch phase of a gesture; the POINTER_ values are kept separate from DOWN and UP.
 */
enum class TouchAction {
    /**
     * Gesture begins
     */
    DOWN,
    /**
     * Gesture completed
     */
    UP,
    /**
     * Gesture started and moving around the screen
     */
    MOVE,
    /**
     * Secondary pointer begins
     */
    POINTER_DOWN,
    /**
     * Secondary pointer completed
     */
    POINTER_UP,
    /**
     * Touch action outside DOWN, UP, MOVE types
     */
    UNKNOWN
}
