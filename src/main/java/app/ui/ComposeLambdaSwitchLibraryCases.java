package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import app.adapters.Material3;
import app.adapters.Modifiers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Library case bodies R8 merged into ComposeLambdaSwitch, moved here unchanged (no app code builds these kinds);
 * out of the build, see README's left-out list.
 */
final class ComposeLambdaSwitchLibraryCases {
    public final int id;

    public ComposeLambdaSwitchLibraryCases(int i) {
        this.id = i;
    }

    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.id) {
            case 0: {
                // The Integer in arg3 is unboxed but not otherwise used in this branch; the cast
                // still requires it to be an Integer.
                Modifier $this$drawWithContent = (Modifier) arg1;
                Composer $composer = (Composer) arg2;
                ((Integer) arg3).intValue();
                // X(-2126899193) here and p(false) before the return bracket this branch. Any new
                // exit added between them should pass through p(false) the same way.
                $composer.startReplaceGroup(-2126899193);
                long tint = ((o0.c1_2) $composer.consume(o0.d1_2.a)).a;
                boolean changedTint = $composer.changed(tint);
                Object rememberedDraw = $composer.rememberedValue();
                // A new TintLambda is built and passed to h0 only when e(tint) is true or L()
                // returned the Composer.Companion.Empty sentinel. Otherwise the object from rememberedValue() is reused, so an
                // unchanged tint keeps the same draw block instance.
                if (changedTint || rememberedDraw == Composer.Companion.getEmpty()) {
                    rememberedDraw = new TintLambda(tint, 0);
                    $composer.updateRememberedValue(rememberedDraw);
                }
                Function1 drawBlock = (Function1) rememberedDraw;
                // The draw block goes through g_2.d on Modifier.Companion, and the result is chained onto arg1
                // with e.
                Modifier modified = $this$drawWithContent.e(p1.g_2.d(Modifier.Companion, drawBlock));
                $composer.endReplaceGroup();
                return modified;
            }
            case 19: {
                // Case 19 takes a c_2 receiver rather than RowScope and makes no Intrinsics.checkNotNullParameter call on it,
                // unlike the button branches.
                q.c_2 lineInfo = (q.c_2) arg1;
                Composer $composer20 = (Composer) arg2;
                int $dirty = ((Integer) arg3).intValue();
                // Record whether the argument changed when the caller did not pass that information
                if (($dirty & 6) == 0) {
                    $dirty |= $composer20.changed(lineInfo) ? 4 : 2;
                }
                // Unlike the button branches, this tests ($dirty & 0x13) != 18, so the 4 or 2
                // folded in above is part of the test.
                if ($composer20.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
                    // lineInfo.c is read only on the emitting path. When O returns false, R() runs
                    // and lineInfo is not touched beyond the possible f call above.
                    v.n_2.a(p.o_2.c(Modifiers.height(v.b_2.z(Modifier.Companion, 0.0F, q.e_2.l, 1).e(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), q.e_2.k), lineInfo.c,
                            s1.x_2.b), $composer20, 0);
                } else {
                    $composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ComposeLambdaSwitch id " + this.id + ": app case, in ComposeLambdaSwitch");
        }
    }
}
