package com.calbeno.xm.sdk.common

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Environment
import com.calbeno.xm.sdk.Core
import com.calbeno.xm.sdk.internal.CoreProxy
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Locale

internal open class LaunchArgumentsHelper {
    private val LogTag = "LAUNCH_ARGUMENTS"

    /**
     * Reads a file under the external storage directory as text.
     * Returns null if the file does not exist or lies outside the external storage directory.
     */
    fun readJsonFromFile(context: Context, path: String): String? {
        Logging.internalLog(Logging.LogLevel.INFO,
            LogTag, "Config file path: " + Environment.getExternalStorageDirectory().path + "/" + path)
        val baseDir = Environment.getExternalStorageDirectory()
        val file = File(baseDir.path + "/" + path)
        // The canonical check resolves ".." and symbolic links, so a path such as "../data/x.json"
        // that escapes external storage returns null before anything is read.
        if (!isInsideDirectory(baseDir, file)) {
            return null
        }
        return if (file.exists()) {
            InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { it.readText() }
        } else {
            null
        }
    }

    /**
     * Checks if a file resolves to a location inside the given directory.
     */
    private fun isInsideDirectory(base: File, file: File): Boolean {
        val basePath = base.canonicalPath
        val filePath = file.canonicalPath
        // The trailing separator keeps a sibling such as "/storage/emulated/01" from passing as
        // inside "/storage/emulated/0".
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return filePath == basePath || filePath.startsWith(prefix)
    }

    /**
     * Checks if a launch argument key starts with the launch argument prefix.
     */
    private fun isValidLaunchArgument(name: String): Boolean {
        return name.startsWith(LaunchCommand.launchArgumentPrefix)
    }

    /**
     * Maps an environment option to its environment type.
     *
     * @param value The environment option (e.g., "production").
     * @return The environment type, or null if the option is unknown.
     */
    private fun parseEnvironmentValue(value: String): com.calbeno.xm.sdk.common.environment.Environment.EnvTypes? {
        return when (value.lowercase(Locale.getDefault())) {
            "production" -> com.calbeno.xm.sdk.common.environment.Environment.EnvTypes.PROD
            "staging" -> com.calbeno.xm.sdk.common.environment.Environment.EnvTypes.STAGING
            "dev" -> com.calbeno.xm.sdk.common.environment.Environment.EnvTypes.DEV
            "qa" -> com.calbeno.xm.sdk.common.environment.Environment.EnvTypes.QA
            else -> {
                Logging.internalLog(Logging.LogLevel.ERROR,
                    LogTag, "Received invalid environment option: $value")
                null
            }
        }
    }

    /**
     * Branches are tried in order and only the first matching key runs; any other prefixed key is
     * logged as unknown.
     */
    open fun execCommand(context: Context, name: String, value: String, application: Application) {
        when {
            name == LaunchCommand.environment -> {
                // An unrecognised environment value is logged by parseEnvironmentValue and leaves
                // the current environment unchanged.
                parseEnvironmentValue(value)?.let { env ->
                    Logging.internalLog(Logging.LogLevel.INFO,
                        LogTag, "Received environment selection: $value")
                    CoreProxy.setEnvironment(env)
                }
            }
            name == LaunchCommand.testMessage -> Logging.internalLog(Logging.LogLevel.INFO,
                LogTag, "Received test message: $value")
            // Configuration overwrite commands
            name == LaunchCommand.configJson -> {
                Logging.internalLog(Logging.LogLevel.INFO,
                    LogTag, "Received configuration JSON: $value")
                Core.updateConfig(
                    context.applicationContext as Application,
                    value
                )
            }
            name == LaunchCommand.configFile -> {
                Logging.internalLog(Logging.LogLevel.INFO,
                    LogTag, "Received configuration selection: $value")
                // A missing file or one outside external storage takes the error branch.
                readJsonFromFile(context, value)?.let {
                    Core.startWithConfigurationJSON(
                        context.applicationContext as Application,
                        it
                    )
                } ?: run {
                    Logging.internalLog(Logging.LogLevel.ERROR,
                        LogTag, "Selection is not a valid configuration file: $value")
                }
            }
            // No configuration is fetched for this command.
            name == LaunchCommand.configUrl -> Logging.internalLog(
                Logging.LogLevel.INFO,
                LogTag, "Received configuration URL: $value"
            )
            else -> Logging.internalLog(Logging.LogLevel.ERROR,
                LogTag, "Error: Unknown launch command: $name")
        }
    }

    /**
     * Parses all launch arguments from the intent and executes corresponding commands.
     *
     * @param context The context for command execution.
     * @param intent The intent containing launch arguments.
     * @param application The application instance for SDK commands.
     */
    fun parseLaunchArguments(context: Context, intent: Intent, application: Application) {
        // Counts every prefixed key, including ones whose value is not a String and so never run.
        var count = 0
        intent.extras?.let {
            for (key in it.keySet()) {
                if (isValidLaunchArgument(key)) {
                    count++
                    Logging.internalLog(Logging.LogLevel.INFO,
                        LogTag, java.lang.String.format("Launch argument [(%s) : (%s)]", key, it.get(key) ?: "NULL"))
                    // getString yields null for non-String extras, so those are logged via get()
                    // but skipped below.
                    val value = it.getString(key)
                    Logging.internalLog(Logging.LogLevel.INFO, LogTag,"Value: $value")
                    value?.let{ stringValue -> execCommand(context=context, name=key, value=stringValue, application=application) }

                }
            }
        }
        Logging.internalLog(Logging.LogLevel.INFO,
            LogTag, java.lang.String.format("$count launch argument(s) found"))
    }
}
