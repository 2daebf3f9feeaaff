package app.reader3;

import app.shelf.BookshelfBody;

import f1.m_2;

import j6.z_2;

import v.j1_2;
import v.u1_2;

import v0.j_2;

import x0.p_2;
import x0.r2_2;
import x0.u0_2;

import z6.l_2;

/**
 * Scaffold body for the shelf. It wraps the list in pull-to-refresh, which is driven by the view
 * model's refreshing flag.
 */
public final class BookshelfContent implements y6.f_2 {
    public final BooksViewModel viewModel;
    public final r2_2 searchState;
    public final y6.a_2 onGoSearch;
    public final y6.c_2 onOpenReader;
    public final y6.c_2 onOpenDetail;
    public final r2_2 bookListState;
    public final r2_2 selectedBookState;
    public final u0_2 errorState;

    public BookshelfContent(BooksViewModel booksViewModel, u0_2 searchState, y6.a_2 onGoSearch, y6.c_2 onOpenReader, y6.c_2 onOpenDetail, u0_2 bookListState, u0_2 selectedBookState, u0_2 errorState) {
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
    public final Object b(Object obj, Object obj2, Object obj3) {
        j1_2 padding = (j1_2) obj;
        p_2 composer = (p_2) obj2;
        int changed = (Integer) obj3;
        l_2.f(padding, "padding");
        // The padding's change bits are computed here only when the caller left them unset (both
        // bits 0). Otherwise they are trusted as given.
        if ((changed & 6) == 0) {
            changed |= composer.f(padding) ? 4 : 2;
        }
        // 0x13 masks the padding slot plus the force bit; 18 means unchanged with no forced
        // recompose, so the body is skipped.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            boolean isRefreshing = (Boolean) this.searchState.getValue();
            BooksViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object refreshSlot = composer.L();
            // The refresh action is recreated only when the view model instance changes.
            if (modelChanged || refreshSlot == x0.l_2.a) {
                refreshSlot = new RetryAction(model, 0);
                composer.h0(refreshSlot);
            }
            j_2.b(isRefreshing, (y6.a_2) refreshSlot, v.b_2.w(u1_2.c, padding), null, null, null,
                    m_2.c(1739781008, new BookshelfBody(this.onGoSearch, this.onOpenReader, this.onOpenDetail, this.bookListState, this.selectedBookState, this.errorState, 1), composer), composer, 1572864);
        } else {
            composer.R();
        }
        return z_2.a;
    }
}
