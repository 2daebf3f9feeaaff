/*
 * Suspension frame for the client's execute call: invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls execute again with null arguments and this frame, which Kotlin's
 * convention uses to resume instead of restart.
 */
package app.circle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class CircleClientContinuation extends ContinuationImpl {

    public final b8.RequestBuilder client;
    public b8.RequestBuilder previousClient;
    public Object result;
    public int label;

    public CircleClientContinuation(b8.RequestBuilder client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.execute(null, null, null, false, null, this);
    }
}
