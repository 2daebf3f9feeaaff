package app.flow;

import app.core.CoroutineContextHolder;

import j6.z_2;

import k7.b0_2;
import k7.y_2;

/**
 * Single-argument callback that launches one setting update on scope, chosen by kind.
 */
public final class SettingsClickHandler implements y6.c_2 {
   public final int kind;
   public final y_2 scope;
   public final CoroutineContextHolder store;

   public SettingsClickHandler(y_2 scope, CoroutineContextHolder store, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.store = store;
   }

   @Override
   public final Object invoke(Object value) {
      // The value's runtime type must match the kind: Integer for most, Float for 6 and 8, Boolean
      // for 4 and the default; a mismatch throws ClassCastException.
      switch (this.kind) {
         case 0: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 1);
            // Launches the update as a coroutine; the trailing 3 marks the context and start
            // arguments as defaults.
            b0_2.u(this.scope, null, update, 3);
            break;
         }
         case 1: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 2);
            b0_2.u(this.scope, null, update, 3);
            break;
         }
         case 2: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 3);
            b0_2.u(this.scope, null, update, 3);
            break;
         }
         case 3: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 4);
            b0_2.u(this.scope, null, update, 3);
            break;
         }
         case 4: {
            boolean booleanValue = (Boolean)value;
            VisibilityToggle toggle = new VisibilityToggle(this.store, booleanValue, null, 0);
            b0_2.u(this.scope, null, toggle, 3);
            break;
         }
         // Kind 5 maps to update variant 0, so kind and variant numbers are not aligned.
         case 5: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 0);
            b0_2.u(this.scope, null, update, 3);
            break;
         }
         case 6: {
            float floatValue = (Float)value;
            FloatSettingUpdate update = new FloatSettingUpdate(this.store, floatValue, null, 0);
            b0_2.u(this.scope, null, update, 3);
            break;
         }
         case 7: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 5);
            b0_2.u(this.scope, null, update, 3);
            break;
         }
         case 8: {
            float floatValue = (Float)value;
            FloatSettingUpdate update = new FloatSettingUpdate(this.store, floatValue, null, 1);
            b0_2.u(this.scope, null, update, 3);
            break;
         }
         case 9: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 6);
            b0_2.u(this.scope, null, update, 3);
            break;
         }
         case 10: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 7);
            b0_2.u(this.scope, null, update, 3);
            break;
         }
         case 11: {
            int intValue = (Integer)value;
            IntSettingUpdate update = new IntSettingUpdate(this.store, intValue, null, 8);
            b0_2.u(this.scope, null, update, 3);
            break;
         }
         // Every kind above 11 falls here and is treated as a boolean toggle with variant 3.
         default: {
            boolean booleanValue = (Boolean)value;
            VisibilityToggle toggle = new VisibilityToggle(this.store, booleanValue, null, 3);
            b0_2.u(this.scope, null, toggle, 3);
            break;
         }
      }

      return z_2.a;
   }
}
