/*
 * Defers a coroutine launch until this object is invoked as a zero-argument callback. Each call
 * starts a fresh SelectionUpdate in the held scope and returns Unit without waiting for it. The
 * constructor that was used fixes kind, and kind decides how target is cast and which
 * SelectionUpdate constructor receives it, so the two must stay paired.
 */
package app.flow;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.core.CoroutineContextHolder;

import app.reader2.ReaderViewModel;


public final class DeferredLaunchAction implements Function0 {
   public final int kind;
   public final CoroutineScope scope;
   public final CoroutineContextHolder store;
   public final boolean flag;
   /**
    * Holds a MutableState when kind is 0 and a ReaderViewModel when kind is 1; any other pairing
    * fails with ClassCastException in invoke.
    */
   public final Object target;

   public DeferredLaunchAction(CoroutineContextHolder store, CoroutineScope scope, MutableState target, boolean flag) {
      this.kind = 0;
      this.scope = scope;
      this.store = store;
      this.flag = flag;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            MutableState state = (MutableState)this.target;
            SelectionUpdate update = new SelectionUpdate(this.store, this.flag, state, null, 0);
            // The launch is fire-and-forget and the Job is not kept, so repeated calls start
            // independent coroutines.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update);
            break;
         }
         // Reached only by kind 1, which only the second constructor sets.
         default: {
            ReaderViewModel viewModel = (ReaderViewModel)this.target;
            SelectionUpdate update = new SelectionUpdate(viewModel, this.store, this.flag, null);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   public DeferredLaunchAction(CoroutineScope scope, ReaderViewModel target, CoroutineContextHolder store, boolean flag) {
      this.kind = 1;
      this.scope = scope;
      this.target = target;
      this.store = store;
      this.flag = flag;
   }
}
