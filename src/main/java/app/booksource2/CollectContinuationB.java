/*
 * Resume frame for a suspended IndexingCollector.emit, built the same way as CollectContinuationA.
 */
package app.booksource2;

import app.library.IndexingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationB extends ContinuationImpl {

    public Object result;

    public int label;

    public final IndexingCollector collector;

    public CollectContinuationB(IndexingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // On resume the value is stored in result, and emit is re-entered with a null value and
        // this frame after label gets its top bit.
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.collector.emit(null, this);
    }
}
