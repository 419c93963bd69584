/*
 * Builds a DrawerLayout whose main view is the given content and whose drawer is a white,
 * scrollable 280 dp panel on the right. The panel holds a title and one check box per label from
 * LocalCampaignStore. Each check box is kept in checkBoxes. Any change to any box makes
 * notifyFilters collect the tags (label ids) of all boxes now checked, in the order the boxes were
 * made, and pass them to the listener. That listener is read only when a box changes, so it may be
 * set before or after build.
 */
package abbi.io.abbisdk.powermode.ui.testcampaigns;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

import abbi.io.abbisdk.CampaignLabel;
import abbi.io.abbisdk.LocalCampaignStore;
import abbi.io.abbisdk.ViewUtils2;

/**
 * Builds the right-hand filter drawer of the campaigns screen: the screen's content as the main
 * view and a panel with one check box per campaign label. Each change of the checked labels
 * reports the checked label ids to the filter listener.
 */
public class FilterDrawerBuilder {

    /** Told the checked label ids each time a filter check box changes. */
    public interface FilterListListener {
        void onFiltersChanged(@NonNull ArrayList<String> filters);
    }

    @NonNull
    private final Activity activity;
    @NonNull
    private final LinearLayout content;
    @NonNull
    private final List<CheckBox> checkBoxes = new ArrayList<>();
    @Nullable
    private FilterListListener filterListener;

    public FilterDrawerBuilder(@NonNull Activity activity, @NonNull LinearLayout content) {
        this.activity = activity;
        this.content = content;
    }

    public void setFilterListener(@Nullable FilterListListener listener) {
        filterListener = listener;
    }

    /** The drawer layout holding the content and the (closed) filter panel on the right. */
    @NonNull
    public DrawerLayout build() {
        DrawerLayout drawerLayout = new DrawerLayout(activity);
        // Added first and with no gravity, the content becomes the DrawerLayout's main view; the
        // panel added below with right gravity becomes the drawer, which starts closed.
        drawerLayout.addView(content, new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ScrollView panel = new ScrollView(activity);
        panel.setBackgroundColor(Color.WHITE);
        DrawerLayout.LayoutParams panelParams = new DrawerLayout.LayoutParams(
                ViewUtils2.dpToPx(280), ViewGroup.LayoutParams.MATCH_PARENT);
        panelParams.gravity = Gravity.RIGHT;

        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = ViewUtils2.dpToPx(15);
        list.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(activity);
        title.setText("Filter by label");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        list.addView(title);

        // A null or empty label list leaves the panel with only its title.
        ArrayList<CampaignLabel> labels = LocalCampaignStore.getInstance().getLabels();
        if (labels != null) {
            for (CampaignLabel label : labels) {
                list.addView(createLabelCheckBox(label));
            }
        }
        panel.addView(list);
        drawerLayout.addView(panel, panelParams);
        return drawerLayout;
    }

    @NonNull
    private CheckBox createLabelCheckBox(@NonNull CampaignLabel label) {
        CheckBox checkBox = new CheckBox(activity);
        // Shows the name, or the id when the name is null; the id also goes into the tag, which
        // notifyFilters reads back as the filter value.
        checkBox.setText(label.getName() == null ? label.getId() : label.getName());
        checkBox.setTag(label.getId());
        if (label.getColor() != null) {
            try {
                checkBox.setTextColor(Color.parseColor(label.getColor()));
            } catch (IllegalArgumentException ignored) {
                // A colour the platform can't parse leaves the default text colour.
            }
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyFilters();
            }
        });
        checkBoxes.add(checkBox);
        return checkBox;
    }

    private void notifyFilters() {
        // Rebuilt from all boxes on every change, so the listener always gets the whole current
        // selection: with labels a, b and c, checking a then c reports [a] and then [a, c], and
        // unchecking both ends with an empty list.
        ArrayList<String> filters = new ArrayList<>();
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                filters.add(String.valueOf(checkBox.getTag()));
            }
        }
        if (filterListener != null) {
            filterListener.onFiltersChanged(filters);
        }
    }
}
