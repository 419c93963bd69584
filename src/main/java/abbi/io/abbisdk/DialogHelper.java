/*
 * Builds the login dialog from parts. createEditText makes the fields, and createLoginDialog wraps
 * them in a padded vertical form on a themed builder that the caller shows. Both use the current
 * activity when there is one and the application otherwise.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/** The power-mode login dialog: a username and a password field with Login and Cancel. */
public class DialogHelper {

    /** What the user did with the login dialog. */
    public interface LoginCallback {
        void onLogin(String username, @NonNull String password);

        void onCancel();
    }

    /**
     * An activity context is preferred so the dialog can use activity styling; the application is
     * the fallback when no activity is known.
     */
    @NonNull
    private static Context context() {
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        return activity != null ? activity : AbbiSdk.getOrFindApplication();
    }

    @NonNull
    public static EditText createEditText(@Nullable String text, @NonNull String hint, int inputType) {
        EditText field = new EditText(context());
        field.setHint(hint);
        field.setInputType(inputType);
        // Single-line fields keep the Enter key from adding line breaks.
        field.setSingleLine(true);
        if (text != null) {
            field.setText(text);
        }
        return field;
    }

    /**
     * The fields must not already have a parent, since adding a view that already has one throws.
     */
    @NonNull
    public static AlertDialog.Builder createLoginDialog(@NonNull EditText username, @NonNull EditText password, @NonNull String title) {
        Context context = context();
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        int pad = SdkDefaults.spacingLarge;
        form.setPadding(pad, 0, pad, 0);
        form.addView(username);
        form.addView(password);
        // Both buttons have null listeners, so a tap only closes the dialog; the caller must wire
        // in its own handling, such as a LoginCallback.
        return new AlertDialog.Builder(context, SdkDefaults.themeStyle)
                .setTitle(title)
                .setView(form)
                .setPositiveButton("Login", null)
                .setNegativeButton("Cancel", null);
    }
}
