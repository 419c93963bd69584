// Stand-in, not iText: only the members the app calls; the work goes to OpenPDF (see stubs/itext/README.md).
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.VerticalAlignment;
import com.lowagie.text.Chunk;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/** Turns the element tree into OpenPDF elements; used by {@link com.itextpdf.layout.Document}. */
public final class OpenPdfLayout {
    private static final float DEFAULT_FONT_SIZE = 12f;
    private static final float DEFAULT_PADDING = 2f;
    private static final float LEADING = 1.35f;

    private OpenPdfLayout() {
    }

    /**
     * The table at its columns' widths, made narrower in proportion where they exceed
     * availableWidth. Cells go to the first free slot, row by row; a colspan is cut to the columns
     * left in its row; an unfinished last row is closed with empty, borderless cells.
     */
    public static PdfPTable toPdfTable(Table table, float availableWidth) {
        float[] widths = table.columnWidths;
        int columns = widths.length;
        float total = 0f;
        for (float w : widths) {
            total += w;
        }
        float scale = total > availableWidth ? availableWidth / total : 1f;
        PdfPTable pdfTable = new PdfPTable(widths);
        pdfTable.setTotalWidth(total * scale);
        pdfTable.setLockedWidth(true);
        pdfTable.setHorizontalAlignment(Element.ALIGN_LEFT);
        pdfTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);

        List<boolean[]> taken = new ArrayList<>();
        int row = 0;
        int col = 0;
        for (Cell cell : table.cells) {
            while (true) {
                if (col >= columns) {
                    row++;
                    col = 0;
                }
                if (row < taken.size() && taken.get(row)[col]) {
                    col++;
                } else {
                    break;
                }
            }
            int colspan = Math.min(cell.colspan, columns - col);
            float cellWidth = 0f;
            for (int c = col; c < col + colspan; c++) {
                cellWidth += widths[c] * scale;
            }
            for (int r = row; r < row + cell.rowspan; r++) {
                while (taken.size() <= r) {
                    taken.add(new boolean[columns]);
                }
                for (int c = col; c < col + colspan; c++) {
                    taken.get(r)[c] = true;
                }
            }
            col += colspan;
            pdfTable.addCell(toPdfCell(cell, colspan, cellWidth));
        }
        pdfTable.completeRow();
        return pdfTable;
    }

    private static PdfPCell toPdfCell(Cell cell, int colspan, float width) {
        PdfPCell pdfCell = new PdfPCell();
        pdfCell.setRowspan(cell.rowspan);
        pdfCell.setColspan(colspan);
        pdfCell.setPadding(DEFAULT_PADDING);
        pdfCell.setPaddingTop(DEFAULT_PADDING + cell.marginTop);
        if (cell.verticalAlignment == VerticalAlignment.MIDDLE) {
            pdfCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        }
        if (cell.backgroundColor != null) {
            pdfCell.setBackgroundColor(cell.backgroundColor.toAwtColor());
        }
        setBorders(pdfCell, cell);
        float contentWidth = width - 2 * DEFAULT_PADDING;
        for (AbstractElement<?> element : cell.content) {
            if (element instanceof Paragraph) {
                addParagraph(pdfCell, (Paragraph) element, cell);
            } else if (element instanceof Image) {
                pdfCell.addElement(toPdfImage((Image) element, contentWidth));
            }
        }
        return pdfCell;
    }

    private static void setBorders(PdfPCell pdfCell, Cell cell) {
        Border top = cell.bordersSet ? cell.borderTop : AbstractElement.DEFAULT_CELL_BORDER;
        Border right = cell.bordersSet ? cell.borderRight : AbstractElement.DEFAULT_CELL_BORDER;
        Border bottom = cell.bordersSet ? cell.borderBottom : AbstractElement.DEFAULT_CELL_BORDER;
        Border left = cell.bordersSet ? cell.borderLeft : AbstractElement.DEFAULT_CELL_BORDER;
        int sides = Rectangle.NO_BORDER;
        if (top != null) {
            sides |= Rectangle.TOP;
            pdfCell.setBorderWidthTop(top.getWidth());
            pdfCell.setBorderColorTop(top.getColor().toAwtColor());
        }
        if (right != null) {
            sides |= Rectangle.RIGHT;
            pdfCell.setBorderWidthRight(right.getWidth());
            pdfCell.setBorderColorRight(right.getColor().toAwtColor());
        }
        if (bottom != null) {
            sides |= Rectangle.BOTTOM;
            pdfCell.setBorderWidthBottom(bottom.getWidth());
            pdfCell.setBorderColorBottom(bottom.getColor().toAwtColor());
        }
        if (left != null) {
            sides |= Rectangle.LEFT;
            pdfCell.setBorderWidthLeft(left.getWidth());
            pdfCell.setBorderColorLeft(left.getColor().toAwtColor());
        }
        pdfCell.setBorder(sides);
    }

    /** A paragraph with a background becomes a one-cell box, rounded where it has a radius. */
    private static void addParagraph(PdfPCell pdfCell, Paragraph paragraph, Cell cell) {
        com.lowagie.text.Paragraph pdfParagraph = new com.lowagie.text.Paragraph();
        pdfParagraph.setLeading(0f, LEADING);
        TextAlignment alignment =
                paragraph.textAlignment != null ? paragraph.textAlignment : cell.textAlignment;
        if (alignment == TextAlignment.CENTER) {
            pdfParagraph.setAlignment(Element.ALIGN_CENTER);
        }
        for (Text text : paragraph.texts) {
            Color color = first(text.fontColor, paragraph.fontColor, cell.fontColor);
            Float size = first(text.fontSize, paragraph.fontSize, cell.fontSize);
            boolean bold = text.bold || paragraph.bold || cell.bold;
            Font font = new Font(Font.HELVETICA, size != null ? size : DEFAULT_FONT_SIZE,
                    bold ? Font.BOLD : Font.NORMAL,
                    color != null ? color.toAwtColor() : java.awt.Color.BLACK);
            Chunk chunk = new Chunk(text.text == null ? "" : text.text, font);
            if (text.backgroundColor != null) {
                chunk.setBackground(text.backgroundColor.toAwtColor());
            }
            pdfParagraph.add(chunk);
        }
        if (paragraph.backgroundColor == null) {
            pdfCell.addElement(pdfParagraph);
            return;
        }
        PdfPTable box = new PdfPTable(1);
        box.setWidthPercentage(100f);
        PdfPCell boxCell = new PdfPCell();
        boxCell.setBorder(Rectangle.NO_BORDER);
        boxCell.setPadding(0f);
        boxCell.setPaddingBottom(DEFAULT_PADDING);
        boxCell.addElement(pdfParagraph);
        java.awt.Color background = paragraph.backgroundColor.toAwtColor();
        if (paragraph.borderRadius == null) {
            boxCell.setBackgroundColor(background);
        } else {
            float percent = paragraph.borderRadius.getRadius().getValue();
            boxCell.setCellEvent((c, position, canvases) -> {
                PdfContentByte canvas = canvases[PdfPTable.BACKGROUNDCANVAS];
                float radius = Math.min(position.getWidth(), position.getHeight()) * percent / 100f;
                canvas.saveState();
                canvas.setColorFill(background);
                canvas.roundRectangle(position.getLeft(), position.getBottom(),
                        position.getWidth(), position.getHeight(), radius);
                canvas.fill();
                canvas.restoreState();
            });
        }
        box.addCell(boxCell);
        pdfCell.addElement(box);
    }

    /** At its own size; scaled down to the cell's width when wider. */
    private static com.lowagie.text.Image toPdfImage(Image image, float maxWidth) {
        try {
            com.lowagie.text.Image pdfImage = com.lowagie.text.Image.getInstance(image.data.getData());
            if (pdfImage.getScaledWidth() > maxWidth) {
                pdfImage.scaleToFit(maxWidth, pdfImage.getScaledHeight() * maxWidth / pdfImage.getScaledWidth());
            }
            pdfImage.setWidthPercentage(0f);
            return pdfImage;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SafeVarargs
    private static <T> T first(T... values) {
        for (T value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
