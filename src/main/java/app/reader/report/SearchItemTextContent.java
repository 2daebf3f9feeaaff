package app.reader.report;

import j6.z_2;

import l1.r_2;

import x0.p_2;
import x0.q_2;

/**
 * Restart lambda for ErrorMessage. The changed value passed to the constructor is not stored.
 */
public final class SearchItemTextContent implements y6.e_2 {
    public final String title;
    public final r_2 modifier;
    public final String subtitle;
    public final boolean enabled;
    public final y6.a_2 firstAction;
    public final y6.a_2 secondAction;
    public final y6.a_2 thirdAction;
    public final long color;

    public SearchItemTextContent(String title, r_2 modifier, String subtitle, boolean enabled, y6.a_2 firstAction,
            y6.a_2 secondAction, y6.a_2 thirdAction, long color, int changed) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The force bit alone is passed, so every restart recomposes regardless of the original
        // changed value.
        int updatedChanged = q_2.H(1);
        SearchComposables.ErrorMessage(title, modifier, this.subtitle, enabled, firstAction, secondAction,
                thirdAction, color, composer, updatedChanged);
        return z_2.a;
    }
}
