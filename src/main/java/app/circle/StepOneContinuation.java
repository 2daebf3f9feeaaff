/*
 * Resume object for CircleClient.deleteAccount. invokeSuspend records the result, sets the top bit
 * of label (-2147483648 is Integer.MIN_VALUE) and calls deleteAccount again with itself.
 */
package app.circle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepOneContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CircleClient client;

    public StepOneContinuation(CircleClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    public final Object invokeSuspend(Object result) throws ReportException {
        this.result = result;
        this.label |= -2147483648;
        return client.deleteAccount(this);
    }
}
