/*
 * Runs the power mode dialog's startup and gesture handling. On register it posts a simulation
 * event when either simulation preference is stored. Otherwise it fetches the current identity
 * with itself as the callback. On success the stored cookie values go to handleLinkedPromotions;
 * on failure the helper is released and the store is cleared. Touch events feed a GestureHandler,
 * and a detected gesture posts a login event.
 */
package abbi.io.abbisdk;

import android.view.MotionEvent;

import org.json.JSONObject;

public class PowerModePresenter extends DialogPresenter
    implements GestureHandler.Listener, PromotionRepository.WhoAmICallback {

    public GestureHandler gestureHandler;

    public PowerModePresenter(PromotionComponentHolder sdkManager) {
        super(sdkManager);
        this.gestureHandler = new GestureHandler(this);
    }

    @Override
    public void register() {
        super.register();

        try {
            if (sdkManager != null) {
                PreferenceStore configStore = PreferenceStore.getInstance();
                String promotionTst = configStore.getString("POWER_MODE_SIMULATE_PROMOTIONS");
                String goalTst = configStore.getString("POWER_MODE_SIMULATE_GOALS_IDS");
                if ((promotionTst != null) || (goalTst != null)) {
                    PowerModeSimulation simulateToggle = new PowerModeSimulation(sdkManager);
                    postEvent(simulateToggle);
                } else {
                    fetchPromotions((PromotionRepository.WhoAmICallback) this);
                }
            }
        }catch(Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    @Override
    public void unregister() {
        super.unregister();
    }

    public final void fetchPromotions(PromotionRepository.WhoAmICallback callback) {
        if (sdkManager != null) {
            // Without stored cookie values no request is made and failure is reported directly. A
            // missing token field becomes an empty string through optString.
            JSONObject cookieValues = sdkManager.getStore().getCookieValues();

            if (cookieValues != null) {
                PromotionRepository repository = new PromotionRepository();
                String authToken = cookieValues.optString("token");
                repository.fetchWhoAmI(callback, authToken);
            } else if (callback != null) {
                callback.onFailure();
            }
        }
    }

    @Override
    public void onTouchEvent(MotionEvent ev) {
        gestureHandler.onTouchEvent(ev);
    }

    @Override
    public void onSuccess() {
        if (sdkManager != null) {
            super.handleLinkedPromotions(sdkManager.getStore().getCookieValues());
        }
    }

    @Override
    public void onFailure() {
        if (sdkManager != null) {
            sdkManager.releaseHelper();
            sdkManager.getStore().clear();
        }
    }

    @Override
    public void onGestureDetected() {
        PowerModeLogin login = new PowerModeLogin(sdkManager);
        postEvent(login);
    }
}
