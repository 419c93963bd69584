package abbi.io.abbisdk;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * One step of a captured element's path ("path" of PromotionData): the child index at that level,
 * and for the target step its resource id name, class and text. A searchable target is found by
 * those anywhere under the root instead of by walking the indices.
 */
public class ViewPathStep {

    private final int childIndex;
    @Nullable private final String idName;
    @Nullable private final String className;
    @Nullable private final String text;
    private final boolean searchable;
    private final boolean leaf;

    public ViewPathStep(@NonNull JSONObject json) {
        childIndex = json.optInt("child_index", 0);
        idName = json.optString("id", null);
        className = json.optString("class", null);
        text = json.optString("text", null);
        searchable = json.optBoolean("searchable", idName != null);
        leaf = json.optBoolean("root", false);
    }

    public int getChildIndex() {
        return childIndex;
    }

    public boolean isSearchable() {
        return searchable;
    }

    /** The captured element is the root itself (its id is the root's id). */
    public boolean hasNoChildren(int rootId) {
        return leaf || (idName != null && rootId != View.NO_ID && idName.equals(entryName(rootId)));
    }

    @Nullable
    private static String entryName(int id) {
        try {
            return Resources.getSystem().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Nullable
    public View findView(@NonNull View root) {
        if (matches(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean matches(@NonNull View view) {
        if (idName != null) {
            if (view.getId() == View.NO_ID) return false;
            try {
                if (!idName.equals(view.getResources().getResourceEntryName(view.getId()))) return false;
            } catch (Resources.NotFoundException e) {
                return false;
            }
        }
        if (className != null && !className.equals(view.getClass().getSimpleName())) return false;
        if (text != null && !(view instanceof TextView && text.contentEquals(((TextView) view).getText()))) return false;
        return idName != null || className != null || text != null;
    }
}
