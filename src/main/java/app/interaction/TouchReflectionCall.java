/*
 * Wraps one of two deferred calls as a no-argument function, holding both arguments until invoke
 * runs and then passing them to the chosen static helper.
 */
package app.interaction;

import android.view.View;

import com.dynatrace.agent.userinteraction.handler.TouchUserInteractionHandler;
import com.squareup.wire.internal.ReflectionKt;

import kotlin.jvm.functions.Function0;

public final class TouchReflectionCall implements Function0 {
   /**
    * 0 selects the touch-handler call; every other value selects the reflection helper, which
    * reads both stored objects as Class.
    */
   public final int index;
   public final Object first;
   public final Object second;

   public TouchReflectionCall(int index, Object first, Object second) {
      this.index = index;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      Object second = this.second;
      Object first = this.first;
      // The casts happen only here, so a wrongly typed argument shows up at invoke as
      // ClassCastException, not at construction.
      switch (index) {
         case 0:
            return TouchUserInteractionHandler.a((TouchUserInteractionHandler) first, (View) second);
         default:
            return ReflectionKt.a((Class) first, (Class) second);
      }
   }
}
