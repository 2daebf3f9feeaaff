package app.library;

import androidx.datastore.preferences.core.MutablePreferences;
import app.booksource2.SettingsKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The app's one-argument suspend lambdas, chosen by kind: DataStore edits. 2 clears the search
 * history (CoroutineTask 12); 3, 4 and 5 drop the book circle's stored session (3 once the account
 * is deleted, 4 when a comment action failed with 401 "unauthorized", 5 once a retried call got 401).
 */
public final class Predicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object value;

    public Predicate(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets a fresh instance, so the preferences passed to one edit never leak into
        // another.
        Predicate copy = new Predicate(2, completion, this.kind);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the body at once with a Unit result, starting from a fresh copy.
        return ((Predicate) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 2:
                ((MutablePreferences) this.value).remove(SettingsKeys.SEARCH_HISTORY);
                return Unit.INSTANCE;
            case 3:
            case 4:
            case 5:
                // The circle store holds only the session (token, user id, nickname).
                ((MutablePreferences) this.value).clear();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Predicate kind " + this.kind + " has no body");
        }
    }
}
