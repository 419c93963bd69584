/*
 * Builds a native five-star rating dialog for a promotion and reports the user's choice to the
 * given PromotionBase. Each of the three buttons calls onResult with -1 and its own action URL,
 * while cancelling calls onHide instead. The dialog is kept in a field so that dismiss can close
 * it later.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import abbi.io.abbisdk.model.WMPromotionObject;

/**
 * The native "rate us" survey: a dialog with five stars; submit answers "abbi://ok" with the
 * rating, "Not now" "abbi://maybe", "Never" "abbi://never".
 */
public class RateSurveyView {

    @Nullable private AlertDialog dialog;

    public void show(@NonNull Context context, @NonNull Activity activity, @NonNull WMPromotionObject promotion,
                     @NonNull final PromotionBase result) {
        final RatingView stars = new RatingView(context, new ElementStyle());
        // Five stars in an area 240 dp wide and 48 dp high, both converted to pixels for this
        // device.
        stars.addStars(5, ViewUtils2.dpToPx(240), ViewUtils2.dpToPx(48));
        dialog = new AlertDialog.Builder(context, SdkDefaults.themeStyle)
                .setTitle(promotion.getName())
                .setView(stars)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The rating is read when Submit is pressed, not when the dialog opens,
                        // and is sent as text; four stars gives "4".
                        result.onResult(-1, "abbi://ok", String.valueOf(stars.getValue()));
                    }
                })
                .setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        result.onResult(-1, "abbi://maybe", "");
                    }
                })
                .setNeutralButton("Never", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        result.onResult(-1, "abbi://never", "");
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        // Back or a touch outside the dialog reports a hide, not a result, so the
                        // receiver sees no action URL.
                        result.onHide();
                    }
                })
                .create();
        // The dialog is always created and stored but not shown on a finishing activity, so
        // dismiss still works in both cases.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Clearing the reference makes repeated dismiss calls do nothing.
        dialog = null;
    }
}
