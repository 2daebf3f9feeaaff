/*
 * Holds every argument of ShowReaderMenu and calls it again with the Composer it is given, the
 * form Compose uses to restart a composable function. All fields are fixed at construction. Only
 * the composer comes from the caller, and the second invoke argument is ignored.
 */
package app.reader2;

import app.booksource2.AppSettings;
import app.booksource2.BookEntity;

/**
 * 以保存的參數重新組合 ShowReaderMenu
 */
public final class ReaderContentWrapper implements kotlin.jvm.functions.Function2 {
    public final ReaderViewModel viewModel;
    public final BookEntity book;
    public final AppSettings settings;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final kotlin.jvm.functions.Function0 onToc;
    public final kotlin.jvm.functions.Function0 onFont;
    public final kotlin.jvm.functions.Function0 onTheme;
    public final kotlin.jvm.functions.Function0 onBookmark;
    public final kotlin.jvm.functions.Function0 onProgress;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * The changed flags from the first call, reused on every restart.
     */
    public final int changed;

    public ReaderContentWrapper(ReaderViewModel viewModel, BookEntity book, AppSettings settings, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSearch, kotlin.jvm.functions.Function0 onToc, kotlin.jvm.functions.Function0 onFont, kotlin.jvm.functions.Function0 onTheme, kotlin.jvm.functions.Function0 onBookmark, kotlin.jvm.functions.Function0 onProgress, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        this.viewModel = viewModel;
        this.book = book;
        this.settings = settings;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onToc = onToc;
        this.onFont = onFont;
        this.onTheme = onTheme;
        this.onBookmark = onBookmark;
        this.onProgress = onProgress;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit 0 is OR-ed in so the restarted call runs instead of skipping, and updateChangedFlags
        // then adjusts the flags for a restart. For example, a stored value of 6 becomes 7 before
        // adjustment.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReaderScreensKt.ShowReaderMenu(viewModel, book, this.settings, onBack, onSearch, onToc, onFont, onTheme, onBookmark, onProgress, this.onDismiss, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
