/*
 * Carries BookViewModel.resolveBook across its suspension points: book, chapters, detail and two
 * more entities survive between steps. On resume, invokeSuspend saves the result, sets the sign
 * bit of stateBits and re-enters resolveBook with this continuation.
 */
package app.detail;

import app.booksource2.BookEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class LoadContinuation extends ContinuationImpl {
    public BookEntity bookResult;
    public List chapters;
    public DetailUi detail;
    public BookEntity tocResult;
    public BookEntity chapterResult;
    public Object resultValue;
    public int stateBits;
    public final BookViewModel viewModel;

    public LoadContinuation(BookViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return BookViewModel.resolveBook(this.viewModel, this);
    }
}
