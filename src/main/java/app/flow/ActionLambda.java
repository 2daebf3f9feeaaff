package app.flow;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.booksource2.CacheUsageCoroutine;
import app.circle.CircleAccount;
import app.circle.CircleClient;
import app.core.CoroutineContextHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The Me screen's suspend lambdas, by kind. 9 is the effect keyed on the refresh counter: it
 * measures the cache usage (downloaded books and the cache directory) off the main thread into
 * cacheSize. 10 is the nickname dialog's confirm, called with the typed nickname: it opens the
 * circle account under it, or renames the existing account, then closes the dialog.
 */
public final class ActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final CircleAccount account;
    public final CoroutineContextHolder services;
    public final MutableLongState cacheSize;
    public final MutableState dialog;
    public Object argument;
    public int label;

    /** Kind 9. */
    public ActionLambda(CoroutineContextHolder services, MutableLongState cacheSize, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.account = null;
        this.services = services;
        this.cacheSize = cacheSize;
        this.dialog = null;
    }

    /** Kind 10; account is null while no circle account exists. */
    public ActionLambda(CircleAccount account, CoroutineContextHolder services, MutableState dialog, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.account = account;
        this.services = services;
        this.cacheSize = null;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ActionLambda task = this.kind == 9
                ? new ActionLambda(this.services, this.cacheSize, completion, 9)
                : new ActionLambda(this.account, this.services, this.dialog, completion, this.kind);
        task.argument = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ActionLambda) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.kind) {
            case 9: {
                Object size;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    size = BuildersKt.withContext(Dispatchers.getIO(), new CacheUsageCoroutine(this.services.books(), null, 0), this);
                    if (size == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    size = result;
                }
                this.cacheSize.setLongValue(((Number) size).longValue());
                return Unit.INSTANCE;
            }
            default: {
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    String nickname = (String) this.argument;
                    CircleClient circle = this.services.circle();
                    this.label = 1;
                    Object done = this.account == null ? circle.create(nickname, this) : circle.update(nickname, this);
                    if (done == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                this.dialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
