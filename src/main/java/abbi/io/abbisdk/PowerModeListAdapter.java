/*
 * Turns a list of (label, value) string pairs into rows of a power mode info list, with the label
 * choosing the row kind. "separator" becomes a plain grey strip, "User Attributes" becomes a
 * clickable header, and any other label becomes a two-line title/value row. The logs and "Sync
 * app" rows also get a right-aligned action button. Header and button clicks go to the
 * PowerModeListener given at construction and are skipped when it is null.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public class PowerModeListAdapter extends BaseAdapter {
    /**
     * Backing rows. Each pair's first value is the label that selects the row kind; the second is
     * the displayed value or, for the logs row, the button mode.
     */
    public ArrayList<Pair<String, String>> items;
    public Context context;
    /**
     * Receives header and button clicks; when it is null, those clicks do nothing.
     */
    public PowerModeListener listener;

    /**
     * The fragment argument is stored as the listener, so AppInfoFragment must implement
     * PowerModeListener for this assignment to compile.
     */
    public PowerModeListAdapter(Context context, ArrayList<Pair<String, String>> items, AppInfoFragment listner) {
        this.context = context;
        this.items = items;
        this.listener = listner;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Pair<String,String> item =  items.get(i);
        RelativeLayout layout = null;

        switch (item.first) {
            case "separator":
                layout = buildSeparator();
                break;
            case "User Attributes":
                layout = buildUserAttributesHeader();

                break;
            default:
                layout = buildAppInfoRow();

                // These are the ids that buildAppInfoRow assigns, so the lookups find the title
                // and value views it created.
                TextView title = layout.findViewById(R.id.abbi_walk_power_mode_promotion_title_row_list);
                TextView value = layout.findViewById(R.id.abbi_walk_power_mode_promotion_type_row_list);

                if (title != null) {
                    title.setText(item.first);
                }

                if (value != null) {
                    value.setText(item.second);
                }

                // Added the send logs button
                Button button;
                // Only the logs and sync labels get buttons; every other label falls to the
                // default branch, which removes those buttons if they are present.
                switch (item.first) {
                    case "WalkMe Logs":
                        // do not add buttons that are already exist in the view
                        if (layout.findViewById(R.id.abbi_walk_power_mode_send_logs_button) != null) {
                            break;
                        }
                        button = new Button(context);
                        button.setId(R.id.abbi_walk_power_mode_send_logs_button);
                        button.setBackgroundColor(Color.TRANSPARENT);
                        button.setTextColor(Color.parseColor(SdkDefaults.accent));

                        button.setText("Send Logs");

                        // Wrap-content params aligned to the row's right edge, with left-to-right
                        // layout direction set on the params.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        lp.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        View.OnClickListener onClickListener = null;
                        // check for Start Logs
                        if (item.second.equals("Start Tracking SDK Logs")) {
                            onClickListener = view -> {
                                if (listener != null) {
                                    listener.trackLogs();
                                }
                            };
                            button.setText("Track Logs");
                        } else {
                            button.setText("Send Logs");
                           onClickListener = view -> {
                               if (listener != null) {
                                   listener.sendLogs();
                               }
                            };
                        }

                        button.setOnClickListener(onClickListener);
                        layout.addView(button, lp);
                        break;
                    case "Sync app":
                        // do not add buttons that are already exist in the view
                        if (layout.findViewById(R.id.abbi_walk_power_mode_sync_button) != null) {
                            break;
                        }
                        button = new Button(context);
                        button.setId(R.id.abbi_walk_power_mode_sync_button);
                        button.setBackgroundColor(Color.TRANSPARENT);
                        button.setTextColor(Color.parseColor(SdkDefaults.accent));
                        button.setText("Sync");
                        RelativeLayout.LayoutParams syncLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        syncLp.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        syncLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        View.OnClickListener syncListener = view -> {
                            if (listener != null) {
                                listener.sync();
                            }
                        };
                        button.setOnClickListener(syncListener);
                        layout.addView(button, syncLp);
                        break;
                    default:
                        // remove the send logs button from rows other than 'WalkMe Logs'
                        button = layout.findViewById(R.id.abbi_walk_power_mode_send_logs_button);
                        if (button != null) {
                            ViewGroup parent = (ViewGroup) button.getParent();
                            parent.removeView(button);
                        }
                        // remove the sync button from rows other than 'Sync app'
                        button = layout.findViewById(R.id.abbi_walk_power_mode_sync_button);
                        if (button != null) {
                            ViewGroup parent = (ViewGroup) button.getParent();
                            parent.removeView(button);
                        }
                        break;
                }
        }

        return layout;
    }

    /**
     * Builds a full-width strip 50 pixels (not dp) tall with a light grey background. It is marked
     * neither focusable nor clickable, so it serves only as a visual gap.
     */
    public final RelativeLayout buildSeparator() {
        RelativeLayout layout;
        layout = new RelativeLayout(context);
        layout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        View split = new View(context);
        LinearLayout.LayoutParams splitParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
        split.setLayoutParams(splitParams);
        split.setBackgroundColor(Color.parseColor("#f6f6f6"));
        layout.addView(split);
        layout.setFocusable(false);
        layout.setFocusableInTouchMode(false);
        layout.setClickable(false);
        return layout;
    }

    /**
     * Builds the title/value row: 8 dp side padding and 5 dp vertical padding around a vertical
     * LinearLayout that holds a 20 sp title above a 12 sp value. Each text view carries the id
     * getView uses to fill it, so the placeholder texts are replaced there.
     */
    public final RelativeLayout buildAppInfoRow() {
        RelativeLayout layout;
        int spacing = ViewUtils2.dpToPx(5);
        int lr = ViewUtils2.dpToPx(8);
        layout = new RelativeLayout(context);
        layout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        layout.setPadding(lr, spacing, lr, spacing);

        LinearLayout contentWrapper = new LinearLayout(context);
        ViewGroup.LayoutParams wrapperLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentWrapper.setOrientation(LinearLayout.VERTICAL);
        contentWrapper.setPadding(spacing, spacing, spacing, spacing);
        contentWrapper.setLayoutParams(wrapperLayoutParams);

        TextView title = new TextView(context);
        title.setFocusable(false);
        title.setFocusableInTouchMode(false);
        title.setClickable(false);
        title.setId(R.id.abbi_walk_power_mode_promotion_title_row_list);
        title.setText("App Info title");
        try {
            // Layout direction 0 is left-to-right. A failure here is logged and the row is still
            // built.
            ViewCompat.setLayoutDirection(title, 0);
        } catch (Throwable t) {
            Logger2.error(t.getMessage());
        }
        title.setTextColor(Color.parseColor(SdkDefaults.primaryText));
        title.setTextSize(20);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        title.setLayoutParams(layoutParams);
        title.setTextAppearance(context, android.R.style.TextAppearance_Widget_TextView);

        contentWrapper.addView(title);

        TextView type = new TextView(context);
        type.setId(R.id.abbi_walk_power_mode_promotion_type_row_list);
        // Half of the 5 dp spacing, by integer division, separates the value from the title; for
        // example, 10 px spacing gives a 5 px top pad.
        type.setPadding(0, spacing / 2, 0, 0);
        type.setText("App Info value");

        type.setTextColor(Color.parseColor(SdkDefaults.secondaryText));

        type.setTextSize(12);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        type.setLayoutParams(layoutParams2);
        contentWrapper.addView(type);

        layout.addView(contentWrapper);

        return layout;
    }

    /**
     * Builds a header with black 16 sp text and 15 dp padding. The whole row is clickable and
     * calls showUserAttributes, and any exception the listener throws is logged.
     */
    public final RelativeLayout buildUserAttributesHeader() {
        RelativeLayout layout;
        int padding = ViewUtils2.dpToPx(15);
        layout = new RelativeLayout(context);
        layout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        TextView headerView = new TextView(context);
        headerView.setText("User Attributes");
        headerView.setTextColor(Color.BLACK);
        headerView.setTextSize(16);
        headerView.setId(R.id.abbi_walk_power_mode_list_header_view);
        headerView.setPadding(padding, padding, padding, padding);
        headerView.setFocusable(false);
        headerView.setFocusableInTouchMode(false);
        headerView.setClickable(false);
        layout.addView(headerView);

        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    if (PowerModeListAdapter.this.listener != null) {
                        PowerModeListAdapter.this.listener.showUserAttributes();
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
            }
        };
        layout.setOnClickListener(listener);
        return layout;
    }

    /**
     * Callbacks for the header and the buttons: showUserAttributes comes from the header, sendLogs
     * or trackLogs from the logs button depending on its mode, and sync from the sync button.
     */
    public interface PowerModeListener {
        void showUserAttributes();
        void sendLogs();
        void trackLogs();
        void sync();
    }

}
