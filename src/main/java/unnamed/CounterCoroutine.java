/*
 * A two-argument suspend lambda that works on a native shared counter. Mode 0 reads the current
 * value, and any other mode increments the counter and returns the new value. invoke calls create
 * to get a fresh copy with the same owner and mode, then runs invokeSuspend on it with Unit.
 * invokeSuspend takes the native address from the owner's sharedCounter and returns the value as a
 * boxed int without suspending.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class CounterCoroutine extends SuspendLambda implements SuspendRunnable {
   public final byte mode;
   public final CounterCoordinator owner;

   public CounterCoroutine(CounterCoordinator owner, Continuation continuation, byte mode) {
      // 2 is the lambda's arity, matching the scope and continuation that invoke receives.
      super(2, continuation);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The copy keeps mode 0 as 0 and turns any other mode into 1, which invokeSuspend treats the
      // same way.
      switch(this.mode) {
      case 0:
         return new CounterCoroutine(this.owner, continuation, (byte)0);
      default:
         return new CounterCoroutine(this.owner, continuation, (byte)1);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      switch(this.mode) {
      case 0:
         return ((CounterCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(UnitObject.INSTANCE);
      default:
         return ((CounterCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(UnitObject.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      NativeSharedCounter nativeCounter = CounterHandle.nativeCounter;
      switch(this.mode) {
      case 0: {
         CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
         BaseComponent.checkResult(result);
         int value = nativeCounter.nativeGetCounterValue(((CounterHandle)this.owner.sharedCounter.getValue()).address);
         return new Integer(value);
      }
      default: {
         CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
         BaseComponent.checkResult(result);
         int value = nativeCounter.nativeIncrementAndGetCounterValue(((CounterHandle)this.owner.sharedCounter.getValue()).address);
         return new Integer(value);
      }
      }
   }
}
