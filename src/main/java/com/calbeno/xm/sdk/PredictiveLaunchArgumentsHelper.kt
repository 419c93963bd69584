package com.calbeno.xm.sdk

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.calbeno.xm.sdk.common.LaunchArgumentsHelper
import com.calbeno.xm.sdk.common.LaunchCommand
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.internal.PredictiveProxy
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import org.json.JSONException
import org.json.JSONObject

internal class PredictiveLaunchArgumentsHelper : LaunchArgumentsHelper() {
    private val logTag: String = "LAUNCH_ARGUMENTS"

    /**
     * When a command is not recognized it will be forwarded to the SDK, which needs to handle the command
     *
     * @param name command name
     * @param value command value
     */
    override fun execCommand(
        context: Context,
        name: String,
        value: String,
        application: Application
    ) {
        // Only the overwriteStatus command is handled here. Every other name goes to the base
        // class unchanged.
        if (name == LaunchCommand.overwriteStatus) {
            Logging.internalLog(
                Logging.LogLevel.INFO,
                logTag,
                "Received status overwrite: $value"
            )
            // The value must be a JSON object with a string "state". Otherwise the command is
            // skipped before anything is stored.
            val stateString = try {
                val json = JSONObject(value)
                json.getString("state")
            } catch (e: JSONException) {
                return
            }
            val appContext = context.applicationContext!!
            val pref: SharedPreferences = appContext
                .getSharedPreferences("com.calbeno.xm.tracker.testApp.prefs", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            // Only the "state" field is saved in preferences. The full JSON value is handed to the
            // proxy below.
            editor.putString("KEY_SDK_LAUNCH_STATE", stateString)
            editor.apply()
            if (value != "") {
                PredictiveProxy.overridePersistatedState(
                    application,
                    value
                )
                // This runs after the persisted state is overridden. It is skipped when no
                // TrackingContext instance exists.
                TrackingContext.getInstance()?.intitializeState(context)
            }
        } else
            super.execCommand(context, name, value, application)
    }

}
