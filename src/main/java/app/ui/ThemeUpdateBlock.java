package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.animation.ToggleColors;
import app.animation.ToggleDefaults;
import app.core.CoroutineContextHolder;
import app.reader.theme.ReaderTheme;
import app.ui.navigation.ScreenContentLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import content.ContentState;
import kotlin.Unit;
import drawing.PaintScope;
import kotlin.jvm.functions.Function2;
import geometry.ClickEvent;
import androidx.compose.runtime.Composer;
import widgets.Collections2;

/**
 * Runs one of five render paths chosen by variant. The runtime type of payload, and of both invoke
 * arguments, must match that path or the casts throw ClassCastException.
 */
public final class ThemeUpdateBlock implements Function2 {
    public final int variant;
    public final Object payload;
    public final boolean flag;

    /**
     * variantValue is ignored, so this constructor always selects the ContentState path.
     */
    public ThemeUpdateBlock(ContentState payload, boolean flag, int variantValue) {
        this.variant = 0;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * variant is stored as given, so it must match the payload: 2 selects the Collections2 path. A
     * value outside 0 to 3 reaches the default branch, which casts payload to ComposableLambda.
     */
    public ThemeUpdateBlock(boolean flag, Function2 payload, int unused, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.payload = payload;
    }

    public ThemeUpdateBlock(ToggleColors payload, boolean flag) {
        this.variant = 3;
        this.payload = payload;
        this.flag = flag;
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
            case 0: {
                ContentState content = (ContentState) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ContentComposables.render(content, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                CoroutineContextHolder holder = (CoroutineContextHolder) payload;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // The body runs unless the low two bits of the int equal 2. Bit 0 is passed
                // separately.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ReaderTheme.ReaderThemeContent(flag, ComposableLambdaKt.rememberComposableLambda(1236658082, true, new ScreenContentLambda(holder, 0, (byte) 0), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function2 content = (Function2) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                Collections2.render(flag, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                ToggleColors measure = (ToggleColors) payload;
                PaintScope scope = (PaintScope) first;
                ClickEvent click = (ClickEvent) second;
                ToggleDefaults defaults = ToggleDefaults.Default;
                // The second argument is always true here.
                long resolved = measure.resolve(flag, true);
                float radius = ToggleDefaults.Radius;
                long position = click.position;
                // The radius is half of ToggleDefaults.Radius in pixels, and the circle is centred
                // on the click position.
                PaintScope.drawCircle(scope, resolved, scope.toPx(radius) / 2.0F, position, null, 120);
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
