/*
 * Holds the saved state of a suspended fetchBookFromSource call on a BookRepository; resuming
 * stores the incoming value, sets label's top bit and calls that method again with this object.
 */
package app.booksource2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tw.pelrira.engine.model.SearchBook;

public final class BookContinuation extends ContinuationImpl {
    public SearchBook savedBook;
    public Object result;
    public int label;
    public final BookRepository repository;

    public BookContinuation(BookRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.fetchBookFromSource(null, this);
    }
}
