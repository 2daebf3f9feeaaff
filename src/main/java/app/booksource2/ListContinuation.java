/*
 * Continuation for BookRepository.saveChapters that keeps the book, chapter list and resume value
 * across a suspension and re-enters saveChapters when resumed.
 */
package app.booksource2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public BookEntity book;
    public List list;
    public final BookRepository owner;
    public Object preferences;
    public int state;

    public ListContinuation(final BookRepository owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.preferences = o;
        // The sign bit in state tells saveChapters this is a resumption; its two leading arguments
        // are null on this path.
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveChapters(null, null, this);
    }
}
