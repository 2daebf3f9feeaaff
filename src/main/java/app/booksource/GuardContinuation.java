/*
 * Resumable continuation for ExcludedWords.fetch that keeps its saved request, last result, step
 * label and a resumed flag across suspension.
 */
package app.booksource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GuardContinuation extends ContinuationImpl {
    public RequestSpec request;
    public Object result;
    public int label;
    public boolean resumed;
    public final ExcludedWords owner;

    public GuardContinuation(ExcludedWords owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, then re-enters fetch with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, false, null, this);
    }
}
