package app.flow;

import app.core.CoroutineContextHolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launched block (CoroutineScope, Continuation) of a number setting: hands on to
 * ScheduledRefresh.kt's scheduledRefresh(value, variant), whose variant picks the setting. The
 * continuation slot of the constructor is the R8 lambda shape's (always null here).
 */
public final class IntSettingUpdate implements Function2<Object, Object, Object> {
    public final CoroutineContextHolder store;
    public final int value;
    public final int variant;

    /**
     * completion is dropped; invoke uses the continuation it receives.
     */
    public IntSettingUpdate(CoroutineContextHolder store, int value, Continuation completion, int variant) {
        this.store = store;
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike the float update, variant is passed on, since it picks which setting is written;
        // scope is ignored.
        return ScheduledRefreshKt.scheduledRefresh(this.store, this.value, this.variant, (Continuation) completion);
    }
}
