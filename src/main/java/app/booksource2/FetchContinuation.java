/*
 * Holds the suspended state for BookSourceRepository.importFromUrl: on resumption invokeSuspend
 * stores the value in result, sets the sign bit of label, and calls importFromUrl again with null
 * and itself.
 */
package app.booksource2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final BookSourceRepository this$0;

    public FetchContinuation(BookSourceRepository this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.importFromUrl(null, this);
    }
}
