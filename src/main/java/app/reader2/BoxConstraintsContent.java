/*
 * Lays out a paginated chapter reader inside a BoxWithConstraints. It reads the available width
 * and height, turns the text settings into a TextConfig, splits the ready chapter into pages and
 * finds the page that matches the current position. That page is shown through AnimatedContent
 * inside a Box that carries two pointer-input layers. Each derived object is kept in the
 * composer's remembered slots and rebuilt only when the inputs it was built from change. Page
 * selection feeds a LaunchedEffect, two ChapterNavigation actions and a PageIndicatorUpdate side
 * effect, and a packed count-and-index integer, written after composition, is shared with the
 * ContentTransitionSpec.
 */
package app.reader2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;

import app.core.CoroutineContextHolder;
import pages.LineSegment;
import pages.WordSegment;
import pages.TextConfig;
import app.booksource2.AppSettings;
import app.reader.theme.ReaderPalette;
import app.util.AppUtils;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.State;

/**
 * Serves as the three-argument content lambda (box scope, composer, changed flags); the fields
 * hold everything captured from the enclosing screen.
 */
public final class BoxConstraintsContent implements kotlin.jvm.functions.Function3 {
    public final AppSettings settings;
    public final androidx.compose.ui.unit.Density density;
    /**
     * The chapter's load state; only a ReadyState instance supplies text to paginate, and any
     * other subtype leaves pages null.
     */
    public final ErrorDetails itemStyle;
    /**
     * Both text styles go to the page splitter through books.BookEntity and to the page content,
     * and a change to either re-paginates.
     */
    public final androidx.compose.ui.text.TextStyle startPadding;
    public final androidx.compose.ui.text.TextStyle endPadding;
    /**
     * Holds the chapter position that page selection compares against each page's start; its value
     * is also a LaunchedEffect key.
     */
    public final State currentPage;
    /**
     * Shared by the launched effect, both navigation actions, the pointer handler and the page
     * content.
     */
    public final ReaderViewModel pager;
    /**
     * Passed only to the two ChapterNavigation actions.
     */
    public final CoroutineContextHolder scrollState;
    /**
     * Used by the indicator update, the pointer handler and the swipe handler.
     */
    public final PageTapActions pageScope;
    public final kotlin.jvm.functions.Function1 onPageSelected;
    public final kotlin.jvm.functions.Function2 onPageScrolled;
    public final kotlin.jvm.functions.Function0 onPageEnd;
    public final androidx.compose.ui.text.TextMeasurer fontLoader;
    /**
     * Read both as a number packed into the page key and index, and as state handed to the pointer
     * handler.
     */
    public final androidx.compose.runtime.MutableState pageCount;
    public final androidx.compose.runtime.MutableState lastPage;
    public final ReaderPalette readerPalette;
    public final kotlin.jvm.functions.Function0 onPageRetry;
    public final State pageOffset;
    public final androidx.compose.runtime.MutableState pageSpacing;
    public final kotlin.jvm.functions.Function1 onPageChanged;

    public BoxConstraintsContent(AppSettings settings, androidx.compose.ui.unit.Density density, ErrorDetails itemStyle, androidx.compose.ui.text.TextStyle startPadding, androidx.compose.ui.text.TextStyle endPadding,
            androidx.compose.runtime.MutableState currentPage, ReaderViewModel pager, CoroutineContextHolder scrollState, PageTapActions pageScope, kotlin.jvm.functions.Function1 onPageSelected,
            kotlin.jvm.functions.Function2 onPageScrolled, kotlin.jvm.functions.Function0 onPageEnd, androidx.compose.ui.text.TextMeasurer fontLoader, androidx.compose.runtime.MutableState pageCount, androidx.compose.runtime.MutableState lastPage, ReaderPalette readerPalette, kotlin.jvm.functions.Function0 onPageRetry, androidx.compose.runtime.MutableState pageOffset, androidx.compose.runtime.MutableState pageSpacing,
            kotlin.jvm.functions.Function1 onPageChanged) {
        this.settings = settings;
        this.density = density;
        this.itemStyle = itemStyle;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.currentPage = currentPage;
        this.pager = pager;
        this.scrollState = scrollState;
        this.pageScope = pageScope;
        this.onPageSelected = onPageSelected;
        this.onPageScrolled = onPageScrolled;
        this.onPageEnd = onPageEnd;
        this.fontLoader = fontLoader;
        this.pageCount = pageCount;
        this.lastPage = lastPage;
        this.readerPalette = readerPalette;
        this.onPageRetry = onPageRetry;
        this.pageOffset = pageOffset;
        this.pageSpacing = pageSpacing;
        this.onPageChanged = onPageChanged;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) boxScope;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        int dirty = (Integer) changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        long constraints = app.adapters.Units.constraints(scope);
        // When the caller did not report whether the scope changed, it is checked here: 4 marks
        // changed, 2 marks unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composerImpl.changed(scope) ? 4 : 2;
        }
        // Composition runs unless the flags say the scope is unchanged and skipping is allowed; a
        // skip goes to skipToGroupEnd at the bottom.
        boolean shouldCompose = composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (shouldCompose) {
            int width = app.adapters.Units.maxWidth(constraints);
            int height = app.adapters.Units.maxHeight(constraints);
            AppSettings currentSettings = settings;
            int fontSize = currentSettings.fontSize;
            int padding = currentSettings.paragraphSpacing;
            float lineSpacing = currentSettings.lineSpacing;
            // Each changed call also records its value in the composer, so these calls must run in
            // the same order on every pass.
            boolean sizeChanged = composerImpl.changed(width) | composerImpl.changed(height);
            boolean layoutChanged = composerImpl.changed(fontSize) | sizeChanged | composerImpl.changed(lineSpacing) | composerImpl.changed(padding);
            androidx.compose.ui.unit.Density densityValue = density;
            boolean metricsChanged = layoutChanged | composerImpl.changed(densityValue);
            // Remembered slots are read by position, so the order of rememberedValue calls must
            // stay fixed across compositions; a read added or removed conditionally would misalign
            // every later cache.
            Object cachedMetrics = composerImpl.rememberedValue();
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Metrics are rebuilt when the size, font size, line spacing, paragraph spacing or
            // density changes, or when the slot is still empty on first composition.
            if (metricsChanged || cachedMetrics == emptySlot) {
                float fontPx = app.adapters.Units.toPx(densityValue, androidx.compose.ui.unit.TextUnitKt.getSp(currentSettings.fontSize));
                float paddingPx = app.adapters.Units.toPx(densityValue, (float) padding);
                // If fontPx comes out as 40, the three derived sizes are 1.3 × 40 × 1.5 = 78, 40 ×
                // lineSpacing (60 at 1.5) and 40 × 1.2 = 48; the text argument is empty, and
                // padding is converted to px separately.
                TextConfig newMetrics = new TextConfig("", width, height, 1.3F * fontPx * 1.5F, fontPx * lineSpacing, fontPx * 1.2F, paddingPx);
                composerImpl.updateRememberedValue(newMetrics);
                cachedMetrics = newMetrics;
            }
            TextConfig metrics = (TextConfig) cachedMetrics;
            ErrorDetails style = itemStyle;
            ReadyState readyStyle;
            if (style instanceof ReadyState) {
                readyStyle = (ReadyState) style;
            } else {
                readyStyle = null;
            }
            boolean textChanged = composerImpl.changed(readyStyle != null ? readyStyle.chapter : null) | composerImpl.changed(metrics);
            androidx.compose.ui.text.TextStyle start = startPadding;
            boolean startChanged = textChanged | composerImpl.changed(start);
            androidx.compose.ui.text.TextStyle end = endPadding;
            boolean pagesChanged = startChanged | composerImpl.changed(end);
            Object cachedPages = composerImpl.rememberedValue();
            androidx.compose.ui.text.TextMeasurer loader = this.fontLoader;
            if (pagesChanged || cachedPages == emptySlot) {
                PageText chapterText;
                if (readyStyle != null && (chapterText = readyStyle.chapter) != null) {
                    Object result;
                    try {
                        // Any throwable from splitting becomes a Result failure and then null
                        // pages, so a failed split is shown the same way as having no chapter.
                        result = AppUtils.splitTextIntoPages(chapterText.title, chapterText.lines, metrics, new books.BookEntity(loader, start, end));
                    } catch (Throwable error) {
                        result = kotlin.ResultKt.createFailure(error);
                    }
                    cachedPages = (List) (result instanceof kotlin.Result.Failure ? null : result);
                } else {
                    cachedPages = null;
                }
                composerImpl.updateRememberedValue(cachedPages);
            }
            List pages = (List) cachedPages;
            State current = currentPage;
            int pageIndex;
            if (pages != null) {
                int position = ((Number) current.getValue()).intValue();
                // A position of 0 or below, or an empty page list, selects the first page without
                // scanning.
                if (!pages.isEmpty() && position > 0) {
                    int size = pages.size();
                    pageIndex = 0;
                    // Last page starting at or before the position that has at least one non-blank line
                    pagesLoop: for (int index = 0; index < size; index++) {
                        List lines = ((LineSegment) pages.get(index)).lines;
                        if (lines == null || !lines.isEmpty()) {
                            Iterator iterator = lines.iterator();
                            Object line;
                            do {
                                if (!iterator.hasNext()) {
                                    continue pagesLoop;
                                }
                                line = iterator.next();
                            } while (((WordSegment) line).isTitle);
                            // The scan runs to the end, so the last qualifying page whose start is
                            // at or before the position wins: with starts 0, 120 and 250 and
                            // position 200, index 1 is chosen.
                            if (((LineSegment) pages.get(index)).start <= position) {
                                pageIndex = index;
                            }
                        }
                    }
                } else {
                    pageIndex = 0;
                }
            } else {
                pageIndex = 0;
            }
            // rememberUpdatedState gives stable State holders whose values follow the selected
            // page, the chapter and the count, so the pointer handler reads fresh values without
            // being rebuilt for them; an index past the end yields a null page.
            androidx.compose.runtime.MutableState currentPageState = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(pages != null ? (LineSegment) kotlin.collections.CollectionsKt.getOrNull(pages, pageIndex) : null, composerImpl, 0);
            androidx.compose.runtime.MutableState contentState = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(readyStyle != null ? readyStyle.chapter : null, composerImpl, 0);
            State countState = this.pageCount;
            androidx.compose.runtime.MutableState pageCountState = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(((Number) countState.getValue()).intValue(), composerImpl, 0);
            Integer currentKey = ((Number) current.getValue()).intValue();
            boolean selectionChanged = composerImpl.changedInstance(pages) | composerImpl.changedInstance(readyStyle) | composerImpl.changed(current);
            ReaderViewModel viewModel = this.pager;
            boolean effectChanged = selectionChanged | composerImpl.changedInstance(viewModel) | composerImpl.changed(pageIndex);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == emptySlot) {
                effect = new c.ReaderTask(pages, readyStyle, viewModel, pageIndex, current, null);
                composerImpl.updateRememberedValue(effect);
            }
            // LaunchedEffect restarts only when pages or the current position changes; a new block
            // with the same keys does not replace the one already running.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(pages, currentKey, (kotlin.jvm.functions.Function2) effect, composerImpl, 0);
            boolean previousInputsChanged = composerImpl.changedInstance(pages) | composerImpl.changed(pageIndex) | composerImpl.changedInstance(viewModel);
            CoroutineContextHolder chapterLoader = this.scrollState;
            boolean previousChanged = previousInputsChanged | composerImpl.changedInstance(chapterLoader);
            Object previousAction = composerImpl.rememberedValue();
            if (previousChanged || previousAction == emptySlot) {
                // The two ChapterNavigation actions differ only in the final 0 or 1, and each is
                // rebuilt whenever pages, the index, the view model or the loader changes.
                previousAction = new ChapterNavigation(pages, pageIndex, viewModel, chapterLoader, 0);
                composerImpl.updateRememberedValue(previousAction);
            }
            kotlin.jvm.functions.Function0 onPrevious = (kotlin.jvm.functions.Function0) previousAction;
            boolean nextChanged = composerImpl.changedInstance(pages) | composerImpl.changed(pageIndex) | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(chapterLoader);
            Object nextAction = composerImpl.rememberedValue();
            if (nextChanged || nextAction == emptySlot) {
                nextAction = new ChapterNavigation(pages, pageIndex, viewModel, chapterLoader, 1);
                composerImpl.updateRememberedValue(nextAction);
            }
            kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) nextAction;
            PageTapActions tapActions = this.pageScope;
            boolean indicatorChanged = composerImpl.changedInstance(tapActions) | composerImpl.changed(onPrevious) | composerImpl.changed(onNext) | composerImpl.changedInstance(pages) | composerImpl.changed(pageIndex);
            Object indicatorUpdate = composerImpl.rememberedValue();
            if (indicatorChanged || indicatorUpdate == emptySlot) {
                androidx.compose.runtime.MutableState lastPageState = lastPage;
                indicatorUpdate = new PageIndicatorUpdate(tapActions, onPrevious, onNext, pages, pageIndex, lastPageState);
                composerImpl.updateRememberedValue(indicatorUpdate);
            }
            // SideEffect runs the PageIndicatorUpdate after each successful composition, using the
            // callbacks, pages, index and lastPage state it was built from.
            androidx.compose.runtime.EffectsKt.SideEffect((kotlin.jvm.functions.Function0) indicatorUpdate, composerImpl, 0);
            Object cachedIndex = composerImpl.rememberedValue();
            if (cachedIndex == emptySlot) {
                // Page count and page index packed into one value
                int initialIndex = ((Number) countState.getValue()).intValue() * 100000 + pageIndex;
                // Created only once; the SideEffect below keeps it updated, so the transition spec can
                // compare old and new values.
                androidx.compose.runtime.MutableIntState indexState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initialIndex);
                composerImpl.updateRememberedValue(indexState);
                cachedIndex = indexState;
            }
            androidx.compose.runtime.MutableIntState savedIndex = (androidx.compose.runtime.MutableIntState) cachedIndex;
            int pageCountValue = ((Number) countState.getValue()).intValue();
            LineSegment shownPage;
            if (pages != null) {
                shownPage = (LineSegment) kotlin.collections.CollectionsKt.getOrNull(pages, pageIndex);
            } else {
                shownPage = null;
            }
            // Once pages exist, the load state is left out of the key, so the key then depends
            // only on count, index and page; while pages are null, the state is part of the key.
            if (pages != null) {
                style = null;
            }
            PageKey pageKey = new PageKey(pageCountValue, pageIndex, shownPage, style);
            // Uses the same packing as the initial value: 3 pages at index 7 gives 300007, and the
            // two parts stay distinct only while the index is below 100000.
            int combinedIndex = ((Number) countState.getValue()).intValue() * 100000 + pageIndex;
            androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            Integer widthKey = width;
            boolean pointerInputsChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(currentPageState) | composerImpl.changed(contentState);
            kotlin.jvm.functions.Function1 onSelect = this.onPageSelected;
            boolean selectChanged = pointerInputsChanged | composerImpl.changed(onSelect) | composerImpl.changed(pageCountState);
            kotlin.jvm.functions.Function2 onScroll = this.onPageScrolled;
            boolean scrollChanged = selectChanged | composerImpl.changed(onScroll) | composerImpl.changedInstance(tapActions);
            kotlin.jvm.functions.Function0 onEnd = onPageEnd;
            boolean pointerChanged = scrollChanged | composerImpl.changed(onEnd);
            Object pointerHandler = composerImpl.rememberedValue();
            if (pointerChanged || pointerHandler == emptySlot) {
                pointerHandler = new ReaderPointerHandler(viewModel, onSelect, onScroll, currentPageState, contentState, pageCountState, tapActions, onEnd);
                composerImpl.updateRememberedValue(pointerHandler);
            }
            // Keyed by the width, so a width change restarts this gesture handler.
            androidx.compose.ui.Modifier pointerModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(fillModifier, widthKey, (PointerInputEventHandler) pointerHandler);
            boolean tapChanged = composerImpl.changedInstance(tapActions);
            Object tapHandler = composerImpl.rememberedValue();
            if (tapChanged || tapHandler == emptySlot) {
                tapHandler = new PageSwipeHandler(tapActions);
                composerImpl.updateRememberedValue(tapHandler);
            }
            // The Unit key never changes, so this second layer is never restarted by its key.
            androidx.compose.ui.Modifier tapModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(pointerModifier, unit, (PointerInputEventHandler) tapHandler);
            // The following steps emit the Box node inline: top-start alignment; a new node when
            // inserting, otherwise the reused one; then the measure policy, composition locals,
            // key hash and modifier in that order; and endNode after the animated child content.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, tapModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            app.adapters.Updaters.set(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.adapters.Updaters.set(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            app.adapters.Updaters.init(composerImpl, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.adapters.Updaters.reconcile(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            app.adapters.Updaters.set(composerImpl, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            Object cachedTransition = composerImpl.rememberedValue();
            // Built once with savedIndex; because savedIndex is written only by the SideEffect
            // below, it keeps the value from the previous pass until that SideEffect runs.
            if (cachedTransition == emptySlot) {
                cachedTransition = new ContentTransitionSpec(0, savedIndex);
                composerImpl.updateRememberedValue(cachedTransition);
            }
            kotlin.jvm.functions.Function1 transitionSpec = (kotlin.jvm.functions.Function1) cachedTransition;
            Object cachedContentKey = composerImpl.rememberedValue();
            if (cachedContentKey == emptySlot) {
                // Uses the PageKey itself as the content key, so AnimatedContent treats keys that
                // compare equal as the same content.
                cachedContentKey = (kotlin.jvm.functions.Function1) key -> key;
                composerImpl.updateRememberedValue(cachedContentKey);
            }
            kotlin.jvm.functions.Function1 contentKey = (kotlin.jvm.functions.Function1) cachedContentKey;
            ReaderPalette palette = readerPalette;
            kotlin.jvm.functions.Function0 onRetry = this.onPageRetry;
            State offset = this.pageOffset;
            androidx.compose.runtime.MutableState spacing = this.pageSpacing;
            kotlin.jvm.functions.Function1 onChanged = this.onPageChanged;
            // The page content receives the styles, loader, palette, height, density, view model
            // and callbacks, and rememberComposableLambda keeps a single lambda instance across
            // passes.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(pageKey, null, transitionSpec, null, "page", contentKey, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1410738204, true, new ReaderPageContent2(start, end, loader, palette, height, densityValue, viewModel, onSelect, onRetry, offset, spacing, onChanged), composerImpl, 54), composerImpl, 1794432, 10);
            composerImpl.endNode();
            boolean indexChanged = composerImpl.changed(combinedIndex);
            Object saveIndex = composerImpl.rememberedValue();
            // The setter is rebuilt only when the packed value changes, and SideEffect runs it
            // after this composition is applied.
            if (indexChanged || saveIndex == emptySlot) {
                saveIndex = (kotlin.jvm.functions.Function0) () -> { savedIndex.setIntValue(combinedIndex); return unit; };
                composerImpl.updateRememberedValue(saveIndex);
            }
            androidx.compose.runtime.EffectsKt.SideEffect((kotlin.jvm.functions.Function0) saveIndex, composerImpl, 0);
            return unit;
        }
        // A skipped pass leaves the previously emitted content in place.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
