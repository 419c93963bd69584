package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.NamedSDKEntity

/**
 * Entity class represent a procedure in a [VisitSummary].
 *
 */
public interface VisitProcedure : NamedSDKEntity {
    /**
     * A description for the procedure code
     */
    public fun getDescription(): String?

    /**
     * The code associated with this procedure
     */
    public fun getCode(): String

    /**
     * The modifiers associated with this procedure (ex. 99)
     */
    public fun getModifiers(): String?

    /**
     * The provider defined priority in which this procedure should be displayed in the list
     */
    public fun getPriority(): Int

    /**
     * Is this procedure billable?
     */
    public fun isBillable(): Boolean
}
