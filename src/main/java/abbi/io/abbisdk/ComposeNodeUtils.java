/*
 * Reads geometry and text out of Jetpack Compose LayoutNode trees. The window position comes from
 * positionInWindow, and getNodeBounds, containsPoint and isMostlyVisibleAt all split its packed
 * long into x (upper 32 bits) and y (lower 32 bits) float bit patterns. getNodeText searches
 * depth-first and, at childless nodes, reads either the semantics text property or a text
 * element's private text field. The semantics helpers return an empty string when a property
 * lookup fails. findBringIntoViewParent walks up the parent chain and matches modifier class
 * names.
 */
package abbi.io.abbisdk;

import android.graphics.Point;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsModifier;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.StringHashUtils;

public class ComposeNodeUtils {
    @Nullable
    public static LayoutNode findBringIntoViewParent(@Nullable LayoutNode node) {
        if (node == null) {
            return null;
        }
        LayoutNode current = node;
        while (current.getParentInfo() != null) {
            LayoutNode parent = (LayoutNode) current.getParentInfo();
            for (ModifierInfo modifierInfo : (List<ModifierInfo>) parent.getModifierInfo()) {
                Modifier modifier = (Modifier)modifierInfo.getModifier();

                // Class.toString yields "class pkg.Name", so the prefix is dropped and the name is
                // lower-cased, which makes the substring test ignore case.
                String classStr = modifier.getClass().toString().replace("class ", "").toLowerCase();
                if (classStr.contains("bringintoviewresponder")) {
                    return parent;
                }
            }
            current = parent;
        }
        return null;
    }

    @Nullable
    public static Rect getNodeBounds(@NonNull LayoutNode node) {
        // check if the node is attached, if not, then it's not in the view tree, so we can't get the bounds
        if (!node.isAttached()) return null;
        int height = node.getHeight();
        int width = node.getWidth();
        // Compose packs the offset as two float bit patterns in one long, with x in the upper 32
        // bits and y in the lower 32. Example: x=12f and y=40f unpack to left 12 and top 40, so a
        // 100x30 node yields Rect(12, 40, 112, 70). The int casts truncate any fractions.
        long coords = LayoutCoordinatesKt.positionInWindow(node.getCoordinates());
        int top = (int) Float.intBitsToFloat((int) coords);
        int left = (int)Float.intBitsToFloat((int)(coords >> 32));
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * Searches depth-first for the first non-empty text. A node with children returns the first
     * non-empty child text in child order, and only childless nodes inspect their own modifiers.
     * Any exception is logged and the text found so far is kept. The result is cut to at most 128
     * characters.
     */
    public static String getNodeText(LayoutNode node) {
        String text = "";
        if (node != null) {
            try {
                List<LayoutNode> children = node.getChildren$ui_release();
                if (!children.isEmpty()) {
                    for (int i = 0; i < children.size(); i++) {
                        String childText = getNodeText(children.get(i));
                        if (!TextUtils.isEmpty(childText)) {
                            text = childText;
                            break;
                        }
                    }
                } else {
                    List<ModifierInfo> modifiers = node.getModifierInfo();
                    for (ModifierInfo modifierInfo : modifiers) {
                        if (modifierInfo.getModifier() instanceof SemanticsModifier) {
                            // Semantics text comes back as the list's toString, so a single entry
                            // reads like "[Hello]". An empty result does not stop the loop, so
                            // later modifiers are still tried.
                            text = getSemanticsStateText((SemanticsModifier) modifierInfo.getModifier());
                            if (!TextUtils.isEmpty(text)) {
                                break;
                            }
                        } else if (modifierInfo.getModifier().toString().contains("TextStringSimpleElement")) {
                            text = getTextByReflection(modifierInfo.getModifier());
                            if (!TextUtils.isEmpty(text)) {
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger2.error("failed to retrieve text");
            }
        }

        if (text.length() > 128) text = text.substring(0, 128);
        return text;
    }


    /**
     * Returns the test tag, not the visible text. If the lookup throws, for example because the
     * property is not set, the result is empty.
     */
    public static String getSemanticsText(SemanticsModifier modifier) {
        try {
            return modifier.getSemanticsConfiguration().get(SemanticsProperties.INSTANCE.getTestTag());

        } catch (Exception e) {
            // fall back to an empty string
        }
        return "";
    }

    /**
     * Content descriptions are stored as a list, so the result is the list's toString, such as
     * "[Close]", or empty when the lookup throws.
     */
    public static String getSemanticsListText(SemanticsModifier modifier) {
        try {
            List<String> textList = modifier.getSemanticsConfiguration().get(SemanticsProperties.INSTANCE.getContentDescription());
            return textList.toString();
        } catch (Exception e) {
            // fall back to an empty string
        }
        return "";
    }

    /**
     * Reads the semantics Text property, whose value is a list; a failed lookup yields an empty
     * string.
     */
    public static String getSemanticsStateText(SemanticsModifier modifier) {
        try {
            List<?> textList = modifier.getSemanticsConfiguration().get(SemanticsProperties.INSTANCE.getText());
            return textList.toString();
        } catch (Exception e) {
            // fall back to an empty string
        }
        return "";
    }

    /**
     * Reads a field named "text" declared by the object's own class (inherited fields are not
     * searched), after making it accessible. Any failure, such as a missing field or a non-String
     * value, is logged and leaves the result empty.
     */
    public static String getTextByReflection(Object obj) {
        String text = "";
        try {
            Class<?> clazz = obj.getClass();
            Field field = clazz.getDeclaredField("text");
            field.setAccessible(true);
            text = (String) field.get(obj);
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to get text by reflection ")));
        }
        return text;
    }
    /**
     * Scans every semantics modifier and keeps the content description of the last one that has
     * it, since each match overwrites the previous one. Modifiers without the property are
     * skipped, and an empty list yields an empty string.
     */
    public static String getSemanticsDescriptionFromList(List<ModifierInfo> modifiers) {
        String text = "";
        try {
            for (ModifierInfo modifierInfo : modifiers) {
                if (modifierInfo.getModifier() instanceof SemanticsModifier) {
                    try {
                        List<String> textList = ((SemanticsModifier) modifierInfo.getModifier()).getSemanticsConfiguration().get(SemanticsProperties.INSTANCE.getContentDescription());
                        text = textList.toString();
                    } catch (Exception e) {
                        // skip modifiers without this property
                    }
                }
            }
        } catch (Exception e) {
            // fall back to the text found so far
        }
        return text;
    }

    /**
     * Edges are inclusive: with left 10 and width 100, any x from 10 to 110 counts as inside. A
     * node with zero width or height never contains a point.
     */
    public static boolean containsPoint(@NonNull LayoutNode node, float x, float y) {
        int height = node.getHeight();
        int width = node.getWidth();

        // Invalid view
        if (height == 0 || width == 0) return false;

        boolean contains = false;
        long coords = LayoutCoordinatesKt.positionInWindow(node.getCoordinates());
        int top = (int) Float.intBitsToFloat((int) coords);
        int left = (int)Float.intBitsToFloat((int)(coords >> 32));

        if (x >= left && x <= left + width && y >= top && y <= top + height) {
            contains = true;
        }

        return contains;

    }

    /**
     * Returns false for zero-sized nodes and for nodes with a negative left or top. Otherwise the
     * point must be at or past the top-left corner and at or past 70% of the right and bottom edge
     * coordinates. Example: with left 0 and width 100, point.x must be at least 70.
     */
    public static boolean isMostlyVisibleAt(@NonNull LayoutNode node, Point point) {
        int height = node.getHeight();
        int width = node.getWidth();

        // Invalid view
        if (height == 0 || width == 0) return false;

        boolean contains = false;

        long coords = LayoutCoordinatesKt.positionInWindow(node.getCoordinates());
        int top = (int) Float.intBitsToFloat((int) coords);
        int left = (int)Float.intBitsToFloat((int)(coords >> 32));

        if (left >= 0) {
            if (left <= point.x && (left + width) * .7 <= point.x && top >= 0) {
                if (top <= point.y && (top + height) * .7 <= point.y) {
                    contains = true;
                }
            }

        }

        return contains;

    }
}
