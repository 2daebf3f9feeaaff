/*
 * Resume object for CircleClient.getProfile, holding the client, the last result, a label and a
 * session slot. Each resume calls getProfile again with a null account and this object.
 */
package app.circle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepFourContinuation extends ContinuationImpl {

    public CircleAccount session;
    public Object result;
    public int label;
    public final CircleClient client;

    public StepFourContinuation(CircleClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.client.getProfile((CircleAccount)null, this);
    }
}
