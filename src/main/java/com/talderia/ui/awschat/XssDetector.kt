package com.talderia.ui.awschat

import android.content.Context

/**
 * XSS (Cross-Site Scripting) detector utility.
 * 
 * Loads XSS payloads from assets and checks if text contains any of them.
 * 
 */
object XssDetector {
    private const val TAG = "XssDetector"
    private const val TEXT_LOADED = "Loaded"
    private const val TEXT_PAYLOADS = "payloads"
    private const val MSG_FAILED_TO_LOAD_PAYLOADS = "Failed to load payloads from assets: "
    
    /**
     * Process-wide and unsynchronized; empty means not yet loaded or the load failed.
     */
    private var payloads: List<String> = emptyList()

    /**
     * Detects if text contains any XSS payloads.
     * 
     * Normalizes text by removing whitespace and converting to lowercase before checking.
     * 
     * @param context Android context for accessing assets
     * @param text Text to check for XSS payloads
     * @param reload Whether to call loadPayloads even when payloads are already present (default: false)
     * @return Pair of (isXss: Boolean, foundPayload: String?) where foundPayload is the first matching payload or null
     */
    fun detect(context: Context, text: String, reload: Boolean = false): Pair<Boolean, String?> {
        // Load payloads if requested or not already loaded
        if (reload || payloads.isEmpty()) {
            // Clear first on reload: loadPayloads returns early when payloads is
            // non-empty.
            if (reload) payloads = emptyList()
            loadPayloads(context)
        }
        // Normalize text: convert to lowercase and remove all whitespace
        val normalizedText = text.lowercase().replace("\\s+".toRegex(), "")
        var foundPayload: String? = null
        for (payload in payloads) {
            // Normalize payload the same way for comparison
            val normalizedPayload = payload.lowercase().replace("\\s+".toRegex(), "")
            // Plain substring match; the first payload in file order wins.
            if (normalizedText.contains(normalizedPayload)) {
                foundPayload = payload
                break
            }
        }
        // Returns the payload as loaded, not whitespace-stripped.
        return Pair(foundPayload != null, foundPayload)
    }

    /**
     * Loads XSS payloads from assets file.
     * 
     * @param context Android context for accessing assets
     * @param assetFileName Name of the asset file containing payloads (default: "xss_payload_list.txt")
     */
    fun loadPayloads(context: Context, assetFileName: String = "xss_payload_list.txt") {
        if (payloads.isNotEmpty()) return
        payloads = try {
            // Read file line by line, convert to lowercase and trim whitespace
            context.assets.open(assetFileName)
                .bufferedReader()
                .useLines { lines ->
                    lines.map { it.trim().lowercase() }
                        .filter { it.isNotEmpty() }
                        .toList()
                }
        } catch (e: Exception) {
            // Any failure, such as a missing asset, yields no matches and a fresh load attempt on
            // each detect call.
            listOf()
        }
    }
}
