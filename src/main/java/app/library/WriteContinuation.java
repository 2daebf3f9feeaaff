/*
 * Holds the state of a suspended Store.run call, keeping a chapter entity, a flag and a store
 * across suspension. On resume it records the result, sets the sign bit of label and calls run on
 * the target store with null.
 */
package app.library;

import continuations.BaseContinuation;

public final class WriteContinuation extends BaseContinuation {
    public ChapterEntity entity;
    public boolean flag;
    public final Store target;
    public int label;
    public Store savedStore;
    public Object result;

    public WriteContinuation(Store store, BaseContinuation continuation) {
        super(continuation);
        this.target = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.run(null, this);
    }
}
