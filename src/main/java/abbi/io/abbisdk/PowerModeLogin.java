/*
 * Runs the power-mode sign-in flow: a username/password dialog, an optional multi-factor code
 * step, and the hand-off of the server reply. register() opens the login dialog, whose callback
 * calls doLogin to send buildLoginParams through PromotionRepository.loginPowerMode.
 * handleLoginSuccess then routes the reply: handleMfaResponse stores a decoded payload and opens
 * the code dialog, and every other reply goes to handleLoginResponse. The code dialog calls
 * loadPromotion, which sends buildMfaParams and passes success straight to handleLoginResponse.
 * The store key set in buildLoginParams is read back by buildMfaParams, so the code request relies
 * on a password request having run first.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.nio.charset.Charset;

import org.json.JSONObject;

/**
 * sdkManager, showDialog, postEvent, configureFor, dismissAllActiveCampaigns,
 * handleLinkedPromotions and the loader-fragment helpers are used unqualified here, so they come
 * from DialogPresenter or its ancestors.
 */
public class PowerModeLogin extends DialogPresenter {
    /**
     * Starts from the UserData JSON and adds the credentials; returns null when that JSON is null
     * or when any step throws, and callers pass the result straight to loginPowerMode. Besides
     * building the body, it stores the encoded SDK credentials as the store key, which
     * buildMfaParams sends again later.
     */
    @Nullable
    public final JSONObject buildLoginParams(final String username, @NonNull final String password) {
        final JSONObject json = UserData.getInstance().toJson();
        if (json != null) {
            try {
                final String encodedCred = SdkConfig.getEncodedCredentials();
                final AppDefinition app = AppInspector.getInstance().getAppData();
                // The key is stored only when both the manager and the credentials exist;
                // otherwise the store keeps whatever key it already had.
                if (null != sdkManager && null != encodedCred) {
                    sdkManager.getStore().setKey(encodedCred);
                }
                json.put("username", username);
                // Password version 2 sends the hashed password
                json.put("password",
                        app != null && app.getPasswordVersion().equals(PASSWORD_VERSION_2) ? ButtonFactory.sha512Hex(password) : password);
                // The version falls back to "1" only when no app data is loaded. Example: app
                // version "2" sends sha512Hex of the password with password_version "2"; any other
                // version sends the plain password with that version string.
                json.put("password_version", app != null ? app.getPasswordVersion() : "1");
                json.put("system_name", "Android");
                // With org.json, putting a null value removes the name, so a null encodedCred
                // leaves x-abbi-key out of the body.
                json.put("x-abbi-key", encodedCred);
                return json;
            } catch (final Exception e) {
                Logger2.info("parsing error. message: %s", e.getMessage());
            }
        }
        return null;
    }

    /**
     * Uses the same base JSON as the login body, plus the numeric code and the key that
     * buildLoginParams stored. sdkManager is dereferenced without a check, so callers must confirm
     * it is set, as loadPromotion does. Returns null when the base JSON is null or a put throws.
     */
    @Nullable
    public final JSONObject buildMfaParams(final int code) {
        final JSONObject json = UserData.getInstance().toJson();
        if (json != null) {
            try {
                json.put("code", code);
                json.put("x-abbi-key", sdkManager.getStore().getKey());
                return json;
            } catch (final Exception e) {
                Logger2.info("parsing error. message: %s", e.getMessage());
            }
        }
        return null;
    }

    /**
     * Chooses the next step from the mfa field. Any value containing "MFA" takes the code-dialog
     * path. Everything else, including a missing field (optString then gives ""), is treated as a
     * finished login.
     */
    public final void handleLoginSuccess(@Nullable final JSONObject jResponse) {
        if (null == jResponse) {
            return;
        }
        try {
            String power = jResponse.optString("mfa");
            if (null != power && power.contains("MFA")) {
                handleMfaResponse(jResponse);
            } else {
                handleLoginResponse(jResponse);
            }
        } catch (Exception e) {
            Logger2.error("===ERR handleLoginSuccessful " + e.getLocalizedMessage());
        }
    }

    /**
     * Decodes the Base64 b64 field as UTF-8 text and keeps it as the store payload before the code
     * dialog opens. A missing field decodes to an empty payload. Malformed Base64 throws
     * IllegalArgumentException, which is logged, and then no dialog appears.
     */
    public final void handleMfaResponse(@NonNull final JSONObject res) {
        try {
            String b64= res.optString("b64");
            byte[] data = Base64.decode(b64.getBytes(Charset.defaultCharset()), Base64.DEFAULT);
            String text = new String(data, "UTF-8");
            sdkManager.getStore().setPayload(text);
            // The dialog is posted to the main looper because it creates views, and this method is
            // reached from the repository's success callback.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showMfaDialog();
                }
            });

        } catch (Exception e) {
            Logger2.info("===ERR handleLinkedPromotions add linked promotion " + e.getLocalizedMessage(), PromoManager.class.getName(), Log.ERROR);
        }
    }

    /**
     * Sends the code through loginPowerMode with the store's app key. Success goes directly to
     * handleLoginResponse, skipping the mfa check. Failure clears the loader and calls
     * showFailureDialog, whose OK button reopens the code dialog. Returns without sending when
     * there is no manager, since buildMfaParams and the app-key lookup both need it.
     */
    public final void loadPromotion(final int code) {
        if (sdkManager == null) {
            return;
        }


        new PromotionRepository()
                .loginPowerMode(buildMfaParams(code), new PromotionRepository.CaptureCallback() {
                    @Override
                    public void onSuccess(@Nullable JSONObject jResponse) {
                        handleLoginResponse(jResponse);
                    }

                    @Override
                    public void onError(@Nullable Error error) {
                        removeLoaderFragment();
                        Logger2.info("content promotion of id returned empty.");
                        showFailureDialog(error != null ? error.getMessage() : "");
                    }
                }, sdkManager.getStore().getAppKey());
    }

    /**
     * Stamps login_time in epoch milliseconds on the response, then decides whether the app still
     * needs integration.
     */
    public final void handleLoginResponse(@Nullable final JSONObject jResponse) {
        if (null == jResponse) {
            return;
        }
        try {
            jResponse.put("login_time", System.currentTimeMillis());
            JSONObject userSdk = jResponse.optJSONObject("user").optJSONObject("sdk");
            // Integration is assumed unless user.sdk exists and is_integrated is explicitly false.
            // No sdk object, an empty sdk object, or is_integrated true all lead to
            // handleLinkedPromotions. Only {"is_integrated": false} posts an IntegrationRequest
            // with integration_url, which is an empty string when absent.
            boolean isIntegrated = !(null != userSdk && !userSdk.optBoolean("is_integrated", true));
            if (isIntegrated) {
                handleLinkedPromotions(jResponse);
            } else {
                postEvent(new IntegrationRequest(sdkManager, userSdk.optString("integration_url"), jResponse));
            }
        } catch (Exception e) {
            // A missing user object makes optJSONObject("user") return null, so the chained call
            // throws; that case, like any other failure, still continues to
            // handleLinkedPromotions.
            handleLinkedPromotions(jResponse);
            Logger2.error(e.getMessage());
        }
    }



    /**
     * Builds the credential dialog with the username pre-filled from the POWER_MODE_USERNAME
     * preference that doLogin saves, and uses the alternate title when the app uses password
     * version 2.
     */
    public final void showLoginDialog(@NonNull final DialogHelper.LoginCallback callback) {
        final AppDefinition app = AppInspector.getInstance().getAppData();
        String title = "\nLogin";
        if (app != null && app.getPasswordVersion().equals(PASSWORD_VERSION_2)) {
            title = "\n" + "Acme PowerMode Login";
        }
        final EditText usernameField = DialogHelper.createEditText(
                PreferenceStore.getInstance().getString("POWER_MODE_USERNAME"),
                "Username",
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        final EditText passwordField = DialogHelper.createEditText(
                null,
                "Password",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        final AlertDialog.Builder builder = DialogHelper.createLoginDialog(usernameField, passwordField, title);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        // The dialog is shown before getButton because AlertDialog creates its buttons only then;
        // configureFor then works on the live dialog.
        dialog.show();
        configureFor(dialog);
        final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Login starts disabled and greyed out; the watcher below enables it once both fields have
        // text.
        button.setTextColor(Color.parseColor(SdkDefaults.disabledColor));
        button.setEnabled(false);

        // Setting the button's own listener replaces AlertDialog's automatic dismiss, so the
        // handler dismisses the dialog itself, clears active campaigns, and then hands the typed
        // values to the callback.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    dismissAllActiveCampaigns();
                    if (usernameField != null && passwordField != null) {
                        callback.onLogin(usernameField.getText().toString(), passwordField.getText().toString());
                    }
                } catch (Exception e) {
                    Logger2.error("failed to handle with positive button " + e.getMessage());
                }

            }
        });
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after an edit in either field and checks both fields, so clearing one field
                // disables the button again.
                if (usernameField.getText().toString().equals("") || passwordField.getText().toString().equals("")) {
                    button.setEnabled(false);
                    button.setTextColor(Color.parseColor(SdkDefaults.disabledColor));
                } else {
                    button.setEnabled(true);
                    button.setTextColor(Color.parseColor(SdkDefaults.primaryColor));
                }
            }
        };
        usernameField.addTextChangedListener(textWatcher);
        passwordField.addTextChangedListener(textWatcher);

        final Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        cancel.setTextColor(Color.parseColor(SdkDefaults.secondaryTextColor));

        // Cancel reports to the callback before closing the dialog; in promptLogin that posts a
        // PowerModePresenter event.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCancel();
                dialog.dismiss();

            }
        });
    }
    /**
     * Shows the error after a failed code step. An empty message becomes "Please try again", and
     * OK reopens the code dialog so the user can retry without logging in again. The builder is
     * created on the calling thread with the current activity, and only showDialog is posted to
     * the main looper.
     */
    public final void showFailureDialog(@NonNull final String message) {
        final Activity activity = AppInspector.getInstance().getCurrentActivity();

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, SdkDefaults.themeStyle);
        builder.setTitle("Failed to Login");
        builder.setMessage(message.isEmpty() ? "Please try again" : message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@NonNull DialogInterface dialog, int which) {
                dialog.dismiss();
                showMfaDialog();
            }
        });

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showDialog(builder);
            }
        });
    }
    /**
     * Same dialog as showFailureDialog, but OK restarts the username/password prompt instead of
     * the code dialog.
     */
    public final void showLoginError(@NonNull final String message) {
        final Activity activity = AppInspector.getInstance().getCurrentActivity();

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, SdkDefaults.themeStyle);
        builder.setTitle("Failed to Login");
        builder.setMessage(message.isEmpty() ? "Please try again" : message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@NonNull DialogInterface dialog, int which) {
                dialog.dismiss();
                promptLogin();
            }
        });

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showDialog(builder);
            }
        });
    }
    /**
     * Version string that switches on the hashed password in buildLoginParams and the alternate
     * title in showLoginDialog.
     */
    private static final String PASSWORD_VERSION_2 = "2";

    /**
     * Saves the username before sending, so the next login dialog pre-fills it even if this
     * attempt fails. Also shows the loader, which the error paths remove. Passes null as the app
     * key, unlike loadPromotion.
     */
    public final void doLogin(final String username, @NonNull final String password,
            @NonNull final PromotionRepository.CaptureCallback callback) {
        PreferenceStore.getInstance().putString("POWER_MODE_USERNAME", username);
        final PromotionRepository repository = new PromotionRepository();
        addLoaderFragment();
        repository.loginPowerMode(buildLoginParams(username, password), callback, null);
    }

    public PowerModeLogin(final PromotionComponentHolder sdkManager) {
        super(sdkManager);
    }

    /**
     * Opens the login prompt right after the base registration, so registering this presenter
     * starts the flow.
     */
    @Override
    public void register() {
        super.register();
        promptLogin();
    }

    @Override
    public void unregister() {
        super.unregister();
    }

    /**
     * Connects the login dialog to the network call. Success goes through handleLoginSuccess.
     * Errors move to the main looper to drop the loader and show showLoginError, whose OK calls
     * promptLogin again. This repeats until a login succeeds or the user cancels.
     */
    public final void promptLogin() {
        showLoginDialog(new DialogHelper.LoginCallback() {
            @Override
            public void onLogin(final String username, @NonNull final String password) {
                try {
                    dismissAllActiveCampaigns();
                    doLogin(username, password, new PromotionRepository.CaptureCallback() {
                        @Override
                        public void onSuccess(@Nullable JSONObject jResponse) {
                            Logger2.info("login onLoginSuccessfulResponse");
                            handleLoginSuccess(jResponse);
                        }

                        @Override
                        public void onError(@Nullable final Error error) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Logger2.info("login onLoginErrorResponse");
                                    removeLoaderFragment();
                                    showLoginError(error != null ? error.getMessage() : "");
                                }
                            });

                        }

                    });
                } catch (Exception e) {
                    Logger2.error("failed to handle with doLogin " + e.getMessage());
                }

            }

            // Cancelling posts a PowerModePresenter event instead of showing the prompt again.
            @Override
            public void onCancel() {
                try {

                    postEvent(new PowerModePresenter(sdkManager));
                } catch (Exception e) {
                    Logger2.error("failed to cancelLogin " + e.getMessage());
                }

            }
        });
    }

    /**
     * Builds a numeric code field inside a vertical layout padded 24dp at the sides and 8dp at the
     * bottom. It calls showDialog directly without posting, so callers run on the main thread: the
     * posted runnable in handleMfaResponse, and the button handlers.
     */
    public final void showMfaDialog() {
        final Activity activity = AppInspector.getInstance().getCurrentActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, SdkDefaults.themeStyle);
        builder.setTitle("Multi Factor Authentication");
        LinearLayout container = new LinearLayout(activity);
        int padding = ViewUtils2.dpToPx(24);
        container.setPadding(padding, 0, padding, ViewUtils2.dpToPx(8));
        container.setOrientation(LinearLayout.VERTICAL);
        String bodyText = "Enter the 6-digit MFA code from your Google Authenticator";
        TextView body = new TextView(activity);
        body.setTextSize(15);
        body.setLineSpacing(1, 1);
        body.setText(bodyText);
        LinearLayout containerTitle = new LinearLayout(activity);
        containerTitle.setPadding(4, 20, 0, 20);
        containerTitle.addView(body);
        container.addView(containerTitle);

        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        container.addView(input);
        ViewUtils2.setUnderlineColor(input, Color.GRAY);
        // mutate() gives this field its own background drawable, so the tint does not change other
        // views that share that drawable.
        input.getBackground().mutate().setColorFilter(Color.parseColor(SdkDefaults.primaryColor), PorterDuff.Mode.SRC_ATOP);
        builder.setView(container);
        builder.setPositiveButton("LOGIN", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(@NonNull DialogInterface dialog, int which) {
                // Empty input sends nothing; the builder-set button still closes the dialog, as
                // AlertDialog buttons do by default.
                if (!input.getText().toString().isEmpty()) {
                    try {
                        // The field accepts only digits, but a value beyond int range, such as
                        // 9999999999, makes parseInt throw and leads to showFailureDialog with the
                        // default message.
                        loadPromotion(Integer.parseInt(input.getText().toString()));
                    } catch (NumberFormatException e) {
                        Logger2.error("invalid MFA code " + e.getMessage());
                        showFailureDialog("");
                    }

                    dialog.dismiss();
                }
            }
        });
        // Cancel clears the loader left by doLogin and posts a PowerModePresenter event, matching
        // the login dialog's cancel path.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@NonNull DialogInterface dialog, int which) {
                removeLoaderFragment();
                dialog.dismiss();
                postEvent(new PowerModePresenter(sdkManager));
            }
        });

        showDialog(builder);

    }
}
