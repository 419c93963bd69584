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
}
