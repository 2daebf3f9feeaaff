package app.reader2;

import app.booksource2.AppSettings;
import app.booksource2.BookEntity;

/**
 * 以保存的參數重新組合 ShowReaderMenu
 */
public final class ReaderContentWrapper implements y6.e_2 {
    /**
     * Restart lambda for ShowReaderMenu. It keeps that call's arguments and its original changed
     * flags so the menu can be recomposed on its own.
     */
    public final ReaderViewModel viewModel;
    public final BookEntity book;
    public final AppSettings settings;
    public final y6.a_2 onBack;
    public final y6.a_2 onSearch;
    public final y6.a_2 onToc;
    public final y6.a_2 onFont;
    public final y6.a_2 onTheme;
    public final y6.a_2 onBookmark;
    public final y6.a_2 onProgress;
    public final y6.a_2 onDismiss;
    public final int changed;

    public ReaderContentWrapper(ReaderViewModel viewModel, BookEntity book, AppSettings settings, y6.a_2 onBack, y6.a_2 onSearch, y6.a_2 onToc, y6.a_2 onFont, y6.a_2 onTheme, y6.a_2 onBookmark, y6.a_2 onProgress, y6.a_2 onDismiss, int changed) {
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
        x0.p_2 composer = (x0.p_2) obj;
        // Sets the force bit (changed | 1) so the restarted ShowReaderMenu recomposes instead of
        // skipping on stale change flags.
        int updatedChanged = x0.q_2.H(this.changed | 1);
        // All arguments are the values captured at construction, so a restart redraws the menu
        // with the same inputs.
        ReaderScreensKt.ShowReaderMenu(viewModel, book, this.settings, onBack, onSearch, onToc, onFont, onTheme, onBookmark, onProgress, this.onDismiss, composer, updatedChanged);
        return j6.z_2.a;
    }
}
