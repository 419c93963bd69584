/*
 * Wraps an AlertDialog.Builder themed for the current activity. Callers set the title, body, an
 * optional content view and buttons; then show builds and displays a dialog that cannot be
 * cancelled, with styled dividers and button colors. The built dialog is kept in a field so that
 * dismiss, disablePositive and enablePositive can act on it after show; before show they do
 * nothing.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import unnamed.StringHashUtils;

public class PromptDialog {
    @Nullable
    public AlertDialog dialog;
    public final AlertDialog.Builder builder;
    public boolean positiveSet;

    public PromptDialog(String title) {
        this(title, null);
    }

    /**
     * The builder is tied to whichever activity AppInspector reports as current when this object
     * is constructed, not when it is shown.
     */
    public PromptDialog(String title, @Nullable String body) {
        Activity curActivity = AppInspector.getInstance().getCurrentActivity();

        builder = new AlertDialog.Builder(curActivity, SdkDefaults.themeStyle);
        builder.setTitle(title);
        builder.setMessage(body);
    }

    public void dismiss(){
        try{
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
        }catch (Exception ignored) {
            Logger2.logError("dismiss() failed. message: %s",ignored.getMessage());
        }

    }

    public void setContentView(View view) {
        builder.setView(view);
    }

    /**
     * The first call sets the positive button and every later call sets the negative one, so a
     * third call replaces the name and listener from the second.
     */
    public void addButton(String name, DialogInterface.OnClickListener buttonListener) {
        if(!positiveSet) {
            positiveSet = true;
            builder.setPositiveButton(name, buttonListener);
        } else {
            builder.setNegativeButton(name, buttonListener);
        }
    }


    /**
     * Any failure while building or showing is logged, not thrown.
     */
    public void show(boolean disablePositive) {
        try {
            // Each call builds a new dialog and overwrites the field, so a dialog shown earlier
            // can no longer be closed through dismiss.
            dialog = builder.create();

            final ListView lv = dialog.getListView();
            if (lv != null) {
                lv.setDivider(new ColorDrawable(Color.parseColor(SdkDefaults.defaultColor)));
                lv.setDividerHeight(2);
            }

            // The dialog can only be closed through its buttons or dismiss.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {

                    // If the field is null when the listener runs, the buttons are left unstyled.
                    if (dialog == null) {
                        return;
                    }

                    // Negative button
                    TextView negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    // Change the text color
                    if (negative != null) {
                        negative.setTextColor(Color.parseColor(SdkDefaults.secondaryTextColor));
                    }

                    // Positive button
                    TextView positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    // Change the text color
                    if (positive != null) {
                        positive.setTextColor(Color.parseColor(SdkDefaults.primaryColor));
                    }
                }
            });

            Logger2.logDebug("getPromotions mSelectAdminDialog");
            dialog.show();

            // Disabling comes after dialog.show because AlertDialog creates its buttons when
            // shown; before that, getButton returns null and disablePositive would do nothing.
            if (disablePositive) {
                disablePositive();
            }
        } catch (Exception e) {
            Logger2.logException(e);
            Logger2.logError(StringHashUtils.appendMessage(e, new StringBuilder("Error: ")));
        }
    }


    @Nullable
    public AlertDialog getDialog() {
        return dialog;
    }

    /**
     * Both toggles do nothing until show has built the dialog and its positive button exists.
     */
    public void disablePositive() {
        if(dialog != null && dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        }
    }

    public void enablePositive() {
        if(dialog != null && dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
        }
    }
}
