/*
 * A two-argument combiner over Long values; its index picks between the static helpers of the
 * page-count and PDF-size statistics aggregators.
 */
package app.pdf;

import com.itextpdf.kernel.pdf.statistics.NumberOfPagesStatisticsAggregator;
import com.itextpdf.kernel.pdf.statistics.SizeOfPdfStatisticsAggregator;

import java.util.function.BiFunction;

public final class StatisticsAggregator implements BiFunction {
   public final int index;

   public StatisticsAggregator(int index) {
      this.index = index;
   }

   @Override
   public final Object apply(Object first, Object second) {
      Object value;
      // Any nonzero index selects the size helper, so only 0 reaches the page-count helper; both
      // arguments must be Long or the cast throws.
      if (this.index != 0) {
         value = SizeOfPdfStatisticsAggregator.a((Long)first, (Long)second);
      } else {
         value = NumberOfPagesStatisticsAggregator.a((Long)first, (Long)second);
      }

      return value;
   }
}
