package abbi.io.abbisdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Lists the locally stored campaigns and forwards a selection to the host, which must implement
 * PromotionChoiceListener.
 */
public class ItemListFragment extends BaseListFragment {

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int itemPos, long l) {
            // Items are null until onCreate loads them. Rows whose id is null or "-1" are not
            // selectable.
            if (items != null) {
                PayloadHolder clicked = (PayloadHolder) items.get(itemPos);
                if (choiceListener != null && clicked.getId() != null && !clicked.getId().equals("-1")) {
                    choiceListener.onElementChosen((PayloadHolder) items.get(itemPos));
                }
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.context = activity;

        // Attempt to initialize our PromotionChoiceListener. We like to make sure that
        // our users have implemented this or we will remind them by throwing a
        // ClassCastException.
        try {
            // Both onAttach overloads apply the same check, so the host is validated whichever one
            // the platform calls.
            choiceListener = (PromotionListFragment.PromotionChoiceListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        // Attempt to initialize our PromotionChoiceListener. We like to make sure that
        // our users have implemented this or we will remind them by throwing a
        // ClassCastException.
        try {
            choiceListener = (PromotionListFragment.PromotionChoiceListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    /**
     * The adapter is replaced only when items exist. The click listener is set even when there is
     * no adapter.
     */
    public final void bindListAdapter() {
        if (items != null) {
            adapter = new PromotionListAdapter2(context, (List<PayloadHolder>) items);
        }

        if (listView != null) {
            if (adapter != null) {
                listView.setAdapter(adapter);
            }

            listView.setOnItemClickListener(itemClickListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Items must be loaded before the views are bound, or the adapter gets no data.
        items = LocalCampaignStore.getInstance().getCampaigns();
        findViews();                            // Find the related layout views
        initViews();
        bindListAdapter();
        return;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Return the prepared content view, or an empty view if none was built.
        if (contentView == null) {
            // When no content view was built, an empty view stands in.
            return new View(getContext());
        } else {
            return contentView;
        }
    }
}
