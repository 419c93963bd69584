/*
 * A list row holding a name that serves as its id, an optional label shown as its title, a type, a
 * time and a selection flag, with static converters that turn promotion, event and screen records
 * into rows. Each converter returns a new list and never null: null or empty input gives an empty
 * list, and an exception part way through is logged while the rows built so far are returned.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ScreenObject implements IScreenObject {

    /**
     * Starts empty rather than null, and keeps that value when fromScreenList gets a screen
     * without a type.
     */
    public String type = "";

    @Nullable
    public String name;

    /**
     * Starts empty, but fromEventList can set it to null; getTitle treats both as no label.
     */
    @Nullable
    public String label = "";

    public boolean selected;

    public long time;

    public String getType() {
        return type;
    }

    @Nullable
    public String getName() {
        return name;
    }

    /** Identifies the row: its name. */
    @Nullable
    @Override
    public String getId() {
        return name;
    }

    /** The row's text: its label, or its name when it has none. */
    @Nullable
    @Override
    public String getTitle() {
        // Example: label "" and name "home" give "home"; label "Home" gives "Home".
        return label == null || label.isEmpty() ? name : label;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @NonNull
    public static List<PayloadHolder> fromStepList(@NonNull List<PromotionItem> promotionItems) {
        // The promotion name becomes the row label and its id the row name, so the title shows the
        // promotion name; null values are not set, and each row starts unselected.
        List<PayloadHolder> objects = new ArrayList<>();
        try {
            for (int i = 0; i < promotionItems.size(); i++) {
                PromotionItem item = promotionItems.get(i);
                PayloadHolder object = new PayloadHolder(item);

                String label = item.getName();
                if (label != null) {
                    object.setLabel(label);
                }

                String name = item.getId();
                if (name != null) {
                    object.setName(name);
                }

                object.setTime(item.getModificationTs());
                object.setSelected(false);
                objects.add(object);
            }
        } catch (Exception e) {
            Logger2.logError(e.toString());
        }

        return objects;
    }

    @NonNull
    public static List<ScreenObject> fromEventList(@Nullable List<EventObject> events) {
        List<ScreenObject> objects = new ArrayList<>();
        try {
            if (events == null || events.size() == 0) {
                return objects;
            }

            for (int i = 0; i < events.size(); i++) {
                EventObject obj = events.get(i);
                ScreenObject item = new ScreenObject();
                // Unlike the other converters, null names and labels are copied as they are.
                item.setName(obj.getName());
                item.setLabel(obj.getLabel());
                // Only the exact type "RBG" becomes "Rule Based Event"; any other type, null
                // included, becomes "API Event".
                item.setType(obj.getType() != null && obj.getType().equals("RBG") ? "Rule Based Event" : "API Event");
                item.setSelected(obj.isSelected());
                item.setTime(obj.getTime());
                objects.add(item);
            }


        } catch (Exception e) {
            Logger2.logError("Can't add screensObject object from JSON - " + e.getMessage());
        }

        return objects;
    }

    @NonNull
    public static List<ScreenObject> fromScreenList(@Nullable List<ScreenItem> screens) {
        List<ScreenObject> objects = new ArrayList<>();
        try {
            if (screens == null || screens.size() == 0) {
                return objects;
            }

            for (int i = 0; i < screens.size(); i++) {
                ScreenItem screenItem = screens.get(i);
                ScreenObject item = new ScreenObject();

                String name = screenItem.getName();
                if (name != null) {
                    item.setName(name);
                }

                String label = screenItem.getLabel();
                if (label != null) {
                    item.setLabel(label);
                }

                String type = screenItem.getType();
                if (type != null) {
                    item.setType(type);
                }

                item.setTime(screenItem.getTime());
                // Selection is not read from the screen item; each row starts unselected.
                item.setSelected(false);
                objects.add(item);
            }


        } catch (Exception e) {
            Logger2.logError("Can't add screensObject object from JSON - " + e.getMessage());
        }

        return objects;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public long getTime() {
        return time;
    }
}
