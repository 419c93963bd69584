package abbi.io.abbisdk.powermode.ui.testcampaigns;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

/**
 * The campaign search box of the power-mode campaigns screen. It is the action view of the search
 * menu item and tells its listeners when the item expands into the search field and when it
 * collapses back, so the screen can switch its toolbar colours.
 */
public class PromotionSearchView extends SearchView {

    /** Told when the search field collapses back into the toolbar icon. */
    public interface OnSearchViewCollapsedListener {
        void onSearchViewCollapsed();
    }

    /** Told when the search icon expands into the search field. */
    public interface OnSearchViewExpandedListener {
        void onSearchViewExpanded();
    }

    @Nullable
    private OnSearchViewCollapsedListener collapsedListener;
    @Nullable
    private OnSearchViewExpandedListener expandedListener;

    public PromotionSearchView(@NonNull Context context) {
        super(context);
    }

    public void setOnSearchViewCollapsedEventListener(@Nullable OnSearchViewCollapsedListener listener) {
        collapsedListener = listener;
    }

    public void setOnSearchViewExpandedEventListener(@Nullable OnSearchViewExpandedListener listener) {
        expandedListener = listener;
    }

    @Override
    public void onActionViewCollapsed() {
        super.onActionViewCollapsed();
        if (collapsedListener != null) {
            collapsedListener.onSearchViewCollapsed();
        }
    }

    @Override
    public void onActionViewExpanded() {
        super.onActionViewExpanded();
        if (expandedListener != null) {
            expandedListener.onSearchViewExpanded();
        }
    }
}
