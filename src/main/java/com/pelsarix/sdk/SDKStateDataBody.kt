/*
 * An empty public interface that declares no members for implementers.
 */
package com.pelsarix.sdk

interface SDKStateDataBody {}
