/*
 * Adapts a list of string pairs for an AdapterView, drawing each pair either as a bold section
 * header or as a two-line row, title over subtitle, built entirely in code. A pair whose first
 * value is "Public" or "Private" and whose second value is empty becomes a header; every other
 * pair becomes a row. Each getView call builds a fresh view, and the three view fields keep the
 * most recently built ones.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public class PowerModeListAdapter2 extends BaseAdapter {

    public Context context;
    public ArrayList<Pair<String, String>> items;
    public @Nullable TextView promotionTitleView;
    public @Nullable TextView promotionTypeView;
    public @Nullable TextView headerView;

    public PowerModeListAdapter2(Context context, ArrayList<Pair<String, String>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Pair<String, String> item = items.get(position);

        // Both strings of every pair must be non-null, or equals or isEmpty throws here.
        if ((item.first.equals("Public") || item.first.equals("Private")) && item.second.isEmpty()) {
            // convertView is never reused; a new header or row is built on each call.
            convertView = createHeaderView(); //creates dynamic view
            // findViewById also matches the view it is called on, so this returns the header just
            // created.
            headerView = convertView.findViewById(R.id.abbi_walk_power_mode_list_header_view);
            headerView.setText(item.first);
        } else {
            convertView = createPromotionRow(); //creates dynamic view
            promotionTitleView = convertView.findViewById(R.id.abbi_walk_power_mode_promotion_title_row_list);
            promotionTypeView = convertView.findViewById(R.id.abbi_walk_power_mode_promotion_type_row_list);
            if (promotionTitleView != null) {
                promotionTitleView.setText(item.first);
            }
            if (promotionTypeView != null) {
                promotionTypeView.setText(item.second);
            }
        }


        return convertView;
    }

    public final RelativeLayout createPromotionRow() {
        LinearLayout linearLayout;
        // Rows get 8dp of horizontal and 5dp of vertical padding, converted to pixels once and
        // reused below.
        int padding = ViewUtils2.dpToPx(5);
        int lRPadding = ViewUtils2.dpToPx(8);

        RelativeLayout layout = new RelativeLayout(context);
        // Blocking descendant focus keeps the inner text views from taking focus, so the list item
        // itself receives clicks.
        layout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        layout.setPadding(lRPadding, padding, lRPadding, padding);

        linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(padding, padding, padding, padding);

        // Assigning the field here leaves promotionTitleView and promotionTypeView pointing at the
        // most recently built row.
        promotionTitleView = new TextView(context);
        promotionTitleView.setFocusable(false);
        promotionTitleView.setFocusableInTouchMode(false);
        promotionTitleView.setClickable(false);
        promotionTitleView.setId(R.id.abbi_walk_power_mode_promotion_title_row_list);
        // These placeholder texts are replaced with the pair's values in getView.
        promotionTitleView.setText("User Attributes title");
        try {
            // Layout direction 0 is left-to-right; if the call fails, the error is logged and the
            // row is still built.
            ViewCompat.setLayoutDirection(promotionTitleView, 0);
        } catch (Throwable e) {
            Logger2.error(e.getMessage());
        }
        promotionTitleView.setTextColor(Color.parseColor(SdkDefaults.primaryTextColor));
        promotionTitleView.setTextSize(20f);
        promotionTitleView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        promotionTitleView.setTextAppearance(context, android.R.style.TextAppearance_Widget_TextView);
        linearLayout.addView(promotionTitleView);

        promotionTypeView = new TextView(context);
        promotionTypeView.setId(R.id.abbi_walk_power_mode_promotion_type_row_list);
        // padding / 2 uses integer division, so 15px of padding gives a 7px gap above the
        // subtitle.
        promotionTypeView.setPadding(0, padding / 2, 0, 0);
        promotionTypeView.setText("User Attributes value");
        promotionTypeView.setTextColor(Color.parseColor(SdkDefaults.secondaryTextColor));
        promotionTypeView.setTextSize(12);
        promotionTypeView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.addView(promotionTypeView);
        layout.addView(linearLayout);

        return layout;
    }

    public final TextView createHeaderView() {
        int padding = ViewUtils2.dpToPx(15);

        headerView = new TextView(context);
        // "Public" is only a default; getView sets the actual label right after creating the
        // header.
        headerView.setText("Public");
        headerView.setTextSize(SdkDefaults.cornerRadius);
        headerView.setId(R.id.abbi_walk_power_mode_list_header_view);
        headerView.setPadding(padding, padding, padding, padding);
        headerView.setTextColor(Color.BLACK);
        headerView.setTypeface(null, Typeface.BOLD);
        headerView.setBackgroundColor(Color.parseColor("#f6f6f6"));

        return headerView;
    }
}
