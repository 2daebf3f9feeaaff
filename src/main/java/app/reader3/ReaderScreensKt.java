/*
 * Composes the bookshelf screen and its per-book tile. BookshelfScreen obtains a BooksViewModel
 * through a factory whose initializer is built from a CoroutineContextHolder composition local. It
 * collects the view model's books, loading and importing flows, plus the holder's settingsFlow, as
 * state, then lays out a Scaffold. The top bar gets a document-picker launcher, and the content is
 * a BookshelfContent. A remembered selectedBook state is handed to that content; while it holds a
 * book an AlertDialog is shown, and dismissing clears the state. BookDetailContent draws one book
 * as a column or as a card depending on containsLocal, and always adds a dropdown menu driven by
 * its own remembered flag. chapterProgressText builds the one-line progress text.
 */
package app.reader3;

import app.util.BuilderUtils;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.adapters.ColorSchemes;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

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

import app.booksource2.BookEntity;

import app.comment.ContentScreenLambda;
import app.comment.StateContent;

import app.core.CoroutineContextHolder;
import app.text.StringTransform;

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


import app.animation.ActionDispatcher;




public abstract class ReaderScreensKt {
    /**
     * Composable lambdas built once at class load with tracking off; lambda7 fills the new-chapter
     * badge in BookDetailContent and lambda6 fills one of the dialog slots in BookshelfScreen.
     */
    public static final ComposableLambda lambda1;
    public static final Function2 lambda2;
    public static final Function2 lambda3;
    public static final Function3 lambda4;
    public static final Function3 lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final Function2 lambda8;
    public static final Function2 lambda9;

    static {
        lambda1 = new ComposableLambdaImpl(1076388261, false, new ActionDispatcher(3, (byte) 0));
        lambda2 = new ComposableLambdaImpl(-476964046, false, new ActionDispatcher(4, (byte) 0));
        lambda3 = new ComposableLambdaImpl(-1994367141, false, new ActionDispatcher(5, (byte) 0));
        lambda4 = new ComposableLambdaImpl(-1580047357, false, new app.reader2.TextButtonLabel(6));
        lambda5 = new ComposableLambdaImpl(-1107707711, false, new app.reader2.TextButtonLabel(7));
        lambda6 = new ComposableLambdaImpl(1935298588, false, new ActionDispatcher(6, (byte) 0));
        lambda7 = new ComposableLambdaImpl(-1886270473, false, new app.reader2.TextButtonLabel(8));
        lambda8 = new ComposableLambdaImpl(97757741, false, new ActionDispatcher(7, (byte) 0));
        lambda9 = new ComposableLambdaImpl(-189031594, false, new ActionDispatcher(8, (byte) 0));
    }

    /**
     * containsLocal picks the layout: true gives a clickable column with cover, optional badge,
     * title, author and progress lines, and false gives a full-width Card whose content is a
     * ScreenContent over the book. Either way the layout sits inside an outer box that also holds
     * the dropdown menu. onDismiss and onAction are only forwarded to the menu content.
     */
    public static final void BookDetailContent(final BookEntity book, final boolean containsLocal, final Function0 onOpen, final Function0 onDismiss, final Function0 onAction, Composer composer, final int changed) {
        composer.startRestartGroup(1355151506);
        // Each parameter owns three flag bits: book bits 1–3, containsLocal bits 4–6, onOpen bits
        // 7–9, onDismiss bits 10–12 and onAction bits 13–15. Here 4, 256, 2048 and 16384 mark a
        // changed argument, and 2, 128, 1024 and 8192 an unchanged one.
        int dirty = changed | (composer.changed(book) ? 4 : 2) | (composer.changedInstance(onOpen) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onAction) ? 16384 : 8192);
        // 0x2493 masks the low bit of each slot; 9362 means every one was unchanged, and in that
        // case the body is skipped and only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The cache's lookupTitle is applied to the name, the author and the latest chapter
            // title before any of them is shown.
            BookTitleCache titleCache = (BookTitleCache) composer.consume(SearchComposablesKt.defaultCompositionValue);
            Object expandedSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The menu flag is created only on first composition and is not keyed on book, so a
            // tile reused for another book keeps its current open or closed state.
            if (expandedSlot == empty) {
                expandedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedSlot);
            }
            final MutableState menuExpanded = (MutableState) expandedSlot;
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            // The composite key hash identifies this call site's position and is written onto the
            // node below together with its policy, locals and modifier.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new layout node is created with the factory; on later passes
            // the existing node is reused, and the setters that follow update it in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, locals, setLocals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composer, keyHashBoxed, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updaters.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer, boxModifier, setModifier);
            // Only this branch builds nested nodes, so it opens its own replace group to keep its
            // slots separate from the card branch.
            if (containsLocal) {
                composer.startReplaceGroup(-419544319);
                Object menuOpenSlot = composer.rememberedValue();
                // Remembered once, so the click modifier gets the same action object on every
                // recomposition; it captures menuExpanded.
                if (menuOpenSlot == empty) {
                    menuOpenSlot = new FlagResetAction(menuExpanded, 22);
                    composer.updateRememberedValue(menuOpenSlot);
                }
                Modifier clickableModifier = Modifiers.combinedClickable(modifier, (Function0) menuOpenSlot, onOpen);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                // Node nesting must stay balanced. The cover box closes right after the badge, the
                // column after the latest-chapter line, and the outer box after the dropdown menu.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, columnPolicy, setMeasurePolicy);
                Updaters.set(composer, columnLocals, setLocals);
                Updaters.set(composer, columnKeyHash, setKeyHash); Updaters.reconcile(composer, applyKeyHash);
                Updaters.set(composer, columnModifier, setModifier);
                MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int coverKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
                Modifier coverModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, coverPolicy, setMeasurePolicy);
                Updaters.set(composer, coverLocals, setLocals);
                Updaters.set(composer, coverKeyHash, setKeyHash); Updaters.reconcile(composer, applyKeyHash);
                Updaters.set(composer, coverModifier, setModifier);
                String coverUrl = book.coverUrl;
                String name = book.name;
                int totalChapters = book.totalChapters;
                // The aspect ratio 0.72 is width over height, so a cover 144 wide is laid out 200
                // tall.
                SearchComposablesKt.TitledImageHeader(coverUrl, titleCache.lookupTitle(name), AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.72f, false), composer, 384);
                // Zero or negative newChapters shows no badge; the two group keys keep the badge
                // and no-badge branches apart in the slot table.
                if (book.newChapters > 0) {
                    composer.startReplaceGroup(1449475040);
                    Alignment badgeAlignment = Alignment.Companion.getTopEnd();
                    // align places the badge in the cover box's top-end corner, and the padding
                    // insets it by 4 from both edges.
                    Material3.Badge(Modifiers.padding(BoxScopeInstance.INSTANCE.align(modifier, badgeAlignment), 4), 0L, 0L, (Function3) lambda7, composer, 3072, 6);
                } else {
                    composer.startReplaceGroup(1439200307);
                }
                composer.endReplaceGroup();
                composer.endNode();
                SpacerKt.Spacer(Modifiers.height(modifier, 8), composer, 0);
                Material3.Text(titleCache.lookupTitle(name), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall(), composer, 0, 24960, 110590);
                String author = titleCache.lookupTitle(book.author);
                TextStyle authorStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                Material3.Text(author, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, authorStyle, composer, 0, 24960, 110586);
                // When the total is zero or negative, chapterProgressText always returns its fixed
                // no-catalogue text, so this branch shows a single line.
                if (totalChapters <= 0) {
                    composer.startReplaceGroup(-1679211055);
                    String progressText = chapterProgressText(book);
                    TextStyle progressStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                    Material3.Text(progressText, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, progressStyle, composer, 0, 24960, 110586);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1679011601);
                    // For example, durChapterIndex 11 with totalChapters 10 gives current 12,
                    // which is clamped to 10. Progress and total then appear as two separate
                    // lines, unlike the single line chapterProgressText builds.
                    int current = book.durChapterIndex + 1;
                    String progressText = BuilderUtils.concat("讀到第 ", current > totalChapters ? totalChapters : current, " 章");
                    TextStyle progressStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                    Material3.Text(progressText, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, progressStyle, composer, 0, 24960, 110586);
                    String totalText = BuilderUtils.concat("共 ", totalChapters, " 章");
                    TextStyle totalStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                    Material3.Text(totalText, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, totalStyle, composer, 0, 24960, 110586);
                    composer.endReplaceGroup();
                }
                String latestChapter = book.latestChapterTitle;
                // A null latest chapter emits nothing, but still opens a group, so both branches
                // share the closing endReplaceGroup after the if.
                if (latestChapter == null) {
                    composer.startReplaceGroup(-1678523352);
                } else {
                    composer.startReplaceGroup(-1678523351);
                    String latestText = "最新：".concat(titleCache.lookupTitle(latestChapter));
                    TextStyle latestStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                    Material3.Text(latestText, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, latestStyle, composer, 0, 24960, 110586);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // Closes the containsLocal group opened at the top of this branch, after the
                // column node has already ended.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-417737577);
                // Card colors come from the surface color of the current local color scheme, and
                // the elevation is fixed at 1.
                CardColors cardColors = Material3.cardColors(ColorSchemes.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0);
                CardElevation cardElevation = Material3.cardElevation(1, composer, 0);
                Modifier cardModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                Object menuOpenSlot = composer.rememberedValue();
                if (menuOpenSlot == empty) {
                    // Same remembered pattern as the column branch, capturing the same
                    // menuExpanded state, so the menu behaves alike in both layouts.
                    menuOpenSlot = new FlagResetAction(menuExpanded, 23);
                    composer.updateRememberedValue(menuOpenSlot);
                }
                CardKt.Card(Modifiers.combinedClickable(cardModifier, (Function0) menuOpenSlot, onOpen), null, cardColors, cardElevation, null, (Function3) ComposableLambdaKt.rememberComposableLambda(264676142, true, new ScreenContent(book, 8, titleCache), composer, 54), composer,
                        196608, 18);
                composer.endReplaceGroup();
            }
            // Reading the flag here subscribes this restart scope, so writes to menuExpanded
            // recompose the tile and show or hide the menu.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == empty) {
                dismissSlot = new FlagResetAction(menuExpanded, 24);
                composer.updateRememberedValue(dismissSlot);
            }
            Material3.DropdownMenu(expanded, (Function0) dismissSlot, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    null, (Function3) ComposableLambdaKt.rememberComposableLambda(446504957, true, new MenuContent(onDismiss, onAction, menuExpanded, 1), composer, 54), composer, 0, 48, 2044);
            // Closes the outer box, so the menu is laid out as a sibling of the tile inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing here read state that could invalidate it.
        // Otherwise the scope re-invokes this function with every original argument and the
        // caller's changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentScreenLambda(book, containsLocal, onOpen, onDismiss, onAction, changed));
        }
    }

    /**
     * The three callbacks are forwarded to the scaffold content, and the view model and
     * selectedBook state live here; changed carries the caller's flag bits.
     */
    public static final void BookshelfScreen(final Function1 onOpenReader, final Function1 onOpenDetail, final Function0 onGoSearch, Composer composer, final int changed) {
        // Null callbacks throw at once, naming the parameter.
        Intrinsics.checkNotNullParameter(onOpenReader, "onOpenReader");
        Intrinsics.checkNotNullParameter(onOpenDetail, "onOpenDetail");
        Intrinsics.checkNotNullParameter(onGoSearch, "onGoSearch");
        composer.startRestartGroup(-61197275);
        // Flag slots: onOpenReader bits 1–3, onOpenDetail bits 4–6, onGoSearch bits 7–9. The mask
        // 0x93 keeps each slot's low bit plus the force bit, and 146 means all three were reported
        // unchanged, which allows the body to be skipped.
        int dirty = changed | (composer.changedInstance(onOpenReader) ? 4 : 2) | (composer.changedInstance(onOpenDetail) ? 32 : 16) | (composer.changedInstance(onGoSearch) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) composer.consume(ScreenRenderer.LOCAL);
            boolean holderChanged = composer.changedInstance(coroutineContextHolder);
            Object initializerSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The initializer is rebuilt when the composition local yields a different holder
            // instance or on first composition.
            if (holderChanged || initializerSlot == empty) {
                initializerSlot = new StringTransform(coroutineContextHolder, 2);
                composer.updateRememberedValue(initializerSlot);
            }
            Function1 initializer = (Function1) initializerSlot;
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            // The view model needs a store owner in the composition; without one this throws
            // instead of creating an unscoped instance.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            KClass modelClass = Reflection.getOrCreateKotlinClass(BooksViewModel.class);
            InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
            factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(BooksViewModel.class), initializer);
            // viewModel returns the instance already in the owner's store when there is one, so
            // the initializer runs only when the store lacks a BooksViewModel. Creation extras
            // come from the owner when it supplies defaults, otherwise they are empty.
            BooksViewModel booksViewModel = (BooksViewModel) ViewModelKt.viewModel(modelClass, storeOwner, null, factoryBuilder.build(),
                    storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
            // Each collected flow becomes state, and a new emission recomposes whatever reads that
            // state.
            State booksState = SnapshotStateKt.collectAsState(booksViewModel.books, null, composer, 0, 1);
            State refreshingState = SnapshotStateKt.collectAsState(booksViewModel.loading, null, composer, 0, 1);
            State holderState = SnapshotStateKt.collectAsState(coroutineContextHolder.settingsFlow, null, composer, 0, 1);
            Object selectedSlot = composer.rememberedValue();
            if (selectedSlot == empty) {
                // Starts null, and null hides the dialog further down; BookshelfContent receives
                // this state so it can set a book.
                selectedSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedSlot);
            }
            final MutableState selectedBook = (MutableState) selectedSlot;
            State toolbarState = SnapshotStateKt.collectAsState(booksViewModel.importing, null, composer, 0, 1);
            ActivityResultContracts.OpenDocument contract = new ActivityResultContracts.OpenDocument();
            // (dirty & 14) == 4 holds when onOpenReader was reported changed, so the result
            // callback is rebuilt when either it or the view model instance changes.
            boolean launcherChanged = composer.changedInstance(booksViewModel) | ((dirty & 14) == 4);
            Object resultSlot = composer.rememberedValue();
            if (launcherChanged || resultSlot == empty) {
                resultSlot = new LambdaDispatcher(booksViewModel, 10, onOpenReader);
                composer.updateRememberedValue(resultSlot);
            }
            // The launcher uses the OpenDocument contract and passes its result to the remembered
            // LambdaDispatcher; the top bar receives the launcher to start it.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultSlot, composer, 0);
            // Used as the scaffold's content insets, so all four edges add 0 to the padding
            // BookshelfContent receives.
            WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            // The content gets the loading state as its refresh flag, the books state, the
            // settings state and selectedBook, in that order.
            Material3.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1173990113, true, new TopBarLambda(launcher, coroutineContextHolder, booksViewModel, holderState, toolbarState, 4), composer, 54), null, null, null, 0, 0L,
                    0L, insets,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1859138998, true, new BookshelfContent(booksViewModel, refreshingState, onGoSearch, onOpenReader, onOpenDetail, booksState, holderState, selectedBook),
                    composer, 54), composer, 805306416, 253);
            // Reading the value here makes the screen recompose when a book is selected or
            // cleared; the two group keys keep the dialog and no-dialog branches apart.
            final BookEntity bookEntity = (BookEntity) selectedBook.getValue();
            if (bookEntity == null) {
                composer.startReplaceGroup(-2058383795);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2058383794);
                BookTitleCache titleCache = (BookTitleCache) composer.consume(SearchComposablesKt.defaultCompositionValue);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    // Remembered once; it captures selectedBook, which the dialog's dismiss
                    // request acts on.
                    dismissSlot = new FlagResetAction(selectedBook, 25);
                    composer.updateRememberedValue(dismissSlot);
                }
                final Function0 onDismissDialog = (Function0) dismissSlot;
                // The confirm slot gets the view model, the selected book and the state; the
                // dismiss button gets only the state; the text gets the book and the title cache.
                ComposableLambda confirmLambda = ComposableLambdaKt.rememberComposableLambda(990619296, true, new ComposeScreenLambda(booksViewModel, bookEntity, selectedBook, 15), composer, 54);
                ComposableLambda dismissLambda = ComposableLambdaKt.rememberComposableLambda(1462958942, true, new StateContent(selectedBook, 9), composer, 54);
                ComposableLambda textLambda = ComposableLambdaKt.rememberComposableLambda(-2123498885, true, new ComposeLambda(bookEntity, 18, titleCache), composer, 54);
                // lambda6 fills the slot after the empty icon slot.
                Material3.AlertDialog(onDismissDialog, (Function2) confirmLambda, null, (Function2) dismissLambda, null, (Function2) lambda6, (Function2) textLambda, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // As in BookDetailContent, a non-null scope is given a lambda that reruns this screen with
        // the same callbacks and changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeScreenLambda(onOpenReader, onOpenDetail, onGoSearch, changed, 16));
        }
    }

    /**
     * Example: durChapterIndex 2 and totalChapters 30 give "讀到第 3 章／共 30 章"; the index is treated
     * as zero-based, hence the +1.
     */
    public static final String chapterProgressText(BookEntity book) {
        int total = book.totalChapters;
        // A total of zero or below returns the fixed text without reading the index.
        if (total <= 0) {
            return "尚未讀取目錄";
        }
        int current = book.durChapterIndex + 1;
        // The clamp only caps from above: index 40 with total 30 gives 30, while a negative index
        // passes through the +1 unchanged.
        if (current > total) {
            current = total;
        }
        return "讀到第 " + current + " 章／共 " + total + " 章";
    }
}
