/*
 * Renders the bookshelf body inside a scaffold's content slot. It takes the scaffold's padding and
 * builds a pull-to-refresh box that fills the available size. The box's refreshing flag is read
 * from searchState, and its refresh action is a remembered RetryAction that calls
 * viewModel.refresh(). A BookshelfBody is placed inside, receiving the navigation callbacks, the
 * two read-only states and errorState, none of which this class reads itself. The composer and
 * change-flag arguments follow the Compose calling convention, so the whole body is skipped when
 * the padding is reported unchanged and skipping is allowed.
 */
package app.reader3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.shelf.BookshelfBody;


public final class BookshelfContent implements Function3 {
    public final BooksViewModel viewModel;
    /**
     * Read as a Boolean on every run, so it must hold a non-null Boolean or unboxing throws.
     */
    public final State searchState;
    public final Function0 onGoSearch;
    public final Function1 onOpenReader;
    public final Function1 onOpenDetail;
    public final State bookListState;
    public final State selectedBookState;
    public final MutableState errorState;

    public BookshelfContent(BooksViewModel booksViewModel, State searchState, Function0 onGoSearch, Function1 onOpenReader, Function1 onOpenDetail, State bookListState, State selectedBookState, MutableState errorState) {
        this.viewModel = booksViewModel;
        this.searchState = searchState;
        this.onGoSearch = onGoSearch;
        this.onOpenReader = onOpenReader;
        this.onOpenDetail = onOpenDetail;
        this.bookListState = bookListState;
        this.selectedBookState = selectedBookState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Bits 1–2 describe the padding argument; if the caller left them unset, the composer
        // compares padding with the previous value and records 4 for changed or 2 for the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The mask keeps the padding's low bit, bit 16 and the force bit; the value 18 means
        // padding unchanged with bit 16 set, and only then may the body be skipped.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            boolean isRefreshing = (Boolean) this.searchState.getValue();
            BooksViewModel model = this.viewModel;
            boolean modelChanged = composer.changedInstance(model);
            Object refreshSlot = composer.rememberedValue();
            // The action is rebuilt only on first composition or when a different view model
            // instance arrives; otherwise the same object is reused and PullToRefreshBox does not
            // get a new callback each recomposition.
            if (modelChanged || refreshSlot == Composer.Companion.getEmpty()) {
                refreshSlot = new RetryAction(model, 0);
                composer.updateRememberedValue(refreshSlot);
            }
            // The modifier first fills the maximum size and then insets by the scaffold padding.
            // The nulls leave the optional parameters between modifier and content at their
            // defaults.
            PullToRefreshKt.PullToRefreshBox(isRefreshing, (Function0) refreshSlot, PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding), null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1739781008, true, new BookshelfBody(this.onGoSearch, this.onOpenReader, this.onOpenDetail, this.bookListState, this.selectedBookState, this.errorState, 1), composer, 54), composer, 1572864, 56);
        } else {
            // When skipping, nothing in this group is emitted again and the previous output stays
            // in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
