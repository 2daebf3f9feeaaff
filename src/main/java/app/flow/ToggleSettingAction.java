package app.flow;

import app.core.CoroutineContextHolder;

import j6.z_2;

import k7.b0_2;
import k7.y_2;

/**
 * No-argument click action that launches a visibility toggle with the captured flag; kind 0 uses
 * variant 1, any other variant 2.
 */
public final class ToggleSettingAction implements y6.a_2 {
   public final int kind;
   public final y_2 scope;
   public final CoroutineContextHolder store;
   public final boolean flag;

   public ToggleSettingAction(y_2 scope, CoroutineContextHolder store, boolean flag, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.store = store;
      this.flag = flag;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            VisibilityToggle toggle = new VisibilityToggle(this.store, this.flag, null, 1);
            // Fire-and-forget launch; a() returns before the update runs.
            b0_2.u(this.scope, null, toggle, 3);
            break;
         }
         default: {
            VisibilityToggle toggle = new VisibilityToggle(this.store, this.flag, null, 2);
            b0_2.u(this.scope, null, toggle, 3);
            break;
         }
      }

      return z_2.a;
   }
}
