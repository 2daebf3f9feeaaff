/*
 * Runs the body of one of two coroutines, chosen by $r8$classId. create builds a new
 * FetchCoroutine for the same case from $a and $b, and invokeSuspend does that case's work. Case 0
 * launches two gesture coroutines in a scope. Case 3 filters a set of entries against two
 * collections. Any other id throws IllegalStateException in both methods.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import java.util.List;
import java.util.Set;

/**
 * Library case bodies R8 merged into FetchCoroutine (classIds 0, gesture coroutines over obfuscated
 * pointer classes, and 3, navigator entries over obfuscated classes; no app code builds them), moved
 * here unchanged; out of the build, see README's left-out list.
 */
final class FetchCoroutineLibraryCases {
   /**
    * Picks the branch in both create and invokeSuspend, so the two methods always run the same
    * case for one object.
    */
   public final int $r8$classId;
   /**
    * invokeSuspend reads this as the coroutine scope in case 0 and as the holder of the entry set
    * in case 3, so it must be set before resuming.
    */
   public Object L$0;
   public final Object $a;
   public final Object $b;

   FetchCoroutineLibraryCases(Object first, Object second, int classId) {
      this.$r8$classId = classId;
      this.$a = first;
      this.$b = second;
   }

   public final Continuation create(Object value, Continuation completion) {
      switch(this.$r8$classId) {
         case 0:
            // The new coroutine gets create's value in its own L$0, not in this object's.
            FetchCoroutine gestureCoroutine = new FetchCoroutine((f2.a0_2)this.$a, (GestureCallbacks)this.$b, completion, 0);
            gestureCoroutine.L$0 = value;
            return gestureCoroutine;
         case 3:
            return new FetchCoroutine((x0.u0_2)this.L$0, (q4.o_2)this.$a, (j1.t_2)this.$b, completion, 3);
         default:
            throw new IllegalStateException("FetchCoroutine classId " + this.$r8$classId + ": app case, in FetchCoroutine");
      }
   }

   public final Object invokeSuspend(Object $result) {
      Unit unit = Unit.INSTANCE;
      switch($r8$classId) {
            case 0: {
               // A failed earlier step is rethrown here before any work starts.
               ResultKt.throwOnFailure($result);
               CoroutineScope scope = (CoroutineScope)L$0;
               f2.a0_2 pointerScope = (f2.a0_2)$a;
               GestureCallbacks callbacks = (GestureCallbacks)$b;
               // Two GestureCoroutines, with ids 1 and 2, are launched. Only the second
               // call's value is returned.
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new GestureCoroutine(pointerScope, callbacks, null, 1));
               return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new GestureCoroutine(pointerScope, callbacks, null, 2));
            }

            case 3: {
               ResultKt.throwOnFailure($result);
               Iterable entries = (Iterable)(Set)((x0.u0_2)L$0).getValue();
               p4.m0_2 navigatorState = (q4.o_2)$a;
               j1.t_2 retained = (j1.t_2)$b;
               // Each entry of the set that is in neither the list read through
               // navigatorState.b().e.a nor retained is passed to navigatorState.b().c; an entry
               // found in either is skipped.
               for (p4.j_2 entry : (Iterable<p4.j_2>)entries) {
                  if (!((List)navigatorState.b().e.a.getValue()).contains(entry) && !retained.contains(entry)) {
                     navigatorState.b().c(entry);
                  }
               }

               return unit;
            }
            default:
               throw new IllegalStateException("FetchCoroutine classId " + $r8$classId + ": app case, in FetchCoroutine");
      }
   }
}
