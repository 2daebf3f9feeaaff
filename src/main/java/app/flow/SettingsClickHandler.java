/*
 * Turns a single-argument UI callback into a settings write. Each call unboxes the value and
 * launches a new coroutine in scope that hands it, together with store, to an update object. kind
 * picks both the expected value type and the update: Integer kinds go to IntSettingUpdate, Float
 * kinds to FloatSettingUpdate and Boolean kinds to VisibilityToggle, each with its own selector.
 * Unit is returned at once, and the launched work runs later in the scope's context.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.core.CoroutineContextHolder;


public final class SettingsClickHandler implements Function1 {
   /**
    * Values 0 to 11 have their own branches in invoke; any other value behaves like the default
    * branch.
    */
   public final int kind;
   public final CoroutineScope scope;
   public final CoroutineContextHolder store;

   public SettingsClickHandler(CoroutineScope scope, CoroutineContextHolder store, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.store = store;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         // kind and the update selector are offset. Kinds 0 to 3 map to IntSettingUpdate selectors
         // 1 to 4; for example, kind 2 with value 5 launches IntSettingUpdate(store, 5, null, 3).
         case 0: {
            // Unboxing means a null or non-Integer value throws before anything is launched.
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 1);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update);
            break;
         }
         case 1: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 2);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update);
            break;
         }
         case 2: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 3);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update);
            break;
         }
         case 3: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 4);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update);
            break;
         }
         // Boolean kinds: kind 4 uses VisibilityToggle selector 0, and the default branch uses
         // selector 3.
         case 4: {
            boolean booleanValue = (Boolean)value;
            VisibilityToggle toggle = new VisibilityToggle(this.store, booleanValue, null, 0);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, toggle);
            break;
         }
         // IntSettingUpdate selector 0 is reached from kind 5, out of sequence with kinds 0 to 3.
         case 5: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 0);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update);
            break;
         }
         // Float kinds 6 and 8 use FloatSettingUpdate selectors 0 and 1; a Double or Integer
         // argument fails the Float cast.
         case 6: {
            float floatValue = (Float)value;
            FloatSettingUpdate update = new FloatSettingUpdate(this.store, floatValue, null, 0);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update);
            break;
         }
         // Kinds 7, 9, 10 and 11 continue the integer selectors at 5, 6, 7 and 8.
         case 7: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 5);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update);
            break;
         }
         case 8: {
            float floatValue = (Float)value;
            FloatSettingUpdate update = new FloatSettingUpdate(this.store, floatValue, null, 1);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update);
            break;
         }
         case 9: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 6);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update);
            break;
         }
         case 10: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 7);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update);
            break;
         }
         case 11: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 8);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update);
            break;
         }
         // Catches every kind above 11 and any negative kind, all treated as the Boolean toggle
         // with selector 3.
         default: {
            boolean booleanValue = (Boolean)value;
            VisibilityToggle toggle = new VisibilityToggle(this.store, booleanValue, null, 3);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, toggle);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
