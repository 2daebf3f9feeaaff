package app.reader3;

import app.booksource2.BookEntity;
import app.booksource2.SourceEntity;
import app.reader.report.BookTitleCache;
import app.sync.FileImporter;

import j6.z_2;

import java.util.List;

import app.animation.h5_2;
import app.animation.i0_2;
import app.animation.j1_2;
import app.animation.k1_2;
import app.animation.z6_2;

import v.u1_2;

import x0.l_2;
import x0.p_2;
import x0.u0_2;

import y.j_2;

/**
 * Item renderer for a lazy list: kind picks the row type, items is indexed by the list position,
 * and first, second and navigator are captured callbacks or services passed to each row.
 */
public final class ReaderPagesLambda implements y6.g_2 {
    public final int kind;
    public final List items;
    public final Object first;
    public final Object second;
    public final u0_2 navigator;

    public ReaderPagesLambda(List items, Object first, Object second, u0_2 navigator, int kind) {
        this.kind = kind;
        this.items = items;
        this.first = first;
        this.second = second;
        this.navigator = navigator;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // kind 0 and 1 render a book row, any other kind renders a source card
        switch (this.kind) {
            case 0:
                {
                    j_2 scope = (j_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    y6.c_2 second = (y6.c_2) this.second;
                    y6.c_2 first = (y6.c_2) this.first;
                    int flags;
                    // When the caller has not already marked whether the scope changed (bits 0x6
                    // clear), ask the composer and record 4 for changed or 2 for unchanged.
                    if ((changed & 6) == 0) {
                        flags = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    // Same for the index in bits 0x30: 32 means changed and 16 means unchanged.
                    if ((changed & 0x30) == 0) {
                        flags |= composer.d(index) ? 32 : 16;
                    }
                    // Skip the body and let the composer reuse the previous output only when the
                    // flags say nothing changed (masked value 146) and skipping is allowed.
                    if (composer.O(flags & 1, (flags & 0x93) != 146)) {
                        BookEntity book = (BookEntity) items.get(index);
                        composer.X(254323156);
                        // Rebuild the cached action only when a captured value changed or nothing
                        // is cached yet. Otherwise the remembered instance is reused, so the row
                        // keeps a stable callback across recompositions.
                        boolean invalidate = composer.f(first) | composer.f(book);
                        Object lambda1 = composer.L();
                        x0.e_2 empty = l_2.a;
                        if (invalidate || lambda1 == empty) {
                            lambda1 = new ChapterSelectAction(first, book, 0);
                            composer.h0(lambda1);
                        }
                        y6.a_2 action1 = (y6.a_2) lambda1;
                        // This action captures book, first and second, so a change in any of the
                        // three must replace it.
                        boolean changedSecond = composer.f(book) | composer.f(first) | composer.f(second);
                        Object lambda2 = composer.L();
                        if (changedSecond || lambda2 == empty) {
                            lambda2 = new SearchNavigationAction(book, first, second, 0);
                            composer.h0(lambda2);
                        }
                        y6.a_2 action2 = (y6.a_2) lambda2;
                        boolean changedBook = composer.f(book);
                        Object lambda3 = composer.L();
                        if (changedBook || lambda3 == empty) {
                            lambda3 = new StateUpdateAction(book, this.navigator, 0);
                            composer.h0(lambda3);
                        }
                        // Kind 0 passes true and kind 1 passes false. That flag is the only
                        // difference between the two book rows, apart from the group key and the
                        // action variant number.
                        ReaderScreensKt.BookDetailContent(book, true, action1, action2, (y6.a_2) lambda3, composer, 48);
                        // Closes the group opened by X above; every X must be matched before
                        // returning.
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return z_2.a;
                }
            case 1:
                {
                    x.c_2 scope = (x.c_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    y6.c_2 second = (y6.c_2) this.second;
                    y6.c_2 first = (y6.c_2) this.first;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.O(flags & 1, (flags & 0x93) != 146)) {
                        BookEntity book = (BookEntity) items.get(index);
                        composer.X(978545699);
                        boolean invalidate = composer.f(first) | composer.f(book);
                        Object lambda1 = composer.L();
                        x0.e_2 empty = l_2.a;
                        if (invalidate || lambda1 == empty) {
                            lambda1 = new ChapterSelectAction(first, book, 1);
                            composer.h0(lambda1);
                        }
                        y6.a_2 action1 = (y6.a_2) lambda1;
                        boolean changedSecond = composer.f(book) | composer.f(first) | composer.f(second);
                        Object lambda2 = composer.L();
                        if (changedSecond || lambda2 == empty) {
                            lambda2 = new SearchNavigationAction(book, first, second, 1);
                            composer.h0(lambda2);
                        }
                        y6.a_2 action2 = (y6.a_2) lambda2;
                        boolean changedBook = composer.f(book);
                        Object lambda3 = composer.L();
                        if (changedBook || lambda3 == empty) {
                            lambda3 = new StateUpdateAction(book, this.navigator, 1);
                            composer.h0(lambda3);
                        }
                        ReaderScreensKt.BookDetailContent(book, false, action1, action2, (y6.a_2) lambda3, composer, 48);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return z_2.a;
                }
            default:
                {
                    x.c_2 scope = (x.c_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= composer.d(index) ? 32 : 16;
                    }
                    // Source rows follow the same skip rule as the book rows. Here first and
                    // second are cast to FileImporter and BookTitleCache rather than callbacks.
                    if (composer.O(flags & 1, (flags & 0x93) != 146)) {
                        SourceEntity source = (SourceEntity) items.get(index);
                        composer.X(1237010175);
                        // Colour scheme is read from the current composition local, so it changes
                        // with the theme.
                        i0_2 scheme = h5_2.m(((j1_2) composer.j(k1_2.a)).p, composer);
                        h5_2.c(u1_2.a, null, scheme, null,
                                f1.m_2.c(1211038532, new z6_2(source, (FileImporter) this.first, (BookTitleCache) this.second, this.navigator, 1), composer),
                                composer, 196614, 26);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return z_2.a;
                }
        }
    }
}
