package com.talderia.ui.awschat

/**
 * Resume callback that ignores the initialization result.
 */
internal object AWSChatFragmentOnMPMFragmentResume : (Boolean) -> Unit {
    override fun invoke(isAwsInitialize: Boolean) {
        // nothing to do with the initialization result
    }
}
