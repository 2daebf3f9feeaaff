/*
 * Runs one of three bodies picked by the variant fixed at construction, each reading the stored
 * payload and flag. Variant 0 renders a ContentState through ContentComposables, variant 2 renders
 * a function payload through Collections2, and variant 3 paints a circle on a PaintScope. The two
 * invoke arguments change meaning with the variant: a Composer and an Integer for 0 and 2, a
 * PaintScope and a ClickEvent for 3.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.animation.ToggleColors;
import app.animation.ToggleDefaults;
import content.ContentState;
import drawing.PaintScope;
import geometry.ClickEvent;
import widgets.Collections2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Library bodies R8 merged into ThemeUpdateBlock (variants 0, 2 and 3; no app code builds them), moved
 * here unchanged. Out of the build: see README's left-out list.
 */
final class ThemeUpdateBlockLibraryCases {
    public final int variant;
    public final Object payload;
    public final boolean flag;

    public ThemeUpdateBlockLibraryCases(ContentState payload, boolean flag, int variantValue) {
        this.variant = 0;
        this.payload = payload;
        this.flag = flag;
    }

    public ThemeUpdateBlockLibraryCases(ToggleColors payload, boolean flag) {
        this.variant = 3;
        this.payload = payload;
        this.flag = flag;
    }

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
                // The Integer argument is only dereferenced, so a null one throws before
                // rendering. The render receives updateChangedFlags(1) as its changed-flags
                // argument.
                ContentComposables.render(content, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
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
                // The colour is the payload resolved against the flag. The radius is half of
                // ToggleDefaults.Radius in pixels, so a radius that converts to 40 px draws a 20
                // px circle centred on the click position.
                long resolved = measure.resolve(flag, true);
                float radius = ToggleDefaults.Radius;
                long position = click.position;
                PaintScope.drawCircle(scope, resolved, scope.toPx(radius) / 2.0F, position, null, 120);
                return unit;
            }
            default:
                // Variants other than 0, 2 and 3 fail fast.
                throw new IllegalStateException();
        }
    }
}
