/*
 * Holds the suspended state for BookRepository.clearBookCache, with the extra fields it carries.
 * On resumption invokeSuspend stores the value in result, sets the sign bit of label, and
 * re-enters clearBookCache with null, false and itself.
 */
package app.booksource2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public String L$0;

    public boolean Z$0;

    public int label;

    public Object result;

    public final BookRepository this$0;

    public LoadContinuation(BookRepository this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.clearBookCache(null, false, this);
    }
}
