/*
 * Two composable bodies share one class, and each constructor fixes which one runs. Mode 0 stores
 * AppSettings, seven one-argument callbacks and a Modifier, and on invoke calls ShowTextSettings
 * again with exactly those. Mode 1 stores a book, a chapter, a context, a coroutine holder and
 * scope, three mutable states and a close callback, and on invoke draws a text button that runs a
 * remembered ErrorReportAction. Field names match neither mode's contents, so the constructor that
 * set them tells what each one holds.
 */
package app.reader2;

import android.content.Context;

import app.core.CoroutineContextHolder;
import app.booksource2.AppSettings;
import app.booksource2.BookEntity;
import app.booksource2.ChapterEntity;
import app.reader.report.ErrorReportAction;
import app.comment.BannerLambda;


public final class ReaderScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 or 1 by the constructor, it decides both how invoke casts the fields and what it
     * draws.
     */
    public final int mode;
    public final Object state;
    public final Object navigator;
    public final Object settings;
    public final Object context;
    public final kotlin.Function onClose;
    public final Object chapterSelect;
    public final Object showMenu;
    public final Object onPrev;
    public final Object onNext;

    /**
     * Mode 1 constructor: the book goes to state, the coroutine holder to navigator, the chapter
     * to settings, the scope to chapterSelect, and the three mutable states to showMenu, onPrev
     * and onNext.
     */
    public ReaderScreenContent(Context context, CoroutineContextHolder navigator, BookEntity state, ChapterEntity settings, kotlinx.coroutines.CoroutineScope chapterSelect, androidx.compose.runtime.MutableState showMenu, androidx.compose.runtime.MutableState onPrev, androidx.compose.runtime.MutableState onNext, kotlin.jvm.functions.Function0 onClose) {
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

    /**
     * Mode 0 constructor: AppSettings goes to state, the seven callbacks go to navigator through
     * onPrev in order, and the Modifier goes to onNext. The final int is not stored.
     */
    public ReaderScreenContent(AppSettings state, kotlin.jvm.functions.Function1 navigator, kotlin.jvm.functions.Function1 settings, kotlin.jvm.functions.Function1 context, kotlin.jvm.functions.Function1 onClose, kotlin.jvm.functions.Function1 chapterSelect, kotlin.jvm.functions.Function1 showMenu, kotlin.jvm.functions.Function1 onPrev, androidx.compose.ui.Modifier onNext, int i) {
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
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.navigator;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.settings;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.context;
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) this.onClose;
                kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) this.chapterSelect;
                kotlin.jvm.functions.Function1 function16 = (kotlin.jvm.functions.Function1) this.showMenu;
                kotlin.jvm.functions.Function1 function17 = (kotlin.jvm.functions.Function1) this.onPrev;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.onNext;
                // Calls ShowTextSettings again with the stored arguments and the Composer from
                // obj. obj2 is not read, and the flags come from updateChangedFlags(1).
                ReaderScreensKt.ShowTextSettings(appSettings, function1, function12, function13, function14, function15, function16, function17, modifier, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when shouldExecute finds that the changed-flag bits in
                // intValue require it. Otherwise skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The button is enabled only while showMenu holds false.
                    boolean z10 = ((Boolean) ((androidx.compose.runtime.MutableState) this.showMenu).getValue()).booleanValue() ^ true;
                    // Each changed or changedInstance call both compares and records its input.
                    // The non-short-circuit OR makes all six run, in this order, on every pass
                    // before the remembered slot is read.
                    boolean zChanged = composer.changed(this.state);
                    BookEntity bookEntity = (BookEntity) this.state;
                    boolean zChanged2 = zChanged | composer.changedInstance(this.navigator);
                    CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) this.navigator;
                    boolean zChanged3 = zChanged2 | composer.changed(this.settings);
                    ChapterEntity chapterEntity = (ChapterEntity) this.settings;
                    boolean zChanged4 = composer.changedInstance(this.context) | zChanged3;
                    Context context = (Context) this.context;
                    boolean zChanged5 = composer.changed(this.onClose) | zChanged4;
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.onClose;
                    boolean zChanged6 = composer.changedInstance(this.chapterSelect) | zChanged5;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.chapterSelect;
                    Object objRememberedValue = composer.rememberedValue();
                    Object action;
                    // The dialog action is rebuilt only when one of its inputs changed
                    if (zChanged6 || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The compared inputs are the book, coroutine holder, chapter, context,
                        // close callback and scope. The three mutable states are passed to the
                        // action but not compared.
                        ErrorReportAction errorReportAction = new ErrorReportAction(context, coroutineContextHolder, bookEntity, chapterEntity, scope, (androidx.compose.runtime.MutableState) this.onPrev, (androidx.compose.runtime.MutableState) this.onNext, (androidx.compose.runtime.MutableState) this.showMenu, function0);
                        composer.updateRememberedValue(errorReportAction);
                        action = errorReportAction;
                    } else {
                        action = objRememberedValue;
                    }
                    // TextButton receives the remembered action as its click handler along with
                    // the computed enabled flag. Its content is a remembered composable wrapping
                    // BannerLambda over showMenu with variant 2.
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) action, null, z10, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-622359325, true, new BannerLambda((androidx.compose.runtime.MutableState) this.showMenu, 2), composer, 54), composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
