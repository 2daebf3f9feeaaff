/*
 * Holds the state of a suspended Loader.load call: the locals saved across suspension, and the
 * loader to re-enter. On resume it stores the delivered value and calls load again with itself.
 */
package app.library;

import continuations.BaseContinuation;

import support.ObjectHolder;

public final class CollectContinuation extends BaseContinuation {
    public Object arg0;
    public Object arg;
    public Object extra;
    public ObjectHolder step;
    public final Loader source;
    public RuleEngine store;
    public int label;
    public Object result;

    public CollectContinuation(Loader loader, BaseContinuation continuation) {
        super(continuation);
        this.source = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // Setting the sign bit marks this as a resume, a flag load can test to tell it apart from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;

        return this.source.load(null, this);
    }
}
