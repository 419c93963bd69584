/*
 * Keeps launch flags in the activity's private preferences: a first-run flag, a biometric-prompt
 * flag and two stored version codes. Each getter reads one key with a default of false or 0. Each
 * saver writes that key synchronously with commit, and both sides share the key names held in this
 * object.
 */
package com.talderia.auth.utils

import android.app.Activity
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

internal object AppLaunchHelper {
    /**
     * The key names are mutable vars, so reassigning one changes which preference every matching
     * getter and saver uses.
     */
    var FIRST_RUN = "firstRun"
    var VERSION_CODE = "VERSION_CODE"
    var BIO_PROMPT = "bioPrompt"
    var FLEXI_VERSION_CODE = "FLEXI_VERSION_CODE"

    /**
     * Returns false until saveFirstTimeAppInstalled has run, because getPreferences scopes the
     * file to the activity's class. A different activity therefore sees its own flags.
     */
    fun getFirstTimeAppInstalled(context: Activity): Boolean? {
        val mPrefs: SharedPreferences = context.getPreferences(MODE_PRIVATE)
        return mPrefs.getBoolean(FIRST_RUN, false)
    }

    fun getFlexiUpdateStatus(context: Activity): Int {
        val mPrefs: SharedPreferences = context.getPreferences(MODE_PRIVATE)
        // Zero means no flexi version code has been saved yet.
        return mPrefs.getInt(FLEXI_VERSION_CODE, 0)
    }

    fun getVersionCode(context: Activity): Int {
        val mPrefs: SharedPreferences = context.getPreferences(MODE_PRIVATE)
        return mPrefs.getInt(VERSION_CODE, 0)
    }

    fun isBioPromptShownEarlier(context: Activity): Boolean? {
        val mPrefs: SharedPreferences = context.getPreferences(MODE_PRIVATE)
        return mPrefs.getBoolean(BIO_PROMPT, false)
    }

    fun saveBioPrompt(context: Activity) {
        // This flag is only ever set to true; nothing in this object clears it.
        context.getPreferences(MODE_PRIVATE).edit().putBoolean(BIO_PROMPT, true).commit()
    }

    fun saveFirstTimeAppInstalled(context: Activity) {
        context.getPreferences(MODE_PRIVATE).edit().putBoolean(FIRST_RUN, true).commit()
    }

    fun saveFlexiUpdateStatus(context: Activity, versionCode: Int) {
        context.getPreferences(MODE_PRIVATE).edit().putInt(FLEXI_VERSION_CODE, versionCode).commit()
    }

    fun saveVersionCode(context: Activity, versionCode: Int) {
        context.getPreferences(MODE_PRIVATE).edit().putInt(VERSION_CODE, versionCode).commit()
    }
}
