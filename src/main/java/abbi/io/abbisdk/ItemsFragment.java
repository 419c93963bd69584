/*
 * Lists the captured screens held by LocalCampaignStore and passes the tapped one to the host
 * activity, if the host implements PromotionChoiceListener. The list, adapter and click handling
 * are built in onCreate. onCreateView only returns the content view prepared there.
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
import java.util.List;

/** The captured screens in power mode; a tap chooses a screen (to recapture). */
public class ItemsFragment extends BaseListFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The listener is optional; without it, taps on rows do nothing.
        if (context instanceof PromotionListFragment.PromotionChoiceListener) {
            choiceListener = (PromotionListFragment.PromotionChoiceListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ScreenObject> screens = LocalCampaignStore.getInstance().getScreens();
        // A null store list (screens not loaded yet) becomes an empty list. Otherwise items refers
        // to the store's own list, not a copy.
        items = screens == null ? new ArrayList<ScreenObject>() : screens;
        findViews();
        initViews();
        if (listView != null) {
            adapter = new ScreenObjectListAdapter(context, (List<ScreenObject>) items);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row is read back from the adapter view and checked by type, so a row
                    // that is not a ScreenObject produces no callback.
                    Object item = parent.getItemAtPosition(position);
                    if (item instanceof ScreenObject && choiceListener != null) {
                        choiceListener.onScreenChosen((ScreenObject) item);
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Falls back to an empty View when no content view was prepared, so the fragment still
        // gets a view.
        return contentView != null ? contentView : new View(inflater.getContext());
    }
}
