/*
 * Holds the state of a suspended Steps.runAll call, keeping an iterator and an owner across
 * suspension. On resume it stores the result, sets the sign bit of label and re-enters runAll with
 * itself.
 */
package app.library;

import continuations.BaseContinuation;

import coroutine.Continuation;

import java.io.Serializable;
import java.util.Iterator;

import steps.Steps;

public final class ReadContinuation extends BaseContinuation {
    public Iterator iterator;
    public int label;
    public Serializable owner;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Steps.runAll(null, null, this);
    }

    public ReadContinuation(Continuation continuation) {
        super(continuation);
    }
}
