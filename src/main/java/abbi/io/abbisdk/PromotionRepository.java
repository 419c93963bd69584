package abbi.io.abbisdk;

import abbi.io.abbisdk.api.AnalyticsManager2;
import abbi.io.abbisdk.model.WMPromotionObject;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the results of the most recent fetches in public fields. Each fetch method swaps in a
 * fresh empty collection before it sends its request. The success callback then fills that
 * collection and passes the field itself to the caller.
 */
public class PromotionRepository
{
    public ArrayList<WMPromotionObject> promotions = new ArrayList<>();
    public ArrayList<CampaignLabel> labels = new ArrayList<>();
    public HashMap<String,String> languages = new HashMap<>();

    public interface LanguagesCallback
    {
        void onLanguages(HashMap<String,String> languages);
        void onError(@Nullable Error error);
    }

    public interface LabelsCallback
    {
        void onLabels(ArrayList<CampaignLabel> labels);
        void onFailure();
    }

    public interface PromotionsCallback
    {
        void onPromotions(ArrayList<WMPromotionObject> promotions);
        void onError(@Nullable Error error);
    }

    public interface WhoAmICallback
    {
        void onSuccess();
        void onFailure();
    }

    public interface CaptureCallback
    {
        void onSuccess(@Nullable JSONObject result);
        void onError(@Nullable Error error);
    }

    public interface ScreensCallback
    {
        void onScreensAndElements(List<PromotionItem> elements, List<ScreenItem> views);
        void onError(@Nullable Error error);
    }

    public interface GoalsCallback
    {
        void onGoals(List<EventObject> goals);
        void onError(@Nullable Error error);
    }

    @Nullable
    public static WMPromotionObject createPromotion(@NonNull JSONObject json)
    {
        WMPromotionObject promotion = null;

        try {
            JSONObject content = UiUtils.decodeJsonBase64(json.optString("content"));
            if(content == null)
                content = new JSONObject();

            JSONObject promotionJson = PromotionManager.copyPromotionMeta(json, content);

            if(promotionJson != null) {
                // With org.json, putting a null value removes the key, so a missing labels array
                // or context leaves no key behind.
                promotionJson.put("campaign_labels", json.optJSONArray("campaign_labels"));
                promotionJson.put("context",         json.optJSONObject("context"));
                // The source key is "revision_id" but it is stored as "campaign_revision_id". When
                // the key is missing, optString stores "".
                promotionJson.put("campaign_revision_id",json.optString("revision_id"));
            }

            if(promotionJson != null)
                promotion = WMPromotionObject.promotionWithData(promotionJson);

            return promotion;
        } catch (Exception e) {
            Logger2.error("failed to create WMPromotionObject " + e.getMessage());
            return null;
        }
    }

    @NonNull
    public final List<ScreenItem> parseViews(@NonNull JSONObject jsonResult)
    {
        List<ScreenItem> views = new ArrayList<>();

        try {
            JSONObject data = jsonResult.optJSONArray("data").optJSONObject(0);
            JSONArray channelsJson = data.optJSONArray("views");

            if (channelsJson != null && channelsJson.length() != 0) {
                for (int i = 0; i < channelsJson.length(); i++) {
                    ScreenItem view = new ScreenItem();
                    view.setId(channelsJson.optJSONObject(i).optString("id"));
                    view.setName(channelsJson.optJSONObject(i).optString("name"));
                    view.setData(channelsJson.optJSONObject(i).optString("data"));
                    // A missing timestamp becomes 0.
                    view.setModificationTs(
                            channelsJson.optJSONObject(i).optLong("modification_ts",0));

                    views.add(view);
                }
            }
        }
        catch(Exception e) {
            Logger2.error("Can't add screensObject object from JSON - " + e.getMessage());
        }

        return views;
    }

    @NonNull
    public final List<PromotionItem> parseElements(@NonNull JSONObject jsonResult)
    {
        List<PromotionItem> elements = new ArrayList<>();

        try {
            JSONObject data = jsonResult.optJSONArray("data").optJSONObject(0);
            JSONObject bannerObjects = data.optJSONObject("elements");
            if(bannerObjects!=null) {
                Iterator<String> keys = bannerObjects.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    JSONObject select = bannerObjects.optJSONObject(k);
                    elements.add(new PromotionItem(select));
                }
            }
        }
        catch(Exception e)
        {
            Logger2.error( e.toString());
        }

        return elements;
    }

    @NonNull
    public List<EventObject> parseGoals(@NonNull JSONObject jsonResult)
    {
        List<EventObject> channels = new ArrayList<>();

        try {
            JSONObject data = jsonResult.optJSONArray("data").optJSONObject(0);
            JSONArray goalsJson = data.optJSONArray("goals");

            if (goalsJson != null) {
                if (goalsJson.length() != 0) {
                    for (int i = 0; i < goalsJson.length(); i++) {
                        EventObject goal = new EventObject();
                        goal.setId(goalsJson.optJSONObject(i).optString("id"));
                        goal.setName(goalsJson.optJSONObject(i).optString("name"));
                        goal.setType(goalsJson.optJSONObject(i).optString("type"));
                        goal.setModificationTs(goalsJson.optJSONObject(i).optLong("modification_ts", 0));
                        // Both a JSON boolean true and the string "true" (any case) read as
                        // enabled. A missing or other value gives false, e.g. "" gives false.
                        goal.setEnabled(Boolean.parseBoolean(goalsJson.optJSONObject(i).optString("enabled")));

                        channels.add(goal);
                    }
                }
            }
        }
        catch(Exception e) {
            Logger2.error("Can't add screensObject object from JSON - " + e.getMessage());
        }

        return channels;
    }

    /**
     * The domain is used both as a path segment and as the auth query value, e.g.
     * ".../private/whoAmI/d?auth=d". The response body is ignored; only success or failure is
     * reported.
     */
    public void fetchWhoAmI(@NonNull final WhoAmICallback callback, String myDomain){
        String baseURL = AnalyticsManager2.getInstance().getEventManager().getBaseUrl()+"private/whoAmI/"+myDomain;
        String rUrl = baseURL+"?auth="+myDomain;

        AnalyticsManager2.getInstance().getEventManager().get(rUrl, new HttpCallback()
        {
            @Override
            public void onSuccess(JSONObject response, Map<String, List<String>> headers)
            {
                callback.onSuccess();
            }

            @Override
            public void onFailure(@Nullable JSONObject response, @Nullable Error error)
            {
                callback.onFailure();
            }
        });
    }


    /**
     * Goals are requested through the segmentations endpoint filtered to the "goal" category. The
     * parsed list is handed to the callback rather than stored in a field.
     */
    public void fetchGoals(String appID, @Nullable final String domain, @NonNull final GoalsCallback callback)
    {
        // /private/apps/{app_id}/segmentations?qsrc=sdk&categories=["goal"]
        String baseURL = AnalyticsManager2.getInstance().getEventManager().getBaseUrl()+"private/apps/"+appID+"/segmentations?qsrc=sdk&categories=[\"goal\"]";

        final HttpCallback httpCallback = new HttpCallback()
        {
            @Override
            public void onSuccess(@NonNull JSONObject response, Map<String, List<String>> headers)
            {
                Logger2.info("getPromotions httpCallCompletedWithOk");

                List<EventObject> goals = parseGoals(response);

                callback.onGoals(goals);
            }

            @Override
            public void onFailure(@Nullable JSONObject response, @Nullable Error error)
            {
                Logger2.info("getPromotions httpCallCompletedWithOk");
                callback.onError(error);
            }
        };

        promotions = new ArrayList<>();
        executeRequest(baseURL,null,domain,httpCallback);
    }


    public void fetchScreens(@Nullable String appID, @Nullable final String domain, @NonNull final ScreensCallback callback)
    {
        // /private/apps/{app_id}/segmentations?qsrc=sdk&categories=["element","view"]
        String baseURL = AnalyticsManager2.getInstance().getEventManager().getBaseUrl()+"private/apps/"+(appID==null?"":appID)+"/segmentations?qsrc=sdk&categories=[\"element\",\"view\"]";

        final HttpCallback httpCallback = new HttpCallback()
        {
            @Override
            public void onSuccess(@NonNull JSONObject response, Map<String, List<String>> headers)
            {
                Logger2.info("getPromotions httpCallCompletedWithOk");

                // Elements and views are both parsed from the same response. Each parser returns
                // an empty list rather than failing.
                List<PromotionItem> elements = parseElements(response);
                List<ScreenItem> views = parseViews(response);
                callback.onScreensAndElements(elements,views);
            }

            @Override
            public void onFailure(@Nullable JSONObject response, @Nullable Error error)
            {
                Logger2.info("getPromotions httpCallCompletedWithOk");
                callback.onError(error);
            }
        };

        promotions = new ArrayList<>();
        executeRequest(baseURL,null,domain,httpCallback);
    }

    public void fetchLabels(@Nullable final String xAbbiKey, @Nullable final String domain, @NonNull final LabelsCallback callback)
    {
        // Labels come from the protected URL, unlike goals and screens, which use the base URL.
        String baseURL = AnalyticsManager2.getInstance().getEventManager().getProtectedUrl()+"protected/campaignlabels";
        final HttpCallback httpCallback = new HttpCallback()
        {
            @Override
            public void onSuccess(JSONObject response, Map<String, List<String>> headers)
            {
                Logger2.info("getLabels httpCallCompletedWithOk");
                parseLabels(response);
                callback.onLabels(labels);
            }

            @Override
            public void onFailure(@Nullable JSONObject response, @Nullable Error error)
            {
                callback.onFailure();
            }
        };

        // A response appends to whatever list the field holds when it arrives. With overlapping
        // calls, both responses therefore land in the newest list.
        labels = new ArrayList<>();
        executeRequest(baseURL,xAbbiKey,domain,httpCallback);
    }


    public void fetchPromotions(@Nullable String promotionId, @Nullable final String xAbbiKey, @Nullable final String domain, @NonNull final PromotionsCallback callback)
    {
        StringBuilder promoURL = new StringBuilder();
        promoURL.append(AnalyticsManager2.getInstance().getEventManager().getProtectedUrl());
        promoURL.append("protected/promotions");

        // A non-null id narrows the request to one promotion, e.g. ".../protected/promotions/42".
        // A null id fetches all of them.
        if(promotionId!=null) {
            promoURL.append("/");
            promoURL.append(promotionId);
        }

        String baseURL  = promoURL.toString();
        final HttpCallback httpCallback = new HttpCallback()
        {
            @Override
            public void onSuccess(JSONObject response, Map<String, List<String>> headers)
            {
                Logger2.info("getPromotions httpCallCompletedWithOk");
                parseCampaigns(response);
                callback.onPromotions(promotions);
            }

            @Override
            public void onFailure(@Nullable JSONObject response, @Nullable Error error)
            {
                callback.onError(error);
            }
        };

        promotions = new ArrayList<>();
        executeRequest(baseURL,xAbbiKey,domain,httpCallback);
    }

    public void fetchLanguages(@Nullable final String xAbbiKey, @Nullable final String domain, @NonNull final LanguagesCallback callback)
    {
        String baseURL = AnalyticsManager2.getInstance().getEventManager().getProtectedUrl()+"protected/languages";
        final HttpCallback httpCallback = new HttpCallback()
        {
            @Override
            public void onSuccess(JSONObject response, Map<String, List<String>> headers)
            {
                Logger2.info("getLanguages httpCallCompletedWithOk");
                parseLanguages(response);
                // Duplicate language names keep the last URL seen.
                callback.onLanguages(languages);
            }

            @Override
            public void onFailure(@Nullable JSONObject response, @Nullable Error error)
            {
                callback.onError(error);
            }
        };

        languages = new HashMap<>();
        executeRequest(baseURL,xAbbiKey,domain,httpCallback);
    }

    /**
     * Sends the SDK details from UserData as request parameters, adding auth, qsrc=sdk and,
     * when given, x-abbi-key. A null domain removes "auth". If toJson returns null, null
     * parameters are sent with nothing added. A failure while adding is logged and the request
     * still goes out.
     */
    public final void executeRequest(String baseURL,@Nullable final String xAbbiKey, @Nullable final String domain, @NonNull final HttpCallback callback)
    {
        JSONObject sdkRepoDetails = UserData.getInstance().toJson(); // query parameters
        String rUrl = baseURL;

        if(sdkRepoDetails != null)
        {
            try {
                sdkRepoDetails.put("auth",domain);
                sdkRepoDetails.put("qsrc","sdk");
                if (xAbbiKey != null)
                    sdkRepoDetails.put("x-abbi-key", xAbbiKey);
            }
            catch(Exception e)
            {
                Logger2.error(e.toString());
            }
        }

        AnalyticsManager2.getInstance().getEventManager().request(sdkRepoDetails, rUrl, false, callback);
    }

    public void sendCaptureResult(String rUrl, JSONObject json, @NonNull final CaptureCallback callback)
    {
        AnalyticsManager2.getInstance().getEventManager().request(json, rUrl, false, new HttpCallback()
        {
            @Override
            public void onSuccess(JSONObject response, Map<String, List<String>> headers)
            {
                Logger2.info("sendCaptureResult Success");
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(@Nullable JSONObject response, @Nullable Error error)
            {
                Logger2.error("sendCaptureResult FAILED");
                callback.onError(error);
            }
        });
    }

    public void sendPromotionCapture(@NonNull String promotionURL, JSONObject json, @NonNull final CaptureCallback callback)
    {
        // Every occurrence is replaced, e.g. ".../segmentations/7" becomes ".../promotions/7".
        promotionURL = promotionURL.replace("segmentations","promotions");

        AnalyticsManager2.getInstance().getEventManager().post(json, promotionURL, new HttpCallback()
        {
            @Override
            public void onSuccess(JSONObject response, Map<String, List<String>> headers)
            {
                Logger2.info("sendCaptureResult Success");
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(@Nullable JSONObject response, @Nullable Error error)
            {
                Logger2.error("sendCaptureResult FAILED");
                callback.onError(error);
            }
        });
    }

    public void sendReCaptureResult(String rUrl, JSONObject json, @NonNull final CaptureCallback callback)
    {
        AnalyticsManager2.getInstance().getEventManager().post(json, rUrl, new HttpCallback()
        {
            @Override
            public void onSuccess(@Nullable JSONObject response, Map<String, List<String>> headers)
            {
                Logger2.info("sendReCaptureResult Success");

                // A transport success carrying status 101 is reported as an error whose message is
                // "101". A missing status reads as 0 and counts as success.
                if(response != null && response.optInt("status") == 101)
                    callback.onError(new Error("101"));
                else
                    callback.onSuccess(response);
            }

            @Override
            public void onFailure(@Nullable JSONObject response, @Nullable Error error)
            {
                Logger2.error("sendReCaptureResult FAILED");
                callback.onError(error);
            }
        });

    }

    public void uploadImage(@Nullable String rUrl, @Nullable byte[] image, String token, @Nullable String ext, @Nullable String imgKey)
    {
        // Does nothing when the URL or the bytes are null. The image is decoded as a sampled
        // bitmap before upload.
        if(rUrl != null && image != null)
        {
            Bitmap bitmapImg = UiUtils.decodeSampledBitmap(image);
            AnalyticsManager2.getInstance().getEventManager().uploadImage(rUrl,bitmapImg,token,ext,imgKey);
        }
    }

    public void uploadFile(@Nullable String rUrl, @Nullable File file, @Nullable String ext, @Nullable String fileKey)
    {
        // Does nothing when the URL or the file is null.
        if(rUrl != null && file != null)
            AnalyticsManager2.getInstance().getEventManager().uploadFile(rUrl, file, ext, fileKey);
    }

    // Expects {"languages":[{"name":...,"url":...}, ...]}
    public final void parseLanguages(@Nullable JSONObject p)
    {
        try {
            if (p != null) {
                Logger2.info("==========GetAllLanguages Success.");
                JSONArray languagesJson = p.optJSONArray("languages");
                if(languagesJson!=null)
                    for (int i = 0; i < languagesJson.length(); i++) {
                        // A non-object entry throws on the cast and ends parsing. Languages added
                        // before it stay in the map.
                        JSONObject newLabel = (JSONObject)languagesJson.get(i);
                        if(newLabel !=null) {
                            // A missing name or url is stored as "".
                            languages.put(newLabel.optString("name"), newLabel.optString("url"));
                        }
                    }
            } else {
                Logger2.error("languages returned empty.");
            }
        }
        catch(Exception e)
        {
            Logger2.error("===ERR getAllLanguages " + e.getLocalizedMessage());
        }
    }

    public final void parseLabels(@Nullable JSONObject p)
    {
        try {
            if (p != null) {
                Logger2.info("==========getAllLabels Success.");

                JSONArray jsonArray = p.optJSONArray("data");
                if(jsonArray != null)
                {
                    JSONArray labelsJson = jsonArray.getJSONObject(0).optJSONArray("campaignLabels");
                    if(labelsJson.length() > 0)
                    {
                        JSONObject newLabel = labelsJson.getJSONObject(0);
                        if(newLabel != null)
                        {
                            Iterator<String> labelKeys = newLabel.keys();
                            while (labelKeys.hasNext())
                            {
                                String key = labelKeys.next();

                                labels.add(new CampaignLabel(key,newLabel.optJSONObject(key)));
                            }
                        }
                    }
                }
            } else {
                Logger2.error("content promotion of id %s returned empty.");
            }
        }
        catch(Exception e)
        {
            Logger2.error("===ERR getAllCampaigns " + e.getLocalizedMessage());
        }
    }

    public final void parseCampaigns(@Nullable JSONObject p)
    {
        try {
            if (p != null) {
                Logger2.info("==========getAllCampaigns Success.");

                JSONObject data      = p.optJSONArray("data").getJSONObject(0);
                JSONArray campaignsJson = data.optJSONArray("promotions");
                if(campaignsJson == null)
                    campaignsJson = p.optJSONArray("data"); // fall back to the whole data array


                for (int i = 0; i < campaignsJson.length(); i++) {
                    // A campaign that fails to build is still added, as a null entry.
                    WMPromotionObject promotion = createPromotion(campaignsJson.getJSONObject(i));
                    promotions.add(promotion);
                }
                // Broadcast only after every entry is processed. An exception part way leaves a
                // partial list and sends no broadcast.
                BroadcastManager.getInstance().send("walkme.sdk.START_POWER_USER_MODE", null);
            } else {
                Logger2.error("content promotion of id %s returned empty.");
            }

        } catch (Exception e) {
            Logger2.error("===ERR getAllCampaigns " + e.getLocalizedMessage());

        }
    }

    public void loginPowerMode(@Nullable JSONObject payload, @NonNull final CaptureCallback callback, @Nullable String metaUrl)
    {
        String baseURL = AnalyticsManager2.getInstance().getEventManager().getBaseUrl()+"auth";

        // A non-null metaUrl replaces the default ".../auth" endpoint.
        String powerModeUrl = ((metaUrl == null) ? baseURL : metaUrl);

        AnalyticsManager2.getInstance().getEventManager().request(payload, powerModeUrl, true, new HttpCallback()
        {
            @Override
            public void onSuccess(JSONObject response, Map<String, List<String>> headers)
            {
                Logger2.info("getPowerModeLogin Success");
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(@Nullable JSONObject response, @Nullable Error error)
            {
                Logger2.error("getPowerModeLogin FAILED");
                String errmsg = "";

                // With no response body, the error message is "". When the body has no "data"
                // object, the fallback text remains. When "data" lacks "msg", the message becomes
                // "".
                if(response != null) {
                    errmsg = "connection failed please try again";
                    try {
                        errmsg = response.optJSONObject("data").optString("msg");
                    } catch (Exception ignored) {

                    }
                }

                callback.onError(new Error(errmsg));
            }
        });
    }
}
