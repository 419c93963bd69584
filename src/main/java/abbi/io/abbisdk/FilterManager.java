/*
 * applyElements fills a map of definitions keyed by element id, and applyFilter records the screen
 * path. findElement resolves a query against that map, then walks the current activity's decor
 * view depth-first with find, tests each view with matches, and wraps the first hit in an
 * ElementState. The map and the screen are guarded by the instance monitor, and the tree walk runs
 * outside it.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Knows the app elements the campaigns' expressions refer to (applyElements: the ids the
 * expressions name, with their definitions from the "elements" object) and finds them on the
 * current screen. A definition names the view by any of "id" (resource entry name), "text",
 * "desc" (content description) and "class" (simple class name); a query that is no known id is
 * itself taken as a resource entry name or, failing that, a text.
 */
public class FilterManager {

    private static volatile FilterManager instance;

    /**
     * Maps an element id to its definition object. A later applyElements with the same id replaces
     * the earlier definition, and entries stay until clear.
     */
    private final Map<String, JSONObject> elements = new HashMap<>();
    @Nullable private String currentScreen;

    public static FilterManager getInstance() {
        if (instance == null) {
            synchronized (FilterManager.class) {
                if (instance == null) {
                    instance = new FilterManager();
                }
            }
        }
        return instance;
    }

    public static void stop() {
        getInstance().clear();
    }

    /**
     * Forgets only the current screen and keeps the element definitions, unlike stop, which
     * empties both.
     */
    public static void restart() {
        getInstance().currentScreen = null;
    }

    public synchronized void clear() {
        elements.clear();
        currentScreen = null;
    }

    /** Keeps the definitions of the given element ids (all of them when ids is empty). */
    public synchronized void applyElements(@Nullable List<String> ids, @Nullable JSONObject definitions) {
        if (definitions == null) {
            return;
        }
        // Null or empty ids means every key of definitions whose value is a JSON object is kept.
        if (ids == null || ids.isEmpty()) {
            for (java.util.Iterator<String> it = definitions.keys(); it.hasNext(); ) {
                String id = it.next();
                JSONObject def = definitions.optJSONObject(id);
                if (def != null) elements.put(id, def);
            }
            return;
        }
        // Ids with no object definition are skipped, which leaves any earlier entry for that id in
        // place.
        for (String id : ids) {
            JSONObject def = definitions.optJSONObject(id);
            if (def != null) {
                elements.put(id, def);
            }
        }
    }

    /** The screen the user is on (the view path analytics reports). */
    public synchronized void applyFilter(@Nullable String screenPath) {
        currentScreen = screenPath;
    }

    @Nullable
    public synchronized String getCurrentScreen() {
        return currentScreen;
    }

    @Nullable
    public ElementState findElement(@Nullable String query) {
        if (TextUtils.isEmpty(query)) {
            return null;
        }
        JSONObject def;
        synchronized (this) {
            def = elements.get(query);
        }
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        View root = activity.getWindow().getDecorView();
        View found;
        if (def != null) {
            found = find(root, def);
        } else {
            JSONObject byId = new JSONObject();
            try {
                byId.put("id", query);
            } catch (Exception ignored) {
            }
            found = find(root, byId);
            if (found == null) {
                JSONObject byText = new JSONObject();
                try {
                    byText.put("text", query);
                } catch (Exception ignored) {
                }
                found = find(root, byText);
            }
        }
        return found == null ? null : new ElementState(found);
    }

    /**
     * Searches pre-order: a parent is tested before its children, and children in index order, so
     * the first match wins and later matches are never reached.
     */
    @Nullable
    private static View find(@NonNull View view, @NonNull JSONObject def) {
        if (matches(view, def)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), def);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Every key present must hold, so the keys combine with AND. A definition with none of the
     * four keys matches nothing, so an empty definition never selects the root.
     */
    private static boolean matches(@NonNull View view, @NonNull JSONObject def) {
        String id = def.optString("id", null);
        String text = def.optString("text", null);
        String desc = def.optString("desc", null);
        String cls = def.optString("class", null);
        if (id == null && text == null && desc == null && cls == null) {
            return false;
        }
        if (id != null) {
            if (view.getId() == View.NO_ID) return false;
            try {
                // Ids with no resource entry throw NotFoundException and count as no match.
                if (!id.equals(view.getResources().getResourceEntryName(view.getId()))) return false;
            } catch (Resources.NotFoundException e) {
                return false;
            }
        }
        // The text rule needs a TextView, subclasses included, whose whole text equals the string.
        // contentEquals compares characters, so styled text still matches.
        if (text != null && !(view instanceof TextView && text.contentEquals(((TextView) view).getText()))) {
            return false;
        }
        if (desc != null && (view.getContentDescription() == null || !desc.contentEquals(view.getContentDescription()))) {
            return false;
        }
        return cls == null || cls.equals(view.getClass().getSimpleName());
    }
}
