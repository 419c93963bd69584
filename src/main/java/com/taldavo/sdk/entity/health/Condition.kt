package com.taldavo.sdk.entity.health

/**
 * A (pre-existing) condition of a consumer.
 */
interface Condition : ConsumerHealthItem
