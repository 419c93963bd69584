package com.talderia.ui.awschat

/**
 * Both fields are nullable: Success fills only data, Error always has message, Loading may carry
 * data.
 */
sealed class Resource<out T>(
    val data: T? = null,
    val message: String? = null
) {
    /** Represents a successful resource load. */
    class Success<out T>(data: T) : Resource<T>(data)

    /** Represents an error resource load. */
    class Error<out T>(message: String, data: T? = null) : Resource<T>(data, message)

    /** Represents a loading state for a resource. */
    class Loading<out T>(data: T? = null) : Resource<T>(data)
}
