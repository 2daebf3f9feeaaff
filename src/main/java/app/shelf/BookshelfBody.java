package app.shelf;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.adapters.Arrangements;
import app.adapters.Material3;
import app.adapters.Paddings;
import app.booksource2.AppSettings;
import app.reader.report.SearchComposablesKt;
import app.reader3.BookListBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The shelf inside the pull-to-refresh box (a Function3 composable over the BoxScope; kind 1): a
 * spinner until the shelf query answers, an empty-shelf banner whose button sends the user to
 * search, else the shelf books as a grid or a list (AppSettings.shelfGrid), filled by
 * BookListBuilder (mode 0 grid, 1 list): tap opens the reader or the detail, long-press selects the
 * book for the remove dialog.
 */
public final class BookshelfBody implements Function3 {
    public final Function0 onGoSearch;
    public final Function1 onOpenReader;
    public final Function1 onOpenDetail;
    public final State bookListState;
    public final State settingsState;
    public final MutableState selectedBook;
    public final int kind;

    public BookshelfBody(Function0 onGoSearch, Function1 onOpenReader, Function1 onOpenDetail, State bookListState, State settingsState, MutableState selectedBook, int kind) {
        this.onGoSearch = onGoSearch;
        this.onOpenReader = onOpenReader;
        this.onOpenDetail = onOpenDetail;
        this.bookListState = bookListState;
        this.settingsState = settingsState;
        this.selectedBook = selectedBook;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        BoxScope scope = (BoxScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Only kind 1 is built, so any other kind fails at once.
        if (this.kind != 1) {
            throw new IllegalStateException("kind " + this.kind);
        }
        Intrinsics.checkNotNullParameter(scope, "$this$PullToRefreshBox");
        // When the caller gave nothing for scope (bits 1 and 2 zero), it is compared here: 4 means
        // changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the masked bits read exactly 18 and the composer allows skipping.
        if (!composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // null and empty lead to different branches: null shows the spinner and an empty list
        // shows the banner.
        List books = (List) this.bookListState.getValue();
        Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
        if (books == null) {
            // The shelf query has not answered yet.
            composer.startReplaceGroup(-1365920251);
            Material3.CircularProgressIndicator(scope.align(Modifier.Companion, Alignment.Companion.getCenter()), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
        } else if (books.isEmpty()) {
            composer.startReplaceGroup(-1365795108);
            // Default modifier and icon (mask 6); text and button label are static (3078).
            SearchComposablesKt.ActionBanner("書架是空的", null, null, "去搜尋", this.onGoSearch, composer, 3078, 6);
        } else {
            Object empty = Composer.Companion.getEmpty();
            boolean grid = ((AppSettings) this.settingsState.getValue()).shelfGrid;
            // The builder is rebuilt when the list or a callback changes.
            boolean invalid = composer.changedInstance(books) | composer.changedInstance(this.onOpenReader) | composer.changedInstance(this.onOpenDetail);
            if (grid) {
                composer.startReplaceGroup(-1365652722);
                // Each mode has its own replace group, so switching between grid and list never
                // reuses the other mode's remembered builder.
                Object builder = composer.rememberedValue();
                if (invalid || builder == empty) {
                    builder = new BookListBuilder(books, this.onOpenReader, this.onOpenDetail, this.selectedBook, 0);
                    composer.updateRememberedValue(builder);
                }
                // Three columns; state, reverse layout, fling, scroll switch and overscroll keep
                // their defaults (mask 916).
                LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(3), fillSize, null, Paddings.PaddingValues(12, 12, 12, 12), false, Arrangements.spacedBy(12), Arrangements.spacedBy(12), null, false, null, (Function1) builder, composer, 0, 0, 916);
            } else {
                composer.startReplaceGroup(-1365402810);
                Object builder = composer.rememberedValue();
                if (invalid || builder == empty) {
                    builder = new BookListBuilder(books, this.onOpenReader, this.onOpenDetail, this.selectedBook, 1);
                    composer.updateRememberedValue(builder);
                }
                // State, reverse layout, alignment, fling, scroll switch and overscroll keep their
                // defaults (mask 490).
                LazyDslKt.LazyColumn(fillSize, null, Paddings.PaddingValues(12, 12, 12, 12), false, Arrangements.spacedBy(8), null, null, false, null, (Function1) builder, composer, 0, 490);
            }
        }
        // This closes whichever of the three groups was started above, since each branch starts
        // exactly one.
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
