/*
 * Holds the state of a suspended RuleEngine.read call, keeping saved locals, a holder, a flag and
 * a state counter while suspended. On resume it records the result, sets the sign bit of label and
 * calls read for this engine with false.
 */
package app.library;

import continuations.BaseContinuation;

import java.io.Serializable;

import support.ObjectHolder;

public final class UpdateContinuation extends BaseContinuation {
    public Object saved0;
    public Object saved1;
    public Serializable saved2;
    public ObjectHolder ref;
    public boolean flag;
    public int label;
    public Object result;
    public int state;
    public final RuleEngine store;

    public UpdateContinuation(RuleEngine engine,
                              BaseContinuation continuation) {
        super(continuation);
        this.store = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RuleEngine.read(this.store, false, this);
    }
}
