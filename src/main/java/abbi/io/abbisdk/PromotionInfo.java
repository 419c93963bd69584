/*
 * Holds the display and state flags of one promotion as public mutable fields with getters, a few
 * setters and two derived answers: whether the type counts as inline and which color the status
 * maps to. Since the fields are public, the setters are not the only way to change them.
 */
package abbi.io.abbisdk;

import android.graphics.Point;

import androidx.annotation.Nullable;

/**
 * The PromotionInfo class stores information about a promotion, including its position, type,
 * expansion, priority, status, removability, activity, and whether it has been seen.
 */
public class PromotionInfo extends BaseInfo {

    public int status;
    public Point position;
    /**
     * May be null; the constructor stores whatever is passed.
     */
    public Integer maxCount;
    public String name;
    public int type;
    public boolean expanded;
    /**
     * Not set by the constructor, so it stays 0 until setPriority is called.
     */
    public int priority;
    public boolean removable;
    /**
     * Also not set by the constructor: active and shown start false.
     */
    public boolean active;
    public boolean seen;
    public boolean dismissible;
    public boolean sticky;
    public boolean shown;
    @Nullable
    public String promotionId;

    public int getStatus() {
        return status;
    }

    public Point getPosition() {
        return position;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public int getPriority() {
        return priority;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isRemovable() {
        return removable;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Types 6, 0 and 1 count as inline; for example type 2 returns false.
     */
    public boolean isInlineType() {
        return type == 6
                || type == 0
                || type == 1;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSeen() {
        return seen;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Nullable
    public String getPromotionId() {
        return promotionId;
    }

    @Nullable
    public String getColor() {

        // Status 0 and 1 each map to a fixed hex color string; any other status returns null, so
        // callers must handle a missing color.
        switch (status) {
            case (0):
                return "#01b768";
            case (1):
                return "#c479a0";
        }
        return null;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /**
     * Parameter order differs from field order: seen and removable come last, after promotionId.
     */
    public PromotionInfo(int type, String name, boolean dismissible, boolean expanded, Point position,
                         Integer maxCount, int status, boolean sticky, @Nullable String promotionId,
                         boolean seen, boolean removable) {
        this.type = type;
        this.name = name;
        this.dismissible = dismissible;
        this.expanded = expanded;
        this.position = position;
        this.maxCount = maxCount;
        this.status = status;
        this.sticky = sticky;
        this.promotionId = promotionId;
        this.seen = seen;
        this.removable = removable;
    }

}
