/*
 * Adapts one integer to a Consumer so a single class can forward PDF destinations to one of three
 * static methods on DestinationResolverCopyFilter.
 */
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.pdf.navigation.PdfDestination;

import java.util.function.Consumer;

// Dispatches each destination to the handler selected by variant.
public final class b implements Consumer {
    public final int variant;

    public b(int variant) {
        this.variant = variant;
    }

    @Override
    public final void accept(Object obj) {
        // Variant 0 goes to f, 1 goes to a, and any other value, negatives included, goes to e;
        // the cast throws ClassCastException for input that is not a PdfDestination.
        if (this.variant != 0) {
            if (this.variant == 1) {
                DestinationResolverCopyFilter.a((PdfDestination) obj);
            } else {
                DestinationResolverCopyFilter.e((PdfDestination) obj);
            }
        } else {
            DestinationResolverCopyFilter.f((PdfDestination) obj);
        }
    }
}
