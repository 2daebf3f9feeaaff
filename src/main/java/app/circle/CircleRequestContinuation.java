package app.circle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonObject;

/**
 * Coroutine state for the client's send call; the url, token, body and cached fields keep its
 * arguments alive across suspension.
 */

public final class CircleRequestContinuation extends ContinuationImpl {

    public final b8.RequestBuilder client;
    public Object result;
    public int label;
    public String url;
    public String token;
    public JsonObject body;
    public Boolean cached;

    public CircleRequestContinuation(b8.RequestBuilder client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so send continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.client.send(null, null, null, null, this);
    }
}
