package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.pdf.navigation.PdfDestination;

import java.util.function.Consumer;

/**
 * Consumer that passes its two stored objects and filter along with each destination. Variant 0
 * calls c and any other value calls b. firstObject is always passed before secondObject.
 */
public final class c implements Consumer {
    public final int variant;
    public final PdfObject firstObject;
    public final PdfObject secondObject;
    public final DestinationResolverCopyFilter filter;

    /**
     * The argument order differs from the field order: filter first, then the two objects, then
     * variant.
     */
    public c(DestinationResolverCopyFilter destinationResolverCopyFilter, PdfObject pdfObject, PdfObject pdfObject2, int i) {
        this.variant = i;
        this.filter = destinationResolverCopyFilter;
        this.firstObject = pdfObject;
        this.secondObject = pdfObject2;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        PdfDestination pdfDestination = (PdfDestination) obj;
        PdfObject pdfObject = this.secondObject;
        PdfObject pdfObject2 = this.firstObject;
        DestinationResolverCopyFilter destinationResolverCopyFilter = this.filter;
        switch (i) {
            case 0:
                DestinationResolverCopyFilter.c(destinationResolverCopyFilter, pdfObject2, pdfObject, pdfDestination);
                return;
            default:
                DestinationResolverCopyFilter.b(destinationResolverCopyFilter, pdfObject2, pdfObject, pdfDestination);
                return;
        }
    }
}
