package abbi.io.abbisdk;

import androidx.annotation.Nullable;

/**
 * Screen object carrying an optional PromotionItem; the payload may be null.
 */
public class PayloadHolder extends ScreenObject {

    @Nullable
    public PromotionItem payload;

    public PayloadHolder(@Nullable PromotionItem payload) {
        this.payload = payload;
    }

    @Nullable
    public PromotionItem getPayload() {
        return payload;
    }

    /** The captured element's id ("-1" or null when it has none). */
    @Nullable
    @Override
    public String getId() {
        return payload == null ? null : payload.getId();
    }
}
