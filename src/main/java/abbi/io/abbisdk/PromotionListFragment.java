/*
 * Lists locally stored campaigns for the editor and reports the editor's choices to a host that
 * implements PromotionChoiceListener. onCreate turns each campaign into a ScreenObject row and
 * keeps its label ids aside. It then hands a copy of the row list to the adapter and wires the
 * click behaviour for the mode. applyFilter() later swaps in an adapter over a subset of the same
 * rows. Selections live on the row objects themselves, so getSelectedPromotions() sees checks made
 * through any adapter.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import abbi.io.abbisdk.model.WMPromotionObject;

/**
 * The app's campaigns in power mode (LocalCampaignStore). In preview mode ("state" 1) a tap opens
 * the campaign; in simulate mode rows are checked for the simulation. Label filters narrow it.
 */
public class PromotionListFragment extends BaseListFragment {

    /** What the editor chose in the power-mode lists. */
    public interface PromotionChoiceListener {
        void onPromotionsChosen(String[] ids);

        void onScreenChosen(@NonNull ScreenObject screenObject);

        void onElementChosen(@NonNull PayloadHolder element);
    }

    @NonNull private final List<ScreenObject> rows = new ArrayList<>();
    /** The label ids (as strings) of each campaign row, which the filter drawer filters by. */
    @NonNull private final Map<ScreenObject, List<String>> rowLabels = new HashMap<>();
    private int state;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof PromotionChoiceListener) {
            // A host that does not implement the interface gets no callbacks, and taps in preview
            // mode then do nothing.
            choiceListener = (PromotionChoiceListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments or a "state" key the mode is 2. Only an explicit 1 gives preview taps;
        // any other value makes a tap toggle the row's check.
        state = getArguments() == null ? 2 : getArguments().getInt("state", 2);
        // The lists are cleared first so that re-creating the fragment does not duplicate rows.
        rows.clear();
        rowLabels.clear();
        List campaigns = LocalCampaignStore.getInstance().getCampaigns();
        if (campaigns != null) {
            for (Object campaign : campaigns) {
                if (campaign instanceof WMPromotionObject) {
                    WMPromotionObject promotion = (WMPromotionObject) campaign;
                    ScreenObject row = new ScreenObject();
                    // The row carries the promotion id as its name, the campaign name as its label
                    // and the class's display name as its type (empty without a class);
                    // applyFilter() matches on that type.
                    row.setName(promotion.getPromotionId());
                    row.setLabel(promotion.getName());
                    row.setType(promotion.getCls() == null ? "" : promotion.getCls().getDisplayName());
                    rows.add(row);
                    List<String> labelIds = new ArrayList<>();
                    if (promotion.getLabels() != null) {
                        for (Long labelId : promotion.getLabels()) {
                            // Label ids are stored as strings so they compare directly with the
                            // filter strings.
                            labelIds.add(String.valueOf(labelId));
                        }
                    }
                    rowLabels.put(row, labelIds);
                } else if (campaign instanceof ScreenObject) {
                    // Entries that already are ScreenObjects are listed as they are, with no
                    // labels, so only a type match or an empty filter shows them.
                    rows.add((ScreenObject) campaign);
                }
            }
        }
        items = rows;
        findViews();
        initViews();
        if (listView != null) {
            // The adapter gets a new list that holds the same row objects, so toggling a row
            // through it also changes the matching entry in rows.
            adapter = new ScreenObjectListAdapter(context, new ArrayList<>(rows));
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is read from the adapter view, so the position refers to the list
                    // currently shown, which may be filtered.
                    Object item = parent.getItemAtPosition(position);
                    if (!(item instanceof ScreenObject)) {
                        return;
                    }
                    ScreenObject row = (ScreenObject) item;
                    if (state == 1) {
                        if (choiceListener != null) {
                            choiceListener.onPromotionsChosen(new String[]{row.getId()});
                        }
                    } else {
                        // The row is toggled and the list redrawn so its check mark shows the new
                        // state.
                        row.setSelected(!row.isSelected());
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
        // Falls back to a blank view when contentView is null.
        return contentView != null ? contentView : new View(inflater.getContext());
    }

    /** The ids of the checked campaigns. */
    @NonNull
    public String[] getSelectedPromotions() {
        List<String> ids = new ArrayList<>();
        for (ScreenObject row : rows) {
            // Rows without an id are left out even when checked; the order follows rows, not the
            // filtered list.
            if (row.isSelected() && row.getId() != null) {
                ids.add(row.getId());
            }
        }
        return ids.toArray(new String[0]);
    }

    /**
     * Shows only the campaigns that carry one of the filter label ids or whose type is one of the
     * filters (all of them for no filter).
     */
    public void applyFilter(@NonNull ArrayList<String> filters) {
        List<ScreenObject> shown = new ArrayList<>();
        for (ScreenObject row : rows) {
            List<String> labelIds = rowLabels.get(row);
            boolean labelled = false;
            if (labelIds != null) {
                for (String labelId : labelIds) {
                    // For example, filters ["12", "Survey"] show a row with label ids ["7", "12"]
                    // and a row whose type is "Survey"; a row with neither is hidden.
                    if (filters.contains(labelId)) {
                        labelled = true;
                        break;
                    }
                }
            }
            // An empty filter list shows every row.
            if (filters.isEmpty() || labelled || filters.contains(row.getType())) {
                shown.add(row);
            }
        }
        if (listView != null) {
            // The filtered adapter holds the original row objects, so checks survive filtering;
            // getSelectedPromotions() still scans all rows, including hidden ones.
            adapter = new ScreenObjectListAdapter(context, shown);
            listView.setAdapter(adapter);
        }
    }
}
