package app.booksource2;

import tw.pelrira.engine.model.SearchBook;

/**
 * Saved state for suspending BookRepository.fetchBookFromSource.
 */
public final class BookContinuation extends p6.c_2 {
    public SearchBook savedBook;
    public Object result;
    public int label;
    public final BookRepository repository;

    public BookContinuation(BookRepository repository, p6.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume of fetchBookFromSource.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchBookFromSource(null, this);
    }
}
