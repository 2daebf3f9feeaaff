package app.ui.navigation;

import f1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p4.a0_2;

import app.animation.g4_2;

import app.ui.ScreenContent;

import x0.p_2;

/**
 * Draws a progress overlay with the message only while isLoading.
 */
public final class ConditionalContentLambda implements Function2 {
    public final boolean isLoading;
    public final String message;
    public final a0_2 navController;

    public ConditionalContentLambda(boolean isLoading, String message, a0_2 navController) {
        this.isLoading = isLoading;
        this.message = message;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            if (this.isLoading) {
                // Both branches open a group with distinct keys and p(false) closes it, so
                // toggling isLoading swaps slot groups cleanly.
                composer.X(-1541800202);
                g4_2.a(null, 0L, 0L, 0.0F, null, m_2.c(155178543, new ScreenContent(this.message, 3, this.navController), composer), composer, 196608);
            } else {
                composer.X(-1547004079);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
