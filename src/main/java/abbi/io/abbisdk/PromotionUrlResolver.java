/*
 * Turns a promotion link into the promotion's name and a connected resource path. The id comes
 * from a safe-start URL through SafeStartPromotion, or from the text after "promotion/". It is
 * looked up in LocalCampaignStore, and the ResourcePaths entry is chosen by the promotion's class.
 * Returns null when no id can be extracted or the promotion is not found.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.model.PromotionCls;
import abbi.io.abbisdk.model.WMPromotionObject;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PromotionUrlResolver {


    /**
     * Holds a resolved promotion: name falls back to "" so it is never null, while target stays
     * null when no path was chosen.
     */
    public static class ResolvedPromotion{

        public String name = "";
        @Nullable
        public String target;

        public ResolvedPromotion(@Nullable String name,@Nullable String target) {
            if(name != null){
                this.name = name;
            }
            this.target = target;
        }

        @Nullable
        public String getTarget() {
            return target;
        }

        public String getName() {
            return name;
        }

    }


    @Nullable
    public static ResolvedPromotion resolve(@NonNull String originUrl){

        String cleanPromoId = null;

        if(ActionHandler.isSafeStartUrl(originUrl)){
            SafeStartPromotion s = new SafeStartPromotion(originUrl);
            if(!TextUtils.isEmpty(s.getPromotionId())){
                cleanPromoId = s.getPromotionId();
            }
        }else if(ActionHandler.isPromotionUrl(originUrl)){
            // Example: "x/promotion/42" splits into ["x/","42"], so the id is "42". With two
            // occurrences, as in "a/promotion/7/promotion/8", p[1] is "7/".
            String p[] = originUrl.split("promotion/");
            if(p.length > 1){
                cleanPromoId = p[1];
            }
        }

        if(!TextUtils.isEmpty(cleanPromoId)){
            String target = null;
            WMPromotionObject promotion = LocalCampaignStore.getInstance().findPromotion(cleanPromoId);
            if(promotion != null){
                PromotionCls cls = promotion.getCls();
                // The null check is needed because a switch on a null enum throws. A null class,
                // or any class not matched below, still returns the name, with a null target.
                if(cls != null){
                    switch (cls){
                        case LAUNCHER:
                            target = ResourcePaths.connectedLauncherPath;
                            break;

                        case NATIVE_SURVEY:
                        case SURVEY:
                            target = ResourcePaths.connectedSurveyPath;
                            break;

                        case PROMOTION:
                            target = ResourcePaths.connectedShoutoutPath;
                            break;

                        case SWT:
                            target = ResourcePaths.connectedSwtPath;
                            break;

                        case WALKTHROUGH:
                            target = ResourcePaths.connectedWtPath;
                            break;
                    }

                }
                return new ResolvedPromotion(promotion.getName(),target);
            }

        }
        return null;
    }



}
