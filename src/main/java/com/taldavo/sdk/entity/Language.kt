package com.taldavo.sdk.entity

/**
 * A human language supported by the system.
 */
interface Language : NamedSDKEntity
