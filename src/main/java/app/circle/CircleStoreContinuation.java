/*
 * Suspension frame for owner.loadCircleFromToken: invokeSuspend stores the resumed value, sets the
 * sign bit of label and re-enters it with a null argument and this frame to resume at the saved
 * label.
 */
package app.circle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CircleStoreContinuation extends ContinuationImpl {
    public final CircleClient owner;

    public int label;
    public Object result;

    public CircleStoreContinuation(CircleClient logOutCircle, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = logOutCircle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCircleFromToken(null, this);
    }
}
