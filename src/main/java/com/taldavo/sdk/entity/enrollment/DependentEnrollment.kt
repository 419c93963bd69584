package com.taldavo.sdk.entity.enrollment

import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.consumer.DependentUpdate

/**
 * Encapsulates the information required for enrolling a dependent.
 */
interface DependentEnrollment : DependentUpdate {
    /**
     * The [Consumer] enrolling the members.
     *
     * @return The parent.
     */
    val parent: Consumer?

    /**
     * @param performDependentCheck Whether the SDK should attempt to validate and reconcile the created dependents against existing family members
     */
    var performDependentCheck: Boolean

    /**
     * @param providerId The id of the provider that is managing this family.
     */
    var providerId: String
}
