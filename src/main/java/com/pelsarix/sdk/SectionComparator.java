/*
 * Comparator for SectionedRecyclerViewAdapter.Section objects that delegates the whole ordering to
 * SectionedRecyclerViewAdapter.b. Both arguments must be sections.
 */
package com.pelsarix.sdk;

import java.util.Comparator;

public final class SectionComparator implements Comparator {
    public SectionComparator() {
    }

    @Override
    public final int compare(Object left, Object right) {
        return SectionedRecyclerViewAdapter.b((SectionedRecyclerViewAdapter.Section) left, (SectionedRecyclerViewAdapter.Section) right);
    }
}
