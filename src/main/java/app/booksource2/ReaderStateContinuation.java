/*
 * Continuation for BookRepository.refreshChapters that holds the book, list, an index and a total
 * across a suspension, and re-enters refreshChapters with that state when resumed.
 */
package app.booksource2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookRepository owner;
    public int savedIndex;
    public int savedTotal;
    public BookEntity book;
    public List list;

    public ReaderStateContinuation(BookRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flagged label lets refreshChapters continue from its saved step rather than start
        // again.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshChapters(null, this);
    }
}
