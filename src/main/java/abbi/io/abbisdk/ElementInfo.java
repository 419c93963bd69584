package abbi.io.abbisdk;

import androidx.annotation.Nullable;

/** Which item of a list a captured element is (its index), when the element sits in a list. */
public class ElementInfo {

    @Nullable private Integer index;

    public ElementInfo(@Nullable Integer index) {
        this.index = index;
    }

    @Nullable
    public Integer getIndex() {
        return index;
    }

    public void setIndex(@Nullable Integer index) {
        this.index = index;
    }
}
