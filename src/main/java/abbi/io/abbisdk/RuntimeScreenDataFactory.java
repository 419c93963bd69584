package abbi.io.abbisdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.node.Owner;

import java.lang.ref.WeakReference;

/**
 * Finds where an element of the current screen lives: the first Compose root (the view that owns
 * the layout nodes) in the activity's window, or, for a popup element or without Compose, the
 * window's root.
 */
public class RuntimeScreenDataFactory {

    @Nullable
    public static RuntimeScreenData create(@NonNull WeakReference<Activity> activityRef, @Nullable PromotionItem item,
                                           boolean inPopup, boolean nativeOnly) {
        Activity activity = activityRef.get();
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        View root = inPopup ? ViewUtils2.getPopupRoot() : null;
        if (root == null) {
            root = activity.getWindow().getDecorView();
        }
        if (!nativeOnly) {
            View compose = findComposeRoot(root);
            if (compose != null) {
                return new RuntimeScreenData(compose);
            }
        }
        return new RuntimeScreenData(root);
    }

    @Nullable
    private static View findComposeRoot(@Nullable View view) {
        if (view instanceof Owner) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findComposeRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
