package app.reader2;

import android.content.Context;

import app.core.CoroutineContextHolder;
import app.booksource2.AppSettings;
import app.booksource2.BookEntity;
import app.booksource2.ChapterEntity;
import app.reader.report.ErrorReportAction;
import app.widgets.CommentLambda;

import app.animation.h5_2;

/**
 * One class with two modes: mode 0 renders the text settings panel, mode 1 renders the
 * error-report button; fields are typed Object so both constructors can share them.
 */
public final class ReaderScreenContent implements y6.e_2 {
    public final int mode;
    public final Object state;
    public final Object navigator;
    public final Object settings;
    public final Object context;
    public final j6.e_2 onClose;
    public final Object chapterSelect;
    public final Object showMenu;
    public final Object onPrev;
    public final Object onNext;

    public ReaderScreenContent(Context context, CoroutineContextHolder navigator, BookEntity state, ChapterEntity settings, k7.y_2 chapterSelect, x0.u0_2 showMenu, x0.u0_2 onPrev, x0.u0_2 onNext, y6.a_2 onClose) {
        this.mode = 1;
        this.state = state;
        this.navigator = navigator;
        this.settings = settings;
        this.context = context;
        this.onClose = onClose;
        this.chapterSelect = chapterSelect;
        this.showMenu = showMenu;
        this.onPrev = onPrev;
        this.onNext = onNext;
    }

    public ReaderScreenContent(AppSettings state, y6.c_2 navigator, y6.c_2 settings, y6.c_2 context, y6.c_2 onClose, y6.c_2 chapterSelect, y6.c_2 showMenu, y6.c_2 onPrev, l1.r_2 onNext, int i) {
        this.mode = 0;
        this.state = state;
        this.navigator = navigator;
        this.settings = settings;
        this.context = context;
        this.onClose = onClose;
        this.chapterSelect = chapterSelect;
        this.showMenu = showMenu;
        this.onPrev = onPrev;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                AppSettings appSettings = (AppSettings) this.state;
                y6.c_2 function1 = (y6.c_2) this.navigator;
                y6.c_2 function12 = (y6.c_2) this.settings;
                y6.c_2 function13 = (y6.c_2) this.context;
                y6.c_2 function14 = (y6.c_2) this.onClose;
                y6.c_2 function15 = (y6.c_2) this.chapterSelect;
                y6.c_2 function16 = (y6.c_2) this.showMenu;
                y6.c_2 function17 = (y6.c_2) this.onPrev;
                l1.r_2 modifier = (l1.r_2) this.onNext;
                // Passes the updated flags with the low bit set, forcing the settings panel to
                // recompose.
                ReaderScreensKt.ShowTextSettings(appSettings, function1, function12, function13, function14, function15, function16, function17, modifier, (x0.p_2) obj, x0.q_2.H(1));
                break;
            default:
                x0.p_2 composer = (x0.p_2) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // The button is enabled only while the menu flag is false.
                    boolean z10 = ((Boolean) ((x0.u0_2) this.showMenu).getValue()).booleanValue() ^ true;
                    boolean zChanged = composer.f(this.state);
                    BookEntity bookEntity = (BookEntity) this.state;
                    boolean zChanged2 = zChanged | composer.h(this.navigator);
                    CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) this.navigator;
                    boolean zChanged3 = zChanged2 | composer.f(this.settings);
                    ChapterEntity chapterEntity = (ChapterEntity) this.settings;
                    boolean zChanged4 = composer.h(this.context) | zChanged3;
                    Context context = (Context) this.context;
                    boolean zChanged5 = composer.f(this.onClose) | zChanged4;
                    y6.a_2 function0 = (y6.a_2) this.onClose;
                    boolean zChanged6 = composer.h(this.chapterSelect) | zChanged5;
                    k7.y_2 scope = (k7.y_2) this.chapterSelect;
                    Object objRememberedValue = composer.L();
                    Object action;
                    // The dialog action is rebuilt only when one of its inputs changed
                    if (zChanged6 || objRememberedValue == x0.l_2.a) {
                        ErrorReportAction errorReportAction = new ErrorReportAction(context, coroutineContextHolder, bookEntity, chapterEntity, scope, (x0.u0_2) this.onPrev, (x0.u0_2) this.onNext, (x0.u0_2) this.showMenu, function0);
                        composer.h0(errorReportAction);
                        action = errorReportAction;
                    } else {
                        action = objRememberedValue;
                    }
                    // The button label is a composable built from the menu state, so it updates
                    // with that state.
                    h5_2.l((y6.a_2) action, null, z10, null, null, null, f1.m_2.c(-622359325, new CommentLambda((x0.u0_2) this.showMenu, 2), composer), composer, 805306368, 506);
                } else {
                    composer.R();
                }
                break;
        }
        return j6.z_2.a;
    }
}
