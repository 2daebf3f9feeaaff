/*
 * A zero-argument callback that, on each call, launches a VisibilityToggle with store and flag in
 * scope and returns Unit without waiting. kind 0 uses toggle selector 1, and every other kind uses
 * selector 2.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.core.CoroutineContextHolder;


public final class ToggleSettingAction implements Function0 {
   public final int kind;
   public final CoroutineScope scope;
   public final CoroutineContextHolder store;
   /**
    * Captured at construction, so the action must be rebuilt when the flag changes; the settings
    * screen does this by keying its remember on darkTheme.
    */
   public final boolean flag;

   public ToggleSettingAction(CoroutineScope scope, CoroutineContextHolder store, boolean flag, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.store = store;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            VisibilityToggle toggle = new VisibilityToggle(this.store, this.flag, null, 1);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, toggle);
            break;
         }
         default: {
            VisibilityToggle toggle = new VisibilityToggle(this.store, this.flag, null, 2);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, toggle);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
