package app.reader2;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntProgression;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The scroll view's position (ReaderTask 14 collects CallbackAction 25's first item in view and
 * item count into it): the chapter and offset of the first item in view become the reading
 * position ([chapter] keeps the chapter); scrolled to the list's top the previous chapter joins
 * the chapters in view, at its bottom the next.
 */
public final class ScrollPositionCollector implements FlowCollector {
    public final ReaderViewModel viewModel;
    public final LazyListState listState;
    public final State items;
    public final MutableIntState chapter;

    public ScrollPositionCollector(ReaderViewModel viewModel, LazyListState listState, State items, MutableIntState chapter, int kind) {
        this.viewModel = viewModel;
        this.listState = listState;
        this.items = items;
        this.chapter = chapter;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Triple position = (Triple) value;
        int first = ((Number) position.getFirst()).intValue();
        // Null when the index is past the end of the current items.
        ContentItem item = (ContentItem) CollectionsKt.getOrNull((List) items.getValue(), first);
        // A chapter's status row (loading or failed) keeps the position the chapter opens at.
        if (item == null || item instanceof Status) {
            return Unit.INSTANCE;
        }
        // Chapter state and currentPage are written only when the chapter changes, while the
        // offset below is set on every emission.
        if (item.getChapter() != chapter.getIntValue()) {
            chapter.setIntValue(item.getChapter());
            viewModel.currentPage.setValue(item.getChapter());
        }
        viewModel.setSelectedPage(item.getStart());
        IntProgression range = (IntProgression) viewModel.visibleRange.getValue();
        int previous = range.getFirst() - 1;
        int next = range.getLast() + 1;
        // Only a user scroll at index 0 adds the previous chapter: range 3..5 becomes 2..5 and
        // chapter 2 is prefetched. Chapter 0 has nothing before it.
        if (first == 0 && previous >= 0 && listState.isScrollInProgress()) {
            viewModel.visibleRange.setValue(new IntProgression(previous, range.getLast(), 1));
            viewModel.prefetchPage(previous);
        } else if (first + listState.getLayoutInfo().getVisibleItemsInfo().size() >= ((Number) position.getThird()).intValue() && next < ((List) viewModel.pageList.getValue()).size()) {
            // Reached when the items in view reach the item count and a later chapter exists:
            // range 3..5 becomes 3..6.
            viewModel.visibleRange.setValue(new IntProgression(range.getFirst(), next, 1));
            viewModel.prefetchPage(next);
        }
        return Unit.INSTANCE;
    }
}
