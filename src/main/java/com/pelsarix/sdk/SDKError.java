/*
 * Marker interface with no members, used as a common type for SDK errors.
 */
package com.pelsarix.sdk;

public interface SDKError {
}
