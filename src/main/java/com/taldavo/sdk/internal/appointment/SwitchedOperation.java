/*
 * Packs three object arguments, a long and an operation id into one object that serves as an Rx
 * Function, a guarded operation and a synchronization critical section. Each entry point casts the
 * stored fields to its target's parameter types and calls a single static method. Only apply
 * consults operationId.
 */
package com.taldavo.sdk.internal.appointment;

import com.taldavo.sdk.internal.api.ConsumerAPI;
import com.taldavo.sdk.internal.api.VisitAPI;
import com.dynatrace.agent.RumEventDispatcher;
import com.dynatrace.android.agent.CrashReporter;
import com.dynatrace.android.agent.GuardedEventDispatcher;
import com.dynatrace.android.agent.data.Session;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import io.reactivex.functions.Function;

public final class SwitchedOperation implements Function, GuardedEventDispatcher.GuardedOperation,
        SynchronizationGuard.CriticalSection {
   public final int operationId;
   public final Object first;
   public final Object second;
   public final Object third;
   public final long longValue;

   public SwitchedOperation(Object first, Object second, Object third, long longValue, int operationId) {
      this.operationId = operationId;
      this.first = first;
      this.second = second;
      this.third = third;
      this.longValue = longValue;
   }

   @Override
   public final Object apply(Object value) {
      // operationId 0 goes to SubscriptionManagerImpl.createEligibilityPoll, and any other value
      // falls through to VisitManagerImpl.fetchVisitCostRx. In both cases the applied value must
      // be a Long or the cast throws ClassCastException.
      switch(this.operationId) {
      case 0:
         return SubscriptionManagerImpl.createEligibilityPoll((SubscriptionManagerImpl)this.first, (ConsumerAPI)this.second, (String)this.third, this.longValue, (Long)value);
      default:
         return VisitManagerImpl.fetchVisitCostRx((VisitManagerImpl)this.first, (VisitAPI)this.second, (String)this.third, this.longValue, (Long)value);
      }
   }

   @Override
   public final Object execute() {
      // For this entry point the fields must hold an Uploader, an Iterable and a TransportContext,
      // and longValue is passed through unchanged.
      return Uploader.e((Uploader)this.first, (Iterable)this.second, (TransportContext)this.third, this.longValue);
   }

   @Override
   public final void execute(RumEventDispatcher dispatcher) {
      CrashReporter.a((Throwable)this.first, (Thread)this.second, (Session)this.third, this.longValue, dispatcher);
   }
}
