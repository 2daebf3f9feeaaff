/*
 * Holds a placed flag that M sets when coordinates arrive, and computeTargetRect returns a
 * rectangle only once that flag is set. The rectangle comes from the provider and is combined, via
 * i, with a value derived from ownCoordinates.A(coordinates, false). e0 wraps its arguments in a
 * SuspendTask and a ScopeLaunchLambda, and runs the lambda through b0_2.h with the caller's
 * continuation.
 */
package app.tasks;

import j6.z_2;

import k7.b0_2;

import l1.q_2;

import l2.f1_2;
import l2.w_2;

public final class BringIntoViewNode extends q_2 implements q2.a_2, w_2 {
   public r.i_2 state;
   public boolean placed;

   public static final r1.c_2 computeTargetRect(BringIntoViewNode node, f1_2 coordinates, e4.b_2 rectProvider) {
      // Both conditions must hold. Before M has run, placed is false, so the method returns null.
      if (node.r_3 && node.placed) {
         f1_2 ownCoordinates = l2.l_2.u(node);
         // Coordinates whose V0().r_3 is false are treated as absent, so the method falls through
         // to null.
         if (!coordinates.V0().r_3) {
            coordinates = null;
         }

         if (coordinates != null) {
            r1.c_2 rect = (r1.c_2)rectProvider.a();
            // A null rectangle from the provider also yields null.
            if (rect != null) {
               return rect.i(ownCoordinates.A(coordinates, false).d());
            }
         }
      }

      return null;
   }

   @Override
   public final boolean B0() {
      return false;
   }

   @Override
   public final void M(j2.w_2 coordinates) {
      this.placed = true;
   }

   @Override
   public final Object e0(f1_2 coordinates, e4.b_2 rectProvider, p6.c_2 completion) {
      SuspendTask parentRect = new SuspendTask(this, coordinates, rectProvider, 0);
      Object result = b0_2.h(new ScopeLaunchLambda(this, coordinates, rectProvider, parentRect, null), completion);
      // If the call suspended, the marker is returned so the caller suspends too. Otherwise the
      // work finished synchronously and Unit is returned.
      if (result == o6.a_2.COROUTINE_SUSPENDED) {
         return result;
      }

      return z_2.a;
   }
}
