package com.calbeno.xm.sdk.common

/**
 * Every command key carries the "EXP_" prefix; intent extras without it are ignored by
 * LaunchArgumentsHelper.
 */
internal object LaunchCommand {
    /** Prefix for all launch arguments. */
    val launchArgumentPrefix: String = "EXP_"

    /** Test launch command. */
    val testMessage = launchArgumentPrefix + "test_message"

    /** Set the environment for testing, valid environment values are: "production"|"qa"|"staging"|"dev". */
    val environment = launchArgumentPrefix + "environment"

    /** Overwrite the SDK configuration with the provided raw JSON configuration. */
    val configJson = launchArgumentPrefix + "config_raw"

    /** Overwrite the SDK configuration with a local JSON configuration file. The parameter is a path relative to the external storage directory. */
    val configFile = launchArgumentPrefix + "config_select"

    /** Remote JSON configuration URL; the command is only logged. */
    val configUrl = launchArgumentPrefix + "config_url"

    /** Overwrite the status with the provided raw JSON. */
    val overwriteStatus = launchArgumentPrefix + "status_raw"

}
