/*
 * Continuation that, when resumed, records the result and sets the sign bit of flags. It then
 * re-enters owner.bringIntoView with a null rectangle, passing itself as the continuation.
 */
package app.tasks;

public final class SuspendContinuation extends p6.c_2 {
   public final Key owner;
   public Object[] savedLocals;
   public int savedCount;
   public int savedIndex;
   public r1.c_2 coordinates;
   public Object suspendResult;
   public int flags;

   public SuspendContinuation(Key owner, p6.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.suspendResult = result;
      // the sign bit marks a resumed call
      this.flags |= Integer.MIN_VALUE;
      return this.owner.bringIntoView((r1.c_2)null, this);
   }
}
