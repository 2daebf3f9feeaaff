/*
 * Holds the suspended state for SourceSettings.readLongSetting: on resumption invokeSuspend stores
 * the value in result, sets the sign bit of label, and calls readLongSetting again with only
 * itself.
 */
package app.booksource2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final SourceSettings this$0;

    public ProcessContinuation(SourceSettings this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.readLongSetting(this);
    }
}
