/*
 * Holds the details of one campaign interaction. The constructor stores the call-to-action,
 * campaign id and type, and wraps the three attribute sources in a WMUserData. It also builds an
 * optional campaign-data map from survey arguments and the audience segment. The getters return
 * what the constructor stored.
 */
package abbi.io.abbisdk.info;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WMCampaignInfo {

    @Nullable
    private String mCampaignCta;
    @Nullable
    private String mCampaignCtaId;
    @Nullable
    private String mCampaignType;
    private String mCampaignId;
    private WMUserData mUserData;

    @Nullable
    private Map<String,Object> mCampaignData;

    public WMCampaignInfo(@NonNull JSONObject appCustomAttributes, @Nullable String ctaAction, @Nullable String ctaId,
                          String campaignId, @Nullable String campaignType,
                          Map<String,Object> userAttributesMap, @NonNull Map<String,Object> initialArgsMap,
                          @Nullable String segment )
    {
        mCampaignCta = ctaAction;
        mCampaignId = campaignId;
        mCampaignCtaId = ctaId;
        mCampaignType = campaignType;
        mUserData = new WMUserData( appCustomAttributes, userAttributesMap, initialArgsMap );

        // Copies each initial argument whose key starts with "survey", case-sensitively
        // ("survey_id" matches, "Survey_id" does not); the map is created only on the first match,
        // so it stays null when nothing matches.
        for( Map.Entry<String,Object> entry : initialArgsMap.entrySet() ) {
            String key = entry.getKey();
            if( key != null && key.startsWith( "survey" ) ) {
                if( mCampaignData == null ) {
                    mCampaignData = new HashMap<>();
                }
                mCampaignData.put( key, entry.getValue() );
            }
        }
        if( segment != null ) {
            if( mCampaignData == null ) {
                mCampaignData = new HashMap<>();
            }
            // Campaign id "42" gives the key "wm_promotion_42_audience"; with no survey keys and
            // no segment, getCampaignData returns null.
            mCampaignData.put( String.format( "wm_promotion_%s_audience", campaignId ), segment );
        }
    }

    @Nullable
    public String getCampaignCta() {
        return mCampaignCta;
    }

    @Nullable
    public String getCampaignCtaId() {
        return mCampaignCtaId;
    }

    @Nullable
    public Map<String, Object> getCampaignData() {
        // Returns the stored map itself, so a caller's changes to it are seen by every later
        // caller.
        return mCampaignData;
    }

    public String getCampaignId() {
        return mCampaignId;
    }

    @Nullable
    public String getCampaignType() {
        return mCampaignType;
    }

    public WMUserData getUserData() {
        return mUserData;
    }
}
