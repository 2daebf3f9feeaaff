/*
 * Supplies the content of the theme button: an icon, an 8-unit spacer and a text label. Both icon
 * and label show the mode opposite to darkTheme, so a dark theme shows the light-mode icon and
 * label, and a light theme shows the dark ones.
 */
package app.flow;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DarkModeKt;
import androidx.compose.material.icons.outlined.LightModeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.adapters.Material3;
import app.adapters.Modifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class ThemeModeLabel implements Function3 {
   public final boolean darkTheme;

   public ThemeModeLabel(boolean darkTheme) {
      this.darkTheme = darkTheme;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope buttonScope = (RowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The RowScope receiver must be non-null even though the body does not use it.
      Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
      // For this three-argument lambda the skip mask is 0x11; bits equal to 16 mean nothing
      // changed, so the composer may skip.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         boolean darkTheme = this.darkTheme;
         Material3.Icon(darkTheme ? LightModeKt.getLightMode(Icons.Outlined.INSTANCE) : DarkModeKt.getDarkMode(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
         SpacerKt.Spacer(Modifiers.width(Modifier.Companion, 8), composer, 0);
         Material3.Text(darkTheme ? "亮色" : "暗色", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
