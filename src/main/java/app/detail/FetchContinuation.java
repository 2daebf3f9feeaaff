/*
 * Keeps the suspended state of BookViewModel.syncMetadata. On resume, invokeSuspend stores the
 * result, sets the sign bit of stateBits and re-enters syncMetadata with this continuation, whose
 * fields hold values across suspension.
 */
package app.detail;

import app.booksource2.BookEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public BookEntity tocResult;
    public Object resultValue;
    public int stateBits;
    public final BookViewModel viewModel;

    public FetchContinuation(BookViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return BookViewModel.syncMetadata(this.viewModel, null, this);
    }
}
