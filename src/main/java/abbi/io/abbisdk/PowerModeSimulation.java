package abbi.io.abbisdk;

import androidx.annotation.NonNull;

/**
 * Simulate mode: the campaigns and goals the editor chose (POWER_MODE_SIMULATE_*) play as they
 * would for users; campaigns are fetched again with the simulate payload.
 */
public class PowerModeSimulation extends DialogPresenter {

    public PowerModeSimulation(@NonNull PromotionComponentHolder sdkManager) {
        super(sdkManager);
    }

    @Override
    public void register() {
        super.register();
        if (getSessionHelper() != null) {
            forwardEvent(BubbleStateFactory.createSimpleState(false));
        }
        AppInspector.getInstance().fetchPromotions();
    }
}
