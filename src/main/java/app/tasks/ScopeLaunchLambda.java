/*
 * A two-argument suspend lambda that launches two child coroutines in the scope it receives. The
 * first is a BackgroundTask given the node, coordinates and rect provider. The second is a
 * SuspendTask2 given the node and the parentRect task. create copies the captured values into a
 * fresh instance bound to a scope, and invoke runs that copy from its start.
 */
package app.tasks;

import j6.z_2;

import k7.b0_2;
import k7.y_2;

import l2.f1_2;

public final class ScopeLaunchLambda extends p6.i_2 implements y6.e_2 {
   /**
    * Set only by create; invokeSuspend casts it to the scope that both children are launched in.
    */
   public Object scope;
   public final BringIntoViewNode node;
   public final f1_2 coordinates;
   public final e4.b_2 rectProvider;
   public final SuspendTask parentRect;

   public ScopeLaunchLambda(BringIntoViewNode node, f1_2 coordinates, e4.b_2 rectProvider, SuspendTask parentRect, n6.c_2 completion) {
      super(2, completion);
      this.node = node;
      this.coordinates = coordinates;
      this.rectProvider = rectProvider;
      this.parentRect = parentRect;
   }

   @Override
   public final n6.c_2 create(Object scope, n6.c_2 completion) {
      ScopeLaunchLambda lambda = new ScopeLaunchLambda(this.node, this.coordinates, this.rectProvider, this.parentRect, completion);
      lambda.scope = scope;
      return lambda;
   }

   /**
    * Ignores this instance's own scope field. It builds a fresh copy for the given scope and
    * completion, then runs that copy with Unit.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ScopeLaunchLambda)this.create((y_2)scope, (n6.c_2)completion)).invokeSuspend(z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j6.a_2.e(result);
      y_2 launchScope = (y_2)this.scope;
      e4.b_2 provider = this.rectProvider;
      BringIntoViewNode target = this.node;
      f1_2 layoutCoordinates = this.coordinates;
      // The value returned by the first launch is discarded; only the second launch's return value
      // becomes the result.
      b0_2.u(launchScope, null, new BackgroundTask(target, layoutCoordinates, provider, null, 0), 3);
      SuspendTask parent = this.parentRect;
      return b0_2.u(launchScope, null, new SuspendTask2(target, parent, null, 0), 3);
   }
}
