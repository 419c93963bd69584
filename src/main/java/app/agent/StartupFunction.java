package app.agent;

import com.dynatrace.agent.OneAgentConfiguration;
import com.dynatrace.agent.di.CoreComponent;
import com.dynatrace.agent.di.SecondGenServiceLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.android.HandlerContext;

/**
 * A kotlin function that either builds the agent core component or removes a posted callback
 * from a handler context, chosen by kind
 */
public final class StartupFunction implements Function1 {

  public final int kind;
  public final Object service;
  public final Object payload;

  public StartupFunction(int kind, Object service, Object payload) {
    this.kind = kind;
    this.service = service;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object value) {
    // Kind 0 needs a SecondGenServiceLocator, a OneAgentConfiguration and an Integer argument. Any
    // other kind needs a HandlerContext and a Runnable, and a wrong type throws
    // ClassCastException.
    switch (kind) {
      case 0:
          return CoreComponent.a((SecondGenServiceLocator) service, (OneAgentConfiguration) payload, (Integer) value);
      default:
          HandlerContext context = (HandlerContext) service;
          Runnable runnable = (Runnable) payload;
          context.N.removeCallbacks(runnable);
          // The method returns Unit after the side effect to satisfy Function1's return type.
          return Unit.a;
    }
  }
}
