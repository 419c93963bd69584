package com.taldavo.sdk.entity.health

/**
 * An allergy of a consumer.
 */
interface Allergy : ConsumerHealthItem
