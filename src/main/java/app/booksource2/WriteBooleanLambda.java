/*
 * DataStore edit block that writes one boolean, with kind choosing the key: 0 sets
 * SEARCH_SIMPLIFIED, 1 sets SHELF_GRID and any other value sets VOLUME_KEYS. invoke clones itself
 * through create with the given MutablePreferences as receiver and runs invokeSuspend immediately
 * with Unit, so the write finishes within the call.
 */
package app.booksource2;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WriteBooleanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;
    public Object receiver;
    /**
     * Fixed at construction and copied by create; it is the only thing that differs between the
     * three keys' blocks.
     */
    public final int kind;

    public WriteBooleanLambda(boolean value, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                WriteBooleanLambda c = new WriteBooleanLambda(this.value, continuation, 0);
                c.receiver = obj;
                return c;
            }
            case 1: {
                WriteBooleanLambda c2 = new WriteBooleanLambda(this.value, continuation, 1);
                c2.receiver = obj;
                return c2;
            }
            // Any kind other than 0 or 1 is copied as 2; both still map to VOLUME_KEYS in
            // invokeSuspend, so the chosen key does not change.
            default: {
                WriteBooleanLambda c3 = new WriteBooleanLambda(this.value, continuation, 2);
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
                WriteBooleanLambda c = (WriteBooleanLambda) create((MutablePreferences) obj, (Continuation) obj2);
                // Running the copy rather than this instance keeps receiver set only on the object
                // created for this call.
                c.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                Unit unit2 = Unit.INSTANCE;
                WriteBooleanLambda c2 = (WriteBooleanLambda) create((MutablePreferences) obj, (Continuation) obj2);
                c2.invokeSuspend(unit2);
                return unit2;
            }
            default: {
                Unit unit3 = Unit.INSTANCE;
                WriteBooleanLambda c3 = (WriteBooleanLambda) create((MutablePreferences) obj, (Continuation) obj2);
                c3.invokeSuspend(unit3);
                return unit3;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        int i = kind;
        unit = Unit.INSTANCE;
        // value is read before the switch because every branch writes the same boolean; only the
        // key differs.
        boolean value = this.value;
        switch (i) {
            case 0: {
                MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
                // Rethrows only if resumed with a failed Result; invoke always passes Unit.
                ResultKt.throwOnFailure(obj);
                mutablePreferences.set(SettingsKeys.SEARCH_SIMPLIFIED, value);
                return unit;
            }
            case 1: {
                MutablePreferences mutablePreferences2 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(obj);
                mutablePreferences2.set(SettingsKeys.SHELF_GRID, value);
                return unit;
            }
            default: {
                MutablePreferences mutablePreferences3 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(obj);
                mutablePreferences3.set(SettingsKeys.VOLUME_KEYS, value);
                return unit;
            }
        }
    }
}
