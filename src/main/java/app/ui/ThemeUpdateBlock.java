/*
 * A Function2 that receives a composer and a changed-flags integer and renders
 * ReaderTheme.ReaderThemeContent with the stored flag. Variant 1, built from a
 * CoroutineContextHolder, wraps a ScreenContentLambda in a remembered composable lambda and skips
 * the body when the composer says nothing needs running. Variants 0, 2 and 3 throw
 * IllegalStateException. Any other variant passes its stored payload, cast to ComposableLambda,
 * straight to the theme.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.CoroutineContextHolder;
import app.reader.theme.ReaderTheme;
import app.ui.navigation.ScreenContentLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ThemeUpdateBlock implements Function2 {
    public final int variant;
    public final Object payload;
    public final boolean flag;

    /**
     * The third argument is not stored; only variant decides which branch invoke takes.
     */
    public ThemeUpdateBlock(boolean flag, Function2 payload, int unused, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.payload = payload;
    }

    public ThemeUpdateBlock(boolean flag, CoroutineContextHolder payload) {
        this.variant = 1;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        boolean flag = this.flag;
        switch (variant) {
            case 0:
            case 2:
            case 3:
                throw new IllegalStateException("ThemeUpdateBlock variant " + variant + ": library case, see ThemeUpdateBlockLibraryCases");
            case 1: {
                CoroutineContextHolder holder = (CoroutineContextHolder) payload;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // The first argument is false only when the low two bits of the changed value
                // equal 2, e.g. 2 or 6, while 3 gives true; bit value 1 is passed as the second
                // argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ReaderTheme.ReaderThemeContent(flag, ComposableLambdaKt.rememberComposableLambda(1236658082, true, new ScreenContentLambda(holder, 0, (byte) 0), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposableLambda content = (ComposableLambda) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ReaderTheme.ReaderThemeContent(flag, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
        }
    }
}
