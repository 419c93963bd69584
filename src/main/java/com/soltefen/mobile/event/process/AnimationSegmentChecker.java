package com.soltefen.mobile.event.process;

import android.view.View;
import android.view.ViewGroup;

import com.soltefen.mobile.context.window.WindowInfo;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.utils.CollectionUtils;
import com.soltefen.mobile.utils.NonNull;
import com.soltefen.mobile.view.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups the tracked views of windows by their parent and checks whether all of them are still
 * children of that parent and whether any of them has an active animation.
 */
public class AnimationSegmentChecker {

    public static final Logger LOG = LogFactory.getLogger(AnimationSegmentChecker.class);
    /**
     * Longest active animation duration seen so far. It accumulates across calls, and only clear
     * or reset puts it back to 0.
     */
    public long maxAnimationDuration = 0L;
    /**
     * Maps each parent ViewGroup to the hash codes of its tracked children.
     */
    public Map<ViewGroup, Set<Integer>> parentSegments;


    /**
     * Counts the tracked children still attached to parent and records the longest active
     * animation among them. It stops once every tracked hash is found: with 3 tracked children at
     * positions 0, 2 and 5 of 10, the loop ends at 5. With an empty set it stops after the first
     * child and returns 0.
     */
    public final int countAnimatingChildren(ViewGroup parent, @NonNull Set<Integer> totalSegments) {
        int childCount = parent.getChildCount();
        int totalFoundSize = totalSegments.size();
        int totalFound = 0;
        for (int i = 0; i < childCount; ++i) {
            View animatingChild = parent.getChildAt(i);
            int hashCode = animatingChild.hashCode();
            // ignore view with no animation or ended animation.
            boolean hasAnimation = animatingChild.getAnimation() != null && !animatingChild.getAnimation().hasEnded();
            if (totalSegments.contains(hashCode)) {  // part of the tracked list
                ++totalFound;
                if (hasAnimation) {  // keep the longest active animation and report it.
                    long duration = animatingChild.getAnimation().getDuration();
                    maxAnimationDuration = Math.max(maxAnimationDuration, duration);
                    LOG.log('w', "Fragment View: " + animatingChild + ", has an active animation with duration: " + maxAnimationDuration);
                }
            }
            if (totalFound == totalFoundSize) {  // we have found all the needed segments.
                break;
            }
        }
        return totalFound;
    }


    /**
     * Empties the map but keeps the instance; reset also drops it.
     */
    public void clear() {
        maxAnimationDuration = 0L;
        if (!CollectionUtils.isMapNullOrEmpty(parentSegments)) {
            parentSegments.clear();
        }
    }

    public void reset() {
        clear();
        parentSegments = null;
    }

    /**
     * Inactive windows and windows without views are skipped. The views of all remaining windows
     * are grouped together in a single groupByParent call.
     */
    public void collectViews(@NonNull Collection<WindowInfo> windowInfos) {
        List<View> allViews = new ArrayList<>();
        for (WindowInfo next : windowInfos) {
            if (!next.isActive()) {
                continue;
            }
            Collection<View> elements = next.getViews();
            if (CollectionUtils.isNullOrEmpty(elements)) {
                continue;
            }
            allViews.addAll(elements);
        }
        if (!allViews.isEmpty()) {
            groupByParent(allViews);
        }
    }


    /**
     * Replaces parentSegments with a new map on every call. Every stored set receives a hash as
     * soon as it is created, so no set is left empty.
     */
    public final void groupByParent(@NonNull Collection<View> elements) {
        parentSegments = new HashMap<>();
        for (View child : elements) {
            View parent = ViewUtils.getParentViewGroup(child);
            // Skips views with no parent ViewGroup, and views whose id equals the parent's when
            // both have an id (-1 is View.NO_ID).
            if (parent == null || parent.getId() != -1 && child.getId() != -1 && parent.getId() == child.getId()) {
                continue;
            }
            Set<Integer> segments = parentSegments.get(parent);
            if (segments == null) {
                segments = new HashSet<>();
                ((Map) parentSegments).put(parent, segments);
            }
            segments.add(child.hashCode());
        }
    }

    public long getAnimationDuration() {
        return maxAnimationDuration;
    }

    /**
     * Returns false when nothing is tracked. Returns true as soon as one parent holds fewer
     * tracked children than recorded, without checking the remaining parents. Otherwise returns
     * true only if an active animation with a positive duration was seen, including any recorded
     * by earlier calls since the last clear.
     */
    public boolean hasMissingSegments() {
        if (CollectionUtils.isMapNullOrEmpty(parentSegments)) {
            return false;
        }
        Set<ViewGroup> parentKeys = parentSegments.keySet();
        for (ViewGroup parent : parentKeys) {
            Set<Integer> missingSegments = parentSegments.get(parent);
            if (CollectionUtils.isNullOrEmpty(missingSegments)) {
                LOG.log('e', "Error existing parent Key contains Empty Set of Segments!");
                continue;
            }
            int count = countAnimatingChildren(parent, missingSegments);
            // A lower count means a tracked view is no longer a child of this parent.
            if (count != missingSegments.size()) {
                LOG.log('e', "Missing segments on parent: %s segments found: %s, expected Segments: %s",
                        parent, count, missingSegments.size());
                return true;
            }
        }
        // report whether any tracked view had an active animation
        return maxAnimationDuration > 0;
    }
}
