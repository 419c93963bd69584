/*
 * Packs eleven single-argument behaviours into one Function1 type: the index fixed at construction
 * picks which branch receives the argument, and each branch casts it to the type its helper
 * expects. Indices 0 through 8 forward to static helpers in the imported agent packages. Index 9
 * and the default branch need no helper; they narrow a coroutine context element to a dispatcher
 * type or return null.
 */
package app.dispatch;

import android.content.Context;

import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.semantics.SemanticsModifier;
import androidx.datastore.core.CorruptionException;

import com.dynatrace.agent.events.enrichment.EnrichmentPipelineKt;
import com.dynatrace.agent.exitreason.convertor.ExitReasonConverter;
import com.dynatrace.agent.metrics.OneAgentMetricsProvider;
import com.dynatrace.agent.storage.di.StorageModule;
import com.dynatrace.agent.userinteraction.util.UserInteractionUtilKt;
import com.dynatrace.android.agent.data.SessionParameterStoreKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import unnamed.Cause;

public final class FunctionRouter implements Function1 {
   /**
    * Never changes after construction, so an instance always takes the same branch; every value
    * outside 0 to 9 reaches the default branch.
    */
   public final int index;

   public FunctionRouter(int index) {
      this.index = index;
   }

   // index selects which single-argument function this instance stands for
   @Override
   public final Object invoke(Object p0) {
      int index = this.index;
      // Stays null and becomes the result whenever the element is not of the wanted dispatcher
      // type.
      CoroutineDispatcher dispatcher = null;
      // In the casting branches, an argument of the wrong type fails with ClassCastException at
      // the cast, before any helper runs.
      switch (index) {
         case 0:
            return EnrichmentPipelineKt.a(p0);
         case 1:
            return ExitReasonConverter.a((Cause) p0);
         case 2:
            return ExitReasonConverter.b((MatchResult) p0);
         case 3:
            return OneAgentMetricsProvider.a((Context) p0);
         case 4:
            return StorageModule.a((CorruptionException) p0);
         case 5:
            return UserInteractionUtilKt.b((ModifierInfo) p0);
         case 6:
            return UserInteractionUtilKt.c((SemanticsModifier) p0);
         case 7:
            return UserInteractionUtilKt.a((SemanticsModifier) p0);
         case 8:
            return SessionParameterStoreKt.a((CorruptionException) p0);
         case 9:
            {
               CoroutineContext.Element element = (CoroutineContext.Element) p0;
               // Example: a CoroutineDispatcher element comes back as the same object narrowed to
               // that type, while any other kind of element gives null.
               return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : dispatcher;
            }
         default:
            {
               // ExecutorCoroutineDispatcher is a subtype of CoroutineDispatcher, so this test is
               // stricter than index 9: a plain dispatcher passes there but yields null here.
               CoroutineContext.Element element = (CoroutineContext.Element) p0;
               return element instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) element
                     : dispatcher;
            }
      }
   }
}
