/*
 * Restart lambda that recomposes one of the two reader panels with the arguments it captured. Mode
 * 0 re-runs ShowSettingsPanel, and any other mode re-runs ShowTableOfContents.
 */
package app.reader2;

import app.booksource2.AppSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.reader.theme.ReaderPalette;

public final class ReaderBottomBarContent implements Function2 {

    public final int mode;
    public final ReaderViewModel viewModel;
    /**
     * Holds the AppSettings handed to the panel.
     */
    public final AppSettings chapterState;
    public final ReaderPalette theme;
    public final PageTapActions state;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function0 onNext;
    public final Function2 content;
    public final Function1 onPageChange;

    public ReaderBottomBarContent(ReaderViewModel viewModel, AppSettings chapterState, ReaderPalette theme, PageTapActions state, Function0 onBack, Function1 onSelect, Function0 onNext, Function2 content, Function1 onPageChange, int changed, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.chapterState = chapterState;
        this.theme = theme;
        this.state = state;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onNext = onNext;
        this.content = content;
        this.onPageChange = onPageChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // 24577 is 24576 | 1: the same constant ChapterScreenContent passes to the panels,
                // with bit 0 set so the panel recomposes instead of skipping.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
                ReaderScreensKt.ShowSettingsPanel(viewModel, chapterState, theme, this.state, onBack, onSelect, onNext, content, onPageChange, composer, flags);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
                ReaderScreensKt.ShowTableOfContents(viewModel, chapterState, theme, this.state, onBack, onSelect, onNext, content, onPageChange, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
