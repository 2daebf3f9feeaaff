package app.circle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state for the client's like call; resuming re-enters like with this frame.
 */

public final class CircleCommentContinuation extends ContinuationImpl {

    public final b8.RequestBuilder client;
    public b8.RequestBuilder previousClient;
    public Object result;
    public int label;

    public CircleCommentContinuation(b8.RequestBuilder client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so like continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.client.like(0L, false, this);
    }
}
