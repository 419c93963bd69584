/*
 * A text view that also carries a CTA id and link, which CtaEvent listeners read when it is
 * tapped.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

/** A button-like text view of a promotion that carries a call to action. */
public class CtaView extends TextView implements CtaEvent {

    /**
     * Stays -1 when the one-argument constructor is used, until setCtaId is called.
     */
    private long ctaId = -1;
    @Nullable private String cta;

    public CtaView(Context context) {
        super(context);
    }

    public CtaView(Context context, long ctaId, @Nullable String cta) {
        super(context);
        this.ctaId = ctaId;
        this.cta = cta;
    }

    @Override
    public long getCtaId() {
        return ctaId;
    }

    public void setCtaId(long ctaId) {
        this.ctaId = ctaId;
    }

    @Nullable
    @Override
    public String getCta() {
        return cta;
    }

    public void setCta(@Nullable String cta) {
        this.cta = cta;
    }
}
