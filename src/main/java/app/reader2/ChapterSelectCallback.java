/*
 * Wraps a chapter choice as a one-argument callback. It passes the int it receives, with the view
 * model, actions and both states, to ReaderScreensKt.selectChapter, with null as the last
 * argument.
 */
package app.reader2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.core.CoroutineContextHolder;

public final class ChapterSelectCallback implements Function1 {

    /**
     * ChapterScreenContent passes 0 for the table of contents and 1 for the settings panel; both
     * branches below make the same call.
     */
    public final int mode;
    public final ReaderViewModel viewModel;
    public final CoroutineContextHolder actions;
    public final MutableState chapterState;
    public final MutableState pageState;

    public ChapterSelectCallback(ReaderViewModel viewModel, CoroutineContextHolder actions, MutableState chapterState, MutableState pageState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.actions = actions;
        this.chapterState = chapterState;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        // Throws ClassCastException if the value is not an Integer.
        int intValue = (Integer) value;
        switch (mode) {
            case 0:
                ReaderScreensKt.selectChapter(viewModel, actions, chapterState, pageState, intValue, null);
                break;
            default:
                ReaderScreensKt.selectChapter(viewModel, actions, chapterState, pageState, intValue, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
