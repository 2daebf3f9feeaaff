package app.flow;

import app.core.CoroutineContextHolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launched block (CoroutineScope, Continuation) of a switch setting: hands on to
 * VisibilityToggle.kt's visibilityToggle(flag, variant) (1 the app theme, 2 day/night reading
 * palette, other variants the boolean setting). The continuation slot of the constructor is the R8
 * lambda shape's (always null here).
 */
public final class VisibilityToggle implements Function2<Object, Object, Object> {
    public final CoroutineContextHolder store;
    public final boolean flag;
    public final int variant;

    public VisibilityToggle(CoroutineContextHolder store, boolean flag, Continuation completion, int variant) {
        this.store = store;
        this.flag = flag;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is unused, and completion must be a Continuation or the cast throws.
        return VisibilityToggleKt.visibilityToggle(this.store, this.flag, this.variant, (Continuation) completion);
    }
}
