package app.flow;

import actions.MenuItemAction;

import j6.z_2;

import k7.y_2;

import menu.MenuLabels;

import model.ReadingPreferences;

import reader.ReadingPreferencesPanelKt;

import app.animation.o8_2;
import app.animation.p8_2;
import app.animation.z7_2;

import v.x_2;

import viewmodel.AppViewModel;

import w2.o0_2;

import x0.u0_2;

import y6.a_2;
import y6.c_2;
import y6.f_2;

/**
 * Composable content with two layouts. A nonzero kind draws a two-item dropdown menu, and kind 0
 * draws the reading-preferences bottom sheet.
 */
public final class MenuContent implements f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final u0_2 state;

    public MenuContent(Object first, Object second, u0_2 state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override
    public final Object b(Object receiver, Object composerArg, Object changedArg) {
        if (kind != 0) {
            a_2 first = (a_2) this.first;
            a_2 second = (a_2) this.second;
            x_2 sheet = (x_2) receiver;
            x0.p_2 composer = (x0.p_2) composerArg;
            int intValue = (Integer) changedArg;
            z6.l_2.f(sheet, "$this$DropdownMenu");
            // Bit 0 and the 0x11 mask decide whether this pass must run. If they say it can be
            // skipped, the composer reuses the previous output.
            if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                // Each click handler is remembered in the composer slot. It is rebuilt only when
                // its captured callback changes or the slot is still empty, so recompositions keep
                // a stable lambda.
                boolean firstChanged = composer.f(first);
                Object firstCached = composer.L();
                u0_2 state = this.state;
                x0.e_2 empty = x0.l_2.a;
                if (firstChanged || firstCached == empty) {
                    // MenuItemAction kinds 6 and 7 pair the first and second callbacks with the
                    // shared state.
                    firstCached = new MenuItemAction(first, state, 6);
                    composer.h0(firstCached);
                }
                a_2 firstOnClick = (a_2) firstCached;
                t0.n_2.b(MenuLabels.firstLabel, firstOnClick, null, false, null, null, composer, 6);
                boolean secondChanged = composer.f(second);
                Object secondCached = composer.L();
                if (secondChanged || secondCached == empty) {
                    secondCached = new MenuItemAction(second, state, 7);
                    composer.h0(secondCached);
                }
                a_2 secondOnClick = (a_2) secondCached;
                t0.n_2.b(MenuLabels.secondLabel, secondOnClick, null, false, null, null, composer, 6);
            } else {
                composer.R();
            }
            return z_2.a;
        }
        y_2 first = (y_2) this.first;
        AppViewModel second = (AppViewModel) this.second;
        x_2 sheet = (x_2) receiver;
        x0.p_2 composer = (x0.p_2) composerArg;
        int intValue = (Integer) changedArg;
        z6.l_2.f(sheet, "$this$ModalBottomSheet");
        // An early return on skip avoids reading preferences or allocating updaters.
        if (!composer.O(intValue & 1, (intValue & 0x11) != 16)) {
            composer.R();
            return z_2.a;
        }
        // The title style comes from the ambient theme, read through composition so theme changes
        // restyle the sheet.
        o0_2 style = ((o8_2) composer.j(p8_2.a)).g;
        float padding = 24;
        l1.o_2 modifier = l1.o_2.b;
        z7_2.b("閱讀預設值", v.b_2.z(modifier, padding, 0.0F, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131068);
        // The current preferences snapshot is read here, so changing them recomposes the panel.
        ReadingPreferences value = (ReadingPreferences) this.state.getValue();
        // composer.h on both captures is combined with a non-short-circuit OR so every remembered
        // slot is checked in a fixed order. Skipping a call would desynchronise the slot table.
        boolean firstChanged = composer.h(first) | composer.h(second);
        Object firstCached = composer.L();
        x0.e_2 empty = x0.l_2.a;
        if (firstChanged || firstCached == empty) {
            // Updater kinds are passed in panel parameter order as 5, 6, 0, 1, 2, 3, 4. Keep this
            // mapping aligned with the ReadingPreferencesPanel argument order.
            firstCached = new ReadingPreferenceUpdater(first, second, 5);
            composer.h0(firstCached);
        }
        c_2 firstCallback = (c_2) firstCached;
        boolean secondChanged = composer.h(first) | composer.h(second);
        Object secondCached = composer.L();
        if (secondChanged || secondCached == empty) {
            secondCached = new ReadingPreferenceUpdater(first, second, 6);
            composer.h0(secondCached);
        }
        c_2 secondCallback = (c_2) secondCached;
        boolean thirdChanged = composer.h(first) | composer.h(second);
        Object thirdCached = composer.L();
        if (thirdChanged || thirdCached == empty) {
            thirdCached = new ReadingPreferenceUpdater(first, second, 0);
            composer.h0(thirdCached);
        }
        c_2 thirdCallback = (c_2) thirdCached;
        boolean fourthChanged = composer.h(first) | composer.h(second);
        Object fourthCached = composer.L();
        if (fourthChanged || fourthCached == empty) {
            fourthCached = new ReadingPreferenceUpdater(first, second, 1);
            composer.h0(fourthCached);
        }
        c_2 fourthCallback = (c_2) fourthCached;
        boolean fifthChanged = composer.h(first) | composer.h(second);
        Object fifthCached = composer.L();
        if (fifthChanged || fifthCached == empty) {
            fifthCached = new ReadingPreferenceUpdater(first, second, 2);
            composer.h0(fifthCached);
        }
        c_2 fifthCallback = (c_2) fifthCached;
        boolean sixthChanged = composer.h(first) | composer.h(second);
        Object sixthCached = composer.L();
        if (sixthChanged || sixthCached == empty) {
            sixthCached = new ReadingPreferenceUpdater(first, second, 3);
            composer.h0(sixthCached);
        }
        c_2 sixthCallback = (c_2) sixthCached;
        boolean seventhChanged = composer.h(first) | composer.h(second);
        Object seventhCached = composer.L();
        if (seventhChanged || seventhCached == empty) {
            seventhCached = new ReadingPreferenceUpdater(first, second, 4);
            composer.h0(seventhCached);
        }
        // The panel gets 24 horizontal padding plus 16 bottom padding.
        ReadingPreferencesPanelKt.ReadingPreferencesPanel(value, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, (c_2) seventhCached, v.b_2.B(v.b_2.z(v.b_2.u(modifier), padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16, 7), composer, 0);
        return z_2.a;
    }
}
