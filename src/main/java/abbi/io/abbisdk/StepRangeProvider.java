package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import abbi.io.abbisdk.model.PromotionStep;

/**
 * The steps a walkthrough may start from: the steps reachable from its initial step along their
 * next-step ids (the flow), together with those already played, from offset on, in id order.
 */
public class StepRangeProvider {

    @NonNull private final List<Integer> sortedStepIds;

    public StepRangeProvider(@Nullable HashMap<Integer, PromotionStep> stepsById, @Nullable Integer initialStepId, int offset,
                             @Nullable List<Integer> history) {
        Set<Integer> ids = new LinkedHashSet<>();
        Integer id = initialStepId;
        while (id != null && stepsById != null && stepsById.containsKey(id) && !ids.contains(id)) {
            ids.add(id);
            PromotionStep step = stepsById.get(id);
            id = step == null ? null : step.getNextStepId();
        }
        if (history != null) {
            for (Integer played : history) {
                if (played != null) ids.add(played);
            }
        }
        List<Integer> sorted = new ArrayList<>(ids);
        Collections.sort(sorted);
        sortedStepIds = offset <= 0 || offset >= sorted.size() ? sorted : sorted.subList(offset, sorted.size());
    }

    @NonNull
    public List<Integer> getSortedStepIds() {
        return sortedStepIds;
    }
}
