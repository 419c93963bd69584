/*
 * Finds Jetpack Compose layout nodes under a compose root view and records them as UiNode entries
 * so they can be found again later. buildElement turns a live LayoutNode into a UiNode. That entry
 * holds the normalized measure-policy type, text, semantics descriptions, depth, place order and
 * an XPath. It also holds, built the same way, a UiNode for the nearest bring-into-view parent.
 * findComposeNode and findComposeNodeByPath work the other way: collectMatches gathers candidates
 * by type, depth and place order, then matchElement narrows them by description, text and XPath
 * distance. A match inside a container can call scrollIntoView when isNodeVisible says the target
 * is not mostly visible, and findNodeAtPoint separately picks the smallest node under a
 * coordinate.
 */
package abbi.io.abbisdk;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.SemanticsModifier;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import unnamed.StringHashUtils;

public class ComposeViewFinder {

    @Nullable
    public static Rect getBounds(LayoutNode node) {
        return ComposeNodeUtils.getNodeBounds(node);
    }

    /**
     * Works in two passes. The first pass reads text and semantics strings and returns null if it
     * throws. The second pass runs only after the first succeeds and builds the UiNode; if it
     * throws, the result is still null. A null node also gives null. Empty strings are passed to
     * UiNode as null.
     */
    public static UiNode buildElement(LayoutNode composeNode) {
        UiNode uiNode = null;

        String nodeText = "";
        String contentDesc = "";
        String listDesc = "";

        if(composeNode != null) {
            try{
                nodeText = ComposeNodeUtils.getNodeText(composeNode);

                List<ModifierInfo> modifiers = composeNode.getModifierInfo();
                // When there are several semantics modifiers, the last one overwrites both
                // descriptions. A modifier whose string names the text element replaces the text
                // read from the node itself.
                for (ModifierInfo modInfo : modifiers) {
                    if (modInfo.getModifier() instanceof SemanticsModifier) {
                        SemanticsModifier semanticsModifier = (SemanticsModifier) modInfo.getModifier();
                        contentDesc = ComposeNodeUtils.getSemanticsText(semanticsModifier);
                        listDesc = ComposeNodeUtils.getSemanticsListText((SemanticsModifier) modInfo.getModifier());
                        // A semantics modifier is never also tested for the text element name.
                        continue;
                    }

                    if (modInfo.getModifier().toString().contains("TextStringSimpleElement")) {
                        nodeText = ComposeNodeUtils.getTextByReflection(modInfo.getModifier());
                    }
                }

            } catch (Exception e) {
                Logger2.logError(e.getMessage());
                return uiNode;
            }

        }

        if(composeNode != null) {
            try {
                // Recursion builds one nested UiNode for each bring-into-view ancestor up the
                // chain, since each parent is built by this same method.
                LayoutNode parentScrollNode = ComposeNodeUtils.findBringIntoViewParent(composeNode);
                UiNode scrollableParent = parentScrollNode != null ? buildElement(parentScrollNode) : null;

                // The measure policy's string form is the node type, and collectMatches normalizes
                // it the same way, so a stored type can be compared with live nodes.
                String nodeInformation = composeNode.getMeasurePolicy().toString();

                String logInformation = nodeInformation + "with text " + nodeText;
                Logger2.logDebug("compose element is " + ViewUtils2.normalizeType(logInformation));

                uiNode = new UiNode(
                        ViewUtils2.normalizeType(nodeInformation),
                        !TextUtils.isEmpty(nodeText) ? nodeText : null,
                        composeNode.getDepth$ui_release(),
                        composeNode.getPlaceOrder$ui_release(),
                        !TextUtils.isEmpty(contentDesc) ? contentDesc :null,
                        !TextUtils.isEmpty(listDesc) ? listDesc : null,
                        XPathBuilder.buildComposeXPath(composeNode),
                        scrollableParent
                );

            } catch (Exception e) {
                Logger2.logError(e.getMessage());
            }
        }

        return uiNode;
    }


    /**
     * Returns null when the root is not a compose Owner, when the event has no layout info, or
     * when the lookup throws; otherwise it passes the event's rules on to findComposeNodeByPath.
     */
    @Nullable
    public static LayoutNode findComposeNode(View rootView, @NonNull ElementEvent event, boolean needScroll) {
        try {
            // Only compose roots (AndroidComposeView, the Owner of the layout nodes) are searched; any other view yields null.
            if (!(rootView instanceof Owner)) {
                return null;
            }

            UiNode node = event.getLayoutInfo();
            if (node == null) {
                return null;
            }

            LayoutNode syntheticNode = findComposeNodeByPath(rootView, node, event.getWebRules(), needScroll);

            return syntheticNode;
        } catch (Exception e) {
            Logger2.logError(StringHashUtils.appendMessage(e, new StringBuilder("failed to find compose view ")));
            return null;
        }
    }

    /**
     * Searches from the owner's root node. When the stored node has a list description, the
     * container is found first with its own fixed rule set, and the target is matched only inside
     * it; if no container is found, the result is null. With needScroll, a target that matches but
     * is not mostly visible is scrolled toward the root view's center point.
     */
    @Nullable
    public static LayoutNode findComposeNodeByPath(View rootView, @NonNull UiNode node, ScreenRules.WebRules rules, boolean needScroll) {
        try {
            // The cast needs an Owner: findComposeNode checks for one, and a ClassCastException
            // from any other caller is caught below and gives null.
            Owner composeView = (Owner) rootView;
            LayoutNode androidComposeNode = composeView.getRoot();
            LayoutNode container = null;

            if (node.getListDesc() != null) {
                ScreenRules.WebRules parentRules = new ScreenRules.WebRules(true, false, false);
                container = findComposeNodeByPath(rootView, node.getListDesc(), parentRules, needScroll);
                if (container == null) {
                    return null;
                }
                LayoutNode matchedElement = matchElement(container, node, rules);
                if (matchedElement != null && needScroll) {
                    if (!isNodeVisible(rootView, matchedElement)) {
                        scrollIntoView(ViewUtils2.getCenterPoint(rootView.getRootView()), container, matchedElement);
                    }
                }
                return matchedElement;
            }

            return matchElement(androidComposeNode, node, rules);
        } catch (Exception e) {
            Logger2.logError(StringHashUtils.appendMessage(e, new StringBuilder("failed to find compose view ")));
            return null;
        }
    }

    /**
     * A depth-first walk that only goes into children containing the point, so every node on the
     * path to the deepest hit is visited. The smallest area wins, and because the test is <=, a
     * later node with equal area replaces an earlier one. Example: a 100x100 child and a 40x20
     * grandchild that both contain the point give the grandchild (area 800). If no child contains
     * the point, root is returned.
     */
    public static LayoutNode findNodeAtPoint(LayoutNode root, int x, int y) {
        LayoutNode bestMatch = root;
        float smallestArea = -1;
        Stack<LayoutNode> stack = new Stack<>();
        stack.add(root);

        while (!stack.isEmpty()) {
            LayoutNode current = stack.pop();
            List<LayoutNode> children = current.getChildren$ui_release();
            for (LayoutNode child : children) {
                if (ComposeNodeUtils.containsPoint(child, x, y)) {
                    stack.add(child);
                    float area = child.getWidth() * child.getHeight();
                    if (smallestArea == -1 || area <= smallestArea) {
                        smallestArea = area;
                        bestMatch = child;
                    }
                }
            }
        }
        return bestMatch;
    }

    /**
     * Narrows candidates in three steps. collectMatches filters by type, depth and place order. A
     * non-empty content description must then equal the candidate's semantics description.
     * Non-empty text must equal the node text unless the rules ignore text. A single survivor is
     * returned directly; with several, the stored XPath decides. With several but no XPath, the
     * result is null.
     */
    @Nullable
    public static LayoutNode matchElement(LayoutNode root, @NonNull UiNode node, ScreenRules.WebRules rules) {
        try {
            LayoutNode foundLayoutNode = null;

            String type = node.getType();
            String content = node.getText();
            Integer depth = node.getDepth();
            Integer index = node.getPlaceOrder();
            String id = node.getTestTag();
            String contentDesc = node.getContentDescription();
            XPath xPath = node.getXpath();

            // The structural candidates go in the first list; the other two lists hold what passes
            // the description filter and then the text filter.
            List<WeakReference<LayoutNode>> __matchedElements = collectMatches(root, type, depth, index);
            List<WeakReference<LayoutNode>> matchedElements = new ArrayList<>();

            List<WeakReference<LayoutNode>> foundElements = new ArrayList<>();

            if (!TextUtils.isEmpty(contentDesc)) {
                for (WeakReference<LayoutNode> ref : __matchedElements) {
                    String currentDesc = ComposeNodeUtils.getSemanticsDescriptionFromList(ref.get().getModifierInfo());
                    if (contentDesc != null && contentDesc.equals(currentDesc)) {
                        matchedElements.add(ref);
                    }
                }
            } else {
                matchedElements.addAll(__matchedElements);
            }

            if (!TextUtils.isEmpty(content) && !rules.getIgnoreText()) {
                for (WeakReference<LayoutNode> ref : matchedElements) {
                    String currentText = ComposeNodeUtils.getNodeText(ref.get());
                    if (content != null && content.equals(currentText)) {
                        foundElements.add(ref);
                    }
                }
            } else {
                foundElements.addAll(matchedElements);
            }

            if (foundElements.isEmpty()) {
                return null;
            }

            if (foundElements.size() == 1) {
                foundLayoutNode = foundElements.get(0).get();
            }

            // Candidates whose XPath index is more than 5 away from the stored index are skipped.
            // Among the rest, the smallest string distance between paths wins, and since only a
            // strictly larger distance is skipped, a later tie replaces an earlier pick. Example:
            // with a stored index of 3, candidates at index 4 and 10 leave only the first to be
            // scored.
            if (foundElements.size() > 1 && xPath != null) {
                String xpathString = xPath.getPath();
                int bestMatch = -1;

                for (WeakReference<LayoutNode> matched : foundElements) {
                    if (matched.get() == null) continue;
                    XPath matchXpath = XPathBuilder.buildComposeXPath(matched.get());
                    // The candidate's XPath has indexing turned off before its path is read; the
                    // stored xPath is left unchanged.
                    matchXpath.setIndexed(false);

                    if (Math.abs(matchXpath.getIndex() - xPath.getIndex()) > 5) {
                        continue;
                    }

                    String x = matchXpath.getPath();
                    int dis = StringMetrics.distance(x, xpathString);
                    if (bestMatch != -1 && dis > bestMatch) {
                        continue;
                    }
                    foundLayoutNode = matched.get();
                    bestMatch = dis;
                }
            }

            return foundLayoutNode;

        } catch (Exception e) {
            Logger2.logError(StringHashUtils.appendMessage(e, new StringBuilder("failed to find compose view ")));
        }
        return null;
    }

    /**
     * Iterative depth-first search below root; root itself is never tested. A child that matches
     * the type, plus depth and place order when those are non-null, is collected and not descended
     * into, so a match's descendants are never returned. Every child that does not match is pushed
     * and searched. A null type matches nothing, because equals(null) is false. Results are weak
     * references, so they do not keep nodes alive.
     */
    @NonNull
    public static List<WeakReference<LayoutNode>> collectMatches(LayoutNode root, @Nullable String type, Integer depth, Integer index) {

        Stack<LayoutNode> nodeStack = new Stack<>();
        nodeStack.add(root);

        List<WeakReference<LayoutNode>> matchedElements = new ArrayList<>();

        while (!nodeStack.isEmpty()) {
            LayoutNode current = nodeStack.pop();
            List<LayoutNode> children = current.getChildren$ui_release();
            for (LayoutNode child : children) {
                String childType = ViewUtils2.normalizeType(child.getMeasurePolicy().toString());
                // depth and index are Integer objects compared with int values, so they are
                // unboxed and compared by value.
                if (!childType.equals(type) || (depth != null && depth != child.getDepth$ui_release()) || (index != null && index != child.getPlaceOrder$ui_release())) {
                    nodeStack.add(child);
                } else {
                    matchedElements.add(new WeakReference<>(child));
                }

            }
        }

        return matchedElements;
    }

    /**
     * Finds the first container modifier whose class name contains bringintoviewresponder and
     * reads its responder and scroll state by reflection. It then scrolls once, by a delta from
     * the target's bounds measured against targetPoint, which callers pass as the root view's
     * center. Only one edge is corrected per call, tested in the order top, bottom, left, right.
     * Example: a bottom of 1500 with targetPoint.y at 1000 scrolls by 500; a target already inside
     * these limits scrolls by 0.
     */
    public static void scrollIntoView(Point targetPoint, @Nullable LayoutNode container, @Nullable LayoutNode uiNode) {
        if (uiNode == null || container == null) return;
        List<ModifierInfo> modifierInfoList = container.getModifierInfo();
        // These bounds are only checked for null; a container without bounds is never scrolled.
        Rect windowBounds = ComposeNodeUtils.getNodeBounds(container);
        if (windowBounds == null) return;

        for (ModifierInfo modifierInfo : modifierInfoList) {
            Modifier modifier = modifierInfo.getModifier();
            String name = modifier.getClass().toString();
            name = name.replace("class ", "").toLowerCase();
            if (name.contains("bringintoviewresponder")) {
                try {
                    Object bringIntoView = ViewUtils2.getFieldValue(modifier, "responder");
                    if (bringIntoView != null) {
                        ScrollableState scrollableState = (ScrollableState) ViewUtils2.getFieldValue(bringIntoView, "scrollState");

                        if (scrollableState != null) {
                            Rect targetRect = ComposeNodeUtils.getNodeBounds(uiNode);
                            if (targetRect != null) {
                                float deltaScroll = 0;
                                if (targetRect.getTop() < 0) {
                                    // Need to scroll up
                                    deltaScroll = targetRect.getTop();
                                } else if (targetRect.getBottom() > targetPoint.y) {
                                    deltaScroll = targetRect.getBottom() - targetPoint.y;
                                } else if (targetRect.getLeft() < 0) {
                                    // Need to scroll left
                                    deltaScroll = targetRect.getLeft();
                                } else if (targetRect.getRight() > targetPoint.x) {
                                    deltaScroll = targetRect.getRight() - targetPoint.x;
                                }

                                ScrollUtil.scrollBlocking(scrollableState, deltaScroll);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.logError(e.getMessage());
                }
                // Stops after the first responder modifier, whether or not the scroll worked.
                break;
            }
        }
    }

    /**
     * Returns false for a null, zero-sized or unplaced node, and also when any call throws.
     */
    public static boolean isNodeVisible(View rootView, LayoutNode currentNode) {
        try {
            boolean isVisible = false;

            // Requires a nonzero size and a placed node before testing visibility at the root's center
            // point.
            if (currentNode != null && currentNode.getWidth() > 0 && currentNode.getHeight() > 0 && currentNode.isPlaced()) {
                isVisible = ComposeNodeUtils.isMostlyVisibleAt(currentNode, ViewUtils2.getCenterPoint(rootView.getRootView()));
            }
            return isVisible;
        } catch (Exception e) {
            Logger2.logError(Logger2.LogTag.FIND_ELEMENT, e.getMessage());
            return false;
        }
    }
}
