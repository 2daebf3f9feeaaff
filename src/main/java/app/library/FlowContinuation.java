/*
 * Holds the state of a suspended Fetcher.fetch call. On resume it records the delivered value,
 * sets the sign bit of label and calls fetch again with itself.
 */
package app.library;

import continuations.BaseContinuation;

import fetch.Fetcher;

public final class FlowContinuation extends BaseContinuation {
    public Object data;
    public final Fetcher flow;
    public int label;
    public Fetcher owner;

    public FlowContinuation(Fetcher flow, BaseContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.fetch(this);
    }
}
