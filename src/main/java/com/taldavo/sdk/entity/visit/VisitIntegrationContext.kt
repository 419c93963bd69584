package com.taldavo.sdk.entity.visit

import androidx.annotation.StringDef

/**
 * For a **Video Interaction**, describes the context of the type of remote video service integration.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(VisitIntegrationContext.ORBITA)
public annotation class VisitIntegrationContext {
    /**
     * Source retention means only lint checks these values; ORBITA is the only listed member.
     */
    public companion object {
        public const val ORBITA: String = "ORBITA"
    }
}
