package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.SDKEntity

/**
 * Reflects the response from a request made from a parent's dependant to gain access to their own information.
 */
public interface DependentAccessRequestAnswer : SDKEntity {

    /**
     * The dependents of the guardian, who own the child's information and therefore can grant or deny access
     */
    public val dependents: List<Consumer>

    /**
     *  The guardian of the dependant.
     */
    public val guardian: Consumer

    /**
     * The dependant requesting access to their own information.
     */
    public val requester: Consumer
}
