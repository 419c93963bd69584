package abbi.io.abbisdk;

import androidx.annotation.Nullable;

/** A view that carries a call to action (its cta link and id). */
public interface CtaEvent {

    /** Told of the CTAs, answers and progress of a promotion's views. */
    interface CtaListener {
        void onCtaClicked(CtaEvent ctaEvent);

        void onCtaAction(long ctaId, @Nullable String cta, String promotionId);

        void onProgress(int step, Integer total, int value);

        void onCounterChanged(int step, Integer total, int value);
    }

    long getCtaId();

    @Nullable
    String getCta();
}
