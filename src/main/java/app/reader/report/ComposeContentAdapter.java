package app.reader.report;

import j6.z_2;

import l1.r_2;

import s1.i0_2;

import app.animation.h5_2;
import app.animation.j0_2;

import x0.p_2;
import x0.q_2;

/**
 * Restart lambda that re-invokes a composable with the same arguments. variant is fixed by which
 * constructor ran, and it decides how first, second, third and content are cast.
 */
public final class ComposeContentAdapter implements y6.e_2 {
    public final int variant;
    public final Object first;
    public final r_2 modifier;
    public final Object third;
    public final Object second;
    public final j6.e_2 content;
    public final int changed;
    public final int defaults;

    public ComposeContentAdapter(String first, r_2 modifier, y1.f_2 third, String second, y6.a_2 content,
            int changed, int defaults) {
        variant = 0;
        this.first = first;
        this.modifier = modifier;
        this.third = third;
        this.second = second;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    String first = (String) this.first;
                    y1.f_2 third = (y1.f_2) this.third;
                    String second = (String) this.second;
                    y6.a_2 content = (y6.a_2) this.content;
                    p_2 composer = (p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Bit 1 is set on the stored changed value, so the re-invoked call recomposes
                    // instead of skipping. defaults is passed through unchanged.
                    int updatedChanged = q_2.H(this.changed | 1);
                    SearchComposables.IconAction(first, modifier, third, second, content, composer, updatedChanged,
                            defaults);
                    break;
                }
            default:
                {
                    i0_2 first = (i0_2) this.first;
                    t0.i0_2 second = (t0.i0_2) this.second;
                    j0_2 third = (j0_2) this.third;
                    f1.g_2 content = (f1.g_2) this.content;
                    p_2 composer = (p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Same forced-recompose rule as variant 0, for the other composable.
                    int updatedChanged = q_2.H(this.changed | 1);
                    h5_2.c(modifier, first, second, third, content, composer, updatedChanged, defaults);
                    break;
                }
        }
        return z_2.a;
    }

    /**
     * This constructor selects variant 1. Its field types must match the casts in the default
     * branch.
     */
    public ComposeContentAdapter(r_2 modifier, i0_2 first, t0.i0_2 second, j0_2 third, f1.g_2 content, int changed,
            int defaults) {
        variant = 1;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
