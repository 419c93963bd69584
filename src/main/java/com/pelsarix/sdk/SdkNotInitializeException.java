package com.pelsarix.sdk;

/**
 * The exception thrown when an operation is performed that requires SDK initialization
 */
final class SdkNotInitializeException extends Exception {

    /**
     * Checked exception, so callers must catch or declare it.
     */
    public SdkNotInitializeException() {
        super("The SDK has not been initialized yet or needs to be initialized again.");
    }
}
