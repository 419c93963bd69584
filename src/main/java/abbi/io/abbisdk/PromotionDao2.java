package abbi.io.abbisdk;

import androidx.annotation.Nullable;

import java.util.List;

/** DAO of the Promotion table: the cached promotions (PromotionDao_Impl is its Room implementation). */
public interface PromotionDao2 {
    List<CampaignEntry> findById(String promotionId);

    /** The cached content of the promotion, or null. */
    @Nullable
    String findCachedPromotion(String promotionId);

    void insert(CampaignEntry entry);

    void update(CampaignEntry entry);

    void deleteByIds(List<String> promotionIds);
}
