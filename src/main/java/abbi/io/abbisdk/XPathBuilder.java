/*
 * Records where a view or a Compose layout node sits in its tree as an XPath: a list of steps from
 * just below the root down to the node, plus a parallel list of indices. Each step holds the
 * node's id, its type name and how many earlier siblings share that type name.
 */
package abbi.io.abbisdk;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.List;

public class XPathBuilder {
    @NonNull
    public static XPath buildViewXPath(@NonNull View view) {
        ArrayList<XPathStep> steps = new ArrayList<>();
        ArrayList<Integer> indices = new ArrayList<>();
        View child = view;
        while (true) {
            ViewGroup parent = (ViewGroup) child.getParent();

            if (parent != null) {
                String viewType = ViewUtils2.getClassName(child.getClass());
                int viewId = child.getId();
                // typeCount counts earlier siblings with the same class name, ignoring case; e.g.
                // children TextView, Button, TextView give the last TextView typeCount 1 and index
                // 2.
                int typeCount = 0;
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i) == child) {
                        break;
                    }
                    // Siblings whose class name is null are not counted.
                    if (ViewUtils2.getClassName(parent.getChildAt(i).getClass()) != null && ViewUtils2.getClassName(parent.getChildAt(i).getClass()).equalsIgnoreCase(viewType)) {
                        typeCount++;
                    }
                }
                // Inserting at 0 puts the root-side steps first, so the list reads top-down.
                steps.add(0, new XPathStep(viewId, viewType, typeCount));
                indices.add(0, parent.indexOfChild(child));
                // stops at the root, whose parent is no longer a ViewGroup
                if (!(parent.getParent() instanceof ViewGroup)) {
                    break;
                }
                child = parent;
            } else {
                break;
            }
        }
        return new XPath(steps, indices);
    }

    @NonNull
    public static XPath buildComposeXPath(@NonNull LayoutNode layoutNode) {
        ArrayList<XPathStep> steps = new ArrayList<>();
        ArrayList<Integer> indices = new ArrayList<>();
        LayoutNode child = layoutNode;
        LayoutNode parent;
        try {
            // The loop ends once the new child has no parent, so the root node itself never
            // becomes a step.
            do {
                parent = (LayoutNode) child.getParentInfo();
                if (parent != null) {
                    // A node's type name is derived from the string form of its measure policy.
                    String viewType = ViewUtils2.getNodeName(child.getMeasurePolicy().toString());
                    List children = parent.getChildren$ui_release();
                    int typeCount = 0;
                    for (int i = 0; i < children.size(); i++) {
                        if (children.get(i) == child) {
                            break;
                        }
                        if (ViewUtils2.getNodeName(((LayoutNode) children.get(i)).getMeasurePolicy().toString()).equalsIgnoreCase(viewType)) {
                            typeCount++;
                        }
                    }
                    // Compose nodes get id 0, and their index list repeats typeCount instead of
                    // the child position the view version stores.
                    steps.add(0, new XPathStep(0, viewType, typeCount));
                    indices.add(0, typeCount);
                    child = parent;
                } else {
                    break;
                }

            } while (child.getParentInfo() != null);
        } catch (Exception e) {
            // After a failure, the steps gathered so far are still returned, so the path may be
            // partial.
            Logger2.error("failed to create xpath for composeView " + e.getMessage());
        }
        return new XPath(steps, indices);
    }
}
