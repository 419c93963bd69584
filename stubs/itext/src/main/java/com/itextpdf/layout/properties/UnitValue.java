// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.layout.properties;

public class UnitValue {
    private final float percent;

    private UnitValue(float percent) {
        this.percent = percent;
    }

    public static UnitValue createPercentValue(float value) {
        return new UnitValue(value);
    }

    public float getValue() {
        return percent;
    }
}
