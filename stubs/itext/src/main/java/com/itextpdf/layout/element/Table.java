// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.layout.element;

import java.util.ArrayList;
import java.util.List;

/** A table whose columns have the given widths in points; cells fill it row by row. */
public class Table extends BlockElement<Table> {
    final float[] columnWidths;
    final List<Cell> cells = new ArrayList<>();

    public Table(float[] pointColumnWidths) {
        this.columnWidths = pointColumnWidths.clone();
    }

    public Table addCell(Cell cell) {
        cells.add(cell);
        return this;
    }
}
