package app.flow;

import app.core.CoroutineContextHolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launched block (CoroutineScope, Continuation) of the line-spacing setting (variant 0 from the
 * reading-defaults sheet, 1 from the reader's text sheet): hands on to ZoomAnimation.kt's
 * zoomAnimation(value), which stores it through WriteFloatLambda. The continuation slot of the
 * constructor is the R8 lambda shape's (always null here).
 */
public final class FloatSettingUpdate implements Function2<Object, Object, Object> {
    public final CoroutineContextHolder store;
    public final float value;
    public final int variant;

    /**
     * completion is not kept; invoke uses the continuation passed to it.
     */
    public FloatSettingUpdate(CoroutineContextHolder store, float value, Continuation completion, int variant) {
        this.store = store;
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored and variant is not passed on, so both variants store value
        // the same way.
        return ZoomAnimationKt.zoomAnimation(this.store, this.value, (Continuation) completion);
    }
}
