/*
 * Keeps key, context, result and a state word between calls so that requestPage can carry on after
 * it suspends.
 */
package app.booksource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link BookSourceService#requestPage}.
 */
public final class ResumeState extends ContinuationImpl {
    public String key;
    public RequestSpec context;
    public Object result;
    public int state;
    public final BookSourceService owner;

    public ResumeState(BookSourceService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state, then re-enters requestPage with this object as its
        // continuation and null for its other arguments.
        this.state |= Integer.MIN_VALUE;
        return owner.requestPage(null, null, null, this);
    }
}
