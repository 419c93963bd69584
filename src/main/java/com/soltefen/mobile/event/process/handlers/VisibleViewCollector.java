/*
 * A ViewTraverser visitor that gathers ElementNodes for visible views that are clickable, or that
 * sit inside a date or time picker, and intersect the screen rectangle. On each visit it first
 * drops earlier nodes covered by an opaque view, then decides whether to add the current view, and
 * last records whether the view is a picker. Traversal is recursive and builds selectors. Each
 * instance holds state for one traversal, and ClickmapHandler creates a new one per capture.
 */
package com.soltefen.mobile.event.process.handlers;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.event.process.ElementNode;
import com.soltefen.mobile.lifecycle.LifecycleState;
import com.soltefen.mobile.lifecycle.ViewTracker;
import com.soltefen.mobile.lifecycle.VisibilityUtils;
import com.soltefen.mobile.view.ViewTraverser;
import com.soltefen.mobile.view.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;

public class VisibleViewCollector
extends ViewTraverser.Visitor {
    public final ViewTraverser.TraversalConfig traversalConfig;
    public final ViewTracker viewTracker;
    public final LifecycleState lifecycleState;
    public boolean hasPicker = false;
    /**
     * Holds the selector of the most recent picker; later views whose selector contains it are
     * treated as picker content.
     */
    public String pickerSelector = "selectorNotSet";
    /**
     * Spans the full display from the origin; views outside it are not collected.
     */
    public final Rect screenBounds;
    public final SelectorBuilderSettings selectorBuilder;
    public Collection<ElementNode> collected = new ArrayList<ElementNode>();
    public static final String UNSET_SELECTOR = "selectorNotSet";

    @Override
    public SelectorBuilderSettings getSelectorBuilder() {
        return this.selectorBuilder;
    }

    @Override
    public ViewTraverser.VisitResult visitView(String selector, String name, View view, int depth) {
        // An invisible view is not collected, and its children are not visited.
        if (!ViewUtils.isVisible(view)) {
            return ViewTraverser.VisitResult.IgnoreChildren;
        }
        Rect visibleBounds = ViewUtils.getVisibleBounds(view);
        // Runs before the add check, so the current view never prunes itself.
        this.pruneCoveredViews(view, visibleBounds);
        Pair pair = this.viewTracker.getVisibility(view, this.lifecycleState, selector);
        // Views flagged to omit analytics are skipped, but their children are still visited.
        if (VisibilityUtils.hasFlags(pair) && ((VisibilityFlags)pair.second).isOmitAnalytics()) {
            return ViewTraverser.VisitResult.Continue;
        }
        // Views inside a date or time picker are collected even when not clickable themselves
        if ((this.hasPicker && selector.contains(this.pickerSelector) || ViewUtils.isClickable(view)) && visibleBounds.intersect(this.screenBounds)) {
            // Rect.intersect shrinks visibleBounds in place when it returns true; visibleBounds is
            // not used after this point.
            this.collected.add(new ElementNode().populate(view, selector, name));
        }
        // The flag is set after the add check, so the picker itself is collected only if
        // clickable; hasPicker is never cleared within this traversal.
        if (this.isPickerView(view)) {
            this.hasPicker = true;
            this.pickerSelector = selector;
        }
        return ViewTraverser.VisitResult.Continue;
    }

    // An opaque view hides the already collected views lying inside its bounds
    public final void pruneCoveredViews(View view, Rect rect) {
        // Only fully opaque views prune nodes, and only nodes whose bounds lie entirely inside
        // this view's visible bounds are removed.
        if (view.getAlpha() == 1.0f && !this.collected.isEmpty()) {
            ArrayList<ElementNode> covered = new ArrayList<ElementNode>();
            for (ElementNode elementNode : this.collected) {
                if (!rect.contains(elementNode.getBounds())) continue;
                covered.add(elementNode);
            }
            this.collected.removeAll(covered);
        }
    }

    public VisibleViewCollector(ViewTracker viewTracker, DisplayMetrics displayMetrics, SelectorBuilderSettings selectorBuilder, LifecycleState lifecycleState) {
        this.screenBounds = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        this.viewTracker = viewTracker;
        this.selectorBuilder = selectorBuilder;
        this.lifecycleState = lifecycleState;
        ViewTraverser.TraversalConfig.Builder builder = new ViewTraverser.TraversalConfig.Builder();
        // Recursion lets nested clickable views be reached, and selectors are needed for the
        // picker containment check.
        builder.recursive = true;
        builder.buildSelectors = true;
        this.traversalConfig = builder.build();
    }

    @Override
    public ViewTraverser.TraversalConfig getTraversalConfig() {
        return this.traversalConfig;
    }

    public Collection<ElementNode> getCollected() {
        return this.collected;
    }

    public final boolean isPickerView(View view) {
        return view instanceof DatePicker || view instanceof TimePicker;
    }
}
