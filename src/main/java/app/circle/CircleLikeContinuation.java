package app.circle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state for the client's postComment call; resuming re-enters postComment with this frame.
 */

public final class CircleLikeContinuation extends ContinuationImpl {

    public final b8.RequestBuilder client;
    public b8.RequestBuilder previousClient;
    public Object result;
    public int label;

    public CircleLikeContinuation(b8.RequestBuilder client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so postComment continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.client.postComment(null, null, null, null, this);
    }
}
