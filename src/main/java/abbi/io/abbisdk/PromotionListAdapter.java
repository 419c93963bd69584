package abbi.io.abbisdk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The PromotionListAdapter class is an abstract class that provides a base implementation of the
 * BaseAdapter class for lists of screen objects.
 */
public abstract class PromotionListAdapter extends BaseAdapter {
    public Context context;
    /**
     * The constructor makes filteredItems the same list object as items, so filter() changes what
     * getCount() and getItem() return.
     */
    public List<? extends IScreenObject> items;
    /**
     * These view fields are overwritten each time a row is created, so they only ever point at the
     * views of the most recent row.
     */
    @Nullable
    public TextView titleView;
    @Nullable
    public TextView typeView;
    @Nullable
    public ImageView imageView;
    @Nullable
    public Button showButton;
    @Nullable
    public AppCompatCheckBox checkBox;
    @Nullable
    public HashMap<Long, Boolean> selectionMap;
    public List<IScreenObject> filteredItems;
    public List<IScreenObject> allItems;

    /**
     * This constructor initializes the adapter with a context and a list of screen objects.
     *
     * @param context - The context in which the adapter is used.
     * @param items   - The items parameter refers to the list of items represented by the adapter at the creation of the adapter.
     */
    public PromotionListAdapter(Context context, List<? extends IScreenObject> items) {
        this.context = context;
        this.items = items;
        this.filteredItems = (List<IScreenObject>) items;
        // allItems is a separate copy, so filtering always starts from the full original set, even
        // after filteredItems has been cut down.
        this.allItems = new ArrayList<>(filteredItems);
    }


    /**
     * Counts the number of items in the list of promotions.
     *
     * @return The method getCount() returns an integer representing the number of items
     * in the list.This size of the list is used to determine how many items the adapter
     * should display.
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * A method in a custom adapter class that returns an item at a given position in the
     * adapter's data set.
     *
     * @param position the index of the item being requested or displayed in the data
     *                 source.
     * @return An object at a given position in the data set.
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the ID of an item at a given position.
     *
     * @param position An integer representing the position of the item in the Adapter
     *                 data set. It is used to retrieve the item's ID from the list of items.
     * @return The item ID of the object at the specified position converted to a long,
     * or -1 if the item has no ID.
     */
    @Override
    public long getItemId(int position) {
        // A non-null id must be a decimal number that fits in a long, or Long.parseLong throws
        // NumberFormatException. A null id gives -1.
        return items.get(position).getId() != null ? Long.parseLong(items.get(position).getId()) : -1;
    }


    /**
     * The function creates a circular GradientDrawable with a specified color represented by a
     * hex string.
     *
     * @param colorHex A string representing the color in hexadecimal format, such as "#FFFFFF"
     *                 for white or "#000000" for black.
     * @return A GradientDrawable object with the specified color and shape (oval).
     */
    public GradientDrawable createCircleDrawable(String colorHex) {
        GradientDrawable circleDrawable = new GradientDrawable();
        circleDrawable.setShape(GradientDrawable.OVAL);
        // The circle is 23 dp across, turned into pixels for the current screen density.
        int circleSize = ViewUtils2.dpToPx(23);
        circleDrawable.setSize(circleSize, circleSize);
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // hex value without the leading "#".
        circleDrawable.setColor(Color.parseColor(colorHex));
        return circleDrawable;
    }

    /**
     * This function creates a row with a check box and text view for a list view or recycler
     * view.
     *
     * @return A new instance of `RelativeLayout` with the specified views and properties added.
     */
    public RelativeLayout createCheckRow() {
        int padding5 = ViewUtils2.dpToPx(5);

        RelativeLayout row = new RelativeLayout(context);
        // Blocking focus on the children, and making the check box and title non-focusable and
        // non-clickable, leaves touches to the list row itself.
        row.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The horizontal padding is 7 raw pixels and is not scaled for density; the vertical
        // padding is 5 dp.
        row.setPadding(7, padding5, 7, padding5);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Create LinearLayout for the icon
        LinearLayout iconLinearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams iconLinearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int padding15 = ViewUtils2.dpToPx(15);
        iconLinearLayout.setPadding(padding15, padding15, padding15, padding15);
        iconLinearLayoutParams.gravity = Gravity.CENTER;
        iconLinearLayout.setLayoutParams(iconLinearLayoutParams);

        // Create ImageView for the icon inside the LinearLayout
        imageView = new ImageView(context);
        imageView.setId(R.id.abbi_walk_power_mode_image_view);
        iconLinearLayout.addView(imageView);

        // Create LinearLayout for the linear layout containing type and title text views
        LinearLayout textLinearLayout = new LinearLayout(context);
        ViewGroup.LayoutParams textViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLinearLayout.setOrientation(LinearLayout.VERTICAL);
        textLinearLayout.setPadding(padding5, 0, padding5, 0);
        textLinearLayout.setLayoutParams(textViewParams);

        // Create TextView for the promotion title
        titleView = new TextView(context);
        titleView.setFocusable(false);
        titleView.setFocusableInTouchMode(false);
        titleView.setClickable(false);
        titleView.setId(R.id.abbi_walk_power_mode_promotion_title_row_list);
        titleView.setText("title");
        try {
            ViewCompat.setLayoutDirection(titleView, View.LAYOUT_DIRECTION_LTR);
        } catch (Throwable t) {
            Logger2.error(t.getMessage());
        }
        titleView.setTextColor(Color.parseColor(SdkDefaults.titleTextColor));
        titleView.setTextSize(20.0F);
        RelativeLayout.LayoutParams titleViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(titleViewParams);
        textLinearLayout.addView(titleView);

        // Create TextView for the promotion type

        typeView = new TextView(context);
        typeView.setId(R.id.abbi_walk_power_mode_promotion_type_row_list);
        typeView.setPadding(0, padding5 / 2, 0, 0);
        typeView.setText("type");
        typeView.setTextColor(Color.parseColor(SdkDefaults.typeTextColor));
        typeView.setTextSize(12.0F);
        RelativeLayout.LayoutParams typeViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        typeViewParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.abbi_walk_power_mode_promotion_title_row_list);
        typeView.setLayoutParams(typeViewParams);
        textLinearLayout.addView(typeView);

        // Add LinearLayout for the icon to the main LinearLayout
        linearLayout.addView(iconLinearLayout);

        // Add LinearLayout for the linear layout to the main LinearLayout
        linearLayout.addView(textLinearLayout);

        // Center the main LinearLayout vertically
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

        // Create RelativeLayout.LayoutParams for the main LinearLayout
        RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        try {
            // Both calls are forced to left-to-right, so the check box stays on the right even in
            // right-to-left locales.
            row.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            row.setTextDirection(View.TEXT_DIRECTION_LTR);
        } catch (Throwable ex) {
            Logger2.error(ex.getMessage());
        }

        // The rule points to the check box by its id, which works even though the check box is
        // added to the row after this layout.
        linearLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.abbi_walk_power_mode_check_box_view);
        linearLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);

        linearLayout.setLayoutParams(linearLayoutParams);
        // The margin is set on the params object that is already attached, so it still applies at
        // the next layout pass.
        linearLayoutParams.setMargins(0, 0, padding5, 0);

        row.addView(linearLayout);

        // Create AppCompatCheckBox
        checkBox = new AppCompatCheckBox(context, null);

        // Add check box view
        checkBox.setGravity(Gravity.CENTER);
        checkBox.setId(R.id.abbi_walk_power_mode_check_box_view);
        checkBox.setPadding(padding5, padding5, padding5 * 2, padding5);
        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageViewParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        imageViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        checkBox.setLayoutParams(imageViewParams);
        checkBox.setFocusable(false);
        checkBox.setFocusableInTouchMode(false);
        checkBox.setClickable(false);

        // Color the AppCompatCheckBox
        int[][] checkbox_states = new int[][]{
                {-android.R.attr.state_checked}, // unchecked
                {android.R.attr.state_checked}, // checked
        };
        int[] checkbox_colors = new int[]{
                Color.parseColor(SdkDefaults.uncheckedColor),
                Color.parseColor(SdkDefaults.checkedColor),
        };
        ColorStateList colorStateList = new ColorStateList(checkbox_states, checkbox_colors);
        CompoundButtonCompat.setButtonTintList(checkBox, colorStateList);
        row.addView(checkBox);
        return row;
    }

    /**
     * This function creates a row with a show button and a text view for a list item in an Android
     * app.
     *
     * @return The method is returning a RelativeLayout object.
     */
    public RelativeLayout createShowRow() {
        int padding5 = ViewUtils2.dpToPx(5);

        RelativeLayout row = new RelativeLayout(context);
        row.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.setPadding(7, padding5, 7, padding5);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Create LinearLayout for the icon
        LinearLayout iconLinearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams iconLinearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int padding15 = ViewUtils2.dpToPx(15);
        iconLinearLayout.setPadding(padding15, padding15, padding15, padding15);
        iconLinearLayoutParams.gravity = Gravity.CENTER;
        iconLinearLayout.setLayoutParams(iconLinearLayoutParams);

        // Create ImageView for the icon inside the LinearLayout
        imageView = new ImageView(context);
        imageView.setId(R.id.abbi_walk_power_mode_image_view);
        iconLinearLayout.addView(imageView);

        // Create LinearLayout for the linear layout containing the title text view
        LinearLayout textLinearLayout = new LinearLayout(context);
        ViewGroup.LayoutParams textViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLinearLayout.setOrientation(LinearLayout.VERTICAL);
        textLinearLayout.setPadding(padding5, 0, padding5, 0);
        textLinearLayout.setLayoutParams(textViewParams);

        // Create TextView for the promotion title
        titleView = new TextView(context);
        titleView.setFocusable(false);
        titleView.setFocusableInTouchMode(false);
        titleView.setClickable(false);
        titleView.setId(R.id.abbi_walk_power_mode_promotion_title_row_list);
        titleView.setText("promotion title");
        try {
            ViewCompat.setLayoutDirection(titleView, View.LAYOUT_DIRECTION_LTR);
        } catch (Throwable t) {
            Logger2.error(t.getMessage());
        }
        titleView.setTextColor(Color.parseColor(SdkDefaults.titleTextColor));
        titleView.setTextSize(SdkDefaults.cornerRadius);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams titleViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(titleViewParams);
        textLinearLayout.addView(titleView);

        // Add LinearLayout for the icon to the main LinearLayout
        linearLayout.addView(iconLinearLayout);

        // Add LinearLayout for the linear layout to the main LinearLayout
        linearLayout.addView(textLinearLayout);

        // Center the main LinearLayout vertically
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

        // Create RelativeLayout.LayoutParams for the main LinearLayout
        RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        try {
            row.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            row.setTextDirection(View.TEXT_DIRECTION_LTR);
        } catch (Throwable ex) {
            Logger2.error(ex.getMessage());
        }

        // In this row the button is added before the text layout. The LEFT_OF rule finds it by id
        // either way.
        linearLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.abbi_walk_power_mode_show_button_view);
        linearLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);

        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayoutParams.setMargins(0, 0, padding5, 0);

        // Create show button
        showButton = new Button(context);
        showButton.setBackgroundColor(Color.TRANSPARENT);
        showButton.setGravity(Gravity.CENTER);
        showButton.setTextColor(Color.parseColor(SdkDefaults.showButtonTextColor));
        showButton.setId(R.id.abbi_walk_power_mode_show_button_view);
        showButton.setPadding(padding5, padding5, padding5 * 2, padding5);
        RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        showButton.setLayoutParams(buttonLayoutParams);
        showButton.setFocusable(false);
        showButton.setFocusableInTouchMode(false);
        showButton.setClickable(false);
        String showText = "Show";
        showButton.setText(showText);
        showButton.setTextSize(SdkDefaults.cornerRadius);

        row.addView(showButton);
        row.addView(linearLayout);

        return row;
    }


    /**
     * The function loads an icon into an ImageView using a BitmapCallback.
     *
     * @param imageView  The imageView parameter is a nullable reference to an ImageView object. This
     *                   is the view where the loaded image will be displayed.
     * @param isInteract Selects which of the two icons is loaded.
     */
    public void loadIcon(@Nullable ImageView imageView, Boolean isInteract) {
        // The callback gets the target from getTarget() and checks it for null, so a null image
        // view is accepted and the bitmap is then just dropped.
        BitmapCallback callbackListener =
                new BitmapCallback<ImageView>(imageView) {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                        ImageView innerImageView = getTarget();
                        if (innerImageView != null) {
                            innerImageView.setImageBitmap(bitmap);
                        }
                    }
                };
        final String path = isInteract ? ResourcePaths.visiblePath : ResourcePaths.invisiblePath;
        ImageCache.getInstance().loadImage(path, callbackListener);
    }


    /**
     * The function filters a list of items based on a search query and updates the filtered list
     * accordingly.
     *
     * @param query The query string entered by the user in the search bar.
     */
    public void filter(String query) {
        // Convert query to lowercase for case-insensitive searching
        query = query.toLowerCase(Locale.getDefault());

        // Create a list to hold the filtered items
        List<IScreenObject> filteredList = new ArrayList<>();

        // An empty query brings back every item from allItems.
        if (query.length() == 0) {
            filteredList.addAll(allItems);
        } else {
            // Iterate over all items and check if they match the query
            for (IScreenObject item : allItems) {
                if ((item.getTitle() != null && item.getTitle().toLowerCase(Locale.getDefault()).contains(query))
                        || String.valueOf(item.getId()).contains(query)) {
                    filteredList.add(item);
                }
            }
        }

        // Update the filtered items list only if it has changed
        if (!filteredList.equals(filteredItems)) {
            filteredItems.clear();
            filteredItems.addAll(filteredList);
            // The notification is always posted to the main looper, so it runs after this method
            // returns even when called on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }


}
