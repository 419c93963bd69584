/*
 * Turns a list of ScreenObject items into rows. An item named "-1" becomes a plain header reading
 * "Other screen elements"; any other item becomes the parent's show row with its button labelled
 * "Find". Either row then shows the item's label.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

public class PromotionListAdapter2 extends PromotionListAdapter {

    @Nullable
    public TextView headerView;

    public PromotionListAdapter2(Context context, List<PayloadHolder> items) {
        super(context, items);
    }

    /**
     * The id is set on the header itself, so findViewById on it returns the same TextView. Padding
     * is 15 dp on every side.
     */
    public final TextView createHeaderView() {
        int padding = ViewUtils2.dpToPx(15);
        headerView = new TextView(context);
        headerView.setText("Other screen elements");
        headerView.setTextSize(SdkDefaults.cornerRadius);
        headerView.setId(R.id.abbi_walk_power_mode_list_header_view);
        headerView.setPadding(padding, padding, padding, padding);
        return headerView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both branches build a new view each time, so convertView never gets reused. The
        // titleView, imageView and showButton fields from the parent adapter are overwritten with
        // the latest row's views.
        ScreenObject item;
        View v = convertView;
        TextView elementToSet;
        try {
            if (v == null) {
                // A non-ScreenObject item throws before any view is built, so convertView,
                // possibly null, is returned.
                item = (ScreenObject) items.get(position);

                if (item.getName() != null && item.getName().equals("-1")) {
                    v = createHeaderView();
                    elementToSet = v.findViewById(R.id.abbi_walk_power_mode_list_header_view);
                    headerView = elementToSet;
                } else {
                    v = createShowRow();
                    titleView = v.findViewById(R.id.abbi_walk_power_mode_promotion_title_row_list);
                    imageView = v.findViewById(R.id.abbi_walk_power_mode_image_view);
                    showButton = v.findViewById(R.id.abbi_walk_power_mode_show_button_view);
                    if (showButton != null) {
                        showButton.setText("Find");
                    }
                    elementToSet = titleView;
                }
            } else {
                item = (ScreenObject) items.get(position);

                if (item.getName() != null && item.getName().equals("-1")) {
                    v = createHeaderView();
                    elementToSet = v.findViewById(R.id.abbi_walk_power_mode_list_header_view);
                    headerView = elementToSet;
                } else {
                    v = createShowRow();
                    titleView = v.findViewById(R.id.abbi_walk_power_mode_promotion_title_row_list);
                    imageView = v.findViewById(R.id.abbi_walk_power_mode_image_view);
                    showButton = v.findViewById(R.id.abbi_walk_power_mode_show_button_view);
                    if (showButton != null) {
                        showButton.setText("Find");
                    }
                    elementToSet = titleView;
                }
            }

            // If the row has no title view, this throws; the error is logged and the row is
            // returned without a label.
            elementToSet.setText(item.getLabel());

        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return v;
    }

}
