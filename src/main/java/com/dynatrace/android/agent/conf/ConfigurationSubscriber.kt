package com.dynatrace.android.agent.conf

/**
 * Can be implemented by clients who want to be notified of configuration changes.
 */
interface ConfigurationSubscriber {
    /**
     * Notification of configuration updates.
     * @param configurationUpdates map of relevant config updates
     */
    fun notify(configurationUpdates: Map<String, Any>)
}
