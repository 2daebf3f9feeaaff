/*
 * Holds the state of a suspended RuleEngine.applyUpdate call. The resume flag is the sign bit of
 * state rather than of label, and resuming calls applyUpdate with null, false and itself.
 */
package app.library;

import continuations.BaseContinuation;

import support.CounterHolder;

public final class UpdateContinuation2 extends BaseContinuation {
    public Object data;
    public CounterHolder owner;
    public int state;
    public final RuleEngine store;

    public UpdateContinuation2(RuleEngine engine, BaseContinuation continuation) {
        super(continuation);
        this.store = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.state |= Integer.MIN_VALUE;
        return this.store.applyUpdate(null, false, this);
    }
}
