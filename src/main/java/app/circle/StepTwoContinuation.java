/*
 * Resume object for CircleClient.hasCircleToken. Each resume stores the result, sets only the top
 * bit of label while keeping its low bits, and calls hasCircleToken with itself.
 */
package app.circle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepTwoContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CircleClient client;

    public StepTwoContinuation(CircleClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return client.hasCircleToken(this);
    }
}
