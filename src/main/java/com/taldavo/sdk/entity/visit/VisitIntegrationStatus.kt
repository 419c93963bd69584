/*
 * Defines the strings a remote video service integration status may hold, as a source-retained
 * Android StringDef annotation that lets lint flag any other literal used where it is applied.
 */
package com.taldavo.sdk.entity.visit

import androidx.annotation.StringDef

/**
 * For **Video Interaction**, represents the status of remote video service integration.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    VisitIntegrationStatus.READY,
    VisitIntegrationStatus.QUEUED,
    VisitIntegrationStatus.RE_QUEUED,
    VisitIntegrationStatus.INPROGRESS,
    VisitIntegrationStatus.ERROR,
    VisitIntegrationStatus.COMPLETED,
    VisitIntegrationStatus.INTERRUPTED,
    VisitIntegrationStatus.BAILED
)
public annotation class VisitIntegrationStatus {
    /**
     * The constants sit in the companion object, so callers write VisitIntegrationStatus.READY,
     * while the annotation itself has no members.
     */
    public companion object {
        /**
         * Any constant added here must also be listed in the StringDef above, or lint rejects it.
         */
        public const val READY: String = "READY"
        public const val QUEUED: String = "QUEUED"
        public const val RE_QUEUED: String = "RE_QUEUED"
        public const val INPROGRESS: String = "INPROGRESS"
        public const val ERROR: String = "ERROR"
        public const val COMPLETED: String = "COMPLETED"
        public const val INTERRUPTED: String = "INTERRUPTED"
        public const val BAILED: String = "BAILED"
    }
}
