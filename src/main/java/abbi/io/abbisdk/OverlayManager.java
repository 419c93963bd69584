package abbi.io.abbisdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes the campaign overlays (spotlights, tips, dims: the views tagged "WALKME_VIEW" by the
 * touch overlay and campaign views) from the current activity when the campaigns are destroyed.
 * The power-mode overlay views live in WalkMeOverlayController and are left to it.
 */
public class OverlayManager {

    private static final OverlayManager INSTANCE = new OverlayManager();

    public static OverlayManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        View decor = activity == null || activity.getWindow() == null ? null : activity.getWindow().getDecorView();
        if (!(decor instanceof ViewGroup)) {
            return;
        }
        List<View> tagged = new ArrayList<>();
        collect((ViewGroup) decor, tagged);
        StateManager2 state = StateManager2.getInstance();
        for (View view : tagged) {
            if (!state.isReady()) {
                ViewUtils2.removeFromParent(view);
            }
        }
    }

    private static void collect(ViewGroup group, List<View> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (WalkMeOverlayController.TAG_WALKME_VIEW.equals(child.getTag())) {
                out.add(child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child, out);
            }
        }
    }
}
