/*
 * Runs one blocking HTTP request with OkHttp as a suspend lambda. It builds the request from the
 * url, the method, an optional JSON body and an optional bearer token, runs it on the client's
 * OkHttpClient, and returns the response body text when the status is 2xx. Any other status
 * becomes a ReportException carrying the server's error message, the HTTP status and the error
 * code when the body holds them. IOExceptions become a ReportException with status 0. Only label 0
 * is handled: create copies the lambda for a new run, and invoke starts it at once.
 */
package app.circle;

import kotlin.io.CloseableKt;
import kotlinx.serialization.json.JsonElementKt;
import okhttp3.Request;
import okhttp3.ResponseBody;

import java.io.IOException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;


public final class CircleRequestLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is 0 for every instance; create, invoke and invokeSuspend each accept only this value
     * and throw IllegalStateException for any other.
     */
    public final int label;
    /**
     * Receives the coroutine scope in create; invokeSuspend never reads it.
     */
    public Object scope;
    public final Object url;
    public final Object method;
    public final Object body;
    public final Object client;
    public final Object token;

    public CircleRequestLambda(String url, String method, JsonObject body, b8.RequestBuilder client, String token, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.url = url;
        this.method = method;
        this.body = body;
        this.client = client;
        this.token = token;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.label) {
            case 0: {
                // Each start gets a fresh instance with the same arguments, bound to the caller's
                // continuation.
                CircleRequestLambda circleRequestLambda = new CircleRequestLambda((String) this.url, (String) this.method, (JsonObject) this.body, (b8.RequestBuilder) this.client, (String) this.token, continuation);
                circleRequestLambda.scope = value;
                return circleRequestLambda;
            }
            default:
                throw new IllegalStateException("CircleRequestLambda label " + this.label + " is library code moved to CircleRequestLambdaLibraryCases");
        }
    }

    @Override
    public final Object invoke(Object scope, Object options) {
        int id = this.label;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) options;
        switch (id) {
            case 0:
                // Runs the whole request without suspending: the call either returns the response
                // text or throws.
                return ((CircleRequestLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                throw new IllegalStateException("CircleRequestLambda label " + this.label + " is library code moved to CircleRequestLambdaLibraryCases");
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.label) {
                case 0: {
                    String errorCode = null;
                    b8.RequestBuilder client = (b8.RequestBuilder) this.client;
                    okhttp3.MediaType mediaType = (okhttp3.MediaType) client.mediaType;
                    // Rethrows if the lambda was resumed with a failure, before any request is
                    // built.
                    kotlin.ResultKt.throwOnFailure(obj);
                    Request.Builder builder = new Request.Builder();
                    builder.url((String) this.url);
                    String method = (String) this.method;
                    JsonObject body = (JsonObject) this.body;
                    String json;
                    okhttp3.RequestBody requestBody;
                    // JsonObject.toString renders the object as JSON text, which becomes the
                    // request body with the client's media type.
                    if (body == null || (json = body.toString()) == null) {
                        // Without a body, GET and DELETE send none and other methods send an empty object
                        if (Intrinsics.areEqual(method, "GET") || Intrinsics.areEqual(method, "DELETE")) {
                            requestBody = null;
                        } else {
                            // OkHttp's method() requires a body for methods such as POST, PUT and
                            // PATCH, so a null body there would throw; the empty object meets that
                            // requirement.
                            json = "{}";
                            requestBody = okhttp3.RequestBody.create(json, mediaType);
                        }
                    } else {
                        requestBody = okhttp3.RequestBody.create(json, mediaType);
                    }
                    builder.method(method, requestBody);
                    String token = (String) this.token;
                    // With no token, the request goes out without an Authorization header.
                    if (token != null) {
                        builder.header("Authorization", "Bearer ".concat(token));
                    }
                    okhttp3.Request request = builder.build();
                    okhttp3.Response response;
                    try {
                        // The call can throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        // execute blocks the current thread until the response headers arrive.
                        response = ((okhttp3.OkHttpClient) client.client).newCall(request).execute();
                    } catch (IOException e) {
                        // Connection errors get status 0 and an empty code, which sets them apart
                        // from HTTP errors, whose status is a real response code.
                        throw new ReportException("\u7121\u6cd5\u9023\u7dda\u5230\u66f8\u5708\u4f3a\u670d\u5668", 0, "");
                    }
                    String responseText;
                    try {
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            // string() reads the whole body into memory and consumes it, so the
                            // body is read only once, here.
                            responseText = responseBody.string();
                        } else {
                            responseText = null;
                        }
                        if (responseText == null) {
                            responseText = "";
                        }
                        // For example, 200 and 204 return the text, while 199, 301 and 404 go to
                        // the error branch.
                        int status = response.code();
                        if (!(200 <= status && status < 300)) {
                            // The "error" object of the response, or a failure if the body is not such JSON
                            Object errorResult;
                            try {
                                // For example, a body of {"error":{"message":"m","code":"c"}}
                                // yields the inner object and {"ok":1} yields null; plain text or
                                // a JSON array makes parsing or getJsonObject throw, which is
                                // recorded as a failure.
                                JsonElement element = ((Json) client.json).parseToJsonElement(responseText);
                                JsonObject root = element instanceof JsonObject ? (JsonObject) element : null;
                                if (root == null) {
                                    JsonElementKt.getJsonObject(element);
                                    throw null;
                                }
                                JsonElement errorElement = root.get("error");
                                if (errorElement != null) {
                                    errorResult = errorElement instanceof JsonObject ? (JsonObject) errorElement : null;
                                    if (errorResult == null) {
                                        JsonElementKt.getJsonObject(errorElement);
                                        throw null;
                                    }
                                } else {
                                    errorResult = null;
                                }
                            } catch (Throwable e) {
                                errorResult = kotlin.ResultKt.createFailure(e);
                            }
                            // A recorded failure counts as having no error object, so an
                            // unparsable body falls back to the generic message.
                            JsonObject error = (JsonObject) (errorResult instanceof Result.Failure ? null : errorResult);
                            JsonElement messageElement;
                            String message;
                            // If message or code is not a JSON primitive, getJsonPrimitive throws
                            // outside the inner try, and that exception leaves through the catch
                            // below instead of as a ReportException.
                            if (error == null || (messageElement = error.get("message")) == null
                                    || (message = JsonElementKt.getJsonPrimitive(messageElement).getContent()) == null) {
                                // The fallback is a fixed prefix followed by HTTP and the status;
                                // for example, a 503 ends in "HTTP 503".
                                message = "\u66f8\u5708\u4f3a\u670d\u5668\u932f\u8aa4\uff1aHTTP " + response.code();
                            }
                            int httpStatus = response.code();
                            if (error != null) {
                                JsonElement codeElement = error.get("code");
                                if (codeElement != null) {
                                    errorCode = JsonElementKt.getJsonPrimitive(codeElement).getContent();
                                }
                            }
                            // For example, a 404 with the body shown above gives
                            // ReportException("m", 404, "c"); if the error object has no code, the
                            // code is "".
                            throw new ReportException(message, httpStatus, errorCode == null ? "" : errorCode);
                        }
                    } catch (Throwable e) {
                        // Rethrown as a plain Throwable so that an IOException is reported as a connection failure
                        Throwable failure = e;
                        // closeFinally closes the response and attaches any close failure to the
                        // original throwable as a suppressed exception, so the ReportException
                        // thrown above also leaves with the response closed.
                        try {
                            CloseableKt.closeFinally(response, failure);
                            throw failure;
                        } catch (IOException ioException) {
                            throw new ReportException("\u7121\u6cd5\u9023\u7dda\u5230\u66f8\u5708\u4f3a\u670d\u5668", 0, "");
                        }
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The body has already been read, yet an IOException on close is still
                        // reported as a connection failure.
                        response.close();
                        return responseText;
                    } catch (IOException e) {
                        throw new ReportException("\u7121\u6cd5\u9023\u7dda\u5230\u66f8\u5708\u4f3a\u670d\u5668", 0, "");
                    }
                }
                default: {
                    throw new IllegalStateException("CircleRequestLambda label " + this.label + " is library code moved to CircleRequestLambdaLibraryCases");
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including ReportException, leaves unchanged; sneakyThrow only keeps
            // checked exceptions from being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
