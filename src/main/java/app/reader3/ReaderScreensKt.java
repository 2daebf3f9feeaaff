package app.reader3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import app.adapters.Material3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.v0_2;

import app.booksource2.BookEntity;

import app.comment.ContentScreenLambda;
import app.comment.StateComposableLambda;

import app.data.CoroutineContextHolder;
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

import l1.j_2;
import l1.o_2;

import app.animation.h5_2;
import app.animation.i0_2;
import app.animation.j0_2;
import app.animation.j1_2;
import app.animation.k1_2;
import app.animation.p5_2;
import app.animation.s4_2;
import app.animation.v_2;

import u4.d0_2;

import v.e0_2;
import v.g0_2;
import v.n_2;
import v.u1_2;
import v.u_2;
import v.w_2;

import x0.n1_2;
import x0.q_2;

import z6.x_2;

public abstract class ReaderScreensKt {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;

    static {
        lambda1 = new ComposableLambdaImpl(1076388261, false, new s4_2(3, (byte) 0));
        lambda2 = new ComposableLambdaImpl(-476964046, false, new s4_2(4, (byte) 0));
        lambda3 = new ComposableLambdaImpl(-1994367141, false, new s4_2(5, (byte) 0));
        lambda4 = new ComposableLambdaImpl(-1580047357, false, new app.reader2.TextButtonLabel(6));
        lambda5 = new ComposableLambdaImpl(-1107707711, false, new app.reader2.TextButtonLabel(7));
        lambda6 = new ComposableLambdaImpl(1935298588, false, new s4_2(6, (byte) 0));
        lambda7 = new ComposableLambdaImpl(-1886270473, false, new app.reader2.TextButtonLabel(8));
        lambda8 = new ComposableLambdaImpl(97757741, false, new s4_2(7, (byte) 0));
        lambda9 = new ComposableLambdaImpl(-189031594, false, new s4_2(8, (byte) 0));
    }

    /**
     * Draws one shelf entry and its long-press menu. Local books (containsLocal) get a plain
     * clickable column; others get a card. The menu's open flag lives in remembered state, so it
     * survives recomposition.
     */
    public static final void BookDetailContent(final BookEntity book, final boolean containsLocal, final Function0 onOpen, final Function0 onDismiss, final Function0 onAction, Composer composer, final int changed) {
        composer.startRestartGroup(1355151506);
        // Each parameter takes a two-bit slot in the change mask: 4 means changed, 2 means
        // unchanged. Only book and the three callbacks are compared here; containsLocal is not.
        int dirty = changed | (composer.changed(book) ? 4 : 2) | (composer.changedInstance(onOpen) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onAction) ? 16384 : 8192);
        // 0x2493 masks the low bit of each slot; 9362 means every one was unchanged, and in that
        // case the body is skipped and only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            BookTitleCache titleCache = (BookTitleCache) composer.consume(SearchComposablesKt.LocalBookTitleCache);
            Object expandedSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remembered slot holds the sentinel only on first composition, so the flag starts
            // false once and keeps its value after that.
            if (expandedSlot == empty) {
                expandedSlot = q_2.y(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            final MutableState menuExpanded = (MutableState) expandedSlot;
            j_2 boxAlignment = l1.c_2.a;
            MeasurePolicy boxPolicy = n_2.d(boxAlignment, false);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            o_2 modifier = o_2.b;
            Modifier boxModifier = l1.a_2.c(modifier, composer);
            l2.h_2.g.getClass();
            l2.f_2 nodeFactory = l2.g_2.b;
            // Each node emission follows the same order: create the node when inserting, otherwise
            // reuse it, then set the measure policy, locals, key hash and modifier. Reordering
            // these breaks slot alignment between compositions.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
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
                composer.startReplaceGroup(-419544319);
                Object menuOpenSlot = composer.rememberedValue();
                if (menuOpenSlot == empty) {
                    // Created once and then reused, so the click modifier gets a stable lambda and
                    // does not recompose on every pass.
                    menuOpenSlot = new FlagResetAction(menuExpanded, 22);
                    composer.updateRememberedValue(menuOpenSlot);
                }
                Modifier clickableModifier = p.o_2.i(modifier, (Function0) menuOpenSlot, onOpen);
                w_2 columnPolicy = u_2.a(v.h_2.c, l1.c_2.q, composer, 0);
                int columnKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = l1.a_2.c(clickableModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                q_2.E(columnPolicy, composer, setMeasurePolicy);
                q_2.E(columnLocals, composer, setLocals);
                a9.d_2.u(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                q_2.E(columnModifier, composer, setModifier);
                MeasurePolicy coverPolicy = n_2.d(boxAlignment, false);
                int coverKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
                Modifier coverModifier = l1.a_2.c(modifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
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
                    composer.startReplaceGroup(1449475040);
                    j_2 badgeAlignment = l1.c_2.c;
                    v_2.a(v.b_2.x(v.r_2.a.a(modifier, badgeAlignment), 4), 0L, 0L, lambda7, composer, 3072, 6);
                } else {
                    composer.startReplaceGroup(1439200307);
                }
                composer.endReplaceGroup();
                composer.endNode();
                v.b_2.g(u1_2.c(modifier, 8), composer);
                Material3.Text(titleCache.lookupTitle(name), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, h5_2.p(composer).i, composer, 0, 24960, 110590);
                String author = titleCache.lookupTitle(book.author);
                TextStyle authorStyle = h5_2.p(composer).l;
                Material3.Text(author, null, h5_2.o(composer).s, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, authorStyle, composer, 0, 24960, 110586);
                // With no chapter count, chapterProgressText returns its not-yet-loaded text.
                // Otherwise progress is clamped, e.g. readChapterIndex 12 and totalChapters 10
                // shows chapter 10.
                if (totalChapters <= 0) {
                    composer.startReplaceGroup(-1679211055);
                    String progressText = chapterProgressText(book);
                    TextStyle progressStyle = h5_2.p(composer).l;
                    Material3.Text(progressText, null, h5_2.o(composer).s, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, progressStyle, composer, 0, 24960, 110586);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1679011601);
                    int current = book.readChapterIndex + 1;
                    String progressText = d0_2.b("讀到第 ", current > totalChapters ? totalChapters : current, " 章");
                    TextStyle progressStyle = h5_2.p(composer).l;
                    Material3.Text(progressText, null, h5_2.o(composer).s, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, progressStyle, composer, 0, 24960, 110586);
                    String totalText = d0_2.b("共 ", totalChapters, " 章");
                    TextStyle totalStyle = h5_2.p(composer).l;
                    Material3.Text(totalText, null, h5_2.o(composer).s, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, totalStyle, composer, 0, 24960, 110586);
                    composer.endReplaceGroup();
                }
                String latestChapter = book.latestChapterTitle;
                // A null latest title still opens a group, which keeps the group structure the
                // same for both cases.
                if (latestChapter == null) {
                    composer.startReplaceGroup(-1678523352);
                } else {
                    composer.startReplaceGroup(-1678523351);
                    String latestText = "最新：".concat(titleCache.lookupTitle(latestChapter));
                    TextStyle latestStyle = h5_2.p(composer).l;
                    Material3.Text(latestText, null, h5_2.o(composer).s, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, latestStyle, composer, 0, 24960, 110586);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-417737577);
                i0_2 cardColors = h5_2.m(((j1_2) composer.consume(k1_2.a)).p, composer);
                j0_2 cardElevation = h5_2.n(1, 62);
                e0_2 cardModifier = u1_2.a;
                Object menuOpenSlot = composer.rememberedValue();
                if (menuOpenSlot == empty) {
                    menuOpenSlot = new FlagResetAction(menuExpanded, 23);
                    composer.updateRememberedValue(menuOpenSlot);
                }
                h5_2.c(p.o_2.i(cardModifier, (Function0) menuOpenSlot, onOpen), null, cardColors, cardElevation, ComposableLambdaKt.rememberComposableLambda(264676142, true, new ScreenContent(book, 8, titleCache), composer, 54), composer,
                        196608, 18);
                composer.endReplaceGroup();
            }
            // The menu is emitted for both layouts and is driven only by the shared flag.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == empty) {
                dismissSlot = new FlagResetAction(menuExpanded, 24);
                composer.updateRememberedValue(dismissSlot);
            }
            t0.n_2.a(expanded, (Function0) dismissSlot, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(446504957, true, new MenuContent(onDismiss, onAction, menuExpanded, 1), composer, 54), composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope re-invokes this function with the original changed mask, not the
        // computed dirty one.
        n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ContentScreenLambda(book, containsLocal, onOpen, onDismiss, onAction, changed);
        }
    }

    /**
     * Shelf screen. It gets BooksViewModel from the current ViewModelStoreOwner through a factory
     * built from the context holder, and shows a confirm dialog while a book is selected.
     */
    public static final void BookshelfScreen(final Function1 onOpenReader, final Function1 onOpenDetail, final Function0 onGoSearch, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onOpenReader, "onOpenReader");
        Intrinsics.checkNotNullParameter(onOpenDetail, "onOpenDetail");
        Intrinsics.checkNotNullParameter(onGoSearch, "onGoSearch");
        composer.startRestartGroup(-61197275);
        int dirty = changed | (composer.changedInstance(onOpenReader) ? 4 : 2) | (composer.changedInstance(onOpenDetail) ? 32 : 16) | (composer.changedInstance(onGoSearch) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) composer.consume(ScreenRenderer.LocalContextHolder);
            boolean holderChanged = composer.changedInstance(coroutineContextHolder);
            Object initializerSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The initializer is rebuilt whenever the context holder instance changes, so the
            // factory never captures a stale holder.
            if (holderChanged || initializerSlot == empty) {
                initializerSlot = new StringTransform(coroutineContextHolder, 2);
                composer.updateRememberedValue(initializerSlot);
            }
            Function1 initializer = (Function1) initializerSlot;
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
            MutableState booksState = q_2.n(booksViewModel.books, composer);
            MutableState refreshingState = q_2.n(booksViewModel.refreshing, composer);
            MutableState holderState = q_2.n(coroutineContextHolder.stateFlow, composer);
            Object selectedSlot = composer.rememberedValue();
            if (selectedSlot == empty) {
                selectedSlot = q_2.y(null);
                composer.updateRememberedValue(selectedSlot);
            }
            final MutableState selectedBook = (MutableState) selectedSlot;
            MutableState toolbarState = q_2.n(booksViewModel.toolbarState, composer);
            f.a_2 contract = new f.a_2(1);
            // (dirty & 14) == 4 means onOpenReader changed, so the result callback is rebuilt with
            // the new target.
            boolean launcherChanged = composer.changedInstance(booksViewModel) | ((dirty & 14) == 4);
            Object resultSlot = composer.rememberedValue();
            if (launcherChanged || resultSlot == empty) {
                resultSlot = new LambdaDispatcher(booksViewModel, 10, onOpenReader);
                composer.updateRememberedValue(resultSlot);
            }
            c.m_2 launcher = j8.d_2.G(contract, (Function1) resultSlot, composer);
            g0_2 insets = new g0_2(0);
            p5_2.a(null, ComposableLambdaKt.rememberComposableLambda(1173990113, true, new TopBarLambda(launcher, coroutineContextHolder, booksViewModel, holderState, toolbarState, 4), composer, 54), null, null, null, 0, 0L,
                    0L, insets,
                    ComposableLambdaKt.rememberComposableLambda(1859138998, true, new BookshelfContent(booksViewModel, refreshingState, onGoSearch, onOpenReader, onOpenDetail, booksState, holderState, selectedBook), composer, 54), composer, 805306416, 253);
            // A non-null selection opens the dialog, and every dismiss path clears it.
            final BookEntity bookEntity = (BookEntity) selectedBook.getValue();
            if (bookEntity == null) {
                composer.startReplaceGroup(-2058383795);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2058383794);
                BookTitleCache titleCache = (BookTitleCache) composer.consume(SearchComposablesKt.LocalBookTitleCache);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new FlagResetAction(selectedBook, 25);
                    composer.updateRememberedValue(dismissSlot);
                }
                final Function0 onDismissDialog = (Function0) dismissSlot;
                ComposableLambda confirmLambda = ComposableLambdaKt.rememberComposableLambda(990619296, true, new ComposeScreenLambda(booksViewModel, bookEntity, selectedBook, 15), composer, 54);
                ComposableLambda dismissLambda = ComposableLambdaKt.rememberComposableLambda(1462958942, true, new StateComposableLambda(selectedBook, 9), composer, 54);
                ComposableLambda textLambda = ComposableLambdaKt.rememberComposableLambda(-2123498885, true, new ComposeLambda(bookEntity, 18, titleCache), composer, 54);
                h5_2.a(onDismissDialog, confirmLambda, null, dismissLambda, lambda6, textLambda, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        n1_2 scope = composer.endRestartGroup();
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
