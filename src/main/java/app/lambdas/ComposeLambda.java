/*
 * Draws row-scoped content from a RowScope, a Composer and an int of change flags. For kinds other
 * than 0 and 1 it emits a padded Button whose click handler, a TopBarActionClick built from the
 * row scope and the provider, is remembered across recompositions and rebuilt only when either
 * input changes.
 */
package app.lambdas;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import search.TopBarActionClick;
import androidx.compose.material3.ButtonKt;
import app.adapters.Modifiers;
import toolbar.ComposableSingletons;

public final class ComposeLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Captured by the remembered click handler; passing a different instance forces that handler
     * to be rebuilt.
     */
    public final Function0 provider;
    public final int kind;

    public ComposeLambda(int kind, Function0 provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {

        switch (kind) {
            case 0:
            case 1:
                throw new IllegalStateException("ComposeLambda kind " + kind + ": library case, moved to ComposeLambdaLibraryCases");
            default:
            case 2: {
                final RowScope rowScope = (RowScope) p1;
                final Composer composer = (Composer) p2;
                int i = (int) p3;

                // When the caller left the scope bits unset, the composer fills them in: 4 for
                // changed, 2 for unchanged.
                if ((i & 6) == 0)
                    i |= composer.changed(rowScope) ? 4 : 2;

                int bitswizzle = i & 1;

                // False only when bits 2 and 16 are set and bit 1 is clear, e.g. i = 18; then
                // shouldExecute may let the body be skipped.
                boolean condition = (i & 19) != 18;
                if (composer.shouldExecute(condition, bitswizzle)) {
                    final Modifier modifier = Modifiers.padding(Modifier.Companion, 0f, 0F, 8, 0);

                    // True when the scope bits equal 4, meaning the row scope was marked changed.
                    boolean json = (i & 14) == 4;
                    final Function0 supplier = this.provider;

                    final boolean input3 = json | composer.changed(supplier);

                    Object recompose = composer.rememberedValue();
                    // Builds a handler on first composition (empty slot) or after the scope or
                    // provider changed, storing it so later passes reuse it.
                    if (input3 || recompose == Composer.Companion.getEmpty()) {
                        recompose = new TopBarActionClick(rowScope, supplier);
                        composer.updateRememberedValue(recompose);
                    }

                    final Function0 function = (Function0) recompose;
                    final Modifier modifier1 = modifier;

                    ButtonKt.Button(function, modifier1, false, null, null, null, null, null, null, (Function3) ComposableSingletons.iconContent, composer, 805306416, 508);

                } else {
                    // The skipped body leaves the previously emitted button in place.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }

    }
}
