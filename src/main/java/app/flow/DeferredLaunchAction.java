package app.flow;

import app.core.CoroutineContextHolder;

import j6.z_2;

import k7.b0_2;
import k7.y_2;

import app.reader2.ReaderViewModel;

import x0.u0_2;

/**
 * Click action that launches a SelectionUpdate; kind is fixed by which constructor built it.
 */
public final class DeferredLaunchAction implements y6.a_2 {
   public final int kind;
   public final y_2 scope;
   public final CoroutineContextHolder store;
   public final boolean flag;
   public final Object target;

   /**
    * Kind 0: target is a state holder, passed to the update with store and flag.
    */
   public DeferredLaunchAction(CoroutineContextHolder store, y_2 scope, u0_2 target, boolean flag) {
      this.kind = 0;
      this.scope = scope;
      this.store = store;
      this.flag = flag;
      this.target = target;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            // The cast matches the constructor that set kind, so it cannot fail for objects built
            // here.
            u0_2 state = (u0_2)this.target;
            SelectionUpdate update = new SelectionUpdate(this.store, this.flag, state, null, 0);
            b0_2.u(this.scope, null, update, 3);
            break;
         }
         default: {
            ReaderViewModel viewModel = (ReaderViewModel)this.target;
            SelectionUpdate update = new SelectionUpdate(viewModel, this.store, this.flag, null);
            b0_2.u(this.scope, null, update, 3);
            break;
         }
      }

      return z_2.a;
   }

   /**
    * Kind 1: target is a ReaderViewModel, a different SelectionUpdate constructor is used.
    */
   public DeferredLaunchAction(y_2 scope, ReaderViewModel target, CoroutineContextHolder store, boolean flag) {
      this.kind = 1;
      this.scope = scope;
      this.target = target;
      this.store = store;
      this.flag = flag;
   }
}
