package app.reader3;

import androidx.lifecycle.v0_2;

import app.booksource2.BookEntity;

import app.comment.ContentScreenLambda;
import app.comment.StateComposableLambda;

import app.core.CoroutineContextHolder;
import app.data.StringTransform;

import app.flow.FlagResetAction;
import app.flow.MenuContent;

import app.reader.report.BookTitleCache;
import app.reader.report.SearchComposablesKt;

import app.reader2.LambdaDispatcher;

import app.ui.navigation.ScreenRenderer;

import app.ui.ComposeScreenLambda;
import app.ui.ScreenContent;

import app.ui2.ComposeLambda;
import app.ui2.TopBarLambda;

import j2.s0_2;

import l1.j_2;
import l1.o_2;
import l1.r_2;

import app.animation.h5_2;
import app.animation.i0_2;
import app.animation.j0_2;
import app.animation.j1_2;
import app.animation.k1_2;
import app.animation.p5_2;
import app.animation.s4_2;
import app.animation.v_2;
import app.animation.z7_2;

import u4.d0_2;

import v.e0_2;
import v.g0_2;
import v.n_2;
import v.u1_2;
import v.u_2;
import v.w_2;

import w2.o0_2;

import x0.i1_2;
import x0.l_2;
import x0.n1_2;
import x0.p_2;
import x0.q_2;
import x0.u0_2;

import z6.x_2;

public abstract class ReaderScreensKt {
    public static final f1.g_2 lambda1;
    public static final f1.g_2 lambda2;
    public static final f1.g_2 lambda3;
    public static final f1.g_2 lambda4;
    public static final f1.g_2 lambda5;
    public static final f1.g_2 lambda6;
    public static final f1.g_2 lambda7;
    public static final f1.g_2 lambda8;
    public static final f1.g_2 lambda9;

    static {
        lambda1 = new f1.g_2(new s4_2(3, (byte) 0), 1076388261, false);
        lambda2 = new f1.g_2(new s4_2(4, (byte) 0), -476964046, false);
        lambda3 = new f1.g_2(new s4_2(5, (byte) 0), -1994367141, false);
        lambda4 = new f1.g_2(new app.reader2.TextButtonLabel(6), -1580047357, false);
        lambda5 = new f1.g_2(new app.reader2.TextButtonLabel(7), -1107707711, false);
        lambda6 = new f1.g_2(new s4_2(6, (byte) 0), 1935298588, false);
        lambda7 = new f1.g_2(new app.reader2.TextButtonLabel(8), -1886270473, false);
        lambda8 = new f1.g_2(new s4_2(7, (byte) 0), 97757741, false);
        lambda9 = new f1.g_2(new s4_2(8, (byte) 0), -189031594, false);
    }

    /**
     * Draws one shelf entry and its long-press menu. Local books (containsLocal) get a plain
     * clickable column; others get a card. The menu's open flag lives in remembered state, so it
     * survives recomposition.
     */
    public static final void BookDetailContent(final BookEntity book, final boolean containsLocal, final y6.a_2 onOpen, final y6.a_2 onDismiss, final y6.a_2 onAction, p_2 composer, final int changed) {
        composer.Y(1355151506);
        // Each parameter takes a two-bit slot in the change mask: 4 means changed, 2 means
        // unchanged. Only book and the three callbacks are compared here; containsLocal is not.
        int dirty = changed | (composer.f(book) ? 4 : 2) | (composer.h(onOpen) ? 256 : 128) | (composer.h(onDismiss) ? 2048 : 1024)
                | (composer.h(onAction) ? 16384 : 8192);
        // 0x2493 masks the low bit of each slot; 9362 means every one was unchanged, and in that
        // case the body is skipped and only composer.R() runs.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            BookTitleCache titleCache = (BookTitleCache) composer.j(SearchComposablesKt.LocalBookTitleCache);
            Object expandedSlot = composer.L();
            x0.e_2 empty = l_2.a;
            // The remembered slot holds the sentinel only on first composition, so the flag starts
            // false once and keeps its value after that.
            if (expandedSlot == empty) {
                expandedSlot = q_2.y(Boolean.FALSE);
                composer.h0(expandedSlot);
            }
            final u0_2 menuExpanded = (u0_2) expandedSlot;
            j_2 boxAlignment = l1.c_2.a;
            s0_2 boxPolicy = n_2.d(boxAlignment, false);
            int keyHash = Long.hashCode(composer.T);
            i1_2 locals = composer.l();
            o_2 modifier = o_2.b;
            r_2 boxModifier = l1.a_2.c(modifier, composer);
            l2.h_2.g.getClass();
            l2.f_2 nodeFactory = l2.g_2.b;
            // Each node emission follows the same order: create the node when inserting, otherwise
            // reuse it, then set the measure policy, locals, key hash and modifier. Reordering
            // these breaks slot alignment between compositions.
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            l2.e_2 setMeasurePolicy = l2.g_2.f;
            q_2.E(boxPolicy, composer, setMeasurePolicy);
            l2.e_2 setLocals = l2.g_2.e;
            q_2.E(locals, composer, setLocals);
            Integer keyHashBoxed = keyHash;
            l2.e_2 setKeyHash = l2.g_2.g;
            q_2.w(composer, keyHashBoxed, setKeyHash);
            l2.d_2 applyKeyHash = l2.g_2.h;
            q_2.A(composer, applyKeyHash);
            l2.e_2 setModifier = l2.g_2.d;
            q_2.E(boxModifier, composer, setModifier);
            if (containsLocal) {
                // The group keys passed to X() tell the branches apart. Changing a key, or sharing
                // one between branches, makes the runtime mismatch the remembered slots.
                composer.X(-419544319);
                Object menuOpenSlot = composer.L();
                if (menuOpenSlot == empty) {
                    // Created once and then reused, so the click modifier gets a stable lambda and
                    // does not recompose on every pass.
                    menuOpenSlot = new FlagResetAction(menuExpanded, 22);
                    composer.h0(menuOpenSlot);
                }
                r_2 clickableModifier = p.o_2.i(modifier, (y6.a_2) menuOpenSlot, onOpen);
                w_2 columnPolicy = u_2.a(v.h_2.c, l1.c_2.q, composer, 0);
                int columnKeyHash = Long.hashCode(composer.T);
                i1_2 columnLocals = composer.l();
                r_2 columnModifier = l1.a_2.c(clickableModifier, composer);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                q_2.E(columnPolicy, composer, setMeasurePolicy);
                q_2.E(columnLocals, composer, setLocals);
                a9.d_2.u(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                q_2.E(columnModifier, composer, setModifier);
                s0_2 coverPolicy = n_2.d(boxAlignment, false);
                int coverKeyHash = Long.hashCode(composer.T);
                i1_2 coverLocals = composer.l();
                r_2 coverModifier = l1.a_2.c(modifier, composer);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                q_2.E(coverPolicy, composer, setMeasurePolicy);
                q_2.E(coverLocals, composer, setLocals);
                a9.d_2.u(coverKeyHash, composer, setKeyHash, composer, applyKeyHash);
                q_2.E(coverModifier, composer, setModifier);
                String coverUrl = book.coverUrl;
                String name = book.name;
                int totalChapters = book.totalChapters;
                SearchComposablesKt.TitledImageHeader(coverUrl, titleCache.lookupTitle(name), v.b_2.i(u1_2.a), composer, 384);
                // The badge is shown only when newChapters is positive; zero or negative shows
                // nothing.
                if (book.newChapters > 0) {
                    composer.X(1449475040);
                    j_2 badgeAlignment = l1.c_2.c;
                    v_2.a(v.b_2.x(v.r_2.a.a(modifier, badgeAlignment), 4), 0L, 0L, lambda7, composer, 3072, 6);
                } else {
                    composer.X(1439200307);
                }
                composer.p(false);
                composer.p(true);
                v.b_2.g(u1_2.c(modifier, 8), composer);
                z7_2.b(titleCache.lookupTitle(name), null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, h5_2.p(composer).i, composer, 0, 24960, 110590);
                String author = titleCache.lookupTitle(book.author);
                o0_2 authorStyle = h5_2.p(composer).l;
                z7_2.b(author, null, h5_2.o(composer).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, authorStyle, composer, 0, 24960, 110586);
                // With no chapter count, chapterProgressText returns its not-yet-loaded text.
                // Otherwise progress is clamped, e.g. readChapterIndex 12 and totalChapters 10
                // shows chapter 10.
                if (totalChapters <= 0) {
                    composer.X(-1679211055);
                    String progressText = chapterProgressText(book);
                    o0_2 progressStyle = h5_2.p(composer).l;
                    z7_2.b(progressText, null, h5_2.o(composer).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, progressStyle, composer, 0, 24960, 110586);
                    composer.p(false);
                } else {
                    composer.X(-1679011601);
                    int current = book.readChapterIndex + 1;
                    String progressText = d0_2.b("讀到第 ", current > totalChapters ? totalChapters : current, " 章");
                    o0_2 progressStyle = h5_2.p(composer).l;
                    z7_2.b(progressText, null, h5_2.o(composer).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, progressStyle, composer, 0, 24960, 110586);
                    String totalText = d0_2.b("共 ", totalChapters, " 章");
                    o0_2 totalStyle = h5_2.p(composer).l;
                    z7_2.b(totalText, null, h5_2.o(composer).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, totalStyle, composer, 0, 24960, 110586);
                    composer.p(false);
                }
                String latestChapter = book.latestChapterTitle;
                // A null latest title still opens a group, which keeps the group structure the
                // same for both cases.
                if (latestChapter == null) {
                    composer.X(-1678523352);
                } else {
                    composer.X(-1678523351);
                    String latestText = "最新：".concat(titleCache.lookupTitle(latestChapter));
                    o0_2 latestStyle = h5_2.p(composer).l;
                    z7_2.b(latestText, null, h5_2.o(composer).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, latestStyle, composer, 0, 24960, 110586);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(-417737577);
                i0_2 cardColors = h5_2.m(((j1_2) composer.j(k1_2.a)).p, composer);
                j0_2 cardElevation = h5_2.n(1, 62);
                e0_2 cardModifier = u1_2.a;
                Object menuOpenSlot = composer.L();
                if (menuOpenSlot == empty) {
                    menuOpenSlot = new FlagResetAction(menuExpanded, 23);
                    composer.h0(menuOpenSlot);
                }
                h5_2.c(p.o_2.i(cardModifier, (y6.a_2) menuOpenSlot, onOpen), null, cardColors, cardElevation, f1.m_2.c(264676142, new ScreenContent(book, 8, titleCache), composer), composer,
                        196608, 18);
                composer.p(false);
            }
            // The menu is emitted for both layouts and is driven only by the shared flag.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissSlot = composer.L();
            if (dismissSlot == empty) {
                dismissSlot = new FlagResetAction(menuExpanded, 24);
                composer.h0(dismissSlot);
            }
            t0.n_2.a(expanded, (y6.a_2) dismissSlot, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    f1.m_2.c(446504957, new MenuContent(onDismiss, onAction, menuExpanded, 1), composer), composer, 48);
            composer.p(true);
        } else {
            composer.R();
        }
        // The restart scope re-invokes this function with the original changed mask, not the
        // computed dirty one.
        n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentScreenLambda(book, containsLocal, onOpen, onDismiss, onAction, changed);
        }
    }

    /**
     * Shelf screen. It gets BooksViewModel from the current ViewModelStoreOwner through a factory
     * built from the context holder, and shows a confirm dialog while a book is selected.
     */
    public static final void BookshelfScreen(final y6.c_2 onOpenReader, final y6.c_2 onOpenDetail, final y6.a_2 onGoSearch, p_2 composer, final int changed) {
        z6.l_2.f(onOpenReader, "onOpenReader");
        z6.l_2.f(onOpenDetail, "onOpenDetail");
        z6.l_2.f(onGoSearch, "onGoSearch");
        composer.Y(-61197275);
        int dirty = changed | (composer.h(onOpenReader) ? 4 : 2) | (composer.h(onOpenDetail) ? 32 : 16) | (composer.h(onGoSearch) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) composer.j(ScreenRenderer.LocalContextHolder);
            boolean holderChanged = composer.h(coroutineContextHolder);
            Object initializerSlot = composer.L();
            x0.e_2 empty = l_2.a;
            // The initializer is rebuilt whenever the context holder instance changes, so the
            // factory never captures a stale holder.
            if (holderChanged || initializerSlot == empty) {
                initializerSlot = new StringTransform(coroutineContextHolder, 2);
                composer.h0(initializerSlot);
            }
            y6.c_2 initializer = (y6.c_2) initializerSlot;
            v0_2 storeOwner = n4.a_2.a(composer);
            // With no owner in scope this throws instead of building a view model that nothing
            // owns.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            z6.e_2 modelClass = x_2.a(BooksViewModel.class);
            l.b_2 factoryBuilder = new l.b_2(1);
            factoryBuilder.a(x_2.a(BooksViewModel.class), initializer);
            BooksViewModel booksViewModel = (BooksViewModel) j8.l_2.B(modelClass, storeOwner, null, factoryBuilder.c(),
                    storeOwner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) storeOwner).d() : m4.a_2.b, composer);
            u0_2 booksState = q_2.n(booksViewModel.books, composer);
            u0_2 refreshingState = q_2.n(booksViewModel.refreshing, composer);
            u0_2 holderState = q_2.n(coroutineContextHolder.stateFlow, composer);
            Object selectedSlot = composer.L();
            if (selectedSlot == empty) {
                selectedSlot = q_2.y(null);
                composer.h0(selectedSlot);
            }
            final u0_2 selectedBook = (u0_2) selectedSlot;
            u0_2 toolbarState = q_2.n(booksViewModel.toolbarState, composer);
            f.a_2 contract = new f.a_2(1);
            // (dirty & 14) == 4 means onOpenReader changed, so the result callback is rebuilt with
            // the new target.
            boolean launcherChanged = composer.h(booksViewModel) | ((dirty & 14) == 4);
            Object resultSlot = composer.L();
            if (launcherChanged || resultSlot == empty) {
                resultSlot = new LambdaDispatcher(booksViewModel, 10, onOpenReader);
                composer.h0(resultSlot);
            }
            c.m_2 launcher = j8.d_2.G(contract, (y6.c_2) resultSlot, composer);
            g0_2 insets = new g0_2(0);
            p5_2.a(null, f1.m_2.c(1173990113, new TopBarLambda(launcher, coroutineContextHolder, booksViewModel, holderState, toolbarState, 4), composer), null, null, null, 0, 0L,
                    0L, insets,
                    f1.m_2.c(1859138998, new BookshelfContent(booksViewModel, refreshingState, onGoSearch, onOpenReader, onOpenDetail, booksState, holderState, selectedBook),
                    composer), composer, 805306416, 253);
            // A non-null selection opens the dialog, and every dismiss path clears it.
            final BookEntity bookEntity = (BookEntity) selectedBook.getValue();
            if (bookEntity == null) {
                composer.X(-2058383795);
                composer.p(false);
            } else {
                composer.X(-2058383794);
                BookTitleCache titleCache = (BookTitleCache) composer.j(SearchComposablesKt.LocalBookTitleCache);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    dismissSlot = new FlagResetAction(selectedBook, 25);
                    composer.h0(dismissSlot);
                }
                final y6.a_2 onDismissDialog = (y6.a_2) dismissSlot;
                f1.g_2 confirmLambda = f1.m_2.c(990619296, new ComposeScreenLambda(booksViewModel, bookEntity, selectedBook, 15), composer);
                f1.g_2 dismissLambda = f1.m_2.c(1462958942, new StateComposableLambda(selectedBook, 9), composer);
                f1.g_2 textLambda = f1.m_2.c(-2123498885, new ComposeLambda(bookEntity, 18, titleCache), composer);
                h5_2.a(onDismissDialog, confirmLambda, null, dismissLambda, lambda6, textLambda, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeScreenLambda(onOpenReader, onOpenDetail, onGoSearch, changed, 16);
        }
    }

    /**
     * Chapter progress, 1-based and clamped to the total: readChapterIndex 4 with 20 total gives
     * chapter 5 of 20. A total of zero or less returns the not-yet-read-catalog text.
     */
    public static final String chapterProgressText(BookEntity book) {
        int total = book.totalChapters;
        if (total <= 0) {
            return "尚未讀取目錄";
        }
        int current = book.readChapterIndex + 1;
        if (current > total) {
            current = total;
        }
        return "讀到第 " + current + " 章／共 " + total + " 章";
    }
}
