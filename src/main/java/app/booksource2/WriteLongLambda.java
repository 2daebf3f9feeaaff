/*
 * DataStore edit block that stores value under FEED_VERSION as a Long. Only kind 0 is supported:
 * create, invoke and invokeSuspend each throw IllegalStateException naming the kind for any other
 * value, so a wrongly built instance fails on first use. invoke copies itself through create with
 * the MutablePreferences as receiver and runs the body directly with Unit.
 */
package app.booksource2;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WriteLongLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long value;
    public Object receiver;
    /**
     * Checked in all three methods; create rejects a non-zero kind before any copy is made, so the
     * check in invokeSuspend matters only when it is called on the original directly.
     */
    public final int kind;

    public WriteLongLambda(long value, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                WriteLongLambda c2 = new WriteLongLambda(this.value, continuation, 0);
                c2.receiver = obj;
                return c2;
            }
            default: {
                throw new IllegalStateException("kind " + kind);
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
                throw new IllegalStateException("kind " + kind);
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
                // Unlike the line-spacing write, there is no range check here: any long, including
                // a negative one, is stored as given.
                mutablePreferences.set(SettingsKeys.FEED_VERSION, new Long(value));
                return unit;
            }
            default: {
                throw new IllegalStateException("kind " + kind);
            }
        }
    }
}
