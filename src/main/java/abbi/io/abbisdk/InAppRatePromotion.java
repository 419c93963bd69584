/*
 * Shows a promotion as a native in-app rating survey on the current activity and passes the user's
 * result to the base class's handleResult. It keeps the survey view so that dismiss can close it
 * later.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.model.WMPromotionObject;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

public class InAppRatePromotion extends PromotionBase {
    @Nullable
    public RateSurveyView rateSurvey = null;

    public InAppRatePromotion(WMPromotionObject pObj, @Nullable PromotionViewListener listener, boolean isVideo) {
        super(pObj, listener, isVideo);
    }

    @Override
    public void onResult(long id, @Nullable String result, String data) {
        handleResult(id, result);
        // The listener is dropped after the first result, so later listener calls in this class,
        // such as in show, are skipped.
        this.listener = null;
    }

    @Override
    public void show() {
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        if (activity != null) {
            Context context = activity;
            // The decor view's context is preferred, with the activity itself as fallback.
            View decorView = ViewUtils2.getDecorView(activity, true);
            if (decorView != null) {
                context = decorView.getContext();
            }

            if (promotion.isNativeInAppRateSurvey()) {
                rateSurvey = new RateSurveyView();
                rateSurvey.show(context, activity, promotion, this);
            }
        }

        // onPromotionShown fires even when there is no activity or the promotion is not a native
        // survey, in which case nothing is displayed.
        if (listener != null) {
            listener.onPromotionShown();
        }
    }

    @Override
    public void onHide() {

    }

    @Override
    public void dismiss() {
        // Errors from dismissing are logged and swallowed, and rateSurvey keeps its reference
        // afterwards.
        try {
            if (rateSurvey != null) {
                rateSurvey.dismiss();
            }
        } catch (Exception e) {
            Logger2.error("" + Utils.prepareLocalizedMsg(e));
        }
    }
}
