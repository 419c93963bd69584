/*
 * Data-binding adapter that enables or disables a camera control and sets its spoken description
 * from a numeric camera code.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.taldavo.sdk.R;

import java.util.Objects;

@SuppressWarnings({"WeakerAccess", "unused"}) // used via databinding
public class CameraDescriptionBindingAdapter {
    private static final String logTag = "com.taldavo.sdk.internal.visitconsole.view.g";

    @BindingAdapter(value = {"cameraName", "enabled"})
    public static void bindCameraEnabled(View view, int cameraName, boolean enabled) {
        int contentDescriptionRes = 0;
        view.setEnabled(enabled);
        // Codes 1, 2 and 3 select the front, rear and other camera descriptions. Any other code
        // leaves the resource at 0.
        switch (cameraName) {
            case 1:
                contentDescriptionRes = R.string.awsdk_visit_front_camera_activated_wcag;
                break;
            case 2:
                contentDescriptionRes = R.string.awsdk_visit_rear_camera_activated_wcag;
                break;
            case 3:
                contentDescriptionRes = R.string.awsdk_visit_other_camera_activated_wcag;
                break;
        }

        String contentDescription = null;
        // A description is set only when a code matched and the view is enabled. Otherwise it is
        // cleared to null, so code 2 with enabled false gives no description.
        if (contentDescriptionRes != 0 && view.isEnabled()) {
            contentDescription = view.getContext().getString(contentDescriptionRes);
        }
        view.setContentDescription(contentDescription);
        Objects.toString(view.getContentDescription());
    }
}
