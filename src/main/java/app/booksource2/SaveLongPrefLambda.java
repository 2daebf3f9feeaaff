/*
 * DataStore edit block that records a feed sync: it stores timestamp under FEED_SYNCED_AT and
 * either stores the key string under FEED_ERROR or, when key is null, removes FEED_ERROR. invoke
 * builds a copy bound to the MutablePreferences through create and runs its body at once.
 */
package app.booksource2;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveLongPrefLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long timestamp;
    public final String key;
    public Object receiver;

    public SaveLongPrefLambda(long timestamp, String str, Continuation continuation) {
        super(2, continuation);
        this.timestamp = timestamp;
        this.key = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SaveLongPrefLambda c2 = new SaveLongPrefLambda(this.timestamp, this.key, continuation);
        c2.receiver = obj;
        return c2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // A fresh copy per call sets receiver on that copy only, so this instance can be invoked
        // again with other preferences.
        SaveLongPrefLambda c = (SaveLongPrefLambda) create((MutablePreferences) obj, (Continuation) obj2);
        c.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        // invoke passes Unit here, so this throws only if the block is resumed with a failed
        // Result.
        ResultKt.throwOnFailure(obj);
        mutablePreferences.set(SettingsKeys.FEED_SYNCED_AT, new Long(this.timestamp));
        String str = this.key;
        // A null key removes any earlier entry instead of storing null.
        if (str == null) {
            mutablePreferences.remove(SettingsKeys.FEED_ERROR);
            return Unit.INSTANCE;
        }
        mutablePreferences.set(SettingsKeys.FEED_ERROR, str);
        return Unit.INSTANCE;
    }
}
