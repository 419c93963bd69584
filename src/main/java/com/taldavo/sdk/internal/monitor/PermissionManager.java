package com.taldavo.sdk.internal.monitor;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.d.livedata.PermissionLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Class that manages requesting permissions from the user.
 */
public class PermissionManager {
    private static final String TAG = "com.taldavo.sdk.internal.d.g.c";
    /**
     * Keyed by permission name. HashMap order is unspecified, so checkPermissions may visit
     * permissions in any order, not the order they were added.
     */
    private Map<String, PermissionLiveData> permissionStates = new HashMap<>();

    /**
     * Create a new PermissionManager
     */
    public PermissionManager() {
        addPermission(Manifest.permission.CAMERA,
                R.string.awsdk_camera_permission_rationale_text,
                R.string.awsdk_camera_permission_denied_text);

        addPermission(Manifest.permission.RECORD_AUDIO,
                R.string.awsdk_audio_permission_rationale_text,
                R.string.awsdk_audio_permission_denied_text);
    }

    /**
     * Handle the results of permission requests.
     *
     * @param permissions  the requested permissions.
     * @param grantResults the grant results for the corresponding permissions
     *                     which is either <code>PackageManager.PERMISSION_GRANTED</code>
     *                     or <code>PackageManager.PERMISSION_DENIED</code>.
     */
    public void onRequestPermissionsResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        // Indexes beyond the shorter array are skipped. Names not managed here are logged and
        // ignored. Any result other than granted counts as denied, and empty arrays change
        // nothing.
        for (int i = 0; i < grantResults.length; i++) {
            if (i < permissions.length) {
                PermissionLiveData state = permissionStates.get(permissions[i]);
                if (state == null) {
                    AppLogger.warn("PERMISSIONS", TAG, "PermissionLiveData is null.");
                    continue;
                }
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    state.setPermissionGranted();
                } else {
                    state.setPermissionDenied();
                }
            }
        }
    }

    /**
     * Check the status of permissions and either set them to their GRANTED state if they were
     * previously granted, or ask the user for the first one that is not.
     *
     * @param context the context under which the permission requests should occur.
     */
    public void checkPermissions(Activity context) {
        // At most one permission is requested per call. The loop stops at the first one it asks
        // for, so later permissions are not examined on that pass.
        AppLogger.debug("PERMISSIONS", TAG, "checkPermissions");

        if (permissionStates.isEmpty()) {
            return;
        }

        String permissionToRequest = null;
        for (PermissionLiveData permissionState : permissionStates.values()) {
            String permission = permissionState.getPermission();
            AppLogger.debug("PERMISSIONS", TAG, permission + ": checking permission");
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                AppLogger.debug("PERMISSIONS", TAG, permission + ": granted");
                permissionState.setPermissionGranted();
            } else {
                AppLogger.debug("PERMISSIONS", TAG, permission + ": NOT granted");
                // status 102: the rationale was already shown
                if (permissionState.getStatus() == 102) {
                    AppLogger.debug("PERMISSIONS", TAG, permission + ": rationale was shown");
                    // After the rationale, the first pass asks once more and marks the permission
                    // suppressed. A later pass that is still not granted shows the denied alert
                    // instead of asking again.
                    if (permissionState.isSuppressed()) {
                        AppLogger.debug("PERMISSIONS", TAG, permission + ": Yes. it was denied");
                        permissionState.showPermissionAlert();
                    } else {
                        permissionState.setSuppressed(true);
                        permissionToRequest = permission;
                        break;
                    }
                } else {
                    AppLogger.debug("PERMISSIONS", TAG, permission + ": rationale was not shown");
                    // When no rationale is needed, the user is asked directly, which covers a
                    // first request. When one is needed, the permission is marked denied and the
                    // loop moves on.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                        AppLogger.debug("PERMISSIONS", TAG, permission + ": Ask user");
                        permissionState.setSuppressed(true);
                        permissionToRequest = permission;
                        break;
                    } else {
                        permissionState.setPermissionDenied();
                    }
                }
            }
        }

        // This is empty when every permission was granted or handled without a request.
        if (!TextUtils.isEmpty(permissionToRequest)) {
            AppLogger.debug("PERMISSIONS", TAG, permissionToRequest + ": asking for permission");
            // The result goes to the activity under request code 10. It is expected to be
            // forwarded to onRequestPermissionsResult, which updates the states.
            ActivityCompat.requestPermissions(context, new String[]{permissionToRequest}, 10);
        }
    }

    /**
     * Observe changes in permissions.
     *
     * @param owner    the lifecycle owner of the observation.
     * @param observer the observer notified of permission changes.
     */
    public void observePermissions(LifecycleOwner owner, Observer<Bundle> observer) {
        for (PermissionLiveData liveData : permissionStates.values()) {
            if (liveData != null) {
                // The same observer is attached to every permission's LiveData.
                liveData.observe(owner, observer);
            }
        }
    }

    private void addPermission(@NonNull String permission, @StringRes int rationale, @StringRes int permissionDenied) {
        PermissionLiveData permissionState =
                PermissionLiveData.create(permission, rationale, permissionDenied);
        // Adding the same permission again replaces its earlier state.
        permissionStates.put(permission, permissionState);
    }

    /**
     * Returns true if all managed permissions are granted
     *
     * @return true if all managed permissions are granted
     */
    public boolean areAllGranted() {
        // An empty map counts as all granted. Any status other than 100 fails the check.
        boolean allGranted = true;
        for (PermissionLiveData permissionState : permissionStates.values()) {
            // status 100: granted
            if (permissionState.getStatus() != 100) {
                allGranted = false;
                break;
            }
        }

        return allGranted;
    }
}
