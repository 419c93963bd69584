/*
 * Defers one of two static calls on a stored UserInteractionHandlerFactoryImpl until invoke, so
 * the factory's work can be passed around as a Function0.
 */
package app.interaction;

import com.dynatrace.agent.userinteraction.handler.UserInteractionHandlerFactoryImpl;

import kotlin.jvm.functions.Function0;

public final class UserInteractionFactoryCall implements Function0 {
   public final UserInteractionHandlerFactoryImpl factory;
   public final int index;

   public UserInteractionFactoryCall(UserInteractionHandlerFactoryImpl factory, int index) {
      this.index = index;
      this.factory = factory;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      UserInteractionHandlerFactoryImpl factory = this.factory;
      // Index 0 calls b on the factory, and any other index calls a, so every nonzero value
      // behaves the same way.
      switch (index) {
         case 0:
            return UserInteractionHandlerFactoryImpl.b(factory);
         default:
            return UserInteractionHandlerFactoryImpl.a(factory);
      }
   }
}
