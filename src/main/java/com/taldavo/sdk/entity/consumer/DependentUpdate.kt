package com.taldavo.sdk.entity.consumer

/**
 * An update of a dependent's record.
 */
interface DependentUpdate : BaseConsumerUpdate
