/*
 * A continuation that stores the resumed value and re-enters its owner's execute with itself, so
 * the owner can read result and resultState.
 */
package unnamed;

public final class ResultContinuation extends BaseContinuation {
   public SuspendingOperation coroutineSource;
   public Object result;
   public int resultState;
   public final SuspendingOperation owner;

   public ResultContinuation(SuspendingOperation owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the top bit of resultState and keeps the lower bits.
      this.resultState |= 0x80000000;
      return this.owner.execute(this);
   }
}
