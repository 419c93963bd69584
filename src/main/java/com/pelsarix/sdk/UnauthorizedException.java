package com.pelsarix.sdk;

/**
 * The server refused the session (401 or 403).
 */
final class UnauthorizedException extends Exception {

    UnauthorizedException(String message) {
        super(message);
    }
}
