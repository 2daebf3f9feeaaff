/*
 * DataStore edit block that stores value under LINE_SPACING after clamping it to a range. invoke
 * copies itself through create with the MutablePreferences as receiver and runs the body directly
 * with Unit.
 */
package app.booksource2;

import kotlin.ranges.RangesKt;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WriteFloatLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float value;
    public Object receiver;

    public WriteFloatLambda(float value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        WriteFloatLambda c = new WriteFloatLambda(this.value, continuation);
        c.receiver = obj;
        return c;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        WriteFloatLambda c = (WriteFloatLambda) create((MutablePreferences) obj, (Continuation) obj2);
        c.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        // Rethrows a failed Result; invoke passes Unit, so it does not throw on that path.
        ResultKt.throwOnFailure(obj);
        // keep the stored value within 1.0..3.0
        float spacing = RangesKt.coerceIn(this.value, 1.0f, 3.0f);
        mutablePreferences.set(SettingsKeys.LINE_SPACING, new Float(spacing));
        return Unit.INSTANCE;
    }
}
