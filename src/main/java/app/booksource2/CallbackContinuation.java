/*
 * Continuation object that stores the resume value and a state label so
 * SourceSettings.readSourceSet can be re-entered after it suspends.
 */
package app.booksource2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
    public int label;
    public final SourceSettings owner;
    public Object preferences;

    public CallbackContinuation(final SourceSettings owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.preferences = o;
        // The sign bit marks this call as a resumption, so readSourceSet continues from its saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readSourceSet(this);
    }
}
