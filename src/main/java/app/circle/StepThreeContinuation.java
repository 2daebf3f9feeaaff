/*
 * Resume object for CircleClient.withAuthRetry, with slots for a callback and a ReportException.
 * invokeSuspend saves the result, sets the top bit of label and calls withAuthRetry again with a
 * null callback and itself.
 */
package app.circle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class StepThreeContinuation extends ContinuationImpl {

    public Function1 callback;
    public ReportException error;
    public Object result;
    public int label;
    public final CircleClient client;

    public StepThreeContinuation(CircleClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return client.withAuthRetry((Function1) null, this);
    }
}
