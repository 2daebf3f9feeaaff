/*
 * Holds the saved state of a suspended updateChapterPosition call on a BookRepository, including
 * records, a book, book and result lists and an index; resuming stores the value, sets label's top
 * bit and re-enters that method with this object.
 */
package app.booksource2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

import tw.pelrira.engine.model.SearchBook;

public final class SourceBooksContinuation extends ContinuationImpl {
    public BookRecord savedRecord;
    public SearchBook savedBook;
    public List savedBooks;
    public List savedResults;
    public BookRecord savedTarget;
    public int savedIndex;
    public Object result;
    public int label;
    public final BookRepository repository;

    public SourceBooksContinuation(BookRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.updateChapterPosition(null, this, null);
    }
}
