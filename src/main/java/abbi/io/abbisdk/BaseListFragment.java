package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * A power-mode list page: a list view over items, filtered by the activity's search view. The
 * activity that hosts it is told what was chosen.
 */
public class BaseListFragment extends Fragment implements SearchView.OnQueryTextListener {

    @Nullable public Context context;
    @Nullable public List items;
    @Nullable public PromotionListFragment.PromotionChoiceListener choiceListener;
    @Nullable public PromotionListAdapter adapter;
    @Nullable public ListView listView;
    @Nullable public View contentView;

    /** Builds the page: a list. */
    public void findViews() {
        Context ctx = context != null ? context : getContext();
        if (ctx == null) {
            return;
        }
        listView = new ListView(ctx);
        listView.setDividerHeight(1);
        contentView = listView;
    }

    public void initViews() {
        if (listView != null) {
            listView.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public boolean onQueryTextSubmit(@NonNull String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(@NonNull String newText) {
        if (adapter != null) {
            adapter.filter(newText);
        }
        return true;
    }
}
