package unnamed

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import com.google.android.material.snackbar.Snackbar
import com.talderia.auth.R

/**
 * Device checks and prompt set-up for biometric login (androidx.biometric).
 */
object BiometricUtils {

    /**
     * True when a biometric (weak or strong) is enrolled and usable now.
     */
    @JvmStatic
    fun isBiometricEnrolled(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * True when the device is protected by a PIN, pattern or password.
     */
    @JvmStatic
    fun isPinSet(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure

    /**
     * True when a biometric prompt can be shown right now.
     */
    @JvmStatic
    fun isBiometricAvailable(context: Context): Boolean = isBiometricEnrolled(context)

    @JvmStatic
    fun isAvailable(context: Context): Boolean = isBiometricAvailable(context)

    /**
     * usePin lets the device credential stand in for a biometric (no negative button then). The
     * negative button reads "cancel" during auto-login and "set up later" when login with
     * biometrics is being offered.
     */
    @JvmStatic
    fun createPromptInfo(
        title: String,
        subtitle: String,
        description: String,
        usePin: Boolean,
        isAutoLogin: Boolean,
        activity: Activity
    ): BiometricPrompt.PromptInfo {
        val builder = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)
            .setConfirmationRequired(false)
        if (usePin) {
            builder.setAllowedAuthenticators(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
        } else {
            builder.setAllowedAuthenticators(BIOMETRIC_WEAK)
            builder.setNegativeButtonText(
                activity.getString(if (isAutoLogin) R.string.txt_bio_cancel else R.string.txt_set_up_later)
            )
        }
        return builder.build()
    }

    @JvmStatic
    fun showMessage(view: View, message: String, context: Context) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }
}
