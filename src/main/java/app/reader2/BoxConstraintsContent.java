package app.reader2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;

import app.book.ChapterLoader;
import app.pagination.Page;
import app.pagination.PageLine;
import app.pagination.PageMetrics;
import app.booksource2.AppSettings;
import app.reader.theme.ReaderPalette;
import app.util.AppUtils;

import v.u1_2;

import x0.r2_2;

/**
 * Lays out a chapter as pages inside BoxWithConstraints and remembers the metrics, pages,
 * callbacks and page index across recompositions.
 */
public final class BoxConstraintsContent implements y6.f_2 {
    public final AppSettings settings;
    public final i3.c_2 density;
    public final ItemStyle itemStyle;
    public final w2.o0_2 startPadding;
    public final w2.o0_2 endPadding;
    public final r2_2 currentPage;
    public final ReaderViewModel pager;
    public final ChapterLoader scrollState;
    public final PageTapActions pageScope;
    public final y6.c_2 onPageSelected;
    public final y6.e_2 onPageScrolled;
    public final y6.a_2 onPageEnd;
    public final w2.m0_2 fontLoader;
    public final x0.u0_2 pageCount;
    public final x0.u0_2 lastPage;
    public final ReaderPalette readerPalette;
    public final y6.a_2 onPageRetry;
    public final r2_2 pageOffset;
    public final x0.u0_2 pageSpacing;
    public final y6.c_2 onPageChanged;

    public BoxConstraintsContent(AppSettings settings, i3.c_2 density, ItemStyle itemStyle, w2.o0_2 startPadding, w2.o0_2 endPadding,
            x0.u0_2 currentPage, ReaderViewModel pager, ChapterLoader scrollState, PageTapActions pageScope, y6.c_2 onPageSelected,
            y6.e_2 onPageScrolled, y6.a_2 onPageEnd, w2.m0_2 fontLoader, x0.u0_2 pageCount, x0.u0_2 lastPage, ReaderPalette readerPalette, y6.a_2 onPageRetry, x0.u0_2 pageOffset, x0.u0_2 pageSpacing,
            y6.c_2 onPageChanged) {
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
    public final Object b(Object boxScope, Object composer, Object changed) {
        v.t_2 scope = (v.t_2) boxScope;
        x0.p_2 composerImpl = (x0.p_2) composer;
        int dirty = (Integer) changed;
        z6.l_2.f(scope, "$this$BoxWithConstraints");
        long constraints = scope.b;
        // Scope stability bits are computed only when the caller did not supply them.
        if ((dirty & 6) == 0) {
            dirty |= composerImpl.f(scope) ? 4 : 2;
        }
        boolean shouldCompose = composerImpl.O(dirty & 1, (dirty & 0x13) != 18);
        j6.z_2 unit = j6.z_2.a;
        if (shouldCompose) {
            int width = i3.a_2.h(constraints);
            int height = i3.a_2.g(constraints);
            AppSettings currentSettings = settings;
            int fontSize = currentSettings.fontSize;
            int padding = currentSettings.padding;
            float lineSpacing = currentSettings.lineSpacing;
            boolean sizeChanged = composerImpl.d(width) | composerImpl.d(height);
            boolean layoutChanged = composerImpl.d(fontSize) | sizeChanged | composerImpl.c(lineSpacing) | composerImpl.d(padding);
            i3.c_2 densityValue = density;
            boolean metricsChanged = layoutChanged | composerImpl.f(densityValue);
            Object cachedMetrics = composerImpl.L();
            x0.e_2 emptySlot = x0.l_2.a;
            // Metrics are rebuilt only when size, font size, line spacing, padding or density
            // change, or on first composition.
            if (metricsChanged || cachedMetrics == emptySlot) {
                float fontPx = densityValue.b0(b7.a_2.y(currentSettings.fontSize));
                float paddingPx = densityValue.x(padding);
                // For example a 20px font with spacing 1.5 gives a 30px line height, 39px for the
                // second value and 24px for the last.
                PageMetrics newMetrics = new PageMetrics(fontPx * lineSpacing, 1.3F * fontPx * 1.5F, paddingPx, fontPx * 1.2F, width, height);
                composerImpl.h0(newMetrics);
                cachedMetrics = newMetrics;
            }
            PageMetrics metrics = (PageMetrics) cachedMetrics;
            ItemStyle style = itemStyle;
            ReadyItemStyle readyStyle;
            if (style instanceof ReadyItemStyle) {
                readyStyle = (ReadyItemStyle) style;
            } else {
                readyStyle = null;
            }
            boolean textChanged = composerImpl.f(readyStyle != null ? readyStyle.content : null) | composerImpl.f(metrics);
            w2.o0_2 start = startPadding;
            boolean startChanged = textChanged | composerImpl.f(start);
            w2.o0_2 end = endPadding;
            boolean pagesChanged = startChanged | composerImpl.f(end);
            Object cachedPages = composerImpl.L();
            w2.m0_2 loader = this.fontLoader;
            // Splitting the text into pages is costly, so it reruns only when the text, metrics or
            // padding styles change.
            if (pagesChanged || cachedPages == emptySlot) {
                ChapterText chapterText;
                if (readyStyle != null && (chapterText = readyStyle.content) != null) {
                    Object result;
                    try {
                        result = AppUtils.splitTextIntoLines(chapterText.text, chapterText.title, metrics, new b3.m_2(loader, start, end));
                    } catch (Throwable error) {
                        // A failure in splitting is caught and turned into a null page list
                        // instead of crashing composition.
                        result = j6.a_2.b(error);
                    }
                    cachedPages = (List) (result instanceof j6.k_2 ? null : result);
                } else {
                    cachedPages = null;
                }
                composerImpl.h0(cachedPages);
            }
            List pages = (List) cachedPages;
            r2_2 current = currentPage;
            int pageIndex;
            if (pages != null) {
                int position = ((Number) current.getValue()).intValue();
                // With no pages or a position of 0 or less, the first page is shown.
                if (!pages.isEmpty() && position > 0) {
                    int size = pages.size();
                    pageIndex = 0;
                    // Last page starting at or before the position that has at least one non-blank line
                    pagesLoop: for (int index = 0; index < size; index++) {
                        List lines = ((Page) pages.get(index)).lines;
                        // A page whose lines are all blank is skipped, so the index never lands on
                        // an empty page.
                        if (lines == null || !lines.isEmpty()) {
                            Iterator iterator = lines.iterator();
                            Object line;
                            do {
                                if (!iterator.hasNext()) {
                                    continue pagesLoop;
                                }
                                line = iterator.next();
                            } while (((PageLine) line).blank);
                            // Pages are scanned in order and the last match wins, giving the
                            // latest start offset at or before the position.
                            if (((Page) pages.get(index)).startOffset <= position) {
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
            // Reads past the end of the list give null.
            x0.u0_2 currentPageState = x0.q_2.C(pages != null ? (Page) k6.m_2.k0(pages, pageIndex) : null, composerImpl);
            x0.u0_2 contentState = x0.q_2.C(readyStyle != null ? readyStyle.content : null, composerImpl);
            r2_2 countState = this.pageCount;
            x0.u0_2 pageCountState = x0.q_2.C(((Number) countState.getValue()).intValue(), composerImpl);
            Integer currentKey = ((Number) current.getValue()).intValue();
            boolean selectionChanged = composerImpl.h(pages) | composerImpl.h(readyStyle) | composerImpl.f(current);
            ReaderViewModel viewModel = this.pager;
            boolean effectChanged = selectionChanged | composerImpl.h(viewModel) | composerImpl.d(pageIndex);
            Object effect = composerImpl.L();
            if (effectChanged || effect == emptySlot) {
                // The effect is keyed on the page list and current value, so it restarts whenever
                // either changes.
                effect = new c.o_2(pages, readyStyle, viewModel, pageIndex, current, null);
                composerImpl.h0(effect);
            }
            x0.q_2.g(pages, currentKey, (y6.e_2) effect, composerImpl);
            boolean previousInputsChanged = composerImpl.h(pages) | composerImpl.d(pageIndex) | composerImpl.h(viewModel);
            ChapterLoader chapterLoader = this.scrollState;
            boolean previousChanged = previousInputsChanged | composerImpl.h(chapterLoader);
            Object previousAction = composerImpl.L();
            if (previousChanged || previousAction == emptySlot) {
                // The last argument picks the direction: 0 for previous, 1 for next.
                previousAction = new ChapterNavigation(pages, pageIndex, viewModel, chapterLoader, 0);
                composerImpl.h0(previousAction);
            }
            y6.a_2 onPrevious = (y6.a_2) previousAction;
            boolean nextChanged = composerImpl.h(pages) | composerImpl.d(pageIndex) | composerImpl.h(viewModel) | composerImpl.h(chapterLoader);
            Object nextAction = composerImpl.L();
            if (nextChanged || nextAction == emptySlot) {
                nextAction = new ChapterNavigation(pages, pageIndex, viewModel, chapterLoader, 1);
                composerImpl.h0(nextAction);
            }
            y6.a_2 onNext = (y6.a_2) nextAction;
            PageTapActions tapActions = this.pageScope;
            boolean indicatorChanged = composerImpl.h(tapActions) | composerImpl.f(onPrevious) | composerImpl.f(onNext) | composerImpl.h(pages) | composerImpl.d(pageIndex);
            Object indicatorUpdate = composerImpl.L();
            if (indicatorChanged || indicatorUpdate == emptySlot) {
                x0.u0_2 lastPageState = lastPage;
                indicatorUpdate = new PageIndicatorUpdate(tapActions, onPrevious, onNext, pages, pageIndex, lastPageState);
                composerImpl.h0(indicatorUpdate);
            }
            x0.q_2.i((y6.a_2) indicatorUpdate, composerImpl);
            Object cachedIndex = composerImpl.L();
            if (cachedIndex == emptySlot) {
                // Page count and page index packed into one value
                int initialIndex = ((Number) countState.getValue()).intValue() * 100000 + pageIndex;
                // Created only once; o0.w_2 below keeps it updated, so the transition spec can
                // compare old and new values.
                x0.a1_2 indexState = new x0.a1_2(initialIndex);
                composerImpl.h0(indexState);
                cachedIndex = indexState;
            }
            x0.a1_2 savedIndex = (x0.a1_2) cachedIndex;
            int pageCountValue = ((Number) countState.getValue()).intValue();
            Page shownPage;
            if (pages != null) {
                shownPage = (Page) k6.m_2.k0(pages, pageIndex);
            } else {
                shownPage = null;
            }
            if (pages != null) {
                // When pages exist the style is dropped from the key, so the shown content is told
                // apart by page alone.
                style = null;
            }
            PageKey pageKey = new PageKey(pageCountValue, pageIndex, shownPage, style);
            int combinedIndex = ((Number) countState.getValue()).intValue() * 100000 + pageIndex;
            v.e0_2 fillModifier = u1_2.c;
            Integer widthKey = width;
            boolean pointerInputsChanged = composerImpl.h(viewModel) | composerImpl.f(currentPageState) | composerImpl.f(contentState);
            y6.c_2 onSelect = this.onPageSelected;
            boolean selectChanged = pointerInputsChanged | composerImpl.f(onSelect) | composerImpl.f(pageCountState);
            y6.e_2 onScroll = this.onPageScrolled;
            boolean scrollChanged = selectChanged | composerImpl.f(onScroll) | composerImpl.h(tapActions);
            y6.a_2 onEnd = onPageEnd;
            boolean pointerChanged = scrollChanged | composerImpl.f(onEnd);
            Object pointerHandler = composerImpl.L();
            if (pointerChanged || pointerHandler == emptySlot) {
                pointerHandler = new ReaderPointerHandler(viewModel, onSelect, onScroll, currentPageState, contentState, pageCountState, tapActions, onEnd);
                composerImpl.h0(pointerHandler);
            }
            // Using width as a key restarts pointer input when the width changes.
            l1.r_2 pointerModifier = f2.j0_2.a(fillModifier, widthKey, (PointerInputEventHandler) pointerHandler);
            boolean tapChanged = composerImpl.h(tapActions);
            Object tapHandler = composerImpl.L();
            if (tapChanged || tapHandler == emptySlot) {
                tapHandler = new d0.u0_2(tapActions, 7);
                composerImpl.h0(tapHandler);
            }
            l1.r_2 tapModifier = f2.j0_2.a(pointerModifier, unit, (PointerInputEventHandler) tapHandler);
            j2.s0_2 measurePolicy = v.n_2.d(l1.c_2.a, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            x0.i1_2 localMap = composerImpl.l();
            l1.r_2 modifier = l1.a_2.c(tapModifier, composerImpl);
            l2.h_2.g.getClass();
            l2.f_2 factory = l2.g_2.b;
            // Node setup must run in this exact order, create or reuse, then set policy, locals,
            // key and modifier, before content is emitted.
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.k0();
            }
            x0.q_2.E(measurePolicy, composerImpl, l2.g_2.f);
            x0.q_2.E(localMap, composerImpl, l2.g_2.e);
            x0.q_2.w(composerImpl, compositeKey, l2.g_2.g);
            x0.q_2.A(composerImpl, l2.g_2.h);
            x0.q_2.E(modifier, composerImpl, l2.g_2.d);
            Object cachedTransition = composerImpl.L();
            if (cachedTransition == emptySlot) {
                cachedTransition = new ContentTransitionSpec(0, savedIndex);
                composerImpl.h0(cachedTransition);
            }
            y6.c_2 transitionSpec = (y6.c_2) cachedTransition;
            Object cachedContentKey = composerImpl.L();
            if (cachedContentKey == emptySlot) {
                cachedContentKey = new p.s(22);
                composerImpl.h0(cachedContentKey);
            }
            y6.c_2 contentKey = (y6.c_2) cachedContentKey;
            ReaderPalette palette = readerPalette;
            y6.a_2 onRetry = this.onPageRetry;
            r2_2 offset = this.pageOffset;
            x0.u0_2 spacing = this.pageSpacing;
            y6.c_2 onChanged = this.onPageChanged;
            m.i_2.b(pageKey, null, transitionSpec, null, "page", contentKey,
                    f1.m_2.c(1410738204, new ReaderPageContent2(start, end, loader, palette, height, densityValue, viewModel, onSelect, onRetry, offset, spacing, onChanged), composerImpl), composerImpl, 1794432);
            // Closes the node opened by a0 above; it must stay paired with it.
            composerImpl.p(true);
            boolean indexChanged = composerImpl.d(combinedIndex);
            Object saveIndex = composerImpl.L();
            // The combined index is saved after the content so the next transition sees this
            // frame's value as the previous one.
            if (indexChanged || saveIndex == emptySlot) {
                saveIndex = new o0.w_2(combinedIndex, savedIndex);
                composerImpl.h0(saveIndex);
            }
            x0.q_2.i((y6.a_2) saveIndex, composerImpl);
            return unit;
        }
        // Skipped composition: the previous output is kept unchanged.
        composerImpl.R();
        return unit;
    }
}
