/*
 * Moves the reader one step forward (mode 0) or back (any other mode), and is called as a
 * no-argument callback. When a chapter list is given and has a neighbour in that direction, it
 * jumps to that chapter's start through setSelectedPage. Otherwise it steps currentPage by one,
 * resets pageOffset and visibleRange, prefetches two pages, prunes jobs and schedules a save. At
 * the first or last page it shows a message through actions instead.
 */
package app.reader2;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.ranges.IntProgression;
import app.core.CoroutineContextHolder;
import pages.LineSegment;

public final class ChapterNavigation implements Function0 {

    /**
     * Sets the direction: 0 moves forward and every other value moves back.
     */
    public final int mode;
    public final List chapters;
    /**
     * Position in chapters of the chapter being read; the neighbour is taken relative to it.
     */
    public final int index;
    public final ReaderViewModel viewModel;
    public final CoroutineContextHolder actions;

    public ChapterNavigation(List chapters, int index, ReaderViewModel viewModel, CoroutineContextHolder actions, int mode) {
        this.mode = mode;
        this.chapters = chapters;
        this.index = index;
        this.viewModel = viewModel;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                List chapters = this.chapters;
                ReaderViewModel vm = viewModel;
                if (chapters != null) {
                    // An empty list gives lastIndex -1, so no jump happens and the page-stepping
                    // path below runs.
                    int lastIndex = CollectionsKt.getLastIndex(chapters);
                    int index = this.index;
                    // Example: five chapters (lastIndex 4) and index 2 jump to the start of
                    // chapter 3, while index 4 falls through to page stepping.
                    if (index < lastIndex) {
                        vm.setSelectedPage(((LineSegment) chapters.get(index + 1)).start);
                        return Unit.INSTANCE;
                    }
                }
                MutableStateFlow current = vm.currentPage;
                int intValue = ((Number) current.getValue()).intValue();
                int next = intValue + 1;
                // Example: currentPage 3 with five pages gives next 4, which is in range;
                // currentPage 4 gives 5, which is out of range, so the message is shown.
                if (next >= 0 && next < ((Collection) vm.pageList.getValue()).size()) {
                    current.setValue(next);
                    MutableStateFlow offset = vm.pageOffset;
                    Integer integer = 0;
                    offset.getClass();
                    // Offset 0 opens the new page at its beginning.
                    offset.setValue(integer);
                    MutableStateFlow range = vm.visibleRange;
                    // The visible range collapses to the single new page.
                    IntProgression progression = new IntProgression(next, next, 1);
                    range.getClass();
                    range.setValue(progression);
                    vm.prefetchPage(next);
                    // Prefetches the new page and the one after it, for example pages 4 and 5 when
                    // moving from page 3.
                    intValue += 2;
                    vm.prefetchPage(intValue);
                    vm.pruneStaleJobs();
                    vm.scheduleSave();
                } else {
                    actions.showMessage("\u5df2\u7d93\u662f\u6700\u5f8c\u4e00\u7ae0");
                }
                return Unit.INSTANCE;
            }
            default: {
                List chapters = this.chapters;
                ReaderViewModel vm = viewModel;
                int current;
                // Index 0 or a null list falls back to page stepping.
                if (chapters != null && (current = this.index) > 0) {
                    vm.setSelectedPage(((LineSegment) chapters.get(current - 1)).start);
                } else {
                    MutableStateFlow page = vm.currentPage;
                    int intValue = ((Number) page.getValue()).intValue();
                    int previous = intValue - 1;
                    // From page 0, previous is -1, so only the message is shown and no state
                    // changes.
                    if (previous < 0) {
                        actions.showMessage("\u5df2\u7d93\u662f\u7b2c\u4e00\u7ae0");
                    } else {
                        page.setValue(previous);
                        MutableStateFlow offset = vm.pageOffset;
                        Integer integer = Integer.MAX_VALUE;
                        offset.getClass();
                        // Backward moves use the largest int as the offset, the opposite extreme
                        // of the 0 used when moving forward.
                        offset.setValue(integer);
                        MutableStateFlow range = vm.visibleRange;
                        IntProgression progression = new IntProgression(previous, previous, 1);
                        range.getClass();
                        range.setValue(progression);
                        vm.prefetchPage(previous);
                        // Prefetches the previous page and the one before it, for example pages 2
                        // and 1 when moving from page 3.
                        intValue -= 2;
                        vm.prefetchPage(intValue);
                        vm.pruneStaleJobs();
                        vm.scheduleSave();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
