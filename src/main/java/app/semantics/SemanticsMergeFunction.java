/*
 * A two-argument callback that forwards each Modifier.Element it receives to SemanticsManager.a,
 * along with a fixed SemanticsConfiguration and two lists captured at construction.
 */
package app.semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import com.dynatrace.android.compose.SemanticsManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SemanticsMergeFunction implements Function2 {
   public final SemanticsConfiguration semanticsConfiguration;
   /**
    * The lists are the caller's own instances, stored without copying, so anything
    * SemanticsManager.a does to them is visible to the code that created this object.
    */
   public final List collectedNodes;
   public final List collectedElements;

   public SemanticsMergeFunction(SemanticsConfiguration configuration, ArrayList nodes, ArrayList elements) {
      this.collectedNodes = nodes;
      this.collectedElements = elements;
      this.semanticsConfiguration = configuration;
   }

   @Override
   public final Object invoke(Object second, Object current) {
      // The first argument is only cast to Unit and passed along; any non-Unit value throws
      // ClassCastException.
      Unit u = (Unit) second;
      Modifier.Element element = (Modifier.Element) current;
      return SemanticsManager.a(semanticsConfiguration, collectedNodes, collectedElements, u, element);
   }
}
