/*
 * Models one campaign as delivered by the server: its id, class, trigger, caps, priority, actions,
 * labels, accessibility and layout settings, plus a PromotionEventsData for play context. The JSON
 * constructor parses the server object, promotionWithData picks the subclass to build from the
 * "cls" value, and toJson writes most fields back under the same keys. Capping compares the cap
 * parsed here with a show count kept in PreferenceStore under the promotion id. Class predicates
 * such as isWalkthrough read mCls, and the walkthrough helpers cast this object to
 * WalkthroughPromotion.
 */
package abbi.io.abbisdk.model;

import abbi.io.abbisdk.WalkthroughPromotion;

import abbi.io.abbisdk.NativeRateUsPromotion;
import abbi.io.abbisdk.LauncherPromotion;
import abbi.io.abbisdk.Logger2;
import abbi.io.abbisdk.PreferenceStore;
import abbi.io.abbisdk.PromotionAction;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringHashUtils;

public class WMPromotionObject {

	/**
	 * Null unless the server trigger is -1 or 1; see parseTrigger.
	 */
	public @Nullable PromotionTrigger mTrigger;
	public String mPromotionId = "";
	/**
	 * Maximum total shows; a server value of -1 is stored as Integer.MAX_VALUE, so the cap is
	 * effectively never reached.
	 */
	public int mCap;

	private @Nullable String mUrl;

	private int mPriority;

	public @Nullable PromotionCls mCls;
	private @Nullable String mName;

	private boolean mIsActive;

	private @NonNull List<PromotionAction> mActions = new ArrayList<>();
	private boolean mWasImpressionSent;
	private long mPromotionRevisionId;

	/**
	 * Stays 1 unless frequency.inSession has type "impressions"; a value of -1 there also becomes
	 * Integer.MAX_VALUE.
	 */
	private int mInSessionCap = 1;
	/**
	 * Three states: null when the JSON has no "accessibility" object, otherwise its
	 * requestAccessibilityFocus flag, which is false if that key is absent.
	 */
	private @Nullable Boolean mIsRequestAccessibilityFocus;
	private String mDirection = "ltr";

	private String mRevisionId = "-1";
	private String mCampaignRevisionId = "";

	private @NonNull ArrayList<Long> mLabels = new ArrayList<>();

	/**
	 * uiType describes sub-type of promotion class
	 */
	private @Nullable String mUiType;

	/**
	 * Appends to mLabels rather than replacing it; a non-numeric entry makes getLong throw, which
	 * ends the loop and keeps the labels read before it.
	 */
	private void setLabels(@NonNull JSONObject jsonObject) {
		try {
			JSONArray jsonArray = jsonObject.optJSONArray("campaign_labels");
			if (jsonArray != null) {
				for (int i = 0; i < jsonArray.length(); i++) {
					mLabels.add(jsonArray.getLong(i));
				}
			}
		} catch (Exception e) {
			Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Failed to handle with promotion label ")));
		}
	}

	@NonNull
	public List<PromotionAction> getActions() {
		return mActions;
	}

	public String getCampaignRevisionId() {
		return mCampaignRevisionId;
	}

	public int getCap() {
		return mCap;
	}

	@Nullable
	public PromotionCls getCls() {
		return mCls;
	}

	public String getDirection() {
		return mDirection;
	}

	public int getInSessionCap() {
		return mInSessionCap;
	}

	@Nullable
	public Boolean getIsRequestAccessibilityFocus() {
		return mIsRequestAccessibilityFocus;
	}

	@NonNull
	public ArrayList<Long> getLabels() {
		return mLabels;
	}

	@Nullable
	public String getName() {
		return mName;
	}

	public int getPriority() {
		return mPriority;
	}

	public int getPromotionCount() {
		return PreferenceStore.getInstance().getPromotionCount(mPromotionId);
	}

	/**
	 * Replaced in the JSON constructor by the "frequency" object, which is null when that key is
	 * absent.
	 */
	private JSONObject mFrequencyObject = new JSONObject();
	private @NonNull PromotionEventsData mPromotionEventsData = new PromotionEventsData();

	public PromotionEventsData getPromotionEventsData() {return mPromotionEventsData;}

	public String getPromotionId() {
		return mPromotionId;
	}

	public long getPromotionRevisionId() {
		return mPromotionRevisionId;
	}

	@Nullable
	public PromotionTrigger getTrigger() {
		return mTrigger;
	}

	@Nullable
	public String getUrl() {
		return mUrl;
	}

	public boolean isActive() {
		return mIsActive;
	}

	/**
	 * The cast runs before isWalkthrough(). On an instance that is not a WalkthroughPromotion it
	 * throws ClassCastException, which is logged, and false is returned.
	 */
	public boolean isCurrentStepWT() {
		try {
			PromotionStep currentStep = ((WalkthroughPromotion) this).getCurrentStep();
			return isWalkthrough() && currentStep != null && currentStep.isWT();

		} catch (Exception e) {
			Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
		}
		return false;
	}

	/**
	 * The cast relies on walkthrough and SWT objects being WalkthroughPromotion instances, which
	 * promotionWithData guarantees for objects it builds.
	 */
	public boolean isCampaignHasAutoSteps() {
		if (!isWalkthrough()) {
			return false;
		}

		for (PromotionStep step : ((WalkthroughPromotion) this).getSteps()) {
			if (step.isAutoStep()) {
				return true;
			}
		}
		return false;
	}

	public boolean isLauncher() {
		return mCls == PromotionCls.LAUNCHER;
	}

	public boolean isNativeInAppRateSurvey() {
		return mCls == PromotionCls.NATIVE_RATE_US;
	}

	public boolean isNativeSurvey() {
		return mCls == PromotionCls.NATIVE_SURVEY;
	}

	public boolean isSWT() {
		return mCls == PromotionCls.SWT;
	}


	public boolean isShoutout() {
		return mCls == PromotionCls.PROMOTION;
	}

	public boolean isWalkthrough() {
		return mCls == PromotionCls.WALKTHROUGH || mCls == PromotionCls.SWT;
	}


	public void setCls(PromotionCls cls) {
		this.mCls = cls;
	}

	public void setImpressionSent() {
		mWasImpressionSent = true;
	}

	public void setPromotionId(String promotionId) {
		mPromotionId = promotionId;
	}

	public boolean wasImpressionSent() {
		return mWasImpressionSent;
	}

	public WMPromotionObject() {
	}

	@NonNull
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();

		try {
			if (mCls != null) {
				jsonObject.put("cls", mCls.getClsName());
			}
			if (mTrigger != null) {
				jsonObject.put("trigger", mTrigger.getValue());
			}
			jsonObject.put("key", mPromotionEventsData.getKey());
			// mPromotionId must be empty or a decimal long; an empty id is written as 0, and a
			// non-numeric id throws, so the catch logs it and the keys after this one are not
			// added.
			jsonObject.put("_id", TextUtils.isEmpty(mPromotionId) ? 0 : Long.parseLong(mPromotionId));
			jsonObject.put("url", mUrl);
			jsonObject.put("priority", mPriority);
			jsonObject.put("cap", mCap);
			jsonObject.put("name", mName);
			jsonObject.put("enabled", mIsActive);
			jsonObject.put("promotion_revision_id", mPromotionRevisionId);
			jsonObject.put("direction", mDirection);
			jsonObject.put("revision_id", mRevisionId);
			// With org.json, putting null removes the key, so "frequency" is left out when the
			// server sent none.
			jsonObject.put("frequency", mFrequencyObject);

			if (mUiType != null) {
				jsonObject.put("ui_type", mUiType);
			}
			JSONArray actionsJSONArray = new JSONArray();
			for (int i = 0; i < mActions.size(); i++) {
				actionsJSONArray.put(i, mActions.get(i).toJson());
			}
			jsonObject.put("actions", actionsJSONArray);
		} catch (Exception e) {
			Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
		}
		return jsonObject;
	}

	@Override
	@NonNull
	public String toString() {
		return "WMPromotionObject {" +
			"mPromotionId=" + mPromotionId +
			", mTrigger='" + mTrigger + '\'' +
			", mUrl=" + mUrl + '\'' +
			", mPriority=" + mPriority + '\'' +
			", mCap=" + mCap + '\'' +
			", mName=" + mName + '}';
	}

	public WMPromotionObject(@NonNull JSONObject promotionJsonObject) {
		this();
		mPromotionId = promotionJsonObject.optString("_id");
		mTrigger = parseTrigger(promotionJsonObject.optInt("trigger"));
		mUrl = promotionJsonObject.optString("url");
		mPriority = promotionJsonObject.optInt("priority", 1);
		// Defaults are priority 1 and cap 1. Example: cap -1 becomes Integer.MAX_VALUE, so
		// didReachCappingLimit stays false for any realistic stored count.
		mCap = promotionJsonObject.optInt("cap", 1);// If server did not pass cap, then set default cap to 1.
		if (mCap == -1) {
			mCap = Integer.MAX_VALUE;
		}
		try {
			// optJSONObject returns null for a missing or non-object value, which leaves the
			// in-session cap at its default of 1.
			mFrequencyObject = promotionJsonObject.optJSONObject("frequency");
			if (mFrequencyObject != null) {
				JSONObject inSession = mFrequencyObject.optJSONObject("inSession");
				if (inSession != null) {
					String type = inSession.optString("type");
					// Only the "impressions" type sets the in-session cap; if interval is missing
					// it becomes 1.
					if (type.equals("impressions")) {
						mInSessionCap = inSession.optInt("interval", 1);
						if (mInSessionCap == -1)
							mInSessionCap = Integer.MAX_VALUE;
					}
				}
			}
		} catch (Exception e) {
			Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
		}


		mName = promotionJsonObject.optString("name");
		mIsActive = promotionJsonObject.optBoolean("enabled");
		mCls = parseCls(promotionJsonObject.optString("cls"));
		// The key lives in the events data rather than in a field here, and it defaults to "" so
		// it is never null after parsing; toJson reads it back from there.
		mPromotionEventsData.setKey(promotionJsonObject.optString("key", ""));
		mCampaignRevisionId = promotionJsonObject.optString("campaign_revision_id");
		mPromotionRevisionId = promotionJsonObject.optLong("promotion_revision_id", 1);
		mRevisionId = promotionJsonObject.optString("revision_id", "-1");
		// optString yields "" for a missing key, so after this constructor mUiType is non-null and
		// toJson always writes ui_type.
		mUiType = promotionJsonObject.optString("ui_type");

		JSONArray actionsJSONArray = promotionJsonObject.optJSONArray("actions");
		if (actionsJSONArray != null) {
			// Each action is parsed on its own; a malformed entry is logged and skipped, and later
			// entries are still added.
			for (int i = 0; i < actionsJSONArray.length(); i++) {
				try {
					mActions.add(new PromotionAction(actionsJSONArray.getJSONObject(i)));
				} catch (Exception e) {
					Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Can't add action object from JSON - ")));
				}
			}
		}
		if (mName == null) {
			mName = promotionJsonObject.optString("name");
		}
		// Falls back to a "promotionID" key when "_id" is missing or empty.
		if (TextUtils.isEmpty(mPromotionId)) {
			mPromotionId = promotionJsonObject.optString("promotionID");
		}

		@Nullable
		JSONObject accessibilityJsonObject = promotionJsonObject.optJSONObject("accessibility");
		mIsRequestAccessibilityFocus = accessibilityJsonObject != null ? accessibilityJsonObject.optBoolean("requestAccessibilityFocus") : null;
		mDirection = promotionJsonObject.optString("direction", "ltr");
		setLabels(promotionJsonObject);
	}

	/**
	 * Reverses the wire strings of PromotionCls; anything else, including "", yields null.
	 */
	@Nullable private static PromotionCls parseCls(@NonNull String serverCls) {
		switch (serverCls) {
			case "PROMOTION_BUILDER":
				return PromotionCls.PROMOTION;
			case "WALKTHROUGH":
				return PromotionCls.WALKTHROUGH;
			case "SWT":
				return PromotionCls.SWT;
			case "SWT_SPLIT":
				return PromotionCls.SPLIT;
			case "SWT_PENDING":
				return PromotionCls.PENDING;
			case "SURVEY":
				return PromotionCls.SURVEY;
			case "LAUNCHER":
				return PromotionCls.LAUNCHER;
			case "NATIVE_SURVEY":
				return PromotionCls.NATIVE_SURVEY;
			case "WAIT_FOR":
				return PromotionCls.WAIT_FOR;
			case "WM_DATA":
				return PromotionCls.DATA;
			case "SWT_CONNECTED":
				return PromotionCls.CONNECTED;
			case "SWT_ACTION":
				return PromotionCls.SWT_ACTION;
			case "NATIVE_RATE_US":
				return PromotionCls.NATIVE_RATE_US;
			default:
				return null;
		}
	}

	/**
	 * Also records the trigger in mPromotionEventsData; any other value, such as 0 from a missing
	 * key, returns null and leaves the events trigger type at DEFAULT.
	 */
	@Nullable private PromotionTrigger parseTrigger(int serverTriggerInt) {
		switch (serverTriggerInt) {
			case -1:
				mPromotionEventsData.setTriggerType(PromotionEventsData.TriggerType.TRIGGER_API);
				return PromotionTrigger.TRIGGER_API;

			case 1:
				mPromotionEventsData.setTriggerType(PromotionEventsData.TriggerType.STATIC);
				return PromotionTrigger.STATIC;
		}

		return null;
	}

	@Nullable
	public static WMPromotionObject promotionWithData(@NonNull JSONObject promotionJsonObject) {

		// The "version" value is passed unchanged to each subclass constructor.
		int openingLevel = promotionJsonObject.optInt("version");
		PromotionCls cls = parseCls(promotionJsonObject.optString("cls"));
		if (cls != null) {
			// Only walkthrough, SWT, rate-us, launcher, shoutout and survey classes produce an
			// object; SPLIT, PENDING, WAIT_FOR, DATA, CONNECTED, SWT_ACTION and unknown strings
			// yield null, so callers must handle a null result.
			switch (cls) {


				case WALKTHROUGH:
				case SWT:
					return new WalkthroughPromotion(promotionJsonObject, openingLevel);
				case NATIVE_RATE_US:
					return new NativeRateUsPromotion(promotionJsonObject, openingLevel);
				case LAUNCHER:
					return new LauncherPromotion(promotionJsonObject, openingLevel, "");
				case PROMOTION:
				case SURVEY:
				case NATIVE_SURVEY:
					return new PromotionStep(promotionJsonObject, openingLevel, "");
			}
		}
		return null;
	}

	public boolean didReachCappingLimit() {
		// True once the stored count reaches the cap: with cap 1, a count of 1 returns true and a
		// count of 0 returns false.
		return PreferenceStore.getInstance().getPromotionCount(mPromotionId) >= mCap;
	}


}
