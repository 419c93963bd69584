package com.talderia.glassbox

import com.soltefen.mobile.Glassbox
import com.talderia.R
import com.talderia.application.MPMApplication

import java.util.HashMap

object GlassBoxHelper {
    fun getAppId(): String {
        return "YOUR_GLASSBOX_APP_ID"
    }

    fun getCUID(): String {
        return "YOUR_GLASSBOX_CUID"
    }

    fun getReportURL(): String {
        // The session-replay report server sits on the app's one backend host.
        return MPMApplication.appContext.getString(R.string.mpm_backend_host).trimEnd('/') + "/glassbox"
    }


    private const val HNJHProd = "hnjhProd"
    private const val BRAVENProd = "bravenProd"
    private const val COMMERCIALProd = "commercialProd"

    //UAT
    private const val HNJHUat = "hnjhUat"
    private const val BRAVENUat = "bravenUat"
    private const val COMMERCIALUat = "commercialUat"

    /** Reports the given parameters to Glassbox as a custom event. */
    fun sendCustomEvents(params: HashMap<String, Any>) {
        // Event name is the literal "MyEvent", the same text as GlassBoxConstants.myEvent; params
        // are handed over as given.
        Glassbox.reportCustomEvent("MyEvent", params)
    }
}
