/*
 * Renders one half of a navigation item from the same holder: kind 0 draws holder.icon as an Icon,
 * and every other kind draws holder.text as Text.
 */
package app.ui.navigation;

import app.adapters.Material3;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final ScreenHolder holder;

    public ContentLambda(ScreenHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only kind 0 picks the icon; the default arm catches all other values, so kinds 1 and 7
        // alike render the text.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Both arms use the same skip test: with changed = 2 the low two bits equal 2 and
                // the composer may skip, leaving the previous output in place.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Material3.Icon(this.holder.icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Material3.Text(this.holder.text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
