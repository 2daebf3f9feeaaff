package app.ui.navigation;

import app.core.CoroutineContextHolder;

import f1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.animation.j1_2;
import app.animation.k1_2;
import app.animation.q7;

import v.u1_2;

import x0.p_2;
import x0.q_2;

/**
 * Root content lambda; kind 0 wraps kind 1 in a surface, kind 1 renders the holder, other kinds
 * render it with forced flags.
 */
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final CoroutineContextHolder holder;

    /**
     * The byte marker only tells this constructor apart from the two-argument one; kind is taken
     * as given.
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
                p_2 composer = (p_2) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // 12582918 and 122 are the changed and default bit masks for the surface
                    // call's parameters; they must match its parameter list.
                    q7.a(u1_2.c, null, ((j1_2) composer.j(k1_2.a)).n, 0L, 0.0F, 0.0F,
                            m_2.c(-313505881, new ScreenContentLambda(this.holder, 1, (byte) 0), composer), composer, 12582918, 122);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) composerArg;
                int intValue2 = (Integer) changedArg;
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ScreenRenderer.render(this.holder, composer2, 0);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            default:
                p_2 composer3 = (p_2) composerArg;
                ((Integer) changedArg).getClass();
                // Flag value 1 forces the render to recompose rather than skip.
                int flags = q_2.H(1);
                ScreenRenderer.render(this.holder, composer3, flags);
                return Unit.INSTANCE;
        }
    }
}
