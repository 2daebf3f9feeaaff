/*
 * Holds the suspended state for the static BookSourceBatch.syncSources, with the extra fields it
 * carries. On resumption invokeSuspend stores the value in result, sets the sign bit of label, and
 * calls syncSources with the owning batch, two nulls and itself.
 */
package app.booksource2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;

public final class SuspendContinuation extends ContinuationImpl {
    public BookSourceBatch L$0;

    public ArrayList L$1;

    public int label;

    public Object result;

    public final BookSourceBatch this$0;

    public SuspendContinuation(BookSourceBatch this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return BookSourceBatch.syncSources(this.this$0, null, null, this);
    }
}
