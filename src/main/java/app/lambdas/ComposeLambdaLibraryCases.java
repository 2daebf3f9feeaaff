/*
 * Runs one of two bodies picked by kind, each reading the value behind provider. Kind 0 builds its
 * result from provider, an owner read from the composer, and a cache that is created and
 * remembered only when that owner is null. Kind 1 turns the provider's float into a width,
 * measures the second argument with constraints built from it, and returns the first argument's
 * result for that size. Any other kind throws.
 */
package app.lambdas;

import app.ui.PlaceableAction;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;

/**
 * Library case bodies R8 merged into ComposeLambda (a clickable's composed fallback and a
 * Constraints measure), moved here unchanged (no app code builds these kinds); out of the build,
 * see README's left-out list.
 */
final class ComposeLambdaLibraryCases {
    public final Function0 provider;
    public final int kind;

    public ComposeLambdaLibraryCases(int kind, Function0 provider) {
        this.kind = kind;
        this.provider = provider;
    }

    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                final l1.r_2 renderer = (l1.r_2) p1;
                x0.p_2 composer = (x0.p_2) p2;

                composer.X(-756081143);
                final b1_2 owner = (b1_2) composer.j(y0_2.a);

                final t.j_2 cache;
                if (owner != null) {
                    composer.X(-1604682242);
                    composer.p(false);
                    cache = null;
                } else {
                    composer.X(-1604549624);
                    Object remembered = composer.L();
                    // A new cache is made and stored only while the read slot still equals
                    // x0.l_2.a, so later passes reuse the one stored.
                    if (remembered == x0.l_2.a) {
                        remembered = new t.j_2();
                        composer.h0(remembered);
                    }
                    cache = (t.j_2) remembered;
                    composer.p(false);
                }

                boolean hasKey = true;
                l1.r_2 modifier = o_2.e(l1.o_2.b, cache, owner, hasKey, null, this.provider);

                composer.p(false);
                return modifier;
            }
            case 1: {
                final j2.u0_2 measure = (j2.u0_2) p1;
                j2.r0 placeable = (j2.r0) p2;
                i3.a_2 constraints1 = (i3.a_2) p3;
                // The provider is called on every invoke, so the width follows its current value.
                final i3.f_2 boxedDp = (i3.f_2) this.provider.invoke();
                float dp = boxedDp.a;
                // A NaN from the provider gives width 0; any other float goes through measure.K.
                int width = !i3.f_2.b(dp, Float.NaN) ? measure.K(dp) : 0;

                int w = i3.b_2.f(constraints1.a, width);

                long output = i3.a_2.a(constraints1.a, 0, 0, w, 0, 11);

                final j2.h1_2 h1Output = placeable.e(output);
                int width2 = h1Output.a_3;
                int height2 = h1Output.b;

                final PlaceableAction consumer = new PlaceableAction(h1Output, 7);

                return measure.z(width2, height2, EmptyMap.INSTANCE, consumer);
            }
            default:
                throw new IllegalStateException("ComposeLambda kind " + kind + ": app case, in ComposeLambda");
        }
    }
}
