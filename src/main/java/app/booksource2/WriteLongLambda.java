package app.booksource2;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.novel.l2_2;
import app.novel.n2;

/**
 * Preferences or state write of a long value; kind 0 stores the feed version, kind 1 writes into
 * the receiver's n2.
 */
public final class WriteLongLambda extends SuspendLambda implements Function2 {
    public final long value;
    public Object receiver;
    public final int kind;

    public WriteLongLambda(long value, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same kind, since kind alone picks which target invokeSuspend writes.
        switch (kind) {
            case 0: {
                WriteLongLambda c2 = new WriteLongLambda(this.value, continuation, 0);
                c2.receiver = obj;
                return c2;
            }
            default: {
                WriteLongLambda c3 = new WriteLongLambda(this.value, continuation, 1);
                c3.receiver = obj;
                return c3;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                WriteLongLambda c = (WriteLongLambda) create((MutablePreferences) obj, (Continuation) obj2);
                c.invokeSuspend(unit);
                return unit;
            }
            default: {
                Unit unit2 = Unit.INSTANCE;
                // Kind 1 takes an l2_2 receiver rather than preferences; passing preferences here
                // fails the cast.
                WriteLongLambda c2 = (WriteLongLambda) create((l2_2) obj, (Continuation) obj2);
                c2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        int i = kind;
        unit = Unit.INSTANCE;
        long value = this.value;
        switch (i) {
            case 0: {
                MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(obj);
                mutablePreferences.set(SettingsKeys.FEED_VERSION, new Long(value));
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                n2 it = ((l2_2) this.receiver).a;
                // Passes the receiver's own k field together with the value, with a trailing 1.
                it.c(it.k, value, 1);
                return unit;
            }
        }
    }
}
