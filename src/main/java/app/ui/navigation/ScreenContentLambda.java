/*
 * Composes the holder's screen in three forms picked by kind: kind 0 wraps it in a full-size
 * Surface painted with the theme background, kind 1 draws it inside that Surface, and the default
 * re-renders it with forced change flags.
 */
package app.ui.navigation;

import app.adapters.Material3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.adapters.ColorSchemes;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.CoroutineContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final CoroutineContextHolder holder;

    /**
     * The byte parameter is never read; it only gives this overload a signature distinct from the
     * two-argument one, and it is the overload that lets the caller choose kind.
     */
    public ScreenContentLambda(CoroutineContextHolder holder, int kind, byte marker) {
        this.kind = kind;
        this.holder = holder;
    }

    public ScreenContentLambda(CoroutineContextHolder holder, int kind) {
        // This constructor always selects the recomposition branch
        this.kind = 2;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reading LocalColorScheme through consume ties this body to the theme, so a
                    // color scheme change recomposes it; the inner content is the kind 1 lambda,
                    // remembered under a fixed key.
                    Material3.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, ColorSchemes.background((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-313505881, true, new ScreenContentLambda(this.holder, 1, (byte) 0), composer, 54), composer, 12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ScreenRenderer.render(this.holder, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // updateChangedFlags(1) keeps bit 0 set, the bit that shouldExecute receives as
                // its second argument in kinds 0 and 1, so render is called with that force bit
                // on.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenRenderer.render(this.holder, composer3, flags);
                return Unit.INSTANCE;
        }
    }
}
