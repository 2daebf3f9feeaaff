/*
 * Suspension frame for owner.c: invokeSuspend stores the resumed value, sets the sign bit of label
 * and re-enters c with a null argument and this frame, so c resumes from the saved label.
 */
package app.circle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CircleRepositoryContinuation extends ContinuationImpl {
    public final c4.r_2 owner;

    public int label;
    public Object result;

    public CircleRepositoryContinuation(c4.r_2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
