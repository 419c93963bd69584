/*
 * Captures a filter and two PDF objects so that each destination handed to accept is passed on
 * with that state to one of two static methods on DestinationResolverCopyFilter.
 */
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.pdf.navigation.PdfDestination;

import java.util.function.Consumer;

public final class c implements Consumer {
    public final int variant;
    public final PdfObject firstObject;
    public final PdfObject secondObject;
    public final DestinationResolverCopyFilter filter;

    public c(DestinationResolverCopyFilter filter, PdfObject firstObject, PdfObject secondObject, int variant) {
        this.variant = variant;
        this.filter = filter;
        this.firstObject = firstObject;
        this.secondObject = secondObject;
    }

    @Override
    public final void accept(Object obj) {
        PdfDestination pdfDestination = (PdfDestination) obj;
        // Only variant 0 selects c; every other value, such as 1 or -1, falls to the default and
        // calls b with the same four arguments.
        switch (this.variant) {
            case 0:
                DestinationResolverCopyFilter.c(this.filter, this.firstObject, this.secondObject, pdfDestination);
                return;
            default:
                DestinationResolverCopyFilter.b(this.filter, this.firstObject, this.secondObject, pdfDestination);
                return;
        }
    }
}
