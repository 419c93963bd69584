package abbi.io.abbisdk;

import abbi.io.abbisdk.info.WMCampaignInfo;
import abbi.io.abbisdk.model.PromotionStep;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.StringHashUtils;

/**
 * Scroll step that hands control to the host app's campaign listener and finishes on a later
 * execute call, after the listener has reported back. State is kept on the instance between calls.
 */
class SwtActionStep implements ActionStep {
    @Nullable
    private String actionType;
    private boolean waitingForResult = false;
    /**
     * Set from the listener callback, which may run on another thread; read by execute.
     */
    private AtomicBoolean resultReceived = new AtomicBoolean(false);
    @Nullable
    private Object actionResult = null;

    SwtActionStep() {
    }

    @Override
    public int getPriority() {
        return 30;
    }

    @Override
    public int getTimeout() {
        return 1000;
    }

    /**
     * Only "scroll" steps are handled here. A null result reports true to the callback; an Integer
     * result becomes the element's index and then reports null.
     */
    private void handleWithResults(WalkThroughPlayer.StepCallback completion, @Nullable Object res) {
        try {
            Logger2.debug(Logger2.LogTag.SWT, "SwtActionStep - start handling with the result");

            if ("scroll".equals(this.actionType)) {
                PromotionStep step = completion.getStep();
                if (step != null) {
                    PromotionItem item = step.getItem();
                    if (item != null) {
                        ElementInfo elementInfo = item.getElementInfo();
                        if (elementInfo != null) {
                            if (res == null) {
                                Logger2.debug(Logger2.LogTag.SWT, "SwtActionStep - res is null");
                                completion.onComplete(true);
                            } else {
                                if (res instanceof Integer) {
                                    Logger2.debug(Logger2.LogTag.SWT, "SwtActionStep - res is " + res + ", set index");
                                    elementInfo.setIndex((Integer) res);
                                    completion.onComplete(null);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(Logger2.LogTag.SWT, StringHashUtils.appendMessage(e, new StringBuilder("SwtActionStep handleWithResults failed ")));
            completion.onComplete(true);
        }
    }

    /**
     * The first call invokes the listener and reports false. Later calls report false until the
     * result arrives, then apply it. Any other trigger, an empty value, no listener, or an
     * exception reports null.
     */
    @Override
    public void execute(@NonNull PromotionStep step, @NonNull WalkThroughPlayer.StepCallback completion) {
        try {
            Logger2.debug(Logger2.LogTag.SWT, "SwtActionStep - doAction is waiting for result : " + waitingForResult);
            // The user callback was already invoked; handle its result once it has arrived
            if (waitingForResult) {
                if (!resultReceived.get()) {
                    completion.onComplete(false);
                    return;
                } else {
                    handleWithResults(completion, actionResult);
                    return;
                }
            }

            JSONObject trigger = step.getTrigger();
            if (trigger != null) {
                actionType = trigger.optString("type");
                String subType = trigger.optString("sub_type");

                String val = trigger.optString("value");
                if (!TextUtils.isEmpty(val)) {
                    // The value reaches the listener as comma-separated params; e.g. "a,b" gives
                    // ["a", "b"].
                    String[] params = val.split(",");

                    if ("scroll".equals(actionType) && "callback".equals(subType)) {
                        Logger2.debug(Logger2.LogTag.SWT, "SwtActionStep type is : scroll step with callback");
                        ABBI.WMCampaignInfoListener listener = ListenerRegistry.getCampaignInfoListener();
                        if (listener != null) {
                            JSONObject userData = UserData.getInstance().toJson();
                            String promoId = step.getPromotionId();
                            String promoName = PromoManager.getInstance().getPromoValue(promoId);
                            String promoVid = String.valueOf(PromoManager.getInstance().getPromoNumber(promoId));

                            // The attribute maps are copied into new HashMaps, so later changes to
                            // the user cache do not alter the maps handed to the listener.
                            WMCampaignInfo campaignInfo = new WMCampaignInfo(userData, promoName, promoVid, step.getPromotionId(), step.getCls() != null ? step.getCls().getName() : null, new HashMap<>(UserData.getInstance().getUserCache().getAttributes()), new HashMap<>(UserData.getInstance().getUserCache().getExtraAttributes()), null);
                            listener.onCampaignAction(campaignInfo, actionType, params, new ABBI.WMCampaignActionListener() {
                                @Override
                                public void onActionCompleted(Object result) {
                                    Logger2.debug(Logger2.LogTag.SWT, StringHashUtils.concatObject("SwtActionStep - onActionCompleted with result ", result));
                                    // The result is stored before the flag is set. AtomicBoolean's
                                    // set and get ordering makes a reader that sees true also see
                                    // this value.
                                    actionResult = result;
                                    resultReceived.set(true);
                                }
                            });
                            // This flag is never cleared, so this instance won't call the listener
                            // a second time.
                            waitingForResult = true;
                            Logger2.debug(Logger2.LogTag.SWT, "SwtActionStep - user callback was called");
                            completion.onComplete(false);
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(Logger2.LogTag.SWT, StringHashUtils.appendMessage(e, new StringBuilder("SwtActionStep doAction failed - ")));
        }

        Logger2.debug(Logger2.LogTag.SWT, "SwtActionStep - move to next step, one of the params is missed");
        completion.onComplete(null);
    }
}
