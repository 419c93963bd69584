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
    public val description: String?
    /**
     * The code associated with this procedure
     */
    public val code: String
    /**
     * The modifiers associated with this procedure (ex. 99)
     */
    public val modifiers: String?
    /**
     * The provider defined priority in which this procedure should be displayed in the list
     */
    public val priority: Int
    /**
     * Is this procedure billable?
     */
    public val isBillable: Boolean
}
