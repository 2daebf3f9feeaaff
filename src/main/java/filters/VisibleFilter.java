package filters;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;

/**
 * Keeps the chapter indices the reader still needs (ReaderViewModel.pruneStaleJobs, kind 1): the
 * visible range and the current chapter, each widened by the one neighbour the view model
 * prefetches on either side.
 */
public final class VisibleFilter implements Function1 {
    public final int page;
    public final IntProgression range;
    public final int kind;

    public VisibleFilter(int page, IntProgression range, int kind) {
        this.page = page;
        this.range = range;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        // The key must be a Number, or the cast throws.
        int index = ((Number) key).intValue();
        // The span runs from both ends and takes in any gap; e.g. range 4..6 with page 9 keeps
        // 3..10.
        int first = Math.min(this.range.getFirst(), this.page) - 1;
        int last = Math.max(this.range.getLast(), this.page) + 1;
        // Both ends are inclusive.
        return index >= first && index <= last;
    }
}
