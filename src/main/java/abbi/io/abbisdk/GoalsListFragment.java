/*
 * Builds its rows from LocalCampaignStore's campaign list, keeping ScreenObject items that are not
 * PayloadHolders, and shows them through a ScreenObjectListAdapter. Tapping a row flips its
 * selected flag. getSelectedGoalIds and getGoalNames then read the picks back by scanning the same
 * rows.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** The app's goals in simulate mode (rows checked for the simulation). */
public class GoalsListFragment extends BaseListFragment {

    @NonNull private final List<ScreenObject> rows = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept in the inherited field because onCreate builds the adapter with it, and onAttach
        // runs first.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emptied first so a repeated onCreate does not add the campaigns twice.
        rows.clear();
        List campaigns = LocalCampaignStore.getInstance().getCampaigns();
        if (campaigns != null) {
            for (Object item : campaigns) {
                if (item instanceof ScreenObject && !(item instanceof PayloadHolder)) {
                    rows.add((ScreenObject) item);
                }
            }
        }
        // The inherited items field shares this list, so both see the same rows.
        items = rows;
        findViews();
        initViews();
        if (listView != null) {
            adapter = new ScreenObjectListAdapter(context, rows);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object item = parent.getItemAtPosition(position);
                    if (item instanceof ScreenObject) {
                        ((ScreenObject) item).setSelected(!((ScreenObject) item).isSelected());
                        // The adapter is told to redraw so the row's look follows the flipped
                        // flag.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns an empty placeholder view when no content view was set up.
        return contentView != null ? contentView : new View(inflater.getContext());
    }

    /** The checked goals' ids (the numeric ones). */
    @NonNull
    public long[] getSelectedGoalIds() {
        List<Long> ids = new ArrayList<>();
        for (ScreenObject row : rows) {
            // Rows whose id is not a number are dropped: selected ids "12" and "abc" give [12].
            if (row.isSelected() && row.getId() != null) {
                try {
                    ids.add(Long.parseLong(row.getId()));
                } catch (NumberFormatException ignored) {
                    // a goal without a numeric id
                }
            }
        }
        long[] out = new long[ids.size()];
        for (int i = 0; i < out.length; i++) out[i] = ids.get(i);
        return out;
    }

    /** The checked goals' names, comma-separated. */
    @NonNull
    public String getGoalNames() {
        List<String> names = new ArrayList<>();
        for (ScreenObject row : rows) {
            if (row.isSelected() && row.getTitle() != null) {
                names.add(row.getTitle());
            }
        }
        // Gives an empty string when nothing is selected or no selected row has a title.
        return TextUtils.join(",", names);
    }
}
